/*
 * Binds the dialog_custom_loader layout, giving typed access to its loading text and progress bar
 * beneath a LinearLayout root. inflate creates the view tree and passes its root to bind. bind
 * finds both children in order and builds the binding only when neither is missing.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class DialogCustomLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingTT;

  @NonNull
  public final ProgressBar progressBar;

  private DialogCustomLoaderBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingTT,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingTT = loadingTT;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no container layout parameters; the
    // caller adds it where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens separately, so
    // bind receives the root and not the parent.
    View root = inflater.inflate(R.layout.dialog_custom_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLoaderBinding bind(@NonNull View rootView) {
    int id;
    // loadingTT is checked before progressBar, so if both are missing the exception names
    // loadingTT.
    missingId: {
      id = R.id.loadingTT;
      TextView loadingTT = ViewBindings.findChildViewById(rootView, id);
      if (loadingTT == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both children are known to be non-null here, so the binding is never built with a missing
      // view.
      return new DialogCustomLoaderBinding((LinearLayout) rootView, loadingTT, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
