/*
 * Sets the enrollmentViewModel field of an existing KonfettiScreenBase through Dagger's
 * MembersInjector interface. injectMembers fetches an EnrollmentViewModel from the stored provider
 * and assigns it via the static setter.
 */
package kaplan.usurp.medical.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.viewmodels.EnrollmentViewModel;

@SuppressWarnings("ALL")
public final class KonfettiScreenBase_MembersInjector implements MembersInjector<KonfettiScreenBase> {
  private final Provider<EnrollmentViewModel> enrollmentViewModelProvider;

  public KonfettiScreenBase_MembersInjector(
      Provider<EnrollmentViewModel> enrollmentViewModelProvider) {
    this.enrollmentViewModelProvider = enrollmentViewModelProvider;
  }

  public static MembersInjector<KonfettiScreenBase> create(
      Provider<EnrollmentViewModel> enrollmentViewModelProvider) {
    return new KonfettiScreenBase_MembersInjector(enrollmentViewModelProvider);
  }

  @Override
  public void injectMembers(KonfettiScreenBase instance) {
    // The provider is queried on each call, so injecting twice may replace the field with a
    // different view model, depending on the provider.
    injectEnrollmentViewModel(instance, enrollmentViewModelProvider.get());
  }

  public static void injectEnrollmentViewModel(KonfettiScreenBase instance,
      EnrollmentViewModel enrollmentViewModel) {
    instance.enrollmentViewModel = enrollmentViewModel;
  }
}
