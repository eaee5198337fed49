/*
 * Gives typed access to the settings layout's WebView, RecyclerView and TextView, all three of
 * which are required. inflate builds the view tree from R.layout.fragment_settings and passes it
 * to bind. bind checks the three ids in order and throws on the first one that is absent. The root
 * must be a ConstraintLayout.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView authWebPage;

  @NonNull
  public final RecyclerView enrollmentRecycleView;

  @NonNull
  public final TextView tvFreeTrialForSettings;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView authWebPage, @NonNull RecyclerView enrollmentRecycleView,
      @NonNull TextView tvFreeTrialForSettings) {
    this.rootView = rootView;
    this.authWebPage = authWebPage;
    this.enrollmentRecycleView = enrollmentRecycleView;
    this.tvFreeTrialForSettings = tvFreeTrialForSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so this call returns the root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Lookups run authWebPage, then enrollment_recycleView, then tv_free_trial_for_settings. If
    // both the first and the last are missing, only authWebPage is reported, since the first break
    // ends the block.
    missingId: {
      id = R.id.authWebPage;
      WebView authWebPage = ViewBindings.findChildViewById(rootView, id);
      if (authWebPage == null) {
        break missingId;
      }

      id = R.id.enrollment_recycleView;
      RecyclerView enrollmentRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_free_trial_for_settings;
      TextView tvFreeTrialForSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialForSettings == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three views are found, and it fails
      // with ClassCastException for any other root type.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, authWebPage,
          enrollmentRecycleView, tvFreeTrialForSettings);
    }
    // The failed lookup's id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
