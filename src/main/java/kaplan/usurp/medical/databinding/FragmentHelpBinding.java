/*
 * Binds the fragment_help layout, a ConstraintLayout root with one required WebView, to typed
 * fields. inflate builds the tree and defers to bind, which resolves the web view once and throws
 * a NullPointerException naming the id if it is absent.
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

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView helpWebview;

  private FragmentHelpBinding(@NonNull ConstraintLayout rootView, @NonNull WebView helpWebview) {
    this.rootView = rootView;
    this.helpWebview = helpWebview;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens separately below. If the
    // flag is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.help_webview;
      WebView helpWebview = ViewBindings.findChildViewById(rootView, id);
      if (helpWebview == null) {
        break missingId;
      }

      // This line is reached only when the web view was found, and the cast requires a
      // ConstraintLayout root.
      return new FragmentHelpBinding((ConstraintLayout) rootView, helpWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
