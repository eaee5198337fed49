/*
 * Holds typed references to the views of the video_library_fragment layout, so callers reach its
 * search view, checkbox, recycler view and other children without id lookups. inflate creates the
 * tree and calls bind. bind checks eleven child ids in order and fails on the first missing one,
 * while mainCanvas is taken from the root itself rather than looked up. All fields are final and
 * non-null once construction succeeds.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class VideoLibraryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyResult;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final LinearLayout filterView;

  @NonNull
  public final CheckBox isCompletedFilter;

  /**
   * Typed as plain View, so bind accepts any view class under line_divider and fails only when the
   * id is absent.
   */
  @NonNull
  public final View lineDivider;

  /**
   * Same object as rootView, because bind fills it from the root rather than from a lookup.
   * getRoot() and mainCanvas are therefore interchangeable.
   */
  @NonNull
  public final RelativeLayout mainCanvas;

  @NonNull
  public final RelativeLayout noActivities;

  @NonNull
  public final RelativeLayout resultBar;

  /**
   * This is the androidx.appcompat SearchView, so a framework SearchView under search_bar would
   * fail the assignment with ClassCastException.
   */
  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final LinearLayout searchBarView;

  @NonNull
  public final TextView searchCountLabel;

  @NonNull
  public final RecyclerView videoLibraryRecyclerview;

  /**
   * Private, so bind is the only caller. It passes the root twice, once as rootView and once as
   * mainCanvas.
   */
  private VideoLibraryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyResult, @NonNull TextView filterTitle,
      @NonNull LinearLayout filterView, @NonNull CheckBox isCompletedFilter,
      @NonNull View lineDivider, @NonNull RelativeLayout mainCanvas,
      @NonNull RelativeLayout noActivities, @NonNull RelativeLayout resultBar,
      @NonNull SearchView searchBar, @NonNull LinearLayout searchBarView,
      @NonNull TextView searchCountLabel, @NonNull RecyclerView videoLibraryRecyclerview) {
    this.rootView = rootView;
    this.emptyResult = emptyResult;
    this.filterTitle = filterTitle;
    this.filterView = filterView;
    this.isCompletedFilter = isCompletedFilter;
    this.lineDivider = lineDivider;
    this.mainCanvas = mainCanvas;
    this.noActivities = noActivities;
    this.resultBar = resultBar;
    this.searchBar = searchBar;
    this.searchBarView = searchBarView;
    this.searchCountLabel = searchCountLabel;
    this.videoLibraryRecyclerview = videoLibraryRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attachment is a separate addView call,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_library_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLibraryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run top to bottom, so the first absent id wins. With both filterTitle and
    // search_count_label missing, the message names filterTitle.
    missingId: {
      id = R.id.emptyResult;
      LinearLayout emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.filterView;
      LinearLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.isCompletedFilter;
      CheckBox isCompletedFilter = ViewBindings.findChildViewById(rootView, id);
      if (isCompletedFilter == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      // No lookup for mainCanvas: the root is cast directly. A root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining ids are checked, and id is left
      // holding the line_divider value.
      RelativeLayout mainCanvas = (RelativeLayout) rootView;

      id = R.id.noActivities;
      RelativeLayout noActivities = ViewBindings.findChildViewById(rootView, id);
      if (noActivities == null) {
        break missingId;
      }

      id = R.id.result_bar;
      RelativeLayout resultBar = ViewBindings.findChildViewById(rootView, id);
      if (resultBar == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar_view;
      LinearLayout searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }

      id = R.id.search_count_label;
      TextView searchCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchCountLabel == null) {
        break missingId;
      }

      id = R.id.videoLibrary_recyclerview;
      RecyclerView videoLibraryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoLibraryRecyclerview == null) {
        break missingId;
      }

      // The second cast cannot fail, since the same cast already succeeded for mainCanvas.
      return new VideoLibraryFragmentBinding((RelativeLayout) rootView, emptyResult, filterTitle,
          filterView, isCompletedFilter, lineDivider, mainCanvas, noActivities, resultBar,
          searchBar, searchBarView, searchCountLabel, videoLibraryRecyclerview);
    }
    // Only a break leads here. The numeric id is turned into its resource name so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
