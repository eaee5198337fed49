/*
 * Gives typed access to the views of R.layout.performance_card_sub_topic. inflate creates the tree
 * and calls bind, which uses the root LinearLayout as layoutCollapsed and looks up three required
 * descendants by ID. If any of them is absent, bind throws, naming the first missing ID.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class PerformanceCardSubTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCollapsed;

  @NonNull
  public final ImageView openArrow;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final TextView tvPercentageValueCollapsed;

  /**
   * Private, so every instance comes from bind with all views already found.
   */
  private PerformanceCardSubTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCollapsed, @NonNull ImageView openArrow,
      @NonNull TextView topicName, @NonNull TextView tvPercentageValueCollapsed) {
    this.rootView = rootView;
    this.layoutCollapsed = layoutCollapsed;
    this.openArrow = openArrow;
    this.topicName = topicName;
    this.tvPercentageValueCollapsed = tvPercentageValueCollapsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceCardSubTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceCardSubTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false supplies layout params only. addView attaches
    // the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.performance_card_sub_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceCardSubTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup that can break, so the error path always has the ID of the
    // view that was not found.
    missingId: {
      // The first step casts the root. A root that is not a LinearLayout throws ClassCastException
      // here, before any ID is searched and without the missing-view message.
      LinearLayout layoutCollapsed = (LinearLayout) rootView;

      id = R.id.openArrow;
      ImageView openArrow = ViewBindings.findChildViewById(rootView, id);
      if (openArrow == null) {
        break missingId;
      }

      id = R.id.topic_name;
      TextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      id = R.id.tv_percentageValue_collapsed;
      TextView tvPercentageValueCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageValueCollapsed == null) {
        break missingId;
      }

      return new PerformanceCardSubTopicBinding((LinearLayout) rootView, layoutCollapsed, openArrow,
          topicName, tvPercentageValueCollapsed);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
