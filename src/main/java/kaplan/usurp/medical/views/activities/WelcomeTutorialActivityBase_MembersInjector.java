/*
 * Fills two fields of a WelcomeTutorialActivityBase, a ViewModelProvider.Factory and a
 * CreateQuizViewModel. Both providers are kept from the constructor or create. injectMembers
 * fetches from each in turn and hands the values to static setters that assign the fields directly
 * and can also be called on their own.
 */
package kaplan.usurp.medical.views.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class WelcomeTutorialActivityBase_MembersInjector implements MembersInjector<WelcomeTutorialActivityBase> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  public WelcomeTutorialActivityBase_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.createQuizViewModelProvider = createQuizViewModelProvider;
  }

  public static MembersInjector<WelcomeTutorialActivityBase> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    return new WelcomeTutorialActivityBase_MembersInjector(viewModelFactoryProvider, createQuizViewModelProvider);
  }

  /**
   * The factory is fetched and assigned before the create-quiz view model. If the second get
   * throws, viewModelFactory is already set and createQuizViewModel keeps its previous value.
   */
  @Override
  public void injectMembers(WelcomeTutorialActivityBase instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
  }

  public static void injectViewModelFactory(WelcomeTutorialActivityBase instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * A null value is stored without complaint.
   */
  public static void injectCreateQuizViewModel(WelcomeTutorialActivityBase instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }
}
