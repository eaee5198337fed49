/*
 * Wires four view models into a TryForFreeActivityBase: TryForFreeViewModel, EnrollmentViewModel,
 * LoginViewModel and CreateQuizViewModel. The providers arrive through the constructor or create
 * and are held in final fields for the injector's lifetime. Each injectMembers call draws one
 * value from every provider and writes it via the static setter for that field. Those setters can
 * also be used on their own to set one field.
 */
package kaplan.usurp.medical.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.viewmodels.EnrollmentViewModel;
import kaplan.usurp.medical.viewmodels.LoginViewModel;
import kaplan.usurp.medical.viewmodels.TryForFreeViewModel;
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class TryForFreeActivityBase_MembersInjector implements MembersInjector<TryForFreeActivityBase> {
  private final Provider<TryForFreeViewModel> tryForFreeViewModelProvider;

  private final Provider<EnrollmentViewModel> enrollmentViewModelProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  /**
   * No argument is checked. A null provider is kept and fails with a NullPointerException only
   * when injectMembers calls get on it.
   */
  public TryForFreeActivityBase_MembersInjector(
      Provider<TryForFreeViewModel> tryForFreeViewModelProvider,
      Provider<EnrollmentViewModel> enrollmentViewModelProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    this.tryForFreeViewModelProvider = tryForFreeViewModelProvider;
    this.enrollmentViewModelProvider = enrollmentViewModelProvider;
    this.loginViewModelProvider = loginViewModelProvider;
    this.createQuizViewModelProvider = createQuizViewModelProvider;
  }

  /**
   * Returns a new injector on every call. It holds the four providers and fetches nothing until
   * injectMembers runs.
   */
  public static MembersInjector<TryForFreeActivityBase> create(
      Provider<TryForFreeViewModel> tryForFreeViewModelProvider,
      Provider<EnrollmentViewModel> enrollmentViewModelProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    return new TryForFreeActivityBase_MembersInjector(tryForFreeViewModelProvider, enrollmentViewModelProvider, loginViewModelProvider, createQuizViewModelProvider);
  }

  /**
   * Fields are filled in a fixed order, tryForFreeViewModel first and createQuizViewModel last. An
   * exception from any get stops the sequence, leaving the earlier fields set and the rest
   * unchanged.
   */
  @Override
  public void injectMembers(TryForFreeActivityBase instance) {
    injectTryForFreeViewModel(instance, tryForFreeViewModelProvider.get());
    injectEnrollmentViewModel(instance, enrollmentViewModelProvider.get());
    injectLoginViewModel(instance, loginViewModelProvider.get());
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
  }

  public static void injectTryForFreeViewModel(TryForFreeActivityBase instance,
      TryForFreeViewModel tryForFreeViewModel) {
    instance.tryForFreeViewModel = tryForFreeViewModel;
  }

  public static void injectEnrollmentViewModel(TryForFreeActivityBase instance,
      EnrollmentViewModel enrollmentViewModel) {
    instance.enrollmentViewModel = enrollmentViewModel;
  }

  public static void injectLoginViewModel(TryForFreeActivityBase instance,
      LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }

  /**
   * Overwrites createQuizViewModel on each call, and passing null stores null.
   */
  public static void injectCreateQuizViewModel(TryForFreeActivityBase instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }
}
