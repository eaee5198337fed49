/*
 * Holds typed references to the calculator screen's views: twenty-three buttons, a grid, a text
 * view, the root layout and two optional views. inflate builds the layout and passes its root to
 * bind. bind looks up every view beneath that root in a fixed order and stops at the first
 * required one that is missing, reporting its resource name. The root ConstraintLayout is exposed
 * twice, through getRoot and through calciFragmentLayout, and both refer to the same object.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;

/**
 * Binding for R.layout.fragment_calculator. The root is calciFragmentLayout; iv_cancel is only in
 * the tablet layout and toolbarCalculator only in the phone one, so both are optional.
 */
public final class FragmentCalculatorBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout; only getRoot exposes it under this
   * name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * button0 to button9 are ten separate required fields, each matched to an id of the same name.
   * bind rejects the layout if any of them is absent.
   */
  @NonNull
  public final Button button0;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  /**
   * The operator, clear, memory, sign and root buttons are required just like the numbered ones;
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final Button buttonAddition;

  @NonNull
  public final Button buttonCe;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonDivision;

  @NonNull
  public final Button buttonDot;

  @NonNull
  public final Button buttonEqual;

  @NonNull
  public final Button buttonMemoryAdd;

  @NonNull
  public final Button buttonMemorySubtract;

  @NonNull
  public final Button buttonMultiplication;

  @NonNull
  public final Button buttonPercentage;

  @NonNull
  public final Button buttonPlusMinus;

  @NonNull
  public final Button buttonRoot;

  @NonNull
  public final Button buttonSubtraction;

  /**
   * Not found by id: bind fills it with the root itself, so it and getRoot() always return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout calciFragmentLayout;

  /**
   * Required; a layout without gridLayout2 fails bind even if every button is present.
   */
  @NonNull
  public final GridLayout gridLayout2;

  /**
   * Callers must test for null before using it, because bind passes the lookup result through
   * unchecked.
   */
  @Nullable
  public final ImageButton ivCancel;

  /**
   * The lookup's generic result is assigned to this type, so a view of a different class under
   * numberCurrent fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final AppCompatTextView numberCurrent;

  /**
   * Nullable for the same reason as ivCancel: bind never checks the lookup result.
   */
  @Nullable
  public final Toolbar toolbarCalculator;

  private FragmentCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull Button button0,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button button4, @NonNull Button button5, @NonNull Button button6,
      @NonNull Button button7, @NonNull Button button8, @NonNull Button button9,
      @NonNull Button buttonAddition, @NonNull Button buttonCe, @NonNull Button buttonClear,
      @NonNull Button buttonDivision, @NonNull Button buttonDot, @NonNull Button buttonEqual,
      @NonNull Button buttonMemoryAdd, @NonNull Button buttonMemorySubtract,
      @NonNull Button buttonMultiplication, @NonNull Button buttonPercentage,
      @NonNull Button buttonPlusMinus, @NonNull Button buttonRoot,
      @NonNull Button buttonSubtraction, @NonNull ConstraintLayout calciFragmentLayout,
      @NonNull GridLayout gridLayout2, @Nullable ImageButton ivCancel,
      @NonNull AppCompatTextView numberCurrent, @Nullable Toolbar toolbarCalculator) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonAddition = buttonAddition;
    this.buttonCe = buttonCe;
    this.buttonClear = buttonClear;
    this.buttonDivision = buttonDivision;
    this.buttonDot = buttonDot;
    this.buttonEqual = buttonEqual;
    this.buttonMemoryAdd = buttonMemoryAdd;
    this.buttonMemorySubtract = buttonMemorySubtract;
    this.buttonMultiplication = buttonMultiplication;
    this.buttonPercentage = buttonPercentage;
    this.buttonPlusMinus = buttonPlusMinus;
    this.buttonRoot = buttonRoot;
    this.buttonSubtraction = buttonSubtraction;
    this.calciFragmentLayout = calciFragmentLayout;
    this.gridLayout2 = gridLayout2;
    this.ivCancel = ivCancel;
    this.numberCurrent = numberCurrent;
    this.toolbarCalculator = toolbarCalculator;
  }

  /**
   * Returns the same reference as calciFragmentLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout attributes are not applied against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root while parent still supplies
    // layout params; attaching happens below if requested.
    View root = inflater.inflate(R.layout.fragment_calculator, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing is named in the exception.
    int id;
    // A failed check breaks out of this block with id still naming the failed lookup; if every
    // required view is found, the block returns instead.
    missingId: {
      // Lookups run in declaration order, so when several views are missing the exception names
      // the earliest, for example button3 before buttonEqual.
      id = R.id.button0;
      Button button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      Button button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      // Reaching this point means all ten numbered buttons were found; the error can now name only
      // a later view.
      id = R.id.buttonAddition;
      Button buttonAddition = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddition == null) {
        break missingId;
      }

      id = R.id.buttonCe;
      Button buttonCe = ViewBindings.findChildViewById(rootView, id);
      if (buttonCe == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonDivision;
      Button buttonDivision = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivision == null) {
        break missingId;
      }

      id = R.id.buttonDot;
      Button buttonDot = ViewBindings.findChildViewById(rootView, id);
      if (buttonDot == null) {
        break missingId;
      }

      id = R.id.buttonEqual;
      Button buttonEqual = ViewBindings.findChildViewById(rootView, id);
      if (buttonEqual == null) {
        break missingId;
      }

      id = R.id.buttonMemoryAdd;
      Button buttonMemoryAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonMemoryAdd == null) {
        break missingId;
      }

      id = R.id.buttonMemorySubtract;
      Button buttonMemorySubtract = ViewBindings.findChildViewById(rootView, id);
      if (buttonMemorySubtract == null) {
        break missingId;
      }

      id = R.id.buttonMultiplication;
      Button buttonMultiplication = ViewBindings.findChildViewById(rootView, id);
      if (buttonMultiplication == null) {
        break missingId;
      }

      id = R.id.buttonPercentage;
      Button buttonPercentage = ViewBindings.findChildViewById(rootView, id);
      if (buttonPercentage == null) {
        break missingId;
      }

      id = R.id.buttonPlusMinus;
      Button buttonPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlusMinus == null) {
        break missingId;
      }

      id = R.id.buttonRoot;
      Button buttonRoot = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoot == null) {
        break missingId;
      }

      id = R.id.buttonSubtraction;
      Button buttonSubtraction = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtraction == null) {
        break missingId;
      }

      // Taken from the root without a lookup; the cast throws ClassCastException if the layout's
      // top view is not a ConstraintLayout.
      ConstraintLayout calciFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.gridLayout2;
      GridLayout gridLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout2 == null) {
        break missingId;
      }

      // iv_cancel may be absent. The result is kept as it is and id moves on, so no error can ever
      // name it.
      id = R.id.iv_cancel;
      ImageButton ivCancel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.numberCurrent;
      AppCompatTextView numberCurrent = ViewBindings.findChildViewById(rootView, id);
      if (numberCurrent == null) {
        break missingId;
      }

      // Last lookup and optional, so once numberCurrent is found, bind always returns a binding.
      id = R.id.toolbarCalculator;
      Toolbar toolbarCalculator = ViewBindings.findChildViewById(rootView, id);
      // rootView is cast again for the root field, so this field and calciFragmentLayout hold the
      // same reference.
      return new FragmentCalculatorBinding((ConstraintLayout) rootView, button0, button1, button2,
          button3, button4, button5, button6, button7, button8, button9, buttonAddition, buttonCe,
          buttonClear, buttonDivision, buttonDot, buttonEqual, buttonMemoryAdd,
          buttonMemorySubtract, buttonMultiplication, buttonPercentage, buttonPlusMinus, buttonRoot,
          buttonSubtraction, calciFragmentLayout, gridLayout2, ivCancel, numberCurrent,
          toolbarCalculator);
    }
    // Only reached after a break, so id holds the id of the required view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
