/*
 * Binds the flashcard_main_view layout: a progress bar, a web view, a linear layout and an
 * included toolbar, under a RelativeLayout root. The toolbar is stored as its own
 * FlashcardToolbarBinding, built by calling that class's bind on the found child, so the toolbar's
 * inner views are checked in the same pass. Both inflate overloads end in bind, which stops at the
 * first missing id in lookup order and throws with its name.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class FlashcardMainViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar flashcardProgress;

  /**
   * A nested binding: callers reach the toolbar's buttons and title through this object's fields,
   * and reach the Toolbar itself through its getRoot.
   */
  @NonNull
  public final FlashcardToolbarBinding flashcardToolbar;

  @NonNull
  public final WebView flashcardWebView;

  @NonNull
  public final LinearLayout outerlayoutNew;

  private FlashcardMainViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar flashcardProgress, @NonNull FlashcardToolbarBinding flashcardToolbar,
      @NonNull WebView flashcardWebView, @NonNull LinearLayout outerlayoutNew) {
    this.rootView = rootView;
    this.flashcardProgress = flashcardProgress;
    this.flashcardToolbar = flashcardToolbar;
    this.flashcardWebView = flashcardWebView;
    this.outerlayoutNew = outerlayoutNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, is returned; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.flashcard_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardMainViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failed lookup can be named below.
    int id;
    missingId: {
      id = R.id.flashcard_progress;
      ProgressBar flashcardProgress = ViewBindings.findChildViewById(rootView, id);
      if (flashcardProgress == null) {
        break missingId;
      }

      id = R.id.flashcard_toolbar;
      // Found as a plain View because its concrete type is checked only inside
      // FlashcardToolbarBinding.bind.
      View flashcardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flashcardToolbar == null) {
        break missingId;
      }
      // Runs before the web view lookup. If the toolbar lacks one of its own children, the nested
      // bind throws and names that inner id, even when later outer views are also absent. A found
      // view that is not a Toolbar throws ClassCastException.
      FlashcardToolbarBinding binding_flashcardToolbar = FlashcardToolbarBinding.bind(flashcardToolbar);

      id = R.id.flashcardWebView;
      WebView flashcardWebView = ViewBindings.findChildViewById(rootView, id);
      if (flashcardWebView == null) {
        break missingId;
      }

      id = R.id.outerlayoutNew;
      LinearLayout outerlayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (outerlayoutNew == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FlashcardMainViewBinding((RelativeLayout) rootView, flashcardProgress,
          binding_flashcardToolbar, flashcardWebView, outerlayoutNew);
    }
    // For example, if only outerlayoutNew is absent, id was last set to R.id.outerlayoutNew and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
