/*
 * Binds fragment_assignment_history: a ViewPager2, a TabLayout and a TabItem named showcase, under
 * a LinearLayout root. Both inflate overloads end in bind. bind resolves the three ids in a fixed
 * order (pager, tab item, tab layout) and returns a binding only when every lookup succeeds. The
 * first id not found is named in a NullPointerException, and a root of another type fails on the
 * cast.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import kaplan.usurp.medical.R;

public final class FragmentAssignmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 evAssignmentHistory;

  /**
   * Found by R.id.showcase, the same id FragmentAvailableAssignmentBinding uses. Each bind
   * searches only the root it is given, so the two lookups stay separate.
   */
  @NonNull
  public final TabItem showcase;

  @NonNull
  public final TabLayout tbAssignmentHistory;

  private FragmentAssignmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 evAssignmentHistory, @NonNull TabItem showcase,
      @NonNull TabLayout tbAssignmentHistory) {
    this.rootView = rootView;
    this.evAssignmentHistory = evAssignmentHistory;
    this.showcase = showcase;
    this.tbAssignmentHistory = tbAssignmentHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. The parent, if any, only shapes layout
    // params until it is attached below.
    View root = inflater.inflate(R.layout.fragment_assignment_history, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failed lookup can be named below.
    int id;
    // Because the pager is checked first, a layout missing both the pager and the tab layout
    // reports only ev_assignment_history.
    missingId: {
      id = R.id.ev_assignment_history;
      ViewPager2 evAssignmentHistory = ViewBindings.findChildViewById(rootView, id);
      if (evAssignmentHistory == null) {
        break missingId;
      }

      id = R.id.showcase;
      TabItem showcase = ViewBindings.findChildViewById(rootView, id);
      if (showcase == null) {
        break missingId;
      }

      id = R.id.tb_assignment_history;
      TabLayout tbAssignmentHistory = ViewBindings.findChildViewById(rootView, id);
      if (tbAssignmentHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAssignmentHistoryBinding((LinearLayout) rootView, evAssignmentHistory,
          showcase, tbAssignmentHistory);
    }
    // For example, if the pager and tab item are found but the tab layout is not, id holds
    // R.id.tb_assignment_history and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
