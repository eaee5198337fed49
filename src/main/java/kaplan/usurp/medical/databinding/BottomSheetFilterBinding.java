/*
 * Binds a filter bottom-sheet layout rooted at a LinearLayout to a title, a header text, a clear
 * text, a close image and a RecyclerView. Callers get an instance from inflate or bind. bind
 * checks the five children in order and only then calls the private constructor, so every public
 * field refers to a found view. Nothing here assigns an adapter or layout manager to the
 * RecyclerView.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class BottomSheetFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearFilter;

  @NonNull
  public final ImageView closeFilter;

  @NonNull
  public final TextView headerText;

  /**
   * Only the found view reference is held; its adapter, layout manager and items are left as the
   * layout defines them.
   */
  @NonNull
  public final RecyclerView recyclerViewBottomSheet;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only path that fills these fields.
   */
  private BottomSheetFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView clearFilter,
      @NonNull ImageView closeFilter, @NonNull TextView headerText,
      @NonNull RecyclerView recyclerViewBottomSheet, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.clearFilter = clearFilter;
    this.closeFilter = closeFilter;
    this.headerText = headerText;
    this.recyclerViewBottomSheet = recyclerViewBottomSheet;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes produce no LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the LinearLayout root is returned. parent must be non-null if attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Order is clear_Filter, close_Filter, header_text, recycler_view_bottom_sheet,
    // text_view_title. R.id names are case-sensitive, so the layout must spell clear_Filter and
    // close_Filter exactly this way.
    missingId: {
      id = R.id.clear_Filter;
      TextView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.close_Filter;
      ImageView closeFilter = ViewBindings.findChildViewById(rootView, id);
      if (closeFilter == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.recycler_view_bottom_sheet;
      RecyclerView recyclerViewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottomSheet == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root element is not a LinearLayout.
      return new BottomSheetFilterBinding((LinearLayout) rootView, clearFilter, closeFilter,
          headerText, recyclerViewBottomSheet, textViewTitle);
    }
    // The message carries the full resource name of the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
