/*
 * Binds the question_type_buttons layout, a ConstraintLayout root with a tick ImageView, a
 * LinearLayout container and a label TextView. The inflate overloads end in bind, which looks up
 * img_tick_question_type, ll_question_type and text_question_type in that order and throws on the
 * first absent one. A returned binding therefore holds all three views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class QuestionTypeButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTickQuestionType;

  @NonNull
  public final LinearLayout llQuestionType;

  @NonNull
  public final TextView textQuestionType;

  /**
   * Private; reached from bind only after all three lookups succeeded.
   */
  private QuestionTypeButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTickQuestionType, @NonNull LinearLayout llQuestionType,
      @NonNull TextView textQuestionType) {
    this.rootView = rootView;
    this.imgTickQuestionType = imgTickQuestionType;
    this.llQuestionType = llQuestionType;
    this.textQuestionType = textQuestionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is left unattached and without container layout params.
   */
  @NonNull
  public static QuestionTypeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static QuestionTypeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_type_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static QuestionTypeButtonsBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view not found.
    int id;
    missingId: {
      id = R.id.img_tick_question_type;
      ImageView imgTickQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (imgTickQuestionType == null) {
        break missingId;
      }

      id = R.id.ll_question_type;
      LinearLayout llQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionType == null) {
        break missingId;
      }

      id = R.id.text_question_type;
      TextView textQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionType == null) {
        break missingId;
      }

      return new QuestionTypeButtonsBinding((ConstraintLayout) rootView, imgTickQuestionType,
          llQuestionType, textQuestionType);
    }
    // For example, if the tick image and container are present but text_question_type is not, id
    // is R.id.text_question_type and the message ends in "id/text_question_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
