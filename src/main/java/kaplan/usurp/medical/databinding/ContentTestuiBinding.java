/*
 * Binds the content_testui layout: a RelativeLayout root with a text view, a linear layout and a
 * SingleViewPager from the app's utils package. bind must find all three children by id before the
 * private constructor runs, so the public fields are never null. If any child is missing, bind
 * throws with the resource name of the first missing id.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;
import kaplan.usurp.medical.utils.SingleViewPager;

public final class ContentTestuiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomDGText;

  @NonNull
  public final LinearLayout llDetailedGuidance;

  /**
   * Typed as the app's own SingleViewPager. If the view at test_ui_viewpager is some other class,
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SingleViewPager testUiViewpager;

  private ContentTestuiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomDGText, @NonNull LinearLayout llDetailedGuidance,
      @NonNull SingleViewPager testUiViewpager) {
    this.rootView = rootView;
    this.bottomDGText = bottomDGText;
    this.llDetailedGuidance = llDetailedGuidance;
    this.testUiViewpager = testUiViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTestuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTestuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root rather than the
    // parent. Attachment happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_testui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTestuiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottomDGText;
      TextView bottomDGText = ViewBindings.findChildViewById(rootView, id);
      if (bottomDGText == null) {
        break missingId;
      }

      id = R.id.ll_detailed_guidance;
      LinearLayout llDetailedGuidance = ViewBindings.findChildViewById(rootView, id);
      if (llDetailedGuidance == null) {
        break missingId;
      }

      id = R.id.test_ui_viewpager;
      SingleViewPager testUiViewpager = ViewBindings.findChildViewById(rootView, id);
      if (testUiViewpager == null) {
        break missingId;
      }

      return new ContentTestuiBinding((RelativeLayout) rootView, bottomDGText, llDetailedGuidance,
          testUiViewpager);
    }
    // For instance, if bottomDGText and ll_detailed_guidance resolve but test_ui_viewpager does
    // not, id still equals R.id.test_ui_viewpager when the name is looked up here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
