/*
 * Binds the recyclerlist layout, a RelativeLayout root with a LinearLayout, a RecyclerView and a
 * ProgressBar below it. inflate builds the layout and calls bind. bind checks the three ids in
 * order and either builds the binding or throws, naming the first id it could not find, so each
 * public field is non-null.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class RecyclerlistBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, this root is a RelativeLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout progressLoading;

  @NonNull
  public final RecyclerView recyclerListview;

  @NonNull
  public final ProgressBar reviewProgressbar;

  private RecyclerlistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout progressLoading, @NonNull RecyclerView recyclerListview,
      @NonNull ProgressBar reviewProgressbar) {
    this.rootView = rootView;
    this.progressLoading = progressLoading;
    this.recyclerListview = recyclerListview;
    this.reviewProgressbar = reviewProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated RelativeLayout itself; attaching
    // happens below.
    View root = inflater.inflate(R.layout.recyclerlist, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both progressLoading and review_progressbar are missing, only progressLoading is
    // reported, because it is checked first and the block is left at once.
    missingId: {
      id = R.id.progressLoading;
      LinearLayout progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.recycler_listview;
      RecyclerView recyclerListview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListview == null) {
        break missingId;
      }

      id = R.id.review_progressbar;
      ProgressBar reviewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (reviewProgressbar == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root throws ClassCastException here.
      return new RecyclerlistBinding((RelativeLayout) rootView, progressLoading, recyclerListview,
          reviewProgressbar);
    }
    // getResourceName gives a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
