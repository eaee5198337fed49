/*
 * Binds the animation3d_fragment layout and exposes a RecyclerView and a header TextView, both
 * required. The inflate methods create the view tree and hand it to bind. bind checks bioGrid
 * first and header_text second, and throws on the first one that is missing. The binding only
 * locates the RecyclerView and sets nothing on it.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class Animation3dFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bioGrid;

  @NonNull
  public final TextView headerText;

  private Animation3dFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bioGrid, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.bioGrid = bioGrid;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Animation3dFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Animation3dFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here; attaching happens separately
    // below, and only when requested.
    @NonNull View root = inflater.inflate(R.layout.animation3d_fragment, parent, false);
    // If this is true while parent is null, addView runs on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Animation3dFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // For example, with both views missing, the break after the bioGrid lookup fires first, so the
    // message names bioGrid and header_text is never looked up.
    missingId: {
      id = R.id.bioGrid;
      RecyclerView bioGrid = ViewBindings.findChildViewById(rootView, id);
      if (bioGrid == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a RelativeLayout.
      return new Animation3dFragmentBinding((RelativeLayout) rootView, bioGrid, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
