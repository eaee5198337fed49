/*
 * Binds the fragment_notes layout, a LinearLayout root with one required EditText and several
 * optional views: a save button, a RelativeLayout container, a clear-all text view, a toolbar and
 * a top view. inflate builds the tree and calls bind. bind fails only when et_notes is missing and
 * otherwise leaves any absent optional view as a null field. Code using the nullable fields must
 * check them for null, while etNotes and notesFragmentLayout are always set.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is null whenever the inflated layout has no button_save_close view.
   */
  @Nullable
  public final Button buttonSaveClose;

  @NonNull
  public final EditText etNotes;

  /**
   * Never null, because it is the root itself rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout notesFragmentLayout;

  @Nullable
  public final RelativeLayout notesFragmentLayoutTablet;

  @Nullable
  public final TextView textViewClearall;

  @Nullable
  public final Toolbar toolbarNotes;

  @Nullable
  public final View viewTop;

  private FragmentNotesBinding(@NonNull LinearLayout rootView, @Nullable Button buttonSaveClose,
      @NonNull EditText etNotes, @NonNull LinearLayout notesFragmentLayout,
      @Nullable RelativeLayout notesFragmentLayoutTablet, @Nullable TextView textViewClearall,
      @Nullable Toolbar toolbarNotes, @Nullable View viewTop) {
    this.rootView = rootView;
    this.buttonSaveClose = buttonSaveClose;
    this.etNotes = etNotes;
    this.notesFragmentLayout = notesFragmentLayout;
    this.notesFragmentLayoutTablet = notesFragmentLayoutTablet;
    this.textViewClearall = textViewClearall;
    this.toolbarNotes = toolbarNotes;
    this.viewTop = viewTop;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    // Only et_notes is required; the other views may be absent in some layouts.
    Button buttonSaveClose = ViewBindings.findChildViewById(rootView, R.id.button_save_close);

    // The save button was looked up before this block, outside the required checks, so its absence
    // never stops bind.
    int id;
    missingId: {
      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so this field and getRoot() return the
      // same object.
      LinearLayout notesFragmentLayout = (LinearLayout) rootView;

      // Optional lookups have no null check. For a layout lacking notesFragmentLayoutTablet this
      // yields null, and bind still returns a binding.
      RelativeLayout notesFragmentLayoutTablet = ViewBindings.findChildViewById(rootView,
          R.id.notesFragmentLayoutTablet);

      TextView textViewClearall = ViewBindings.findChildViewById(rootView, R.id.textView_clearall);

      Toolbar toolbarNotes = ViewBindings.findChildViewById(rootView, R.id.toolbar_notes);

      View viewTop = ViewBindings.findChildViewById(rootView, R.id.view_top);

      // The root must be a LinearLayout; it is cast twice, once for notesFragmentLayout and once
      // here, and both casts succeed or fail together.
      return new FragmentNotesBinding((LinearLayout) rootView, buttonSaveClose, etNotes,
          notesFragmentLayout, notesFragmentLayoutTablet, textViewClearall, toolbarNotes, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
