/*
 * Dagger members injector for an UpcomingAssignmentFragment. Construction stores a quiz view model
 * provider and a factory provider; injectMembers then asks each for a value and hands it to the
 * static setter that writes the fragment field, so a component holding ready values can call the
 * setters directly.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

/**
 * Sets createQuizViewModel and viewModelFactory on a UpcomingAssignmentFragment. Each field is
 * assigned directly, so it must stay non-private.
 */
@SuppressWarnings("ALL")
public final class UpcomingAssignmentFragment_MembersInjector implements MembersInjector<UpcomingAssignmentFragment> {
  /**
   * Not called until injectMembers runs, so each injection gets a value at that time.
   */
  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UpcomingAssignmentFragment_MembersInjector(
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.createQuizViewModelProvider = createQuizViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UpcomingAssignmentFragment> create(
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UpcomingAssignmentFragment_MembersInjector(createQuizViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpcomingAssignmentFragment instance) {
    // The quiz view model is set before the factory; a throw from its provider leaves the factory
    // field unset.
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write, with no check on the value it is given.
   */
  public static void injectCreateQuizViewModel(UpcomingAssignmentFragment instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }

  public static void injectViewModelFactory(UpcomingAssignmentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
