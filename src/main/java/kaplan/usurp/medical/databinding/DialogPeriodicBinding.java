/*
 * Binds the dialog_periodic layout, a FrameLayout root around one required WebView. inflate
 * creates the views from the layout resource, adds them to the given parent when asked, then hands
 * the root to bind. bind resolves the WebView by ID and throws a NullPointerException naming the
 * ID if it is missing.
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

public final class DialogPeriodicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView periodicTableContainer;

  private DialogPeriodicBinding(@NonNull FrameLayout rootView,
      @NonNull WebView periodicTableContainer) {
    this.rootView = rootView;
    this.periodicTableContainer = periodicTableContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeriodicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeriodicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_periodic, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeriodicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.periodicTableContainer;
      // The lookup searches the root's descendants and casts the result to WebView. A view with
      // this ID but of another type fails with ClassCastException rather than the missing-view
      // error.
      WebView periodicTableContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodicTableContainer == null) {
        break missingId;
      }

      return new DialogPeriodicBinding((FrameLayout) rootView, periodicTableContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
