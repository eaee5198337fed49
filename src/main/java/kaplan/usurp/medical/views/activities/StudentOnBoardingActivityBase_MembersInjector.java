/*
 * Gives a StudentOnBoardingActivityBase its single EnrollmentViewModel. The provider is kept from
 * construction or create, and each injectMembers call fetches one value from it and writes it
 * through the static setter.
 */
package kaplan.usurp.medical.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.viewmodels.EnrollmentViewModel;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class StudentOnBoardingActivityBase_MembersInjector implements MembersInjector<StudentOnBoardingActivityBase> {
  private final Provider<EnrollmentViewModel> enrollmentViewModelProvider;

  public StudentOnBoardingActivityBase_MembersInjector(
      Provider<EnrollmentViewModel> enrollmentViewModelProvider) {
    this.enrollmentViewModelProvider = enrollmentViewModelProvider;
  }

  public static MembersInjector<StudentOnBoardingActivityBase> create(
      Provider<EnrollmentViewModel> enrollmentViewModelProvider) {
    return new StudentOnBoardingActivityBase_MembersInjector(enrollmentViewModelProvider);
  }

  /**
   * Calling this again on the same activity fetches a new value from the provider and overwrites
   * the field, so whatever the provider returns on that call wins.
   */
  @Override
  public void injectMembers(StudentOnBoardingActivityBase instance) {
    injectEnrollmentViewModel(instance, enrollmentViewModelProvider.get());
  }

  public static void injectEnrollmentViewModel(StudentOnBoardingActivityBase instance,
      EnrollmentViewModel enrollmentViewModel) {
    instance.enrollmentViewModel = enrollmentViewModel;
  }
}
