/*
 * Binds the quiz_option_info layout, a LinearLayout root with one required ImageView,
 * img_closeOptions; the inflate overloads build the layout and call bind, which throws if that
 * view is absent.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class QuizOptionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseOptions;

  private QuizOptionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseOptions) {
    this.rootView = rootView;
    this.imgCloseOptions = imgCloseOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizOptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item root is returned rather than parent, even when
    // parent is given for layout params.
    View root = inflater.inflate(R.layout.quiz_option_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizOptionInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With only one lookup, the error path can only ever report img_closeOptions.
    missingId: {
      id = R.id.img_closeOptions;
      ImageView imgCloseOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseOptions == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new QuizOptionInfoBinding((LinearLayout) rootView, imgCloseOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
