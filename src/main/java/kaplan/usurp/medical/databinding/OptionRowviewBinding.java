/*
 * Binds the option_rowview layout: a LinearLayout root with seven required children, namely a
 * TextView, a nested LinearLayout, two ImageViews, two WebViews and a RadioButton. Inflation feeds
 * the root to bind, which resolves each child by ID in declaration order. It constructs the
 * binding only when all seven resolve and otherwise throws naming the first one not found.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class OptionRowviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bulletPoint;

  /**
   * A LinearLayout inside the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView correctChoiceImg;

  @NonNull
  public final WebView explainationValue;

  @NonNull
  public final ImageView optImg;

  @NonNull
  public final WebView optValue;

  @NonNull
  public final RadioButton rbChoice;

  /**
   * Parameters follow the same order as the lookups in bind, so adding a view means adding a
   * field, a parameter and a lookup together.
   */
  private OptionRowviewBinding(@NonNull LinearLayout rootView, @NonNull TextView bulletPoint,
      @NonNull LinearLayout contentView, @NonNull ImageView correctChoiceImg,
      @NonNull WebView explainationValue, @NonNull ImageView optImg, @NonNull WebView optValue,
      @NonNull RadioButton rbChoice) {
    this.rootView = rootView;
    this.bulletPoint = bulletPoint;
    this.contentView = contentView;
    this.correctChoiceImg = correctChoiceImg;
    this.explainationValue = explainationValue;
    this.optImg = optImg;
    this.optValue = optValue;
    this.rbChoice = rbChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionRowviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionRowviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.option_rowview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionRowviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // The seven checks run in sequence, and a later view is not searched for once an earlier one
    // is missing.
    missingId: {
      id = R.id.bulletPoint;
      TextView bulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.correctChoice_img;
      ImageView correctChoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (correctChoiceImg == null) {
        break missingId;
      }

      id = R.id.explaination_value;
      WebView explainationValue = ViewBindings.findChildViewById(rootView, id);
      if (explainationValue == null) {
        break missingId;
      }

      id = R.id.opt_img;
      ImageView optImg = ViewBindings.findChildViewById(rootView, id);
      if (optImg == null) {
        break missingId;
      }

      id = R.id.opt_value;
      WebView optValue = ViewBindings.findChildViewById(rootView, id);
      if (optValue == null) {
        break missingId;
      }

      id = R.id.rbChoice;
      RadioButton rbChoice = ViewBindings.findChildViewById(rootView, id);
      if (rbChoice == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the root must be a LinearLayout
      // for the cast to hold.
      return new OptionRowviewBinding((LinearLayout) rootView, bulletPoint, contentView,
          correctChoiceImg, explainationValue, optImg, optValue, rbChoice);
    }
    // Example: if opt_value is missing, bulletPoint through opt_img are found and the sixth check
    // breaks with id set to R.id.opt_value. rbChoice is then not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
