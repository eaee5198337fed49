/*
 * Binds an assignment-list row layout to typed references for thirteen child views and its
 * RelativeLayout root. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each child by resource ID and only then calls the private constructor, so any
 * instance it returns holds every view. If a child is absent, bind throws instead of returning a
 * partly filled binding. Callers read the public final fields and getRoot, and nothing here
 * changes them after construction.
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

import kaplan.usurp.medical.R;

public final class AssignmentItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, which returns it typed
   * as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartQuiz;

  @NonNull
  public final CardView cvOpenAssignment;

  @NonNull
  public final ImageView icPassword;

  @NonNull
  public final ImageView imCompletedTick;

  @NonNull
  public final LinearLayout itemType;

  @NonNull
  public final LinearLayout llDueDate;

  /**
   * Held as RelativeLayout, so the element with ID ll_password_protected must be a RelativeLayout
   * or a subclass. Otherwise the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPasswordProtected;

  @NonNull
  public final TextView tvAssignedQuiz;

  @NonNull
  public final TextView tvAssignedTitle;

  @NonNull
  public final TextView tvDueOn;

  @NonNull
  public final TextView tvPasswordProtected;

  @NonNull
  public final TextView tvQuizName;

  /**
   * Typed as plain View, so a widget of any type carrying the view_divider ID satisfies the
   * lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, either directly or through inflate. bind passes
   * only views it has already checked against null.
   */
  private AssignmentItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStartQuiz,
      @NonNull CardView cvOpenAssignment, @NonNull ImageView icPassword,
      @NonNull ImageView imCompletedTick, @NonNull LinearLayout itemType,
      @NonNull LinearLayout llDueDate, @NonNull RelativeLayout llPasswordProtected,
      @NonNull TextView tvAssignedQuiz, @NonNull TextView tvAssignedTitle,
      @NonNull TextView tvDueOn, @NonNull TextView tvPasswordProtected,
      @NonNull TextView tvQuizName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnStartQuiz = btnStartQuiz;
    this.cvOpenAssignment = cvOpenAssignment;
    this.icPassword = icPassword;
    this.imCompletedTick = imCompletedTick;
    this.itemType = itemType;
    this.llDueDate = llDueDate;
    this.llPasswordProtected = llPasswordProtected;
    this.tvAssignedQuiz = tvAssignedQuiz;
    this.tvAssignedTitle = tvAssignedTitle;
    this.tvDueOn = tvDueOn;
    this.tvPasswordProtected = tvPasswordProtected;
    this.tvQuizName = tvQuizName;
    this.viewDivider = viewDivider;
  }

  /**
   * Covariant return: callers get the RelativeLayout type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams.
   * The caller must add the root to a container itself.
   */
  @NonNull
  public static AssignmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent. The
    // parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.assignment_item, parent, false);
    // Attaching happens by hand after inflation. parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView through ViewBindings.findChildViewById. id is
   * reassigned before every lookup, so on a break it holds the ID that failed.
   */
  @NonNull
  public static AssignmentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Labeled block: the return at its end is reached only when all thirteen lookups succeed, and
    // any break skips straight to the throw below.
    missingId: {
      // Checks run in the order written. If both tv_due_on and tv_quiz_name are absent, the break
      // happens at tv_due_on and that name is the one reported.
      id = R.id.btn_start_quiz;
      Button btnStartQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnStartQuiz == null) {
        break missingId;
      }

      id = R.id.cv_open_assignment;
      CardView cvOpenAssignment = ViewBindings.findChildViewById(rootView, id);
      if (cvOpenAssignment == null) {
        break missingId;
      }

      id = R.id.ic_password;
      ImageView icPassword = ViewBindings.findChildViewById(rootView, id);
      if (icPassword == null) {
        break missingId;
      }

      id = R.id.im_completedTick;
      ImageView imCompletedTick = ViewBindings.findChildViewById(rootView, id);
      if (imCompletedTick == null) {
        break missingId;
      }

      id = R.id.item_type;
      LinearLayout itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.ll_due_date;
      LinearLayout llDueDate = ViewBindings.findChildViewById(rootView, id);
      if (llDueDate == null) {
        break missingId;
      }

      id = R.id.ll_password_protected;
      RelativeLayout llPasswordProtected = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordProtected == null) {
        break missingId;
      }

      id = R.id.tv_assigned_quiz;
      TextView tvAssignedQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedQuiz == null) {
        break missingId;
      }

      id = R.id.tv_assigned_title;
      TextView tvAssignedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedTitle == null) {
        break missingId;
      }

      id = R.id.tv_due_on;
      TextView tvDueOn = ViewBindings.findChildViewById(rootView, id);
      if (tvDueOn == null) {
        break missingId;
      }

      id = R.id.tv_password_protected;
      TextView tvPasswordProtected = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordProtected == null) {
        break missingId;
      }

      id = R.id.tv_quiz_name;
      TextView tvQuizName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Another root type throws a
      // ClassCastException here even after every child was found.
      return new AssignmentItemBinding((RelativeLayout) rootView, btnStartQuiz, cvOpenAssignment,
          icPassword, imCompletedTick, itemType, llDueDate, llPasswordProtected, tvAssignedQuiz,
          tvAssignedTitle, tvDueOn, tvPasswordProtected, tvQuizName, viewDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException rather than returning null, which keeps
    // the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
