/*
 * Binds the nclex_welcome_screen layout to typed fields: two buttons and a TextView that must
 * exist, plus an ImageView that may be missing. Inflation routes through bind, which checks the
 * required children one by one. It either returns a binding holding all of them or throws naming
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class NclexWelcomeScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null whenever the inflated layout has no bg_view child, so callers must check it before use.
   */
  @Nullable
  public final ImageView bgView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button tryForFree;

  @NonNull
  public final TextView tvKaplanMcat;

  private NclexWelcomeScreenBinding(@NonNull View rootView, @Nullable ImageView bgView,
      @NonNull Button buttonLogin, @NonNull Button tryForFree, @NonNull TextView tvKaplanMcat) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.buttonLogin = buttonLogin;
    this.tryForFree = tryForFree;
    this.tvKaplanMcat = tvKaplanMcat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NclexWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NclexWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nclex_welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NclexWelcomeScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Optional: may be absent in some layout variants.
      ImageView bgView = ViewBindings.findChildViewById(rootView, R.id.bg_view);

      // The bg_view lookup just above never sets id or breaks, so its absence cannot reach the
      // exception. button_login is the first check that can fail.
      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.try_for_free;
      Button tryForFree = ViewBindings.findChildViewById(rootView, id);
      if (tryForFree == null) {
        break missingId;
      }

      id = R.id.tv_kaplan_mcat;
      TextView tvKaplanMcat = ViewBindings.findChildViewById(rootView, id);
      if (tvKaplanMcat == null) {
        break missingId;
      }

      // Casting to View cannot fail, so the layout's root may be any view type.
      return new NclexWelcomeScreenBinding((View) rootView, bgView, buttonLogin, tryForFree,
          tvKaplanMcat);
    }
    // Example: with button_login present but try_for_free absent, id still holds R.id.try_for_free
    // when the break runs, so the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
