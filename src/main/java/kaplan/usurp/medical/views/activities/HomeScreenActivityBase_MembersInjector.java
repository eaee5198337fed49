/*
 * Populates three fields of an existing HomeScreenActivityBase through Dagger's MembersInjector
 * interface: a CreateQuizViewModel, an EnrollmentViewModel and a ViewModelProvider.Factory. Each
 * field has its own stored provider and its own static setter. injectMembers fetches from each
 * provider in turn and passes the value to the matching setter. The static setters also let a
 * caller assign a single field without a provider.
 */
package kaplan.usurp.medical.views.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.viewmodels.EnrollmentViewModel;
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

@SuppressWarnings("ALL")
public final class HomeScreenActivityBase_MembersInjector implements MembersInjector<HomeScreenActivityBase> {
  /**
   * The three providers stay unqueried until injectMembers runs, so building this injector creates
   * no view models.
   */
  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  private final Provider<EnrollmentViewModel> enrollmentViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeScreenActivityBase_MembersInjector(
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<EnrollmentViewModel> enrollmentViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.createQuizViewModelProvider = createQuizViewModelProvider;
    this.enrollmentViewModelProvider = enrollmentViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeScreenActivityBase> create(
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<EnrollmentViewModel> enrollmentViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeScreenActivityBase_MembersInjector(createQuizViewModelProvider, enrollmentViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeScreenActivityBase instance) {
    // Fetching and assignment alternate field by field, so a provider that throws leaves the
    // earlier fields set and the later ones untouched.
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
    injectEnrollmentViewModel(instance, enrollmentViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectCreateQuizViewModel(HomeScreenActivityBase instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }

  public static void injectEnrollmentViewModel(HomeScreenActivityBase instance,
      EnrollmentViewModel enrollmentViewModel) {
    instance.enrollmentViewModel = enrollmentViewModel;
  }

  /**
   * Assigns the factory as given; no null check is made, so a null value is stored as is.
   */
  public static void injectViewModelFactory(HomeScreenActivityBase instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
