/*
 * Binds the sub-topic review layout: inflate builds it from R.layout.activity_sub_topic_review,
 * then bind looks up a RecyclerView, a Toolbar and an AppBarLayout, in that order, under a
 * LinearLayout root. All three are required. The first one not found stops the lookups and makes
 * bind throw NullPointerException naming it, so a partly filled binding is never returned.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kaplan.usurp.medical.R;

public final class ActivitySubTopicReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerListview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topBar;

  private ActivitySubTopicReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerListview, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout topBar) {
    this.rootView = rootView;
    this.recyclerListview = recyclerListview;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubTopicReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubTopicReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView. A null parent combined with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_sub_topic_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubTopicReviewBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so the value at a break is the id that was not found.
    int id;
    missingId: {
      id = R.id.recycler_listview;
      RecyclerView recyclerListview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySubTopicReviewBinding((LinearLayout) rootView, recyclerListview, toolbar,
          topBar);
    }
    // Example: with only the toolbar absent, the second check breaks with id set to R.id.toolbar,
    // and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
