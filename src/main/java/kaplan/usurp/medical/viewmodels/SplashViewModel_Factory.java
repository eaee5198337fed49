/*
 * Produces SplashViewModel instances for Dagger's Factory interface. It keeps a RegisteredUserRepo
 * provider, fetches from it on each get call, and passes the result to the static newInstance,
 * which calls the constructor.
 */
package kaplan.usurp.medical.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.RegisteredUserRepo;

@SuppressWarnings("ALL")
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider;

  public SplashViewModel_Factory(Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider) {
    this.mRegisteredUserRepositoryProvider = mRegisteredUserRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(mRegisteredUserRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider) {
    return new SplashViewModel_Factory(mRegisteredUserRepositoryProvider);
  }

  /**
   * Usable without any provider when a repository is already in hand; nothing is fetched here.
   */
  public static SplashViewModel newInstance(RegisteredUserRepo mRegisteredUserRepository) {
    return new SplashViewModel(mRegisteredUserRepository);
  }
}
