/*
 * Binds fragment_blood, a FrameLayout root holding one WebView. bind finds that single child by id
 * and throws, naming the id, if it is absent.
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

public final class FragmentBloodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webViewBlood;

  private FragmentBloodBinding(@NonNull FrameLayout rootView, @NonNull WebView webViewBlood) {
    this.rootView = rootView;
    this.webViewBlood = webViewBlood;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root is returned; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_blood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after the block can still read it. Here it
    // can only ever hold R.id.webView_blood.
    int id;
    missingId: {
      id = R.id.webView_blood;
      WebView webViewBlood = ViewBindings.findChildViewById(rootView, id);
      if (webViewBlood == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentBloodBinding((FrameLayout) rootView, webViewBlood);
    }
    // The message names the web view's full resource name, the only lookup that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
