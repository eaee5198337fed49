/*
 * Binds the dg_slide_layout layout, exposing its text view and, under the name
 * llDetailedGuidanceLine, its LinearLayout root. It follows the same shape as the right-side
 * binding: one child lookup, with the root reused as a field instead of being searched for.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class DgSlideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomDGText;

  /**
   * Alias of the root view, so changes made through it apply to the whole layout.
   */
  @NonNull
  public final LinearLayout llDetailedGuidanceLine;

  private DgSlideLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomDGText,
      @NonNull LinearLayout llDetailedGuidanceLine) {
    this.rootView = rootView;
    this.bottomDGText = bottomDGText;
    this.llDetailedGuidanceLine = llDetailedGuidanceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgSlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; when asked, the root is
    // added to a parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dg_slide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgSlideLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomDGText;
      TextView bottomDGText = ViewBindings.findChildViewById(rootView, id);
      if (bottomDGText == null) {
        break missingId;
      }

      // Read straight from the root by a cast, so it needs no null check.
      LinearLayout llDetailedGuidanceLine = (LinearLayout) rootView;

      return new DgSlideLayoutBinding((LinearLayout) rootView, bottomDGText, llDetailedGuidanceLine);
    }
    // Only a missing bottomDGText leads here; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
