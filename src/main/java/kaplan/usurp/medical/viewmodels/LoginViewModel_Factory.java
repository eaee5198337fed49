/*
 * Supplies LoginViewModel instances through Dagger's Factory interface. Each get call fetches a
 * RegisteredUserRepo from the stored provider and routes it through newInstance to the view
 * model's constructor.
 */
package kaplan.usurp.medical.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.RegisteredUserRepo;

@SuppressWarnings("ALL")
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider;

  public LoginViewModel_Factory(Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider) {
    this.mRegisteredUserRepositoryProvider = mRegisteredUserRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(mRegisteredUserRepositoryProvider.get());
  }

  /**
   * Static creation point that only stores the provider, so building the factory does not trigger
   * repository construction.
   */
  public static LoginViewModel_Factory create(
      Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider) {
    return new LoginViewModel_Factory(mRegisteredUserRepositoryProvider);
  }

  public static LoginViewModel newInstance(RegisteredUserRepo mRegisteredUserRepository) {
    return new LoginViewModel(mRegisteredUserRepository);
  }
}
