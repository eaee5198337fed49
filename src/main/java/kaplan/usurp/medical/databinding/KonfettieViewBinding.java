/*
 * Binds the konfettie_view layout: a ConstraintLayout root holding a button, an image, two text
 * views and a KonfettiView from the konfetti library. inflate creates the tree, adds it to a
 * parent when asked, and passes it to bind. bind looks up the five children in a fixed order and
 * stops at the first one missing, naming it by resource name in a NullPointerException. Only a
 * fully resolved tree yields a binding, and its fields are final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class KonfettieViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button butGoToDashboard;

  @NonNull
  public final ImageView ivConeConfetti;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvPracticedCard;

  @NonNull
  public final KonfettiView viewKonfetti;

  private KonfettieViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button butGoToDashboard, @NonNull ImageView ivConeConfetti,
      @NonNull TextView tvCongrats, @NonNull TextView tvPracticedCard,
      @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.butGoToDashboard = butGoToDashboard;
    this.ivConeConfetti = ivConeConfetti;
    this.tvCongrats = tvCongrats;
    this.tvPracticedCard = tvPracticedCard;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KonfettieViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root comes back detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KonfettieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The addView below runs only on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.konfettie_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KonfettieViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run button, cone image, congrats text, practiced-card text, then confetti
      // view; this order decides which id a failure reports.
      id = R.id.but_go_to_dashboard;
      Button butGoToDashboard = ViewBindings.findChildViewById(rootView, id);
      if (butGoToDashboard == null) {
        break missingId;
      }

      id = R.id.iv_cone_confetti;
      ImageView ivConeConfetti = ViewBindings.findChildViewById(rootView, id);
      if (ivConeConfetti == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tv_practiced_card;
      TextView tvPracticedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticedCard == null) {
        break missingId;
      }

      // Example: if the first four views resolve but view_Konfetti does not, id is
      // R.id.view_Konfetti and the thrown message names it.
      id = R.id.view_Konfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new KonfettieViewBinding((ConstraintLayout) rootView, butGoToDashboard,
          ivConeConfetti, tvCongrats, tvPracticedCard, viewKonfetti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
