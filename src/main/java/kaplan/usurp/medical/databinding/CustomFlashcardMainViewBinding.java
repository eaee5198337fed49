/*
 * Holds typed references to the views of the custom_flashcard_main_view layout, so callers can
 * reach its cards, buttons, progress bar, answer panels and toolbar without repeated lookups. A
 * caller either inflates the layout through one of the inflate overloads or passes an already
 * inflated root to bind. Both paths end in bind, which finds all fifteen child views and only then
 * calls the private constructor. The toolbar is wrapped in its own FlashcardToolbarBinding instead
 * of being kept as a raw view.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class CustomFlashcardMainViewBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot, which returns it typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final Button butIKnow;

  @NonNull
  public final Button butShowAnswer;

  @NonNull
  public final Button butStudyAgain;

  @NonNull
  public final RelativeLayout cardBack;

  @NonNull
  public final RelativeLayout cardFront;

  @NonNull
  public final RelativeLayout flFlip;

  @NonNull
  public final ProgressBar flashcardProgress;

  /**
   * Nested binding for the toolbar child, so the toolbar's own views are reached through this
   * object's fields and not through a plain View.
   */
  @NonNull
  public final FlashcardToolbarBinding flashcardToolbar;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout outerlayout;

  @NonNull
  public final LinearLayout showAnswerLayout;

  @NonNull
  public final LinearLayout showAnswerLayoutWithButton;

  @NonNull
  public final TextView tvFirstTimeAnswer;

  @NonNull
  public final TextView tvFirstTimeShowAnswer;

  /**
   * Private, so instances come only from bind, which passes a value only after checking that every
   * looked-up view was found.
   */
  private CustomFlashcardMainViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout answerLayout, @NonNull Button butIKnow, @NonNull Button butShowAnswer,
      @NonNull Button butStudyAgain, @NonNull RelativeLayout cardBack,
      @NonNull RelativeLayout cardFront, @NonNull RelativeLayout flFlip,
      @NonNull ProgressBar flashcardProgress, @NonNull FlashcardToolbarBinding flashcardToolbar,
      @NonNull View line, @NonNull LinearLayout outerlayout,
      @NonNull LinearLayout showAnswerLayout, @NonNull LinearLayout showAnswerLayoutWithButton,
      @NonNull TextView tvFirstTimeAnswer, @NonNull TextView tvFirstTimeShowAnswer) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.butIKnow = butIKnow;
    this.butShowAnswer = butShowAnswer;
    this.butStudyAgain = butStudyAgain;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.flFlip = flFlip;
    this.flashcardProgress = flashcardProgress;
    this.flashcardToolbar = flashcardToolbar;
    this.line = line;
    this.outerlayout = outerlayout;
    this.showAnswerLayout = showAnswerLayout;
    this.showAnswerLayoutWithButton = showAnswerLayoutWithButton;
    this.tvFirstTimeAnswer = tvFirstTimeAnswer;
    this.tvFirstTimeShowAnswer = tvFirstTimeShowAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to any container and gets no layout
   * parameters from one; the caller must add it to a view hierarchy.
   */
  @NonNull
  public static CustomFlashcardMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater even when not attaching, so the root's layout parameters
   * are built for that parent. Attaching is done afterwards with addView, so when attachToParent
   * is true the parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static CustomFlashcardMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.custom_flashcard_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFlashcardMainViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this labeled block leaves id naming the view
    // that was missing. For example, if card_back is absent, the lookups before it succeed, id
    // still holds R.id.card_back when the block exits, and the exception names that resource. When
    // several views are missing, the first one in this order is reported.
    missingId: {
      id = R.id.answer_layout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.but_iKnow;
      Button butIKnow = ViewBindings.findChildViewById(rootView, id);
      if (butIKnow == null) {
        break missingId;
      }

      id = R.id.but_show_answer;
      Button butShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (butShowAnswer == null) {
        break missingId;
      }

      id = R.id.but_studyAgain;
      Button butStudyAgain = ViewBindings.findChildViewById(rootView, id);
      if (butStudyAgain == null) {
        break missingId;
      }

      id = R.id.card_back;
      RelativeLayout cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.card_front;
      RelativeLayout cardFront = ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
        break missingId;
      }

      id = R.id.fl_flip;
      RelativeLayout flFlip = ViewBindings.findChildViewById(rootView, id);
      if (flFlip == null) {
        break missingId;
      }

      id = R.id.flashcard_progress;
      ProgressBar flashcardProgress = ViewBindings.findChildViewById(rootView, id);
      if (flashcardProgress == null) {
        break missingId;
      }

      id = R.id.flashcard_toolbar;
      // Fetched as a plain View and checked for null before FlashcardToolbarBinding.bind is called
      // on it.
      View flashcardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flashcardToolbar == null) {
        break missingId;
      }
      FlashcardToolbarBinding binding_flashcardToolbar = FlashcardToolbarBinding.bind(flashcardToolbar);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.outerlayout;
      LinearLayout outerlayout = ViewBindings.findChildViewById(rootView, id);
      if (outerlayout == null) {
        break missingId;
      }

      id = R.id.show_answer_layout;
      LinearLayout showAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (showAnswerLayout == null) {
        break missingId;
      }

      id = R.id.show_answer_layout_with_button;
      LinearLayout showAnswerLayoutWithButton = ViewBindings.findChildViewById(rootView, id);
      if (showAnswerLayoutWithButton == null) {
        break missingId;
      }

      id = R.id.tv_first_time_answer;
      TextView tvFirstTimeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_first_time_show_answer;
      TextView tvFirstTimeShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeShowAnswer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws a ClassCastException if
      // the root given to bind is not a RelativeLayout.
      return new CustomFlashcardMainViewBinding((RelativeLayout) rootView, answerLayout, butIKnow,
          butShowAnswer, butStudyAgain, cardBack, cardFront, flFlip, flashcardProgress,
          binding_flashcardToolbar, line, outerlayout, showAnswerLayout, showAnswerLayoutWithButton,
          tvFirstTimeAnswer, tvFirstTimeShowAnswer);
    }
    // Turns the numeric id into its full resource name for the message; no partly filled binding
    // is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
