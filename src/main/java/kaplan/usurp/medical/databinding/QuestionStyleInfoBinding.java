/*
 * Binds the question_style_info layout, a LinearLayout root with one required close ImageView,
 * img_closeStyle. The inflate overloads end in bind, which either returns a binding holding that
 * image or throws naming the missing id.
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

public final class QuestionStyleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseStyle;

  /**
   * Private; only bind calls it, once img_closeStyle was found.
   */
  private QuestionStyleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseStyle) {
    this.rootView = rootView;
    this.imgCloseStyle = imgCloseStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is unattached and the caller must place getRoot().
   */
  @NonNull
  public static QuestionStyleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static QuestionStyleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_style_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static QuestionStyleInfoBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view not found.
    int id;
    missingId: {
      id = R.id.img_closeStyle;
      ImageView imgCloseStyle = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseStyle == null) {
        break missingId;
      }

      return new QuestionStyleInfoBinding((LinearLayout) rootView, imgCloseStyle);
    }
    // With a single lookup, any failure reports a name ending in "id/img_closeStyle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
