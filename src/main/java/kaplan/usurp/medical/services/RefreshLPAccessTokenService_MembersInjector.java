/*
 * Dagger members injector that sets the enrollment view model field on an existing
 * RefreshLPAccessTokenService, for field injection rather than constructor injection.
 */
package kaplan.usurp.medical.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.viewmodels.EnrollmentViewModel;

/**
 * Sets enrollmentViewModel on a RefreshLPAccessTokenService. Each field is assigned directly, so
 * it must stay non-private.
 */
@SuppressWarnings("ALL")
public final class RefreshLPAccessTokenService_MembersInjector implements MembersInjector<RefreshLPAccessTokenService> {
  private final Provider<EnrollmentViewModel> enrollmentViewModelProvider;

  public RefreshLPAccessTokenService_MembersInjector(
      Provider<EnrollmentViewModel> enrollmentViewModelProvider) {
    this.enrollmentViewModelProvider = enrollmentViewModelProvider;
  }

  public static MembersInjector<RefreshLPAccessTokenService> create(
      Provider<EnrollmentViewModel> enrollmentViewModelProvider) {
    return new RefreshLPAccessTokenService_MembersInjector(enrollmentViewModelProvider);
  }

  @Override
  public void injectMembers(RefreshLPAccessTokenService instance) {
    // Asks the provider for a view model on every injection, so each injected service gets
    // whatever instance the provider returns at that moment.
    injectEnrollmentViewModel(instance, enrollmentViewModelProvider.get());
  }

  /**
   * Static, so generated code can assign the field with a value it already holds.
   */
  public static void injectEnrollmentViewModel(RefreshLPAccessTokenService instance,
      EnrollmentViewModel enrollmentViewModel) {
    instance.enrollmentViewModel = enrollmentViewModel;
  }
}
