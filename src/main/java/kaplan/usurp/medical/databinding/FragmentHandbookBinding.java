/*
 * Wraps the fragment_handbook layout, a LinearLayout root holding a toolbar, a PDF viewer and a
 * text view, in typed fields so callers need no findViewById calls. Either inflate overload builds
 * the view tree and passes it to bind, which looks up each child once and builds the instance.
 * bind also accepts a tree inflated elsewhere. All three child fields are required, so a layout
 * lacking any of them fails in bind with an exception rather than leaving a null field.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import kaplan.usurp.medical.R;

public final class FragmentHandbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar handbookToolbar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvHandbook;

  private FragmentHandbookBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar handbookToolbar, @NonNull PDFView pdfView, @NonNull TextView tvHandbook) {
    this.rootView = rootView;
    this.handbookToolbar = handbookToolbar;
    this.pdfView = pdfView;
    this.tvHandbook = tvHandbook;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView call below does the attaching.
    // If attachToParent is true and parent is null, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_handbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandbookBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.handbook_toolbar;
      Toolbar handbookToolbar = ViewBindings.findChildViewById(rootView, id);
      if (handbookToolbar == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_handbook;
      TextView tvHandbook = ViewBindings.findChildViewById(rootView, id);
      if (tvHandbook == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentHandbookBinding((LinearLayout) rootView, handbookToolbar, pdfView,
          tvHandbook);
    }
    // After a break, id still holds the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
