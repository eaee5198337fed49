/*
 * Binds the listheader layout, a LinearLayout root with a required TextView and ImageView. inflate
 * builds the tree and passes it to bind. bind looks up the text first and the image second, stops
 * at the first one absent and throws with its resource name.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class ListheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerMenu;

  @NonNull
  public final ImageView iconimage;

  private ListheaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerMenu,
      @NonNull ImageView iconimage) {
    this.rootView = rootView;
    this.headerMenu = headerMenu;
    this.iconimage = iconimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListheaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.headerMenu;
      TextView headerMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerMenu == null) {
        break missingId;
      }

      id = R.id.iconimage;
      ImageView iconimage = ViewBindings.findChildViewById(rootView, id);
      if (iconimage == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires a LinearLayout root, or
      // ClassCastException is thrown.
      return new ListheaderBinding((LinearLayout) rootView, headerMenu, iconimage);
    }
    // If headerMenu is absent, iconimage is never looked up and the message names only
    // R.id.headerMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
