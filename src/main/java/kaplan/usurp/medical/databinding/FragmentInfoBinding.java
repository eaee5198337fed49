/*
 * Binds the fragment_info layout, whose root is a ScrollView, to seven typed child references: six
 * text views and the taxonomyList container. The inflate overloads create the tree and pass it to
 * bind. bind resolves each child by id in a fixed order and returns a binding only when all seven
 * exist. The fields are final and set at construction, so any code that fills the labels or adds
 * rows to taxonomyList works on the same objects for the life of the binding.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView diffLabelValue;

  @NonNull
  public final TextView difficultyLabel;

  @NonNull
  public final TextView reviewTimeLabelValue;

  /**
   * This field is a LinearLayout rather than a TextView, so callers can add child views to it.
   */
  @NonNull
  public final LinearLayout taxonomyList;

  @NonNull
  public final TextView testTimeLabelValue;

  @NonNull
  public final TextView timeReviewLabel;

  @NonNull
  public final TextView timeSpentLabel;

  private FragmentInfoBinding(@NonNull ScrollView rootView, @NonNull TextView diffLabelValue,
      @NonNull TextView difficultyLabel, @NonNull TextView reviewTimeLabelValue,
      @NonNull LinearLayout taxonomyList, @NonNull TextView testTimeLabelValue,
      @NonNull TextView timeReviewLabel, @NonNull TextView timeSpentLabel) {
    this.rootView = rootView;
    this.diffLabelValue = diffLabelValue;
    this.difficultyLabel = difficultyLabel;
    this.reviewTimeLabelValue = reviewTimeLabelValue;
    this.taxonomyList = taxonomyList;
    this.testTimeLabelValue = testTimeLabelValue;
    this.timeReviewLabel = timeReviewLabel;
    this.timeSpentLabel = timeSpentLabel;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and carries no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching goes through addView. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. If, say, both difficultyLabel and timeSpentLabel are absent,
      // the exception names difficultyLabel, because bind stops at the first gap.
      id = R.id.diffLabelValue;
      TextView diffLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (diffLabelValue == null) {
        break missingId;
      }

      id = R.id.difficultyLabel;
      TextView difficultyLabel = ViewBindings.findChildViewById(rootView, id);
      if (difficultyLabel == null) {
        break missingId;
      }

      id = R.id.reviewTimeLabelValue;
      TextView reviewTimeLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewTimeLabelValue == null) {
        break missingId;
      }

      id = R.id.taxonomyList;
      LinearLayout taxonomyList = ViewBindings.findChildViewById(rootView, id);
      if (taxonomyList == null) {
        break missingId;
      }

      id = R.id.testTimeLabelValue;
      TextView testTimeLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (testTimeLabelValue == null) {
        break missingId;
      }

      id = R.id.timeReviewLabel;
      TextView timeReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeReviewLabel == null) {
        break missingId;
      }

      id = R.id.timeSpentLabel;
      TextView timeSpentLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeSpentLabel == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type throws ClassCastException here.
      return new FragmentInfoBinding((ScrollView) rootView, diffLabelValue, difficultyLabel,
          reviewTimeLabelValue, taxonomyList, testTimeLabelValue, timeReviewLabel, timeSpentLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
