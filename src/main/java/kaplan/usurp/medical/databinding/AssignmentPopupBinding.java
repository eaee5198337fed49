/*
 * Binds a popup layout rooted at a CardView to its OK button, close image and three text views.
 * inflate creates the tree and hands its root to bind. bind finds the five children by ID in a
 * fixed order and constructs the binding only when all of them exist. Otherwise it throws, naming
 * the first absent ID.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class AssignmentPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Typed as TextView, so the element with ID viewAssignment must be a TextView or a subclass. Any
   * other type makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final TextView viewAssignment;

  /**
   * Private, so only bind creates instances, and each argument has already passed its null check.
   */
  private AssignmentPopupBinding(@NonNull CardView rootView, @NonNull Button btnOk,
      @NonNull ImageView ivClose, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView viewAssignment) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.viewAssignment = viewAssignment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the CardView root itself. Attaching,
    // if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.assignment_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Order is btnOk, ivClose, textOne, textTwo, viewAssignment. With textOne and viewAssignment
    // both missing, the break comes at textOne and that name is reported.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.viewAssignment;
      TextView viewAssignment = ViewBindings.findChildViewById(rootView, id);
      if (viewAssignment == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root element is not a CardView.
      return new AssignmentPopupBinding((CardView) rootView, btnOk, ivClose, textOne, textTwo,
          viewAssignment);
    }
    // id still holds the ID whose lookup failed, because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
