/*
 * Binds the activity_web_login layout, whose only tracked child is a WebView, to a typed field.
 * The inflate methods build the view tree and pass it to bind, which throws a NullPointerException
 * naming authWebPage_welcome_screen if that WebView is absent.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class ActivityWebLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView authWebPageWelcomeScreen;

  private ActivityWebLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView authWebPageWelcomeScreen) {
    this.rootView = rootView;
    this.authWebPageWelcomeScreen = authWebPageWelcomeScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.activity_web_login, parent, false);
    // If this is true while parent is null, addView runs on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.authWebPage_welcome_screen;
      WebView authWebPageWelcomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (authWebPageWelcomeScreen == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the top view of the bound tree is not a
      // RelativeLayout.
      return new ActivityWebLoginBinding((RelativeLayout) rootView, authWebPageWelcomeScreen);
    }
    // Only the single WebView lookup can break out, so the message always names
    // authWebPage_welcome_screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
