/*
 * Binds the landing_fragment layout to typed fields so callers reach its views without their own
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up seven
 * required children in a fixed order, stops at the first one absent and throws with that view's
 * resource name. The optional tvWelcome is looked up last and stored as null when absent. All
 * views sit in final fields set once by the private constructor.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class LandingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemType;

  @NonNull
  public final CardView liveCardView;

  @NonNull
  public final LinearLayout llLiveView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RecyclerView recyclerviewHomeScreen;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvName;

  /**
   * May be null, so callers must check it before use; bind never fails because it is absent.
   */
  @Nullable
  public final TextView tvWelcome;

  private LandingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout itemType,
      @NonNull CardView liveCardView, @NonNull LinearLayout llLiveView,
      @NonNull LinearLayout llName, @NonNull RecyclerView recyclerviewHomeScreen,
      @NonNull TextView tvItemName, @NonNull TextView tvName, @Nullable TextView tvWelcome) {
    this.rootView = rootView;
    this.itemType = itemType;
    this.liveCardView = liveCardView;
    this.llLiveView = llLiveView;
    this.llName = llName;
    this.recyclerviewHomeScreen = recyclerviewHomeScreen;
    this.tvItemName = tvItemName;
    this.tvName = tvName;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; with true it would return
    // parent, and bind would search the wrong view. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.landing_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.item_type;
      LinearLayout itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.live_card_view;
      CardView liveCardView = ViewBindings.findChildViewById(rootView, id);
      if (liveCardView == null) {
        break missingId;
      }

      id = R.id.ll_live_view;
      LinearLayout llLiveView = ViewBindings.findChildViewById(rootView, id);
      if (llLiveView == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.recyclerview_home_screen;
      RecyclerView recyclerviewHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHomeScreen == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, R.id.tv_welcome);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LandingFragmentBinding((ConstraintLayout) rootView, itemType, liveCardView,
          llLiveView, llName, recyclerviewHomeScreen, tvItemName, tvName, tvWelcome);
    }
    // Reached only by a break, so id holds the lookup that failed. For example, if ll_live_view is
    // absent, item_type and live_card_view were found, the later lookups never run, and the
    // message ends with the resource name of R.id.ll_live_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
