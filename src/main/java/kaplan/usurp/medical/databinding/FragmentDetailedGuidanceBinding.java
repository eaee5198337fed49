/*
 * Gives typed access to the detailed-guidance layout's cancel button, header text, pager, tab
 * strip and inner linear layouts. inflate builds R.layout.fragment_detailed_guidance and passes
 * the root to bind, which looks up each child by id and throws a NullPointerException naming the
 * first one missing. The root itself is exposed twice, through getRoot and as dgSection.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kaplan.usurp.medical.R;

public final class FragmentDetailedGuidanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonCancel;

  @NonNull
  public final TextView detailedGuidanceHeaderText;

  @NonNull
  public final ViewPager detailedGuidanceViewPager;

  /**
   * Refers to the very same object as rootView, not to a child; bind assigns it from the root
   * without any lookup.
   */
  @NonNull
  public final LinearLayout dgSection;

  @NonNull
  public final LinearLayout llDetailedGuidance;

  @NonNull
  public final LinearLayout llDetailedGuidanceLine;

  @NonNull
  public final TabLayout tabLayoutDetailedGuidance;

  private FragmentDetailedGuidanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonCancel, @NonNull TextView detailedGuidanceHeaderText,
      @NonNull ViewPager detailedGuidanceViewPager, @NonNull LinearLayout dgSection,
      @NonNull LinearLayout llDetailedGuidance, @NonNull LinearLayout llDetailedGuidanceLine,
      @NonNull TabLayout tabLayoutDetailedGuidance) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.detailedGuidanceHeaderText = detailedGuidanceHeaderText;
    this.detailedGuidanceViewPager = detailedGuidanceViewPager;
    this.dgSection = dgSection;
    this.llDetailedGuidance = llDetailedGuidance;
    this.llDetailedGuidanceLine = llDetailedGuidanceLine;
    this.tabLayoutDetailedGuidance = tabLayoutDetailedGuidance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attachToRoot stays false so bind receives
    // the layout root, and attaching, if asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detailed_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedGuidanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported first: button_cancel is tried first, and the
    // dgSection step between the pager and ll_detailed_guidance uses no id.
    missingId: {
      id = R.id.button_cancel;
      ImageButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.detailedGuidanceHeaderText;
      TextView detailedGuidanceHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (detailedGuidanceHeaderText == null) {
        break missingId;
      }

      id = R.id.detailed_guidance_viewPager;
      ViewPager detailedGuidanceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailedGuidanceViewPager == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only descendants and would
      // not match the root; this step has no null check and cannot reach the missing-id path,
      // though the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout dgSection = (LinearLayout) rootView;

      id = R.id.ll_detailed_guidance;
      LinearLayout llDetailedGuidance = ViewBindings.findChildViewById(rootView, id);
      if (llDetailedGuidance == null) {
        break missingId;
      }

      id = R.id.ll_detailed_guidance_line;
      LinearLayout llDetailedGuidanceLine = ViewBindings.findChildViewById(rootView, id);
      if (llDetailedGuidanceLine == null) {
        break missingId;
      }

      id = R.id.tabLayout_detailed_guidance;
      TabLayout tabLayoutDetailedGuidance = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDetailedGuidance == null) {
        break missingId;
      }

      return new FragmentDetailedGuidanceBinding((LinearLayout) rootView, buttonCancel,
          detailedGuidanceHeaderText, detailedGuidanceViewPager, dgSection, llDetailedGuidance,
          llDetailedGuidanceLine, tabLayoutDetailedGuidance);
    }
    // id still holds the last lookup assigned before the break; a missing
    // tabLayout_detailed_guidance, the final check, is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
