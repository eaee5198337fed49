/*
 * Builds EnrollmentViewModel objects for Dagger's Factory interface. Each get call pulls a
 * RegisteredUserRepo from the stored provider and passes it to the view model's constructor.
 */
package kaplan.usurp.medical.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.RegisteredUserRepo;

public final class EnrollmentViewModel_Factory implements Factory<EnrollmentViewModel> {
  /**
   * Asked again on every get call, so whether view models share a repository depends on how this
   * provider was bound.
   */
  private final Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider;

  public EnrollmentViewModel_Factory(
      Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider) {
    this.mRegisteredUserRepositoryProvider = mRegisteredUserRepositoryProvider;
  }

  @Override
  public EnrollmentViewModel get() {
    return newInstance(mRegisteredUserRepositoryProvider.get());
  }

  public static EnrollmentViewModel_Factory create(
      Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider) {
    return new EnrollmentViewModel_Factory(mRegisteredUserRepositoryProvider);
  }

  /**
   * Static path that skips the provider, so a caller with a repository already in hand can build
   * the view model directly.
   */
  public static EnrollmentViewModel newInstance(RegisteredUserRepo mRegisteredUserRepository) {
    return new EnrollmentViewModel(mRegisteredUserRepository);
  }
}
