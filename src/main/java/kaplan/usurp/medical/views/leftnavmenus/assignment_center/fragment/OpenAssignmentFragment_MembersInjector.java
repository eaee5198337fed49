/*
 * Dagger members injector for an OpenAssignmentFragment. It keeps a provider for the quiz view
 * model and one for the view model factory, and each injectMembers call pulls one value from both
 * and stores them on the fragment through two static setters that can also be used directly.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

/**
 * Sets createQuizViewModel and viewModelFactory on a OpenAssignmentFragment. Each field is
 * assigned directly, so it must stay non-private.
 */
@SuppressWarnings("ALL")
public final class OpenAssignmentFragment_MembersInjector implements MembersInjector<OpenAssignmentFragment> {
  /**
   * Both providers are only stored; their values are fetched during injectMembers.
   */
  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OpenAssignmentFragment_MembersInjector(
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.createQuizViewModelProvider = createQuizViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OpenAssignmentFragment> create(
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OpenAssignmentFragment_MembersInjector(createQuizViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OpenAssignmentFragment instance) {
    // Two independent get calls in declaration order; a failure in the first stops before the
    // factory is written.
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectCreateQuizViewModel(OpenAssignmentFragment instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }

  /**
   * Usable alone, for example to replace only the factory on an already-injected fragment.
   */
  public static void injectViewModelFactory(OpenAssignmentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
