/*
 * Wraps one inflated taxonomy row layout and gives typed references to its seventeen child views
 * plus its LinearLayout root. Callers either use one of the two inflate methods, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up every required child in a
 * fixed order and builds an instance only when all of them are found. The first absent child
 * aborts with an exception that names it, so a half-filled binding is never returned.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

/**
 * Every public view field is final and set once by the private constructor, so a binding's
 * references never change; a new row needs a new binding from bind.
 */
public final class McatTaxonomyRowitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView expandSt;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final RelativeLayout stLayoutBar;

  @NonNull
  public final LinearLayout subtopicButton;

  @NonNull
  public final TextView tvCorrectPercent;

  @NonNull
  public final TextView tvEasyQuestions;

  @NonNull
  public final TextView tvHardQuestions;

  @NonNull
  public final TextView tvMediumQuestions;

  @NonNull
  public final TextView tvNoCorrect;

  @NonNull
  public final TextView tvNoFlagged;

  @NonNull
  public final TextView tvNoIncorrect;

  @NonNull
  public final TextView tvSubtopic;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final LinearLayout typeName;

  /**
   * Only bind calls this, and only after it has checked that every argument is non-null; the
   * constructor itself just stores the references.
   */
  private McatTaxonomyRowitemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView expandSt, @NonNull LinearLayout linearDetails,
      @NonNull ProgressBar progressHorizontal, @NonNull RelativeLayout stLayoutBar,
      @NonNull LinearLayout subtopicButton, @NonNull TextView tvCorrectPercent,
      @NonNull TextView tvEasyQuestions, @NonNull TextView tvHardQuestions,
      @NonNull TextView tvMediumQuestions, @NonNull TextView tvNoCorrect,
      @NonNull TextView tvNoFlagged, @NonNull TextView tvNoIncorrect, @NonNull TextView tvSubtopic,
      @NonNull TextView tvTypeName, @NonNull TextView tvUsed, @NonNull LinearLayout typeName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.expandSt = expandSt;
    this.linearDetails = linearDetails;
    this.progressHorizontal = progressHorizontal;
    this.stLayoutBar = stLayoutBar;
    this.subtopicButton = subtopicButton;
    this.tvCorrectPercent = tvCorrectPercent;
    this.tvEasyQuestions = tvEasyQuestions;
    this.tvHardQuestions = tvHardQuestions;
    this.tvMediumQuestions = tvMediumQuestions;
    this.tvNoCorrect = tvNoCorrect;
    this.tvNoFlagged = tvNoFlagged;
    this.tvNoIncorrect = tvNoIncorrect;
    this.tvSubtopic = tvSubtopic;
    this.tvTypeName = tvTypeName;
    this.tvUsed = tvUsed;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McatTaxonomyRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McatTaxonomyRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, because inflating with true returns the
    // parent instead of the new root, and bind needs the new root. The parent is still passed so
    // the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.mcat_taxonomy_rowitem, parent, false);
    // When this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McatTaxonomyRowitemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id on the first
    // view that was not found, and later views are never searched. For example, if both expand_st
    // and tv_used are absent, the search stops at expand_st and only that name appears in the
    // message.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.expand_st;
      ImageView expandSt = ViewBindings.findChildViewById(rootView, id);
      if (expandSt == null) {
        break missingId;
      }

      id = R.id.linear_details;
      LinearLayout linearDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.st_layoutBar;
      RelativeLayout stLayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (stLayoutBar == null) {
        break missingId;
      }

      id = R.id.subtopic_button;
      LinearLayout subtopicButton = ViewBindings.findChildViewById(rootView, id);
      if (subtopicButton == null) {
        break missingId;
      }

      id = R.id.tvCorrectPercent;
      TextView tvCorrectPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPercent == null) {
        break missingId;
      }

      id = R.id.tv_easy_questions;
      TextView tvEasyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyQuestions == null) {
        break missingId;
      }

      id = R.id.tv_hard_questions;
      TextView tvHardQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvHardQuestions == null) {
        break missingId;
      }

      id = R.id.tv_medium_questions;
      TextView tvMediumQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumQuestions == null) {
        break missingId;
      }

      id = R.id.tv_noCorrect;
      TextView tvNoCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCorrect == null) {
        break missingId;
      }

      id = R.id.tv_noFlagged;
      TextView tvNoFlagged = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFlagged == null) {
        break missingId;
      }

      id = R.id.tv_noIncorrect;
      TextView tvNoIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvNoIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_subtopic;
      TextView tvSubtopic = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtopic == null) {
        break missingId;
      }

      id = R.id.tv_typeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.type_name;
      LinearLayout typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new McatTaxonomyRowitemBinding((LinearLayout) rootView, cardView, expandSt,
          linearDetails, progressHorizontal, stLayoutBar, subtopicButton, tvCorrectPercent,
          tvEasyQuestions, tvHardQuestions, tvMediumQuestions, tvNoCorrect, tvNoFlagged,
          tvNoIncorrect, tvSubtopic, tvTypeName, tvUsed, typeName);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, for
    // example one ending in id/tv_noFlagged when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lost or renamed a required id fails here, when it is bound, rather than later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
