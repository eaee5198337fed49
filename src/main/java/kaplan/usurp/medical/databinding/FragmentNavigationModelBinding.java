/*
 * Binds the fragment_navigation_model layout to typed fields. Its RelativeLayout root holds a
 * cancel ImageView, a LinearLayout, a nested RelativeLayout, a RecyclerView, a TextView and a
 * plain View. The inflate overloads create the tree and call bind, which resolves the six children
 * in declaration order and builds the binding only if every one exists. The binding holds
 * references only and attaches no adapter or listener to any of them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class FragmentNavigationModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llNavLayout;

  @NonNull
  public final RelativeLayout rlNavigationToolbar;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final TextView tvSelectQuestion;

  /**
   * This field is typed as a plain View, so only View methods such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View viewSemi;

  private FragmentNavigationModelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llNavLayout,
      @NonNull RelativeLayout rlNavigationToolbar, @NonNull RecyclerView rvQuestionList,
      @NonNull TextView tvSelectQuestion, @NonNull View viewSemi) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llNavLayout = llNavLayout;
    this.rlNavigationToolbar = rlNavigationToolbar;
    this.rvQuestionList = rvQuestionList;
    this.tvSelectQuestion = tvSelectQuestion;
    this.viewSemi = viewSemi;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on: the parent only provides layout params and addView does the
    // attaching. addView throws NullPointerException if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_navigation_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationModelBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_nav_layout;
      LinearLayout llNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNavLayout == null) {
        break missingId;
      }

      // rl_navigation_toolbar is a RelativeLayout found under the root by lookup, not the root
      // itself.
      id = R.id.rl_navigation_toolbar;
      RelativeLayout rlNavigationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigationToolbar == null) {
        break missingId;
      }

      id = R.id.rv_question_list;
      RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.tv_select_question;
      TextView tvSelectQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectQuestion == null) {
        break missingId;
      }

      id = R.id.view_semi;
      // Any view type is accepted for this id, since the result is held as a plain View.
      View viewSemi = ViewBindings.findChildViewById(rootView, id);
      if (viewSemi == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentNavigationModelBinding((RelativeLayout) rootView, ivCancel, llNavLayout,
          rlNavigationToolbar, rvQuestionList, tvSelectQuestion, viewSemi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
