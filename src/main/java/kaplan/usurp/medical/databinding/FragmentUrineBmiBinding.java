/*
 * Binds the fragment_urine_bmi layout, whose root FrameLayout holds one required WebView. inflate
 * builds the tree and passes it to bind. bind finds the WebView by id and throws if it is absent,
 * so a returned binding always has both references set.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class FragmentUrineBmiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webViewCerebrospinal;

  private FragmentUrineBmiBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webViewCerebrospinal) {
    this.rootView = rootView;
    this.webViewCerebrospinal = webViewCerebrospinal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrineBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root comes back detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrineBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled here rather than by the inflater. With attachToParent true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_urine_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrineBmiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.webView_cerebrospinal;
      WebView webViewCerebrospinal = ViewBindings.findChildViewById(rootView, id);
      if (webViewCerebrospinal == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new FragmentUrineBmiBinding((FrameLayout) rootView, webViewCerebrospinal);
    }
    // Only one view is checked, so id here is always R.id.webView_cerebrospinal and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
