/*
 * Connects the inflated test-screen layout to typed, named fields, so callers don't have to look
 * up each view by ID themselves. Callers either inflate the layout through one of the two inflate
 * methods, which then call bind, or call bind directly on a tree that already exists. bind looks
 * up each child by its ID, passes them all to the private constructor in one fixed order and hands
 * back the finished binding. Some views are optional and may be left null. If a required view is
 * missing, the code throws a NullPointerException that names the resource ID it could not find.
 * Every field is final, so a binding always reflects the view tree it was bound against.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import kaplan.usurp.medical.R;
import kaplan.usurp.medical.utils.SingleViewPager;

/**
 * View binding for {@link R.layout#activity_testui_ppi}.
 */
public final class ActivityTestuiPpiBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts its argument to RelativeLayout, so
   * this is only set when the layout root really is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final View bottomBarDivider;

  @NonNull
  public final RelativeLayout bottonBarPpi;

  /**
   * Comes from a different ID than bottonBarPpi (bottonBar_ppi2 rather than bottonBar_ppi) and has
   * a different type, ConstraintLayout rather than RelativeLayout.
   */
  @Nullable
  public final ConstraintLayout bottonBarPpi2;

  /**
   * btnReviewAll and btnReviewAll1 come from two distinct IDs, btn_ReviewAll and btn_review_all.
   * Either one, both or neither may be present. The Flagged and Incomplete pairs below follow the
   * same pattern.
   */
  @Nullable
  public final Button btnReviewAll;

  @Nullable
  public final Button btnReviewAll1;

  @Nullable
  public final Button btnReviewFlagged;

  @Nullable
  public final Button btnReviewFlagged1;

  @Nullable
  public final Button btnReviewIncomplete;

  @Nullable
  public final Button btnReviewIncomplete1;

  @NonNull
  public final TextView exitquizMobPpi;

  @NonNull
  public final FrameLayout fullScreen;

  @Nullable
  public final TextView handBookTT;

  @NonNull
  public final ImageView imageViewReverseColorPpi;

  @NonNull
  public final ImageView imageViewTextZoomPpi;

  @NonNull
  public final ImageView imgFlaggedPpi;

  @NonNull
  public final ImageView ivHandbookPpi;

  @NonNull
  public final ImageView ivThreeDotsPpi;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View linePpi;

  @Nullable
  public final LinearLayout linearLayout2;

  @Nullable
  public final LinearLayout llAccessibility;

  @NonNull
  public final LinearLayout llFlagPpi;

  @Nullable
  public final LinearLayout llHandbookAccessibilityPpi;

  @NonNull
  public final LinearLayout nextDisabledPpi;

  @NonNull
  public final LinearLayout nextPpi;

  @NonNull
  public final LinearLayout noNetworkViewPpi;

  @NonNull
  public final LinearLayout parentViewPpi;

  @Nullable
  public final LinearLayout pdfLayout;

  /**
   * A PDFView from the barteksc pdfviewer library. It is optional, like pdfLayout, so code that
   * loads a document must handle null.
   */
  @Nullable
  public final PDFView pdfView;

  @NonNull
  public final LinearLayout previousDisabledPpi;

  @NonNull
  public final LinearLayout previousPpi;

  @Nullable
  public final ProgressBar progressBarHandbook;

  @Nullable
  public final TextView quizNameTT;

  @NonNull
  public final TextView quizRunningTimerPpi;

  @Nullable
  public final LinearLayout reviewUiNavigation;

  @NonNull
  public final RelativeLayout rlReverseColorPpi;

  @NonNull
  public final RelativeLayout rlTextZoomPpi;

  @NonNull
  public final TextView tempTimePpi;

  @NonNull
  public final LinearLayout testUiMenuItemsPpi;

  @Nullable
  public final LinearLayout testUiNavigationLY;

  /**
   * Declared as a RecyclerView even though the name says spinner. Adapter and layout manager calls
   * apply to it, not Spinner calls.
   */
  @NonNull
  public final RecyclerView testUiSpinnerPpi;

  /**
   * Typed as the app's own SingleViewPager class, so the cast inside findChildViewById fails if
   * the layout declares a different pager class under this ID.
   */
  @NonNull
  public final SingleViewPager testUiViewpagerContainerPpi;

  @NonNull
  public final TextView textZoomLabelPpi;

  @NonNull
  public final LinearLayout textZoomLayoutPpi;

  @NonNull
  public final TextView timeRemainingLabelPpi;

  @NonNull
  public final LinearLayout timerBarPpi;

  @NonNull
  public final RelativeLayout topBarPpi;

  @NonNull
  public final TextView tvNextPpi;

  @NonNull
  public final TextView tvQuestionCountSpinnerTextPpi;

  @NonNull
  public final TextView tvReverseColorPpi;

  @NonNull
  public final TextView tvTextZoomPpi;

  @NonNull
  public final TextView zoom1xBtnPpi;

  @NonNull
  public final TextView zoom2xBtnPpi;

  @NonNull
  public final TextView zoom3xBtnPpi;

  @NonNull
  public final LinearLayout zoomLevelLayoutPpi;

  private ActivityTestuiPpiBinding(@NonNull RelativeLayout rootView, @Nullable View bottomBarDivider,
      @NonNull RelativeLayout bottonBarPpi, @Nullable ConstraintLayout bottonBarPpi2,
      @Nullable Button btnReviewAll, @Nullable Button btnReviewAll1, @Nullable Button btnReviewFlagged,
      @Nullable Button btnReviewFlagged1, @Nullable Button btnReviewIncomplete,
      @Nullable Button btnReviewIncomplete1, @NonNull TextView exitquizMobPpi,
      @NonNull FrameLayout fullScreen, @Nullable TextView handBookTT,
      @NonNull ImageView imageViewReverseColorPpi, @NonNull ImageView imageViewTextZoomPpi,
      @NonNull ImageView imgFlaggedPpi, @NonNull ImageView ivHandbookPpi,
      @NonNull ImageView ivThreeDotsPpi, @NonNull View linePpi,
      @Nullable LinearLayout linearLayout2, @Nullable LinearLayout llAccessibility,
      @NonNull LinearLayout llFlagPpi, @Nullable LinearLayout llHandbookAccessibilityPpi,
      @NonNull LinearLayout nextDisabledPpi, @NonNull LinearLayout nextPpi,
      @NonNull LinearLayout noNetworkViewPpi, @NonNull LinearLayout parentViewPpi,
      @Nullable LinearLayout pdfLayout, @Nullable PDFView pdfView,
      @NonNull LinearLayout previousDisabledPpi, @NonNull LinearLayout previousPpi,
      @Nullable ProgressBar progressBarHandbook, @Nullable TextView quizNameTT,
      @NonNull TextView quizRunningTimerPpi, @Nullable LinearLayout reviewUiNavigation,
      @NonNull RelativeLayout rlReverseColorPpi, @NonNull RelativeLayout rlTextZoomPpi,
      @NonNull TextView tempTimePpi, @NonNull LinearLayout testUiMenuItemsPpi,
      @Nullable LinearLayout testUiNavigationLY, @NonNull RecyclerView testUiSpinnerPpi,
      @NonNull SingleViewPager testUiViewpagerContainerPpi, @NonNull TextView textZoomLabelPpi,
      @NonNull LinearLayout textZoomLayoutPpi, @NonNull TextView timeRemainingLabelPpi,
      @NonNull LinearLayout timerBarPpi, @NonNull RelativeLayout topBarPpi,
      @NonNull TextView tvNextPpi, @NonNull TextView tvQuestionCountSpinnerTextPpi,
      @NonNull TextView tvReverseColorPpi, @NonNull TextView tvTextZoomPpi,
      @NonNull TextView zoom1xBtnPpi, @NonNull TextView zoom2xBtnPpi,
      @NonNull TextView zoom3xBtnPpi, @NonNull LinearLayout zoomLevelLayoutPpi) {
    // Each reference is stored exactly as bind found it. No view is inflated or changed here.
    this.rootView = rootView;
    this.bottomBarDivider = bottomBarDivider;
    this.bottonBarPpi = bottonBarPpi;
    this.bottonBarPpi2 = bottonBarPpi2;
    this.btnReviewAll = btnReviewAll;
    this.btnReviewAll1 = btnReviewAll1;
    this.btnReviewFlagged = btnReviewFlagged;
    this.btnReviewFlagged1 = btnReviewFlagged1;
    this.btnReviewIncomplete = btnReviewIncomplete;
    this.btnReviewIncomplete1 = btnReviewIncomplete1;
    this.exitquizMobPpi = exitquizMobPpi;
    this.fullScreen = fullScreen;
    this.handBookTT = handBookTT;
    this.imageViewReverseColorPpi = imageViewReverseColorPpi;
    this.imageViewTextZoomPpi = imageViewTextZoomPpi;
    this.imgFlaggedPpi = imgFlaggedPpi;
    this.ivHandbookPpi = ivHandbookPpi;
    this.ivThreeDotsPpi = ivThreeDotsPpi;
    this.linePpi = linePpi;
    this.linearLayout2 = linearLayout2;
    this.llAccessibility = llAccessibility;
    this.llFlagPpi = llFlagPpi;
    this.llHandbookAccessibilityPpi = llHandbookAccessibilityPpi;
    this.nextDisabledPpi = nextDisabledPpi;
    this.nextPpi = nextPpi;
    this.noNetworkViewPpi = noNetworkViewPpi;
    this.parentViewPpi = parentViewPpi;
    this.pdfLayout = pdfLayout;
    this.pdfView = pdfView;
    this.previousDisabledPpi = previousDisabledPpi;
    this.previousPpi = previousPpi;
    this.progressBarHandbook = progressBarHandbook;
    this.quizNameTT = quizNameTT;
    this.quizRunningTimerPpi = quizRunningTimerPpi;
    this.reviewUiNavigation = reviewUiNavigation;
    this.rlReverseColorPpi = rlReverseColorPpi;
    this.rlTextZoomPpi = rlTextZoomPpi;
    this.tempTimePpi = tempTimePpi;
    this.testUiMenuItemsPpi = testUiMenuItemsPpi;
    this.testUiNavigationLY = testUiNavigationLY;
    this.testUiSpinnerPpi = testUiSpinnerPpi;
    this.testUiViewpagerContainerPpi = testUiViewpagerContainerPpi;
    this.textZoomLabelPpi = textZoomLabelPpi;
    this.textZoomLayoutPpi = textZoomLayoutPpi;
    this.timeRemainingLabelPpi = timeRemainingLabelPpi;
    this.timerBarPpi = timerBarPpi;
    this.topBarPpi = topBarPpi;
    this.tvNextPpi = tvNextPpi;
    this.tvQuestionCountSpinnerTextPpi = tvQuestionCountSpinnerTextPpi;
    this.tvReverseColorPpi = tvReverseColorPpi;
    this.tvTextZoomPpi = tvTextZoomPpi;
    this.zoom1xBtnPpi = zoom1xBtnPpi;
    this.zoom2xBtnPpi = zoom2xBtnPpi;
    this.zoom3xBtnPpi = zoom3xBtnPpi;
    this.zoomLevelLayoutPpi = zoomLevelLayoutPpi;
  }

  /**
   * Returns the tree's top-level view, which an activity would typically pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_* attributes, because there is no
   * parent to build LayoutParams from. Use the three-argument overload when a parent is available.
   */
  @NonNull
  public static ActivityTestuiPpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, and adds the view to the parent itself only when
   * attachToParent is true. The returned binding is therefore always rooted at the layout's own
   * root view.
   */
  @NonNull
  public static ActivityTestuiPpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build LayoutParams that suit that parent. Passing false
    // stops inflate from attaching the view and from returning the parent instead of the layout
    // root. If inflate returned the parent, bind would fail on the RelativeLayout cast or look up
    // views in the wrong tree.
    View root = inflater.inflate(R.layout.activity_testui_ppi, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here. The view is
      // added as the last child, before bind runs, so a bind failure leaves it attached.
      parent.addView(root);
    }
    // May throw NullPointerException if the inflated layout lacks a required view.
    return bind(root);
  }

  /**
   * Wraps an existing tree rather than inflating one. findChildViewById searches the children of
   * rootView and their descendants, but not rootView itself. If two views share an ID, the first
   * one found in traversal order is used.
   */
  @NonNull
  public static ActivityTestuiPpiBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view leaves its ID in "id".
    int id;
    // Labelled block: every break jumps past the return, straight to the exception code. The only
    // normal exit is the return at the end of the block, reached only after every required lookup
    // has succeeded.
    missingId:
    {
      // Optional lookups pass the ID inline and never assign id. So id always holds the last
      // required ID that was attempted, which is exactly the one the break reports.
      View bottomBarDivider = ViewBindings.findChildViewById(rootView, R.id.bottomBarDivider);

      // id is set before each required lookup, so that a break caused by the null check names this
      // resource. Every path to the throw assigns id first, which also satisfies Java's
      // definite-assignment rule.
      id = R.id.bottonBar_ppi;
      RelativeLayout bottonBarPpi = ViewBindings.findChildViewById(rootView, id);
      if (bottonBarPpi == null) {
        break missingId;
      }

      // Optional: a missing view just leaves a null argument, and the lookups continue.
      ConstraintLayout bottonBarPpi2 = ViewBindings.findChildViewById(rootView, R.id.bottonBar_ppi2);

      Button btnReviewAll = ViewBindings.findChildViewById(rootView, R.id.btn_ReviewAll);

      Button btnReviewAll1 = ViewBindings.findChildViewById(rootView, R.id.btn_review_all);

      Button btnReviewFlagged = ViewBindings.findChildViewById(rootView, R.id.btn_ReviewFlagged);

      Button btnReviewFlagged1 = ViewBindings.findChildViewById(rootView, R.id.btn_review_flagged);

      Button btnReviewIncomplete = ViewBindings.findChildViewById(rootView, R.id.btn_ReviewIncomplete);

      Button btnReviewIncomplete1 = ViewBindings.findChildViewById(rootView, R.id.btn_review_incomplete);

      // Example: if bottonBar_ppi is found but exitquiz_mob_ppi is not, id is left as
      // R.id.exitquiz_mob_ppi, the break fires, and the exception names that resource. No later
      // lookups run.
      id = R.id.exitquiz_mob_ppi;
      TextView exitquizMobPpi = ViewBindings.findChildViewById(rootView, id);
      if (exitquizMobPpi == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      FrameLayout fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      TextView handBookTT = ViewBindings.findChildViewById(rootView, R.id.handBookTT);

      id = R.id.imageView_reverseColor_ppi;
      ImageView imageViewReverseColorPpi = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReverseColorPpi == null) {
        break missingId;
      }

      id = R.id.imageView_textZoom_ppi;
      ImageView imageViewTextZoomPpi = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTextZoomPpi == null) {
        break missingId;
      }

      id = R.id.img_flagged_ppi;
      ImageView imgFlaggedPpi = ViewBindings.findChildViewById(rootView, id);
      if (imgFlaggedPpi == null) {
        break missingId;
      }

      id = R.id.iv_handbook_ppi;
      ImageView ivHandbookPpi = ViewBindings.findChildViewById(rootView, id);
      if (ivHandbookPpi == null) {
        break missingId;
      }

      id = R.id.iv_three_dots_ppi;
      ImageView ivThreeDotsPpi = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeDotsPpi == null) {
        break missingId;
      }

      id = R.id.line_ppi;
      View linePpi = ViewBindings.findChildViewById(rootView, id);
      if (linePpi == null) {
        break missingId;
      }

      // linearLayout2 and llAccessibility are optional and add no entry to id.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);

      LinearLayout llAccessibility = ViewBindings.findChildViewById(rootView, R.id.ll_accessibility);

      id = R.id.ll_flag_ppi;
      LinearLayout llFlagPpi = ViewBindings.findChildViewById(rootView, id);
      if (llFlagPpi == null) {
        break missingId;
      }

      // Optional. A null here has no effect on the required views checked after it.
      LinearLayout llHandbookAccessibilityPpi = ViewBindings.findChildViewById(rootView, R.id.ll_handbook_accessibility_ppi);

      id = R.id.next_disabled_ppi;
      LinearLayout nextDisabledPpi = ViewBindings.findChildViewById(rootView, id);
      if (nextDisabledPpi == null) {
        break missingId;
      }

      id = R.id.next_ppi;
      LinearLayout nextPpi = ViewBindings.findChildViewById(rootView, id);
      if (nextPpi == null) {
        break missingId;
      }

      id = R.id.noNetworkView_ppi;
      LinearLayout noNetworkViewPpi = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkViewPpi == null) {
        break missingId;
      }

      id = R.id.parentView_ppi;
      LinearLayout parentViewPpi = ViewBindings.findChildViewById(rootView, id);
      if (parentViewPpi == null) {
        break missingId;
      }

      // pdfLayout and pdfView are looked up on their own. One may be present without the other.
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, R.id.pdfLayout);

      PDFView pdfView = ViewBindings.findChildViewById(rootView, R.id.pdfView);

      id = R.id.previous_disabled_ppi;
      LinearLayout previousDisabledPpi = ViewBindings.findChildViewById(rootView, id);
      if (previousDisabledPpi == null) {
        break missingId;
      }

      id = R.id.previous_ppi;
      LinearLayout previousPpi = ViewBindings.findChildViewById(rootView, id);
      if (previousPpi == null) {
        break missingId;
      }

      ProgressBar progressBarHandbook = ViewBindings.findChildViewById(rootView, R.id.progressBarHandbook);

      TextView quizNameTT = ViewBindings.findChildViewById(rootView, R.id.quizNameTT);

      id = R.id.quiz_runningTimer_ppi;
      TextView quizRunningTimerPpi = ViewBindings.findChildViewById(rootView, id);
      if (quizRunningTimerPpi == null) {
        break missingId;
      }

      // Optional, like testUiNavigationLY further down. Navigation code must allow for either one
      // being null.
      LinearLayout reviewUiNavigation = ViewBindings.findChildViewById(rootView, R.id.reviewUiNavigation);

      id = R.id.rl_reverseColor_ppi;
      RelativeLayout rlReverseColorPpi = ViewBindings.findChildViewById(rootView, id);
      if (rlReverseColorPpi == null) {
        break missingId;
      }

      id = R.id.rl_textZoom_ppi;
      RelativeLayout rlTextZoomPpi = ViewBindings.findChildViewById(rootView, id);
      if (rlTextZoomPpi == null) {
        break missingId;
      }

      id = R.id.tempTime_ppi;
      TextView tempTimePpi = ViewBindings.findChildViewById(rootView, id);
      if (tempTimePpi == null) {
        break missingId;
      }

      id = R.id.test_ui_menu_items_ppi;
      LinearLayout testUiMenuItemsPpi = ViewBindings.findChildViewById(rootView, id);
      if (testUiMenuItemsPpi == null) {
        break missingId;
      }

      LinearLayout testUiNavigationLY = ViewBindings.findChildViewById(rootView, R.id.testUiNavigationLY);

      // findChildViewById returns the found view cast to the declared type. A view with this ID
      // but a type other than RecyclerView throws ClassCastException instead of reaching the null
      // check.
      id = R.id.test_ui_spinner_ppi;
      RecyclerView testUiSpinnerPpi = ViewBindings.findChildViewById(rootView, id);
      if (testUiSpinnerPpi == null) {
        break missingId;
      }

      id = R.id.test_ui_viewpager_container_ppi;
      SingleViewPager testUiViewpagerContainerPpi = ViewBindings.findChildViewById(rootView, id);
      if (testUiViewpagerContainerPpi == null) {
        break missingId;
      }

      id = R.id.textZoomLabel_ppi;
      TextView textZoomLabelPpi = ViewBindings.findChildViewById(rootView, id);
      if (textZoomLabelPpi == null) {
        break missingId;
      }

      id = R.id.textZoomLayout_ppi;
      LinearLayout textZoomLayoutPpi = ViewBindings.findChildViewById(rootView, id);
      if (textZoomLayoutPpi == null) {
        break missingId;
      }

      id = R.id.timeRemainingLabel_ppi;
      TextView timeRemainingLabelPpi = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainingLabelPpi == null) {
        break missingId;
      }

      id = R.id.timerBar_ppi;
      LinearLayout timerBarPpi = ViewBindings.findChildViewById(rootView, id);
      if (timerBarPpi == null) {
        break missingId;
      }

      id = R.id.topBar_ppi;
      RelativeLayout topBarPpi = ViewBindings.findChildViewById(rootView, id);
      if (topBarPpi == null) {
        break missingId;
      }

      id = R.id.tv_next_ppi;
      TextView tvNextPpi = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPpi == null) {
        break missingId;
      }

      id = R.id.tvQuestionCountSpinnerText_ppi;
      TextView tvQuestionCountSpinnerTextPpi = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCountSpinnerTextPpi == null) {
        break missingId;
      }

      id = R.id.tv_reverseColor_ppi;
      TextView tvReverseColorPpi = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseColorPpi == null) {
        break missingId;
      }

      id = R.id.tv_textZoom_ppi;
      TextView tvTextZoomPpi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZoomPpi == null) {
        break missingId;
      }

      // The three zoom entries, zoom1xBtn_ppi, zoom2xBtn_ppi and zoom3xBtn_ppi, are each required.
      // Missing any one of them aborts the whole bind.
      id = R.id.zoom1xBtn_ppi;
      TextView zoom1xBtnPpi = ViewBindings.findChildViewById(rootView, id);
      if (zoom1xBtnPpi == null) {
        break missingId;
      }

      id = R.id.zoom2xBtn_ppi;
      TextView zoom2xBtnPpi = ViewBindings.findChildViewById(rootView, id);
      if (zoom2xBtnPpi == null) {
        break missingId;
      }

      id = R.id.zoom3xBtn_ppi;
      TextView zoom3xBtnPpi = ViewBindings.findChildViewById(rootView, id);
      if (zoom3xBtnPpi == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, every @NonNull constructor argument is known to be
      // non-null.
      id = R.id.zoomLevelLayout_ppi;
      LinearLayout zoomLevelLayoutPpi = ViewBindings.findChildViewById(rootView, id);
      if (zoomLevelLayoutPpi == null) {
        break missingId;
      }

      // The cast runs only after all required children are found. So a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view exception.
      // Argument order must match the constructor's parameter list exactly.
      return new ActivityTestuiPpiBinding((RelativeLayout) rootView, bottomBarDivider, bottonBarPpi,
          bottonBarPpi2, btnReviewAll, btnReviewAll1, btnReviewFlagged, btnReviewFlagged1,
          btnReviewIncomplete, btnReviewIncomplete1, exitquizMobPpi, fullScreen, handBookTT,
          imageViewReverseColorPpi, imageViewTextZoomPpi, imgFlaggedPpi, ivHandbookPpi,
          ivThreeDotsPpi, linePpi, linearLayout2, llAccessibility, llFlagPpi,
          llHandbookAccessibilityPpi, nextDisabledPpi, nextPpi, noNetworkViewPpi, parentViewPpi,
          pdfLayout, pdfView, previousDisabledPpi, previousPpi, progressBarHandbook, quizNameTT,
          quizRunningTimerPpi, reviewUiNavigation, rlReverseColorPpi, rlTextZoomPpi, tempTimePpi,
          testUiMenuItemsPpi, testUiNavigationLY, testUiSpinnerPpi, testUiViewpagerContainerPpi,
          textZoomLabelPpi, textZoomLayoutPpi, timeRemainingLabelPpi, timerBarPpi, topBarPpi,
          tvNextPpi, tvQuestionCountSpinnerTextPpi, tvReverseColorPpi, tvTextZoomPpi, zoom1xBtnPpi,
          zoom2xBtnPpi, zoom3xBtnPpi, zoomLevelLayoutPpi);
    }
    // Only reached through a break. getResourceName returns the full package:type/entry form of
    // the ID, and throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing required view in lookup order, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
