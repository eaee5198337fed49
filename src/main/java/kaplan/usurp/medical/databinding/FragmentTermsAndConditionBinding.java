/*
 * Binds the terms layout, which holds a WebView and an included progress bar layout. The included
 * layout is exposed as its own LayoutProgressBarBinding rather than as a plain view. bind finds
 * the included root by id and binds it through LayoutProgressBarBinding.bind, then finds the
 * WebView. It throws with the id of the first required view that is absent.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class FragmentTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding; the included layout's views are reached through it, not as fields of this
   * class.
   */
  @NonNull
  public final LayoutProgressBarBinding progressIndicatorTerms;

  @NonNull
  public final WebView tcWebView;

  private FragmentTermsAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProgressBarBinding progressIndicatorTerms, @NonNull WebView tcWebView) {
    this.rootView = rootView;
    this.progressIndicatorTerms = progressIndicatorTerms;
    this.tcWebView = tcWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.progress_indicator_terms;
      // Looked up as a plain View and handed whole to the nested bind.
      View progressIndicatorTerms = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorTerms == null) {
        break missingId;
      }
      // The nested bind runs before tcWebView is checked, so any failure it raises comes ahead of
      // a missing tcWebView.
      LayoutProgressBarBinding binding_progressIndicatorTerms = LayoutProgressBarBinding.bind(progressIndicatorTerms);

      id = R.id.tcWebView;
      WebView tcWebView = ViewBindings.findChildViewById(rootView, id);
      if (tcWebView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, and stores the nested binding rather than the raw
      // included view.
      return new FragmentTermsAndConditionBinding((ConstraintLayout) rootView,
          binding_progressIndicatorTerms, tcWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
