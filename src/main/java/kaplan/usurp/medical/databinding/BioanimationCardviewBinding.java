/*
 * Binds a card layout rooted at a CardView to a title text, a divider view and a thumbnail image.
 * inflate produces the tree and passes its root to bind. bind resolves the three children and
 * either builds the binding or throws, naming the first missing ID.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class BioanimationCardviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentTitle;

  /**
   * Typed as plain View, so whatever widget carries the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private BioanimationCardviewBinding(@NonNull CardView rootView, @NonNull TextView contentTitle,
      @NonNull View divider, @NonNull ImageView imgThumbnail) {
    this.rootView = rootView;
    this.contentTitle = contentTitle;
    this.divider = divider;
    this.imgThumbnail = imgThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BioanimationCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BioanimationCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the CardView root is returned. addView then attaches it only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bioanimation_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BioanimationCardviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Checked in the order content_title, divider, img_thumbnail. If divider and img_thumbnail are
    // both absent, divider is the one reported.
    missingId: {
      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView.
      return new BioanimationCardviewBinding((CardView) rootView, contentTitle, divider,
          imgThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
