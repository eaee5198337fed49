/*
 * Binds the rowview_extended layout, a RelativeLayout root with a checkbox, a next image, a
 * topic-details container, a label layout and two text views. The inflate overloads build the
 * layout and hand the root to bind. bind looks up the six children in a fixed order and builds the
 * binding only if every one is found; otherwise it throws, naming the first id that was missing.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class RowviewExtendedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same cb_os_selector id is typed AppCompatCheckBox here but CheckBox in
   * RowviewOrgansystemsBinding, so each layout must declare the matching class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbOsSelector;

  @NonNull
  public final ImageView imgNext;

  /**
   * A RelativeLayout nested inside the RelativeLayout root, found by id like the other children.
   */
  @NonNull
  public final RelativeLayout layoutTopicDetails;

  @NonNull
  public final LinearLayout taxonomyTitleLabel;

  @NonNull
  public final TextView tvOsName;

  @NonNull
  public final TextView tvSelectedSubtopics;

  private RowviewExtendedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbOsSelector, @NonNull ImageView imgNext,
      @NonNull RelativeLayout layoutTopicDetails, @NonNull LinearLayout taxonomyTitleLabel,
      @NonNull TextView tvOsName, @NonNull TextView tvSelectedSubtopics) {
    this.rootView = rootView;
    this.cbOsSelector = cbOsSelector;
    this.imgNext = imgNext;
    this.layoutTopicDetails = layoutTopicDetails;
    this.taxonomyTitleLabel = taxonomyTitleLabel;
    this.tvOsName = tvOsName;
    this.tvSelectedSubtopics = tvSelectedSubtopics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowviewExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowviewExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back instead of parent; parent still
    // supplies layout params when it is given.
    View root = inflater.inflate(R.layout.rowview_extended, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowviewExtendedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order is cb_os_selector, img_next, layout_topic_details, taxonomy_titleLabel,
    // tv_os_name, tv_selected_subtopics. For example, a layout without taxonomy_titleLabel fails
    // on the fourth lookup, and the message names that id even if tv_os_name is missing too.
    missingId: {
      id = R.id.cb_os_selector;
      AppCompatCheckBox cbOsSelector = ViewBindings.findChildViewById(rootView, id);
      if (cbOsSelector == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.layout_topic_details;
      RelativeLayout layoutTopicDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopicDetails == null) {
        break missingId;
      }

      id = R.id.taxonomy_titleLabel;
      LinearLayout taxonomyTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxonomyTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_os_name;
      TextView tvOsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOsName == null) {
        break missingId;
      }

      id = R.id.tv_selected_subtopics;
      TextView tvSelectedSubtopics = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSubtopics == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or it throws ClassCastException after all six
      // children were found.
      return new RowviewExtendedBinding((RelativeLayout) rootView, cbOsSelector, imgNext,
          layoutTopicDetails, taxonomyTitleLabel, tvOsName, tvSelectedSubtopics);
    }
    // Converts the last id tried into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
