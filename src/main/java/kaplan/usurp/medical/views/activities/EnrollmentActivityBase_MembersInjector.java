/*
 * Fills the injectable fields of an already constructed EnrollmentActivityBase through Dagger's
 * MembersInjector interface. It keeps one provider per field. injectMembers fetches a
 * ViewModelProvider.Factory and a CreateQuizViewModel from them and writes each into the instance
 * through a static per-field setter. Code reading those fields needs injectMembers to have run
 * first.
 */
package kaplan.usurp.medical.views.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

@SuppressWarnings("ALL")
public final class EnrollmentActivityBase_MembersInjector implements MembersInjector<EnrollmentActivityBase> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  public EnrollmentActivityBase_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.createQuizViewModelProvider = createQuizViewModelProvider;
  }

  public static MembersInjector<EnrollmentActivityBase> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    return new EnrollmentActivityBase_MembersInjector(viewModelFactoryProvider, createQuizViewModelProvider);
  }

  @Override
  public void injectMembers(EnrollmentActivityBase instance) {
    // The factory field is written before the quiz view model, and each value is fetched just
    // before its own assignment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
  }

  /**
   * Assigns the field directly, which requires the activity's field to be visible from this
   * package; calling it again overwrites the earlier value.
   */
  public static void injectViewModelFactory(EnrollmentActivityBase instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCreateQuizViewModel(EnrollmentActivityBase instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }
}
