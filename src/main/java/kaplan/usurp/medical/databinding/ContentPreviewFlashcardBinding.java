/*
 * Binds the content_preview_flashcard layout: a RelativeLayout root plus fifteen child views.
 * These include three text views for a title and description, two card views, three buttons, two
 * bar layouts, a dismiss image, a divider and an app bar. inflate produces the view tree, and bind
 * resolves every child by id in a fixed order, stopping at the first one that is absent. The
 * private constructor runs only when all fifteen are found, so callers can use each public field
 * without null checks. getRoot returns the top view for placing into a window or container.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kaplan.usurp.medical.R;

public final class ContentPreviewFlashcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView DescriptionValue;

  @NonNull
  public final RelativeLayout FullCardInfo;

  @NonNull
  public final RelativeLayout TitleCardInfo;

  @NonNull
  public final TextView TitleLabel;

  @NonNull
  public final TextView TitleValue;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout bottomSelectionView;

  @NonNull
  public final Button btnCreateFC;

  @NonNull
  public final Button btnEditFC;

  @NonNull
  public final Button btnShowAnswer;

  @NonNull
  public final CardView cardContentBack;

  @NonNull
  public final CardView cardContentFront;

  @NonNull
  public final ImageView dialogDismiss;

  /**
   * Typed as a plain View, so bind accepts any view class carrying the divider id, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppBarLayout topBar;

  /**
   * Takes the fifteen views in the same order that bind finds them. Several parameters share a
   * type (three TextViews, three Buttons, two CardViews), so a swapped argument in bind's call
   * would still compile but wire a field to the wrong view.
   */
  private ContentPreviewFlashcardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView DescriptionValue, @NonNull RelativeLayout FullCardInfo,
      @NonNull RelativeLayout TitleCardInfo, @NonNull TextView TitleLabel,
      @NonNull TextView TitleValue, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout bottomSelectionView, @NonNull Button btnCreateFC,
      @NonNull Button btnEditFC, @NonNull Button btnShowAnswer, @NonNull CardView cardContentBack,
      @NonNull CardView cardContentFront, @NonNull ImageView dialogDismiss, @NonNull View divider,
      @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.DescriptionValue = DescriptionValue;
    this.FullCardInfo = FullCardInfo;
    this.TitleCardInfo = TitleCardInfo;
    this.TitleLabel = TitleLabel;
    this.TitleValue = TitleValue;
    this.bottomBar = bottomBar;
    this.bottomSelectionView = bottomSelectionView;
    this.btnCreateFC = btnCreateFC;
    this.btnEditFC = btnEditFC;
    this.btnShowAnswer = btnShowAnswer;
    this.cardContentBack = cardContentBack;
    this.cardContentFront = cardContentFront;
    this.dialogDismiss = dialogDismiss;
    this.divider = divider;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPreviewFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's layout params then come only from the layout itself, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPreviewFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout's root rather than the parent.
    // When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.content_preview_flashcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPreviewFlashcardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run top to bottom in field order. id is reassigned before each lookup, so a break
      // leaves it naming the view that failed.
      id = R.id.Description_Value;
      TextView DescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (DescriptionValue == null) {
        break missingId;
      }

      id = R.id.FullCardInfo;
      RelativeLayout FullCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (FullCardInfo == null) {
        break missingId;
      }

      id = R.id.TitleCardInfo;
      RelativeLayout TitleCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (TitleCardInfo == null) {
        break missingId;
      }

      id = R.id.Title_Label;
      TextView TitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (TitleLabel == null) {
        break missingId;
      }

      id = R.id.Title_Value;
      TextView TitleValue = ViewBindings.findChildViewById(rootView, id);
      if (TitleValue == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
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

      id = R.id.btn_edit_FC;
      Button btnEditFC = ViewBindings.findChildViewById(rootView, id);
      if (btnEditFC == null) {
        break missingId;
      }

      id = R.id.btn_show_answer;
      Button btnShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAnswer == null) {
        break missingId;
      }

      id = R.id.cardContentBack;
      CardView cardContentBack = ViewBindings.findChildViewById(rootView, id);
      if (cardContentBack == null) {
        break missingId;
      }

      id = R.id.cardContentFront;
      CardView cardContentFront = ViewBindings.findChildViewById(rootView, id);
      if (cardContentFront == null) {
        break missingId;
      }

      id = R.id.dialogDismiss;
      ImageView dialogDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogDismiss == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.topBar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires content_preview_flashcard's root to be a RelativeLayout. Otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ContentPreviewFlashcardBinding((RelativeLayout) rootView, DescriptionValue,
          FullCardInfo, TitleCardInfo, TitleLabel, TitleValue, bottomBar, bottomSelectionView,
          btnCreateFC, btnEditFC, btnShowAnswer, cardContentBack, cardContentFront, dialogDismiss,
          divider, topBar);
    }
    // Only reached via break. For example, if the first six views are found and
    // bottomSelectionView is absent, id is R.id.bottomSelectionView and the NullPointerException
    // message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
