/*
 * Fills two fields of an existing MultipleQuizInProgressActivityBase through Dagger's
 * MembersInjector interface: a ViewModelProvider.Factory and an EnrollmentViewModel. injectMembers
 * fetches each from its stored provider and passes it to the matching static setter. Each setter
 * writes the field on the instance directly and can also be used alone.
 */
package kaplan.usurp.medical.views.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.viewmodels.EnrollmentViewModel;

@SuppressWarnings("ALL")
public final class MultipleQuizInProgressActivityBase_MembersInjector implements MembersInjector<MultipleQuizInProgressActivityBase> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EnrollmentViewModel> enrollmentViewModelProvider;

  public MultipleQuizInProgressActivityBase_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EnrollmentViewModel> enrollmentViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.enrollmentViewModelProvider = enrollmentViewModelProvider;
  }

  public static MembersInjector<MultipleQuizInProgressActivityBase> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EnrollmentViewModel> enrollmentViewModelProvider) {
    return new MultipleQuizInProgressActivityBase_MembersInjector(viewModelFactoryProvider, enrollmentViewModelProvider);
  }

  @Override
  public void injectMembers(MultipleQuizInProgressActivityBase instance) {
    // The factory is fetched and assigned before the enrollment view model, so a failure in the
    // second provider still leaves the factory field set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEnrollmentViewModel(instance, enrollmentViewModelProvider.get());
  }

  public static void injectViewModelFactory(MultipleQuizInProgressActivityBase instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Overwrites whatever enrollmentViewModel the instance already held, with no null check.
   */
  public static void injectEnrollmentViewModel(MultipleQuizInProgressActivityBase instance,
      EnrollmentViewModel enrollmentViewModel) {
    instance.enrollmentViewModel = enrollmentViewModel;
  }
}
