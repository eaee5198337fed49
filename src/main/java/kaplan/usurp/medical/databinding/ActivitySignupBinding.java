package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kaplan.usurp.medical.R;

/**
 * Abstract data binding for activity_signup; the concrete subclass is chosen per layout variant,
 * such as the landscape one.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRememberLogin;

  @NonNull
  public final EditText inEmail;

  @NonNull
  public final EditText inPassword;

  @NonNull
  public final EditText reEnterPassword;

  /**
   * The views may be null in some variants; the landscape implementation passes null for
   * reEnterPassword despite the annotation.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRememberLogin, EditText inEmail, EditText inPassword, EditText reEnterPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRememberLogin = cbRememberLogin;
    this.inEmail = inEmail;
    this.inPassword = inPassword;
    this.reEnterPassword = reEnterPassword;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads without a component use the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the implementation class that matches the inflated layout variant.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_signup; another layout yields a
    // different binding type.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
