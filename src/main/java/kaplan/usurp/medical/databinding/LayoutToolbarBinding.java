/*
 * Binds the layout_toolbar layout to typed fields. bind finds the back-arrow image, the title text
 * and the Toolbar in that order, throwing with the first missing view's resource name. It also
 * uses the FrameLayout root itself as toolbarLoginLayout. Either inflate overload builds the tree
 * and hands it to bind.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewToolbarBackArrow;

  @NonNull
  public final TextView textViewToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final FrameLayout toolbarLoginLayout;

  private LayoutToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewToolbarBackArrow, @NonNull TextView textViewToolbarTitle,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarLoginLayout) {
    this.rootView = rootView;
    this.imageViewToolbarBackArrow = imageViewToolbarBackArrow;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.toolbar = toolbar;
    this.toolbarLoginLayout = toolbarLoginLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root rather than parent, which bind
    // needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.image_view_toolbar_back_arrow;
      ImageView imageViewToolbarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolbarBackArrow == null) {
        break missingId;
      }

      id = R.id.text_view_toolbar_title;
      TextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is reused rather than searched for, since findChildViewById looks only among the
      // root's descendants. No null check is needed; a root that is not a FrameLayout throws
      // ClassCastException instead of reaching the missing-view error.
      FrameLayout toolbarLoginLayout = (FrameLayout) rootView;

      return new LayoutToolbarBinding((FrameLayout) rootView, imageViewToolbarBackArrow,
          textViewToolbarTitle, toolbar, toolbarLoginLayout);
    }
    // id names whichever of the three lookups returned null. For example, if the title is absent,
    // the back arrow was found and toolbar was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
