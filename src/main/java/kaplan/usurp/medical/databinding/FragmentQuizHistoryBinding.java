/*
 * Binds the views of the quiz-history layout to typed fields, so a screen can reach them without
 * doing its own lookups. Either inflate overload inflates R.layout.fragment_quiz_history and hands
 * the new tree to bind. bind looks up each required child by id, checks them in a fixed order, and
 * builds the instance only when all of them are found. The root must be a SwipeRefreshLayout, and
 * that one object is both what getRoot returns and the swipeDownRefresh field. A missing view ends
 * in a NullPointerException naming its resource.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class FragmentQuizHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same object as swipeDownRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final Spinner filterSpinner;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final ProgressBar quizHistoryProgressBar;

  @NonNull
  public final RecyclerView quizHistoryView;

  @NonNull
  public final SwipeRefreshLayout swipeDownRefresh;

  @NonNull
  public final TextView tvCreateQuizStarted;

  @NonNull
  public final TextView tvQuizNotTaken;

  private FragmentQuizHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout filterLayout, @NonNull Spinner filterSpinner,
      @NonNull ScrollView mScrollView, @NonNull ProgressBar quizHistoryProgressBar,
      @NonNull RecyclerView quizHistoryView, @NonNull SwipeRefreshLayout swipeDownRefresh,
      @NonNull TextView tvCreateQuizStarted, @NonNull TextView tvQuizNotTaken) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.filterSpinner = filterSpinner;
    this.mScrollView = mScrollView;
    this.quizHistoryProgressBar = quizHistoryProgressBar;
    this.quizHistoryView = quizHistoryView;
    this.swipeDownRefresh = swipeDownRefresh;
    this.tvCreateQuizStarted = tvCreateQuizStarted;
    this.tvQuizNotTaken = tvQuizNotTaken;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, while a non-null parent still
    // supplies layout parameters; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quiz_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizHistoryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each failed check breaks out of this block to the throw below, and control reaches the
    // return only when every required lookup succeeds. Views are checked in a fixed order: if
    // filterLayout is found but filterSpinner is not, id is left at R.id.filterSpinner and later
    // views are never searched.
    missingId: {
      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterSpinner;
      Spinner filterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinner == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.quiz_history_progress_bar;
      ProgressBar quizHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quizHistoryProgressBar == null) {
        break missingId;
      }

      id = R.id.quiz_history_view;
      RecyclerView quizHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (quizHistoryView == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is cast rather than looked up, because
      // findChildViewById searches only the root's descendants; a root of any other type throws
      // ClassCastException here.
      SwipeRefreshLayout swipeDownRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_create_quiz_started;
      TextView tvCreateQuizStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateQuizStarted == null) {
        break missingId;
      }

      id = R.id.tv_quiz_not_taken;
      TextView tvQuizNotTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizNotTaken == null) {
        break missingId;
      }

      return new FragmentQuizHistoryBinding((SwipeRefreshLayout) rootView, filterLayout,
          filterSpinner, mScrollView, quizHistoryProgressBar, quizHistoryView, swipeDownRefresh,
          tvCreateQuizStarted, tvQuizNotTaken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
