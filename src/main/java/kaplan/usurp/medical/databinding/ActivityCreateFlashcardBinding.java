/*
 * Inflates the activity_create_flashcard layout and binds its CoordinatorLayout root and the
 * required toolbar child. The root is exposed twice, once as the binding root and once as view.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

public final class ActivityCreateFlashcardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout view;

  private ActivityCreateFlashcardBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final Toolbar toolbar, @NonNull final CoordinatorLayout view) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFlashcardBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFlashcardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached so the call returns the layout's own root, which bind needs; attaching to
    // parent happens afterwards.
    View root = inflater.inflate(R.layout.activity_create_flashcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFlashcardBinding bind(@NonNull final View rootView) {
    final int id;
    final Toolbar toolbar;
    id = R.id.toolbar;
    // findChildViewById searches the root's descendants for the toolbar id. If none is found, the
    // exception carries that id's full resource name, so a layout that drops the toolbar fails at
    // bind time rather than later.
    toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
    final CoordinatorLayout view = (CoordinatorLayout) rootView;
    return new ActivityCreateFlashcardBinding((CoordinatorLayout) rootView, toolbar, view);
  }
}
