/*
 * Binds the question_list_item layout, a LinearLayout root holding a card with the question number
 * and text, review controls, flag, verified and state icons, and from/to images. The inflate
 * overloads end in bind, which resolves thirteen ids in the order the fields are declared. bind
 * either returns a binding with every field set or throws naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class QuestionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field name mirrors the id R.id.QuizQuestionValue it is bound from.
   */
  @NonNull
  public final TextView QuizQuestionValue;

  @NonNull
  public final TextView btnReview;

  /**
   * Declared as a LinearLayout, not a button widget, so any casts or listeners must treat it as a
   * container.
   */
  @NonNull
  public final LinearLayout btnReviewed;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imVerified;

  @NonNull
  public final ImageView imgFrom;

  /**
   * Despite its name, this is a LinearLayout container, not an ImageView.
   */
  @NonNull
  public final LinearLayout imgQuestionChange;

  @NonNull
  public final ImageView imgQuestionState;

  @NonNull
  public final ImageView imgTo;

  @NonNull
  public final LinearLayout questionAction;

  @NonNull
  public final ImageView questionFlag;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final TextView reviewStateValue;

  /**
   * Private; bind calls it only after all thirteen lookups returned non-null views.
   */
  private QuestionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView QuizQuestionValue, @NonNull TextView btnReview,
      @NonNull LinearLayout btnReviewed, @NonNull CardView cardView, @NonNull ImageView imVerified,
      @NonNull ImageView imgFrom, @NonNull LinearLayout imgQuestionChange,
      @NonNull ImageView imgQuestionState, @NonNull ImageView imgTo,
      @NonNull LinearLayout questionAction, @NonNull ImageView questionFlag,
      @NonNull TextView questionNumber, @NonNull TextView reviewStateValue) {
    this.rootView = rootView;
    this.QuizQuestionValue = QuizQuestionValue;
    this.btnReview = btnReview;
    this.btnReviewed = btnReviewed;
    this.cardView = cardView;
    this.imVerified = imVerified;
    this.imgFrom = imgFrom;
    this.imgQuestionChange = imgQuestionChange;
    this.imgQuestionState = imgQuestionState;
    this.imgTo = imgTo;
    this.questionAction = questionAction;
    this.questionFlag = questionFlag;
    this.questionNumber = questionNumber;
    this.reviewStateValue = reviewStateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached and without container layout params; the caller adds getRoot() to a parent
   * itself.
   */
  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater size the root for that container; attachToParent true needs a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at construction throws ClassCastException. Each
   * lookup assigns id first, so a miss leaves id naming that view.
   */
  @NonNull
  public static QuestionListItemBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view not found.
    int id;
    missingId: {
      id = R.id.QuizQuestionValue;
      TextView QuizQuestionValue = ViewBindings.findChildViewById(rootView, id);
      if (QuizQuestionValue == null) {
        break missingId;
      }

      id = R.id.btn_review;
      TextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.btn_reviewed;
      LinearLayout btnReviewed = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewed == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.im_verified;
      ImageView imVerified = ViewBindings.findChildViewById(rootView, id);
      if (imVerified == null) {
        break missingId;
      }

      id = R.id.img_from;
      ImageView imgFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgFrom == null) {
        break missingId;
      }

      id = R.id.img_question_change;
      LinearLayout imgQuestionChange = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionChange == null) {
        break missingId;
      }

      id = R.id.img_question_state;
      ImageView imgQuestionState = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestionState == null) {
        break missingId;
      }

      id = R.id.img_to;
      ImageView imgTo = ViewBindings.findChildViewById(rootView, id);
      if (imgTo == null) {
        break missingId;
      }

      id = R.id.question_action;
      LinearLayout questionAction = ViewBindings.findChildViewById(rootView, id);
      if (questionAction == null) {
        break missingId;
      }

      id = R.id.question_flag;
      ImageView questionFlag = ViewBindings.findChildViewById(rootView, id);
      if (questionFlag == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.reviewStateValue;
      TextView reviewStateValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewStateValue == null) {
        break missingId;
      }

      // Reached only when every one of the thirteen lookups succeeded.
      return new QuestionListItemBinding((LinearLayout) rootView, QuizQuestionValue, btnReview,
          btnReviewed, cardView, imVerified, imgFrom, imgQuestionChange, imgQuestionState, imgTo,
          questionAction, questionFlag, questionNumber, reviewStateValue);
    }
    // For example, if all views up to img_from exist but img_question_change is absent, id is
    // R.id.img_question_change, the message ends in "id/img_question_change", and the later six
    // ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
