/*
 * Binds custom_flashcard_fragment: a ConstraintLayout root with nine child views. These include
 * two buttons, a RecyclerView, a ScrollView, two text views, an image view and two
 * RelativeLayouts. inflate builds the tree and calls bind, which looks up each child by id in
 * field order and creates the binding only when all nine are present. A missing child ends bind
 * with a NullPointerException naming that id, so a layout edit that drops or renames a view shows
 * up at first inflation rather than at first use.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class CustomFlashcardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button butCreateFlashcard;

  @NonNull
  public final Button butSelectAllFlashcard;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView currentProgress;

  @NonNull
  public final ScrollView defaultView;

  @NonNull
  public final TextView flashCardCount;

  @NonNull
  public final RecyclerView flashCardRecycler;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final TextView tvCreateText;

  /**
   * Parameters follow bind's lookup order. Two Buttons, two RelativeLayouts and two TextViews
   * share types, so reordering arguments would still compile but wire fields to the wrong views.
   */
  private CustomFlashcardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button butCreateFlashcard, @NonNull Button butSelectAllFlashcard,
      @NonNull RelativeLayout contentView, @NonNull ImageView currentProgress,
      @NonNull ScrollView defaultView, @NonNull TextView flashCardCount,
      @NonNull RecyclerView flashCardRecycler, @NonNull RelativeLayout layoutProgress,
      @NonNull TextView tvCreateText) {
    this.rootView = rootView;
    this.butCreateFlashcard = butCreateFlashcard;
    this.butSelectAllFlashcard = butSelectAllFlashcard;
    this.contentView = contentView;
    this.currentProgress = currentProgress;
    this.defaultView = defaultView;
    this.flashCardCount = flashCardCount;
    this.flashCardRecycler = flashCardRecycler;
    this.layoutProgress = layoutProgress;
    this.tvCreateText = tvCreateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFlashcardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params come only from the layout file and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFlashcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating into the parent would return the parent, not this
    // layout's ConstraintLayout root. The explicit addView below attaches the view instead and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_flashcard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFlashcardFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id first so that a break carries the failing id to the error below. The
      // first missing view in this order is the one reported.
      id = R.id.but_create_flashcard;
      Button butCreateFlashcard = ViewBindings.findChildViewById(rootView, id);
      if (butCreateFlashcard == null) {
        break missingId;
      }

      id = R.id.but_select_all_flashcard;
      Button butSelectAllFlashcard = ViewBindings.findChildViewById(rootView, id);
      if (butSelectAllFlashcard == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.currentProgress;
      ImageView currentProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentProgress == null) {
        break missingId;
      }

      id = R.id.defaultView;
      ScrollView defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.flashCardCount;
      TextView flashCardCount = ViewBindings.findChildViewById(rootView, id);
      if (flashCardCount == null) {
        break missingId;
      }

      id = R.id.flashCardRecycler;
      RecyclerView flashCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (flashCardRecycler == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.tv_create_text;
      TextView tvCreateText = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is a different type.
      return new CustomFlashcardFragmentBinding((ConstraintLayout) rootView, butCreateFlashcard,
          butSelectAllFlashcard, contentView, currentProgress, defaultView, flashCardCount,
          flashCardRecycler, layoutProgress, tvCreateText);
    }
    // Example: if the first eight views resolve and tv_create_text is absent, id is
    // R.id.tv_create_text and the message ends with that entry in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
