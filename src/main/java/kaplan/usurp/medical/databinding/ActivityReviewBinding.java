/*
 * Binds the review layout: a RelativeLayout root holding an app bar, a toolbar, a title text view
 * and an included section bound through FragmentQuizReviewBinding. bind resolves the included view
 * first and wraps it in its own binding, then checks the toolbar views. It throws naming the first
 * ID it can't find.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kaplan.usurp.medical.R;

public final class ActivityReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view. The ll_review child is passed to
   * FragmentQuizReviewBinding.bind, and the resulting object is stored here.
   */
  @NonNull
  public final FragmentQuizReviewBinding llReview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppBarLayout topBar;

  private ActivityReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentQuizReviewBinding llReview, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.llReview = llReview;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_review;
      // Looked up as a plain View, so no cast happens here. The nested bind receives the view as
      // it is.
      View llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }
      // Runs before the toolbar checks, so anything the nested bind throws surfaces ahead of a
      // missing toolbar, toolbar_title or topBar.
      FragmentQuizReviewBinding binding_llReview = FragmentQuizReviewBinding.bind(llReview);

      id = R.id.toolbar;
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

      // The root is cast to RelativeLayout. A root of another class throws ClassCastException only
      // after every lookup has succeeded.
      return new ActivityReviewBinding((RelativeLayout) rootView, binding_llReview, toolbar,
          toolbarTitle, topBar);
    }
    // Only a break reaches this line, so an exception thrown inside the nested bind propagates
    // unchanged and never produces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
