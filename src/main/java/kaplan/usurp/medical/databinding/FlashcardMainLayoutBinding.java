/*
 * Binds the views of the flashcard_main_layout resource to typed fields: an app bar, a tab strip
 * and a pager, under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and builds the object only when all three are found. Otherwise
 * it throws, naming the first id it could not find. The fields are final, so one binding describes
 * one inflated tree for its whole life.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import kaplan.usurp.medical.R;

public final class FlashcardMainLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout flashcardTabs;

  @NonNull
  public final ViewPager flashcardViewPager;

  private FlashcardMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout flashcardTabs,
      @NonNull ViewPager flashcardViewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flashcardTabs = flashcardTabs;
    this.flashcardViewPager = flashcardViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcardMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and passing
    // false means addView is never called on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcardMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, since passing true would make inflate return the parent rather
    // than the layout root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.flashcard_main_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcardMainLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failed lookup can be named below.
    int id;
    // Any failed lookup breaks out to the throw below with id still holding the missing view's id.
    // The order of checks therefore decides which id is reported when several are absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.flashcard_tabs;
      TabLayout flashcardTabs = ViewBindings.findChildViewById(rootView, id);
      if (flashcardTabs == null) {
        break missingId;
      }

      id = R.id.flashcard_viewPager;
      ViewPager flashcardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (flashcardViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a ConstraintLayout.
      return new FlashcardMainLayoutBinding((ConstraintLayout) rootView, appBarLayout, flashcardTabs,
          flashcardViewPager);
    }
    // getResourceName gives the full package:type/entry name. For example, if the app bar is found
    // but the tab strip is not, the message ends in id/flashcard_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
