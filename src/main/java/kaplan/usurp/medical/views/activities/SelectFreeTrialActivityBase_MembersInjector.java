/*
 * Populates four view-model fields on a SelectFreeTrialActivityBase: TryForFreeViewModel,
 * EnrollmentViewModel, LoginViewModel and CreateQuizViewModel. Construction, directly or via
 * create, only records the four providers, and nothing is fetched until injectMembers runs. That
 * method asks each provider for a value in declaration order and routes it through the static
 * setter for that field. The same setters therefore serve both full injection and one-off
 * assignment.
 */
package kaplan.usurp.medical.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.viewmodels.EnrollmentViewModel;
import kaplan.usurp.medical.viewmodels.LoginViewModel;
import kaplan.usurp.medical.viewmodels.TryForFreeViewModel;
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class SelectFreeTrialActivityBase_MembersInjector implements MembersInjector<SelectFreeTrialActivityBase> {
  private final Provider<TryForFreeViewModel> tryForFreeViewModelProvider;

  private final Provider<EnrollmentViewModel> enrollmentViewModelProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  /**
   * The providers are stored as given. A null provider is not rejected here and only surfaces as a
   * NullPointerException when injectMembers calls get on it.
   */
  public SelectFreeTrialActivityBase_MembersInjector(
      Provider<TryForFreeViewModel> tryForFreeViewModelProvider,
      Provider<EnrollmentViewModel> enrollmentViewModelProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    this.tryForFreeViewModelProvider = tryForFreeViewModelProvider;
    this.enrollmentViewModelProvider = enrollmentViewModelProvider;
    this.loginViewModelProvider = loginViewModelProvider;
    this.createQuizViewModelProvider = createQuizViewModelProvider;
  }

  public static MembersInjector<SelectFreeTrialActivityBase> create(
      Provider<TryForFreeViewModel> tryForFreeViewModelProvider,
      Provider<EnrollmentViewModel> enrollmentViewModelProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    return new SelectFreeTrialActivityBase_MembersInjector(tryForFreeViewModelProvider, enrollmentViewModelProvider, loginViewModelProvider, createQuizViewModelProvider);
  }

  /**
   * Four get calls run in sequence, try-for-free first and create-quiz last. If a later provider
   * throws, earlier fields stay assigned and later ones are untouched, so the activity can be left
   * partly injected.
   */
  @Override
  public void injectMembers(SelectFreeTrialActivityBase instance) {
    injectTryForFreeViewModel(instance, tryForFreeViewModelProvider.get());
    injectEnrollmentViewModel(instance, enrollmentViewModelProvider.get());
    injectLoginViewModel(instance, loginViewModelProvider.get());
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
  }

  public static void injectTryForFreeViewModel(SelectFreeTrialActivityBase instance,
      TryForFreeViewModel tryForFreeViewModel) {
    instance.tryForFreeViewModel = tryForFreeViewModel;
  }

  public static void injectEnrollmentViewModel(SelectFreeTrialActivityBase instance,
      EnrollmentViewModel enrollmentViewModel) {
    instance.enrollmentViewModel = enrollmentViewModel;
  }

  /**
   * Replaces loginViewModel outright, and a null argument is stored as is.
   */
  public static void injectLoginViewModel(SelectFreeTrialActivityBase instance,
      LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }

  public static void injectCreateQuizViewModel(SelectFreeTrialActivityBase instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }
}
