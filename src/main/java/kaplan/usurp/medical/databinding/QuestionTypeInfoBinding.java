/*
 * Binds the question_type_info layout, a LinearLayout root with one required close ImageView whose
 * id, img_closeType, is the same constant QuestionInfoBinding uses. The inflate overloads end in
 * bind, which returns a binding holding that image or throws naming the missing id.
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

public final class QuestionTypeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseType;

  /**
   * Private; bind calls it only once img_closeType was found.
   */
  private QuestionTypeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseType) {
    this.rootView = rootView;
    this.imgCloseType = imgCloseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and the caller must add getRoot() itself.
   */
  @NonNull
  public static QuestionTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with addView after
   * inflation.
   */
  @NonNull
  public static QuestionTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_type_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static QuestionTypeInfoBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view not found.
    int id;
    missingId: {
      id = R.id.img_closeType;
      ImageView imgCloseType = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseType == null) {
        break missingId;
      }

      return new QuestionTypeInfoBinding((LinearLayout) rootView, imgCloseType);
    }
    // With only one lookup, any failure reports a name ending in "id/img_closeType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
