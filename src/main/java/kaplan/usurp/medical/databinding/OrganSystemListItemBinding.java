/*
 * Gives typed access to the organ_system_list_item layout, a LinearLayout root holding sixteen
 * required children: a CardView, a ProgressBar, a RelativeLayout, three nested LinearLayouts and
 * ten TextViews. Both inflate overloads create the tree and pass its root to bind, which looks up
 * each child by ID in a fixed order. The constructor runs only when all sixteen lookups succeed.
 * The first failure ends the lookups and throws a NullPointerException carrying that view's
 * resource name.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class OrganSystemListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, not a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * One of three LinearLayout fields, each bound to its own child ID, none of which is the root.
   */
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
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUnused;

  @NonNull
  public final TextView tvUsed;

  /**
   * Not a TextView: typeName is the LinearLayout bound to type_name, while tvTypeName is the
   * TextView bound to tv_typeName.
   */
  @NonNull
  public final LinearLayout typeName;

  /**
   * Private and called only from bind. Its seventeen parameters must stay in the same order as the
   * arguments passed there, because many adjacent ones share the TextView type and a swap would
   * still compile.
   */
  private OrganSystemListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout linearDetails, @NonNull ProgressBar progressHorizontal,
      @NonNull RelativeLayout stLayoutBar, @NonNull LinearLayout subtopicButton,
      @NonNull TextView tvCorrectPercent, @NonNull TextView tvEasyQuestions,
      @NonNull TextView tvHardQuestions, @NonNull TextView tvMediumQuestions,
      @NonNull TextView tvNoCorrect, @NonNull TextView tvNoFlagged,
      @NonNull TextView tvNoIncorrect, @NonNull TextView tvTypeName, @NonNull TextView tvUnused,
      @NonNull TextView tvUsed, @NonNull LinearLayout typeName) {
    this.rootView = rootView;
    this.cardView = cardView;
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
    this.tvTypeName = tvTypeName;
    this.tvUnused = tvUnused;
    this.tvUsed = tvUsed;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganSystemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from the layout itself and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganSystemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. Attaching
    // here instead of in the inflater keeps root pointing at the layout's own root.
    View root = inflater.inflate(R.layout.organ_system_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganSystemListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Every break in this block jumps straight past the return to the code after it, with id
    // holding the last ID assigned.
    missingId: {
      // The card is checked first, so a layout missing several views reports card_view before any
      // other.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // tv_typeName and type_name are separate IDs; finding one says nothing about the other.
      id = R.id.tv_typeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_unused;
      TextView tvUnused = ViewBindings.findChildViewById(rootView, id);
      if (tvUnused == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      // Last check; passing it means all sixteen children are non-null.
      id = R.id.type_name;
      LinearLayout typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new OrganSystemListItemBinding((LinearLayout) rootView, cardView, linearDetails,
          progressHorizontal, stLayoutBar, subtopicButton, tvCorrectPercent, tvEasyQuestions,
          tvHardQuestions, tvMediumQuestions, tvNoCorrect, tvNoFlagged, tvNoIncorrect, tvTypeName,
          tvUnused, tvUsed, typeName);
    }
    // Example: if tv_used and type_name are both absent, fourteen checks pass and the fifteenth
    // breaks with id set to R.id.tv_used. type_name is never searched, so only tv_used appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
