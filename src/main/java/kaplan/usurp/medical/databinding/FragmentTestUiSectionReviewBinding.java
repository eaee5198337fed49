/*
 * Binds the section review layout's seventeen required views to typed fields: three Buttons, two
 * ImageViews, four LinearLayouts, a RecyclerView and seven TextViews. inflate inflates
 * R.layout.fragment_test_ui_section_review and passes the root to bind. bind checks every id in a
 * fixed order and throws on the first one that is missing. Unlike the other bindings here, the
 * root is kept as a plain View with no cast, so any root type is accepted.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

/**
 * The private constructor leaves bind as the only way to build an instance, so each instance has
 * all seventeen views present.
 */
public final class FragmentTestUiSectionReviewBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so getRoot returns whatever view the layout root is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnReviewAll;

  @NonNull
  public final Button btnReviewFlagged;

  @NonNull
  public final Button btnReviewIncomplete;

  @NonNull
  public final ImageView instructionCollapseImg;

  @NonNull
  public final LinearLayout instructionHideShowLY;

  @NonNull
  public final LinearLayout instructionLY;

  @NonNull
  public final ImageView questionCollapseImg;

  @NonNull
  public final LinearLayout questionLY;

  @NonNull
  public final LinearLayout reviewUiNavigation;

  @NonNull
  public final RecyclerView rvReviewQuestionList;

  @NonNull
  public final TextView tvSectionReview;

  @NonNull
  public final TextView tvSectionReviewSummary1;

  @NonNull
  public final TextView tvSectionReviewSummary2;

  @NonNull
  public final TextView tvSectionReviewSummary3;

  @NonNull
  public final TextView tvSectionReviewSummary4;

  @NonNull
  public final TextView tvSectionReviewSummary5;

  @NonNull
  public final TextView tvSectionReviewSummary6;

  /**
   * Stores references only. The parameter order matches the order in which bind checks the ids.
   */
  private FragmentTestUiSectionReviewBinding(@NonNull View rootView, @NonNull Button btnReviewAll,
      @NonNull Button btnReviewFlagged, @NonNull Button btnReviewIncomplete,
      @NonNull ImageView instructionCollapseImg, @NonNull LinearLayout instructionHideShowLY,
      @NonNull LinearLayout instructionLY, @NonNull ImageView questionCollapseImg,
      @NonNull LinearLayout questionLY, @NonNull LinearLayout reviewUiNavigation,
      @NonNull RecyclerView rvReviewQuestionList, @NonNull TextView tvSectionReview,
      @NonNull TextView tvSectionReviewSummary1, @NonNull TextView tvSectionReviewSummary2,
      @NonNull TextView tvSectionReviewSummary3, @NonNull TextView tvSectionReviewSummary4,
      @NonNull TextView tvSectionReviewSummary5, @NonNull TextView tvSectionReviewSummary6) {
    this.rootView = rootView;
    this.btnReviewAll = btnReviewAll;
    this.btnReviewFlagged = btnReviewFlagged;
    this.btnReviewIncomplete = btnReviewIncomplete;
    this.instructionCollapseImg = instructionCollapseImg;
    this.instructionHideShowLY = instructionHideShowLY;
    this.instructionLY = instructionLY;
    this.questionCollapseImg = questionCollapseImg;
    this.questionLY = questionLY;
    this.reviewUiNavigation = reviewUiNavigation;
    this.rvReviewQuestionList = rvReviewQuestionList;
    this.tvSectionReview = tvSectionReview;
    this.tvSectionReviewSummary1 = tvSectionReviewSummary1;
    this.tvSectionReviewSummary2 = tvSectionReviewSummary2;
    this.tvSectionReviewSummary3 = tvSectionReviewSummary3;
    this.tvSectionReviewSummary4 = tvSectionReviewSummary4;
    this.tvSectionReviewSummary5 = tvSectionReviewSummary5;
    this.tvSectionReviewSummary6 = tvSectionReviewSummary6;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same view that was given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentTestUiSectionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestUiSectionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root. Attaching, when asked for,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_ui_section_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestUiSectionReviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Example trace: if only btn_review_flagged is absent, the btn_review_all lookup passes, id is
    // then set to R.id.btn_review_flagged, and the null result breaks out. The message names
    // btn_review_flagged, and none of the fifteen later views are looked up.
    missingId: {
      id = R.id.btn_review_all;
      Button btnReviewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewAll == null) {
        break missingId;
      }

      id = R.id.btn_review_flagged;
      Button btnReviewFlagged = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewFlagged == null) {
        break missingId;
      }

      id = R.id.btn_review_incomplete;
      Button btnReviewIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewIncomplete == null) {
        break missingId;
      }

      id = R.id.instructionCollapseImg;
      ImageView instructionCollapseImg = ViewBindings.findChildViewById(rootView, id);
      if (instructionCollapseImg == null) {
        break missingId;
      }

      id = R.id.instructionHideShowLY;
      LinearLayout instructionHideShowLY = ViewBindings.findChildViewById(rootView, id);
      if (instructionHideShowLY == null) {
        break missingId;
      }

      id = R.id.instructionLY;
      LinearLayout instructionLY = ViewBindings.findChildViewById(rootView, id);
      if (instructionLY == null) {
        break missingId;
      }

      id = R.id.questionCollapseImg;
      ImageView questionCollapseImg = ViewBindings.findChildViewById(rootView, id);
      if (questionCollapseImg == null) {
        break missingId;
      }

      id = R.id.questionLY;
      LinearLayout questionLY = ViewBindings.findChildViewById(rootView, id);
      if (questionLY == null) {
        break missingId;
      }

      id = R.id.reviewUiNavigation;
      LinearLayout reviewUiNavigation = ViewBindings.findChildViewById(rootView, id);
      if (reviewUiNavigation == null) {
        break missingId;
      }

      // The RecyclerView is only located here; the binding sets no adapter or layout manager on
      // it.
      id = R.id.rv_review_question_list;
      RecyclerView rvReviewQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewQuestionList == null) {
        break missingId;
      }

      id = R.id.tv_section_review;
      TextView tvSectionReview = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionReview == null) {
        break missingId;
      }

      // The six summary views are checked one after another, so a gap in the numbering, such as a
      // missing summary4, stops at that view and reports it.
      id = R.id.tv_section_review_summary1;
      TextView tvSectionReviewSummary1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionReviewSummary1 == null) {
        break missingId;
      }

      id = R.id.tv_section_review_summary2;
      TextView tvSectionReviewSummary2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionReviewSummary2 == null) {
        break missingId;
      }

      id = R.id.tv_section_review_summary3;
      TextView tvSectionReviewSummary3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionReviewSummary3 == null) {
        break missingId;
      }

      id = R.id.tv_section_review_summary4;
      TextView tvSectionReviewSummary4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionReviewSummary4 == null) {
        break missingId;
      }

      id = R.id.tv_section_review_summary5;
      TextView tvSectionReviewSummary5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionReviewSummary5 == null) {
        break missingId;
      }

      id = R.id.tv_section_review_summary6;
      TextView tvSectionReviewSummary6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionReviewSummary6 == null) {
        break missingId;
      }

      // rootView is passed as given, without a cast, so no root type check happens anywhere in
      // bind.
      return new FragmentTestUiSectionReviewBinding(rootView, btnReviewAll, btnReviewFlagged,
          btnReviewIncomplete, instructionCollapseImg, instructionHideShowLY, instructionLY,
          questionCollapseImg, questionLY, reviewUiNavigation, rvReviewQuestionList,
          tvSectionReview, tvSectionReviewSummary1, tvSectionReviewSummary2,
          tvSectionReviewSummary3, tvSectionReviewSummary4, tvSectionReviewSummary5,
          tvSectionReviewSummary6);
    }
    // id still holds the failed lookup, and getResourceName renders it as a package:type/name
    // string. An id unknown to these resources makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException at bind time, before any caller can read a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
