/*
 * Binds the question_info layout, a LinearLayout root with a close ImageView and title and content
 * TextViews. The inflate overloads end in bind, which looks up img_closeType, tvContent and
 * tvTitle in that order and throws on the first absent id, so a returned binding has all three
 * views.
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

public final class QuestionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; called only from bind once all three lookups succeeded.
   */
  private QuestionInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCloseType,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCloseType = imgCloseType;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static QuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static QuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static QuestionInfoBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view not found.
    int id;
    missingId: {
      // R.id.img_closeType is the same id constant that QuestionTypeInfoBinding looks up, so both
      // layouts declare a view with this id.
      id = R.id.img_closeType;
      ImageView imgCloseType = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseType == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new QuestionInfoBinding((LinearLayout) rootView, imgCloseType, tvContent, tvTitle);
    }
    // For example, a layout lacking only tvTitle reaches this point with id equal to R.id.tvTitle,
    // giving a message ending in "id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
