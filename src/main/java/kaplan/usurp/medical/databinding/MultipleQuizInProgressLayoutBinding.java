/*
 * Binds the multiple_quiz_in_progress_layout screen, a ConstraintLayout holding a frame container,
 * a RecyclerView for in-progress quizzes and a top app bar with a toolbar and title. The inflate
 * overloads create the tree and hand its root to bind. bind finds all five children, then wraps
 * them with the root, or throws with the resource name of the first child it cannot find.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kaplan.usurp.medical.R;

public final class MultipleQuizInProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout under the id in_progress_quiz_frame_container, exposed for callers to place
   * content into.
   */
  @NonNull
  public final FrameLayout inProgressQuizFrameContainer;

  /**
   * The list view for in-progress quizzes. It has no adapter here, so callers must set one before
   * it shows rows.
   */
  @NonNull
  public final RecyclerView multiQuizInProgressRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppBarLayout topBar;

  private MultipleQuizInProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout inProgressQuizFrameContainer,
      @NonNull RecyclerView multiQuizInProgressRecyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.inProgressQuizFrameContainer = inProgressQuizFrameContainer;
    this.multiQuizInProgressRecyclerView = multiQuizInProgressRecyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleQuizInProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleQuizInProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the ConstraintLayout root, not the parent, because attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.multiple_quiz_in_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleQuizInProgressLayoutBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // The checks run in order: frame container, RecyclerView, toolbar, toolbar title, app bar. If
    // the toolbar and the app bar are both missing, id is left at R.id.toolbar, so only the
    // toolbar is named in the error.
    missingId: {
      id = R.id.in_progress_quiz_frame_container;
      FrameLayout inProgressQuizFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (inProgressQuizFrameContainer == null) {
        break missingId;
      }

      id = R.id.multi_quiz_in_progress_recyclerView;
      RecyclerView multiQuizInProgressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiQuizInProgressRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx appcompat Toolbar, so a framework Toolbar under this id would make
      // the assignment fail with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topBar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Every child was found at this point. The root cast requires a ConstraintLayout and throws
      // ClassCastException for any other class.
      return new MultipleQuizInProgressLayoutBinding((ConstraintLayout) rootView,
          inProgressQuizFrameContainer, multiQuizInProgressRecyclerView, toolbar, toolbarTitle,
          topBar);
    }
    // The failing id is turned into its resource name so the exception message points at the
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
