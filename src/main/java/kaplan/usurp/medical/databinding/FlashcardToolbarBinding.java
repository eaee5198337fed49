/*
 * Binds the flashcard_toolbar layout, whose root element is itself a Toolbar holding two image
 * views and a title text. bind looks up the three children by id in order and throws, naming the
 * first one absent. The root is cast rather than looked up. FlashcardMainViewBinding reuses the
 * same bind for the toolbar inside its own layout.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class FlashcardToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final ImageView llBackButton;

  /**
   * Holds the same Toolbar object as rootView, so callers can reach it without going through
   * getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FlashcardToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView infoBtn,
      @NonNull ImageView llBackButton, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.infoBtn = infoBtn;
    this.llBackButton = llBackButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the Toolbar root is returned. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.flashcard_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failed lookup can be named below.
    int id;
    missingId: {
      id = R.id.info_btn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.ll_back_button;
      ImageView llBackButton = ViewBindings.findChildViewById(rootView, id);
      if (llBackButton == null) {
        break missingId;
      }

      // The Toolbar is the root view, and the id lookups search only the root's children, so it is
      // cast here. A root of another type throws ClassCastException at this point, before
      // toolbar_title is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The same cast view fills both the private root and the public toolbar field.
      return new FlashcardToolbarBinding((Toolbar) rootView, infoBtn, llBackButton, toolbar,
          toolbarTitle);
    }
    // For example, if both image views are found but the title is absent, the message names
    // toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
