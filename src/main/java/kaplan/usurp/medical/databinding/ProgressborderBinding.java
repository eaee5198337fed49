/*
 * Binds the progressborder layout, a RelativeLayout root holding four ProgressBars, to an object
 * with one final field per bar. Both inflate overloads funnel into bind. bind checks the four ids
 * in order from dp_progress1 to dp_progress4 and throws on the first that is absent, so a returned
 * binding always has all four bars.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class ProgressborderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dpProgress1;

  @NonNull
  public final ProgressBar dpProgress2;

  @NonNull
  public final ProgressBar dpProgress3;

  @NonNull
  public final ProgressBar dpProgress4;

  /**
   * Private; bind calls it only once all four bars were found.
   */
  private ProgressborderBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar dpProgress1,
      @NonNull ProgressBar dpProgress2, @NonNull ProgressBar dpProgress3,
      @NonNull ProgressBar dpProgress4) {
    this.rootView = rootView;
    this.dpProgress1 = dpProgress1;
    this.dpProgress2 = dpProgress2;
    this.dpProgress3 = dpProgress3;
    this.dpProgress4 = dpProgress4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither given container layout params nor attached; the caller
   * must place getRoot() itself.
   */
  @NonNull
  public static ProgressborderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added to it with
   * addView after inflation rather than by the inflater.
   */
  @NonNull
  public static ProgressborderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressborder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout or the cast at construction throws ClassCastException. For
   * example, if dp_progress1 and dp_progress2 are found but dp_progress3 is not, id holds
   * R.id.dp_progress3 when the break runs, and dp_progress4 is never looked up.
   */
  @NonNull
  public static ProgressborderBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view not found.
    int id;
    missingId: {
      id = R.id.dp_progress1;
      ProgressBar dpProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (dpProgress1 == null) {
        break missingId;
      }

      id = R.id.dp_progress2;
      ProgressBar dpProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (dpProgress2 == null) {
        break missingId;
      }

      id = R.id.dp_progress3;
      ProgressBar dpProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (dpProgress3 == null) {
        break missingId;
      }

      id = R.id.dp_progress4;
      ProgressBar dpProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (dpProgress4 == null) {
        break missingId;
      }

      return new ProgressborderBinding((RelativeLayout) rootView, dpProgress1, dpProgress2,
          dpProgress3, dpProgress4);
    }
    // Converts the failing id to its package:type/entry name, so the message reads "Missing
    // required view with ID: " followed by something ending in "id/dp_progress3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
