/*
 * Inflates the activity_bio_digital layout, whose root view is itself a WebView, and exposes that
 * one view both as the binding root and as bioWebView.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kaplan.usurp.medical.R;

public final class ActivityBioDigitalBinding implements ViewBinding {
  /**
   * The root view of this binding
   */
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView bioWebView;

  private ActivityBioDigitalBinding(@NonNull final WebView rootView,
      @NonNull final WebView bioWebView) {
    this.rootView = rootView;
    this.bioWebView = bioWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBioDigitalBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBioDigitalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false makes the call return the inflated view rather than the parent,
    // while parent still supplies layout parameters; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_bio_digital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBioDigitalBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is needed: the root is cast to WebView, and a root of any other type throws
    // ClassCastException.
    final WebView bioWebView = (WebView) rootView;
    return new ActivityBioDigitalBinding((WebView) rootView, bioWebView);
  }
}
