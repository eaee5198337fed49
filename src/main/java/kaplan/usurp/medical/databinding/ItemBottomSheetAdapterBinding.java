/*
 * Binds the item_bottom_sheet_adapter layout, whose LinearLayout root holds an image and two text
 * views. inflate builds the tree and passes it to bind. bind finds the image and both texts by id,
 * but takes the container field straight from the root instead of looking it up. The first missing
 * child ends the lookups and is named in a NullPointerException.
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

public final class ItemBottomSheetAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewItemBottomSheet;

  /**
   * Holds the same object that getRoot returns, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutItemBottomSheet;

  @NonNull
  public final TextView textViewItemBottomSheet;

  @NonNull
  public final TextView textViewItemBottomSheetDesc;

  private ItemBottomSheetAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewItemBottomSheet,
      @NonNull LinearLayout layoutItemBottomSheet, @NonNull TextView textViewItemBottomSheet,
      @NonNull TextView textViewItemBottomSheetDesc) {
    this.rootView = rootView;
    this.imageViewItemBottomSheet = imageViewItemBottomSheet;
    this.layoutItemBottomSheet = layoutItemBottomSheet;
    this.textViewItemBottomSheet = textViewItemBottomSheet;
    this.textViewItemBottomSheetDesc = textViewItemBottomSheetDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no attachment and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_sheet_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_view_item_bottom_sheet;
      ImageView imageViewItemBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemBottomSheet == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it cannot be missing and id is not
      // changed. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutItemBottomSheet = (LinearLayout) rootView;

      id = R.id.text_view_item_bottom_sheet;
      TextView textViewItemBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemBottomSheet == null) {
        break missingId;
      }

      id = R.id.text_view_item_bottom_sheet_desc;
      TextView textViewItemBottomSheetDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemBottomSheetDesc == null) {
        break missingId;
      }

      // The root argument and layoutItemBottomSheet are the same LinearLayout object.
      return new ItemBottomSheetAdapterBinding((LinearLayout) rootView, imageViewItemBottomSheet,
          layoutItemBottomSheet, textViewItemBottomSheet, textViewItemBottomSheetDesc);
    }
    // Example: if the image is found but text_view_item_bottom_sheet is missing, the message names
    // text_view_item_bottom_sheet and the description view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
