/*
 * Builds ForgotPasswordViewModel objects for Dagger's Factory interface. Each get call fetches a
 * ForgotPasswordRepo and a RegisteredUserRepo from two stored providers. get then delegates to the
 * static newInstance, which forwards both repositories to the constructor in the same order.
 */
package kaplan.usurp.medical.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.ForgotPasswordRepo;
import kaplan.usurp.medical.repository.RegisteredUserRepo;

@SuppressWarnings("ALL")
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordRepo> mForgotPasswordRepoProvider;

  private final Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider;

  public ForgotPasswordViewModel_Factory(Provider<ForgotPasswordRepo> mForgotPasswordRepoProvider,
      Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider) {
    this.mForgotPasswordRepoProvider = mForgotPasswordRepoProvider;
    this.mRegisteredUserRepositoryProvider = mRegisteredUserRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The password-reset repository is fetched before the registered-user repository, matching the
    // positional order of newInstance's parameters.
    return newInstance(mForgotPasswordRepoProvider.get(), mRegisteredUserRepositoryProvider.get());
  }

  /**
   * Wraps the two providers without fetching anything; no repository is requested until get runs.
   */
  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordRepo> mForgotPasswordRepoProvider,
      Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(mForgotPasswordRepoProvider,
        mRegisteredUserRepositoryProvider);
  }

  public static ForgotPasswordViewModel newInstance(ForgotPasswordRepo mForgotPasswordRepo,
      RegisteredUserRepo mRegisteredUserRepository) {
    return new ForgotPasswordViewModel(mForgotPasswordRepo, mRegisteredUserRepository);
  }
}
