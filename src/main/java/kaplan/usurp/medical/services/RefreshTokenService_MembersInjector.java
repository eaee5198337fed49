/*
 * Dagger members injector for RefreshTokenService: create builds it from a provider, and
 * injectMembers fills the enrollment view model field of a service that already exists.
 */
package kaplan.usurp.medical.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.viewmodels.EnrollmentViewModel;

/**
 * Sets enrollmentViewModel on a RefreshTokenService. Each field is assigned directly, so it must
 * stay non-private.
 */
@SuppressWarnings("ALL")
public final class RefreshTokenService_MembersInjector implements MembersInjector<RefreshTokenService> {
  private final Provider<EnrollmentViewModel> enrollmentViewModelProvider;

  public RefreshTokenService_MembersInjector(
      Provider<EnrollmentViewModel> enrollmentViewModelProvider) {
    this.enrollmentViewModelProvider = enrollmentViewModelProvider;
  }

  public static MembersInjector<RefreshTokenService> create(
      Provider<EnrollmentViewModel> enrollmentViewModelProvider) {
    return new RefreshTokenService_MembersInjector(enrollmentViewModelProvider);
  }

  @Override
  public void injectMembers(RefreshTokenService instance) {
    // The provider is asked each time, so two injected services get separate values unless the
    // provider is scoped.
    injectEnrollmentViewModel(instance, enrollmentViewModelProvider.get());
  }

  /**
   * Can be called directly with a ready view model, skipping the provider.
   */
  public static void injectEnrollmentViewModel(RefreshTokenService instance,
      EnrollmentViewModel enrollmentViewModel) {
    instance.enrollmentViewModel = enrollmentViewModel;
  }
}
