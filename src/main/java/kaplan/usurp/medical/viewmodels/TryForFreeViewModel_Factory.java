/*
 * Creates TryForFreeViewModel instances for Dagger's Factory interface from two providers, one for
 * TryForFreeRepo and one for RegisteredUserRepo. Each get call fetches both repositories and hands
 * them, in that order, to newInstance and on to the constructor.
 */
package kaplan.usurp.medical.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.RegisteredUserRepo;
import kaplan.usurp.medical.repository.TryForFreeRepo;

@SuppressWarnings("ALL")
public final class TryForFreeViewModel_Factory implements Factory<TryForFreeViewModel> {
  /**
   * Supplies the TryForFreeRepo that becomes the view model's first constructor argument.
   */
  private final Provider<TryForFreeRepo> tryForFreeRegRepoProvider;

  private final Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider;

  public TryForFreeViewModel_Factory(Provider<TryForFreeRepo> tryForFreeRegRepoProvider,
      Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider) {
    this.tryForFreeRegRepoProvider = tryForFreeRegRepoProvider;
    this.mRegisteredUserRepositoryProvider = mRegisteredUserRepositoryProvider;
  }

  @Override
  public TryForFreeViewModel get() {
    // Both providers are queried on each call; if either throws, no view model is built.
    return newInstance(tryForFreeRegRepoProvider.get(), mRegisteredUserRepositoryProvider.get());
  }

  public static TryForFreeViewModel_Factory create(
      Provider<TryForFreeRepo> tryForFreeRegRepoProvider,
      Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider) {
    return new TryForFreeViewModel_Factory(tryForFreeRegRepoProvider,
        mRegisteredUserRepositoryProvider);
  }

  public static TryForFreeViewModel newInstance(TryForFreeRepo tryForFreeRegRepo,
      RegisteredUserRepo mRegisteredUserRepository) {
    return new TryForFreeViewModel(tryForFreeRegRepo, mRegisteredUserRepository);
  }
}
