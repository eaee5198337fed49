/*
 * Sets the loginViewModel field of an existing LoginActivityBase through Dagger's MembersInjector
 * interface. When injectMembers runs, it fetches a LoginViewModel from the stored provider and
 * assigns it via the static setter.
 */
package kaplan.usurp.medical.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.viewmodels.LoginViewModel;

@SuppressWarnings("ALL")
public final class LoginActivityBase_MembersInjector implements MembersInjector<LoginActivityBase> {
  private final Provider<LoginViewModel> loginViewModelProvider;

  public LoginActivityBase_MembersInjector(Provider<LoginViewModel> loginViewModelProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
  }

  /**
   * Only wraps the provider; no LoginViewModel is requested until injectMembers.
   */
  public static MembersInjector<LoginActivityBase> create(
      Provider<LoginViewModel> loginViewModelProvider) {
    return new LoginActivityBase_MembersInjector(loginViewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivityBase instance) {
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  public static void injectLoginViewModel(LoginActivityBase instance,
      LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }
}
