/*
 * Binds fragment_available_assignment: a ViewPager2, a TabLayout and a TabItem named showcase,
 * inside a LinearLayout root. The root appears twice, through getRoot and through the public
 * llAvailableAssignment field, which bind fills by casting the root. bind checks the pager, then
 * showcase, then the tab layout, and throws naming the first absent id. Both inflate overloads end
 * in bind, and the fields stay fixed for the binding's life.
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

public final class FragmentAvailableAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 evAvailableAssignment;

  /**
   * Refers to the same LinearLayout as rootView; it is set by the cast in bind, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llAvailableAssignment;

  @NonNull
  public final TabItem showcase;

  @NonNull
  public final TabLayout tbAvailableAssignment;

  private FragmentAvailableAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 evAvailableAssignment, @NonNull LinearLayout llAvailableAssignment,
      @NonNull TabItem showcase, @NonNull TabLayout tbAvailableAssignment) {
    this.rootView = rootView;
    this.evAvailableAssignment = evAvailableAssignment;
    this.llAvailableAssignment = llAvailableAssignment;
    this.showcase = showcase;
    this.tbAvailableAssignment = tbAvailableAssignment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. attachToParent true requires a non-null
    // parent, or the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_available_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableAssignmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failed lookup can be named below.
    int id;
    // Any failed lookup leaves the block with id naming that view. Which id is reported therefore
    // depends on this order of checks.
    missingId: {
      id = R.id.ev_available_assignment;
      ViewPager2 evAvailableAssignment = ViewBindings.findChildViewById(rootView, id);
      if (evAvailableAssignment == null) {
        break missingId;
      }

      // Cast rather than looked up because it is the root, which the child lookups do not search.
      // Since this sits after the pager lookup, a missing pager is reported before a wrongly typed
      // root can raise ClassCastException.
      LinearLayout llAvailableAssignment = (LinearLayout) rootView;

      // Resolved by the same id R.id.showcase that FragmentAssignmentHistoryBinding uses, but only
      // within this root.
      id = R.id.showcase;
      TabItem showcase = ViewBindings.findChildViewById(rootView, id);
      if (showcase == null) {
        break missingId;
      }

      id = R.id.tb_available_assignment;
      TabLayout tbAvailableAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tbAvailableAssignment == null) {
        break missingId;
      }

      // rootView is cast again here, so both root fields hold the same LinearLayout.
      return new FragmentAvailableAssignmentBinding((LinearLayout) rootView, evAvailableAssignment,
          llAvailableAssignment, showcase, tbAvailableAssignment);
    }
    // For example, if the pager is found but showcase is not, the message names showcase and the
    // tab layout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
