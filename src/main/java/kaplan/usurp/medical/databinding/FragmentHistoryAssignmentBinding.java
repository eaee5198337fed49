/*
 * Binds the fragment_history_assignment layout, a LinearLayout root holding a TabLayout and an
 * ExtendableViewPager, to typed fields. inflate produces the tree and hands it to bind, which
 * looks up the pager first and the tabs second and builds the binding only if both exist. The
 * binding only holds the references and does not link the tabs to the pager.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import kaplan.usurp.medical.R;
import kaplan.usurp.medical.utils.ExtendableViewPager;

public final class FragmentHistoryAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendableViewPager evAvailableAssignment;

  @NonNull
  public final TabLayout tbAvailableAssignment;

  private FragmentHistoryAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendableViewPager evAvailableAssignment,
      @NonNull TabLayout tbAvailableAssignment) {
    this.rootView = rootView;
    this.evAvailableAssignment = evAvailableAssignment;
    this.tbAvailableAssignment = tbAvailableAssignment;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and addView below does the attaching. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryAssignmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both views absent, the message names
      // ev_available_assignment, because bind stops there.
      id = R.id.ev_available_assignment;
      ExtendableViewPager evAvailableAssignment = ViewBindings.findChildViewById(rootView, id);
      if (evAvailableAssignment == null) {
        break missingId;
      }

      id = R.id.tb_available_assignment;
      TabLayout tbAvailableAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tbAvailableAssignment == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentHistoryAssignmentBinding((LinearLayout) rootView, evAvailableAssignment,
          tbAvailableAssignment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
