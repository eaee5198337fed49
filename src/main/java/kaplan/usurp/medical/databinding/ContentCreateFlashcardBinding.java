/*
 * Binds a form layout rooted at a RelativeLayout to two EditText fields, a LinearLayout and two
 * buttons. inflate builds the tree and passes its root to bind. bind looks up the five children by
 * ID in a fixed order and returns a binding only if all exist; otherwise it throws naming the
 * first missing ID. The fields hold view references, so any input is read from them when needed.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class ContentCreateFlashcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the EditText view itself, not its text. getText on it returns whatever is typed at the
   * moment of the call, not a value captured at bind time.
   */
  @NonNull
  public final EditText FCDescription;

  @NonNull
  public final EditText FCTitle;

  /**
   * Typed as LinearLayout, so the element with ID bottomSelectionView must be a LinearLayout or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout bottomSelectionView;

  @NonNull
  public final Button btnCreateFC;

  @NonNull
  public final Button btnPreviewFC;

  /**
   * Private, so only bind constructs instances, with every argument already checked against null.
   */
  private ContentCreateFlashcardBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText FCDescription, @NonNull EditText FCTitle,
      @NonNull LinearLayout bottomSelectionView, @NonNull Button btnCreateFC,
      @NonNull Button btnPreviewFC) {
    this.rootView = rootView;
    this.FCDescription = FCDescription;
    this.FCTitle = FCTitle;
    this.bottomSelectionView = bottomSelectionView;
    this.btnCreateFC = btnCreateFC;
    this.btnPreviewFC = btnPreviewFC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreateFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreateFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the RelativeLayout root is returned. Attaching happens next only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.content_create_flashcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreateFlashcardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Order is FC_Description, FC_Title, bottomSelectionView, btn_create_FC, btn_preview_FC. With
    // FC_Title and btn_preview_FC both missing, the break comes at FC_Title and that name is
    // reported.
    missingId: {
      id = R.id.FC_Description;
      EditText FCDescription = ViewBindings.findChildViewById(rootView, id);
      if (FCDescription == null) {
        break missingId;
      }

      id = R.id.FC_Title;
      EditText FCTitle = ViewBindings.findChildViewById(rootView, id);
      if (FCTitle == null) {
        break missingId;
      }

      id = R.id.bottomSelectionView;
      LinearLayout bottomSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelectionView == null) {
        break missingId;
      }

      id = R.id.btn_create_FC;
      Button btnCreateFC = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFC == null) {
        break missingId;
      }

      id = R.id.btn_preview_FC;
      Button btnPreviewFC = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewFC == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root element is not a RelativeLayout.
      return new ContentCreateFlashcardBinding((RelativeLayout) rootView, FCDescription, FCTitle,
          bottomSelectionView, btnCreateFC, btnPreviewFC);
    }
    // getResourceName gives the full package:type/entry name of the failed ID and throws
    // Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
