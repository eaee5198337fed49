/*
 * Binds the views of this performance layout to typed fields; its LinearLayout root holds a filter
 * spinner, a topic RecyclerView and several nested card layouts. The inflate overloads inflate
 * R.layout.fragment_quiz_performance_ppi and pass the tree to bind. For nested layouts, bind finds
 * the included root by id, hands it to that layout's own binding class, and stores the resulting
 * binding object instead of the raw view. Plain optional views and optional nested bindings may be
 * null, and any missing required view ends in a NullPointerException naming its id.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class FragmentQuizPerformancePpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null: bind requires the cardDetailLayout view to exist before it builds this nested
   * binding from it.
   */
  @NonNull
  public final PerformanceCardTopicDetailsBinding cardDetailLayout;

  /**
   * Null when no card_open view exists; otherwise a nested binding over that view, not the view
   * itself.
   */
  @Nullable
  public final PerformanceCardOpenBinding cardOpen;

  @Nullable
  public final PerformanceCardBinding cardView;

  @Nullable
  public final LinearLayout collapsed;

  @Nullable
  public final LinearLayout expanded;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final Spinner filterSpinner;

  @NonNull
  public final LinearLayout filterSpinnerLayout;

  @Nullable
  public final LinearLayout headerLayout;

  @Nullable
  public final ImageView imgInfoOption;

  @NonNull
  public final ImageView imgTopicBreakdown;

  @Nullable
  public final LinearLayout layoutOverAll;

  @NonNull
  public final LinearLayout layoutTopicDetails;

  /**
   * Found as a descendant, unlike the root, so it is a separate RelativeLayout below the
   * LinearLayout root.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView rvTopicList;

  @Nullable
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final LinearLayout topicListLayout;

  private FragmentQuizPerformancePpiBinding(@NonNull LinearLayout rootView,
      @NonNull PerformanceCardTopicDetailsBinding cardDetailLayout,
      @Nullable PerformanceCardOpenBinding cardOpen, @Nullable PerformanceCardBinding cardView,
      @Nullable LinearLayout collapsed, @Nullable LinearLayout expanded,
      @NonNull LinearLayout filterLayout, @NonNull Spinner filterSpinner,
      @NonNull LinearLayout filterSpinnerLayout, @Nullable LinearLayout headerLayout,
      @Nullable ImageView imgInfoOption, @NonNull ImageView imgTopicBreakdown,
      @Nullable LinearLayout layoutOverAll, @NonNull LinearLayout layoutTopicDetails,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView rvTopicList,
      @Nullable LinearLayout topLayout, @NonNull LinearLayout topicLayout,
      @NonNull LinearLayout topicListLayout) {
    this.rootView = rootView;
    this.cardDetailLayout = cardDetailLayout;
    this.cardOpen = cardOpen;
    this.cardView = cardView;
    this.collapsed = collapsed;
    this.expanded = expanded;
    this.filterLayout = filterLayout;
    this.filterSpinner = filterSpinner;
    this.filterSpinnerLayout = filterSpinnerLayout;
    this.headerLayout = headerLayout;
    this.imgInfoOption = imgInfoOption;
    this.imgTopicBreakdown = imgTopicBreakdown;
    this.layoutOverAll = layoutOverAll;
    this.layoutTopicDetails = layoutTopicDetails;
    this.parentLayout = parentLayout;
    this.rvTopicList = rvTopicList;
    this.topLayout = topLayout;
    this.topicLayout = topicLayout;
    this.topicListLayout = topicListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizPerformancePpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizPerformancePpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; the explicit addView below attaches the tree,
    // so attachToParent true must not be paired with a null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_performance_ppi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizPerformancePpiBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Required checks run in declaration order, and the first failure breaks to the throw with id
    // still set to that view. If filterLayout and filterSpinner exist but filterSpinnerLayout does
    // not, the message names filterSpinnerLayout.
    missingId: {
      id = R.id.cardDetailLayout;
      // Found as a plain View and checked before the nested bind call, so that call never receives
      // null.
      View cardDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the view was found; any failure inside it propagates from
      // here before the later lookups run.
      PerformanceCardTopicDetailsBinding binding_cardDetailLayout = PerformanceCardTopicDetailsBinding.bind(cardDetailLayout);

      // Optional nested layouts are bound only when present; the ternary keeps a null lookup from
      // reaching bind and leaves the field null instead.
      View cardOpen = ViewBindings.findChildViewById(rootView, R.id.card_open);
      PerformanceCardOpenBinding binding_cardOpen = cardOpen != null
          ? PerformanceCardOpenBinding.bind(cardOpen) : null;

      View cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      PerformanceCardBinding binding_cardView = cardView != null
          ? PerformanceCardBinding.bind(cardView) : null;

      // collapsed and expanded are plain optional lookups that never set id, so their absence
      // cannot cause the exception.
      LinearLayout collapsed = ViewBindings.findChildViewById(rootView, R.id.collapsed);

      LinearLayout expanded = ViewBindings.findChildViewById(rootView, R.id.expanded);

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterSpinner;
      Spinner filterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinner == null) {
        break missingId;
      }

      id = R.id.filterSpinnerLayout;
      LinearLayout filterSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinnerLayout == null) {
        break missingId;
      }

      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);

      ImageView imgInfoOption = ViewBindings.findChildViewById(rootView, R.id.img_info_option);

      id = R.id.img_topic_breakdown;
      ImageView imgTopicBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicBreakdown == null) {
        break missingId;
      }

      LinearLayout layoutOverAll = ViewBindings.findChildViewById(rootView, R.id.layout_overAll);

      id = R.id.layout_topic_details;
      LinearLayout layoutTopicDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopicDetails == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rv_topic_list;
      RecyclerView rvTopicList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicList == null) {
        break missingId;
      }

      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.topLayout);

      id = R.id.topic_layout;
      LinearLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.topic_list_layout;
      LinearLayout topicListLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicListLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below it;
      // a root of another type throws ClassCastException here.
      return new FragmentQuizPerformancePpiBinding((LinearLayout) rootView,
          binding_cardDetailLayout, binding_cardOpen, binding_cardView, collapsed, expanded,
          filterLayout, filterSpinner, filterSpinnerLayout, headerLayout, imgInfoOption,
          imgTopicBreakdown, layoutOverAll, layoutTopicDetails, parentLayout, rvTopicList,
          topLayout, topicLayout, topicListLayout);
    }
    // Reached only through a break, so id holds the failing view's identifier, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
