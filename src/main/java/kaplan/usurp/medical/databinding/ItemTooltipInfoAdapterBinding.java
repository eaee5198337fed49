/*
 * Binds the item_tooltip_info_adapter layout: a LinearLayout root with an image and two text views
 * for a key and a value. inflate builds the tree and calls bind. bind finds the three views by id
 * in that order and throws a NullPointerException naming the first one missing. The private
 * constructor stores them in final fields, so each binding stays tied to one tree.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class ItemTooltipInfoAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView textKey;

  @NonNull
  public final TextView textValue;

  private ItemTooltipInfoAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgView, @NonNull TextView textKey, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.textKey = textKey;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTooltipInfoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTooltipInfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which runs only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tooltip_info_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTooltipInfoAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // Reached only after imgView was found. Each later step overwrites id, so the error names
      // the view being checked when the lookup failed.
      id = R.id.textKey;
      TextView textKey = ViewBindings.findChildViewById(rootView, id);
      if (textKey == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemTooltipInfoAdapterBinding((LinearLayout) rootView, imgView, textKey,
          textValue);
    }
    // Example: if imgView and textKey are found but textValue is missing, id is R.id.textValue and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
