/*
 * Sets an EnrollmentViewModel, a CreateQuizViewModel and a ViewModelProvider.Factory on a
 * ReviewActivityBase. Providers passed to the constructor or to create are kept in final fields.
 * injectMembers pulls one value from each in turn and passes it to the matching static setter,
 * which assigns the instance field directly.
 */
package kaplan.usurp.medical.views.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.viewmodels.EnrollmentViewModel;
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class ReviewActivityBase_MembersInjector implements MembersInjector<ReviewActivityBase> {
  private final Provider<EnrollmentViewModel> enrollmentViewModelProvider;

  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  /**
   * Unlike the other two providers, this one yields a ViewModelProvider.Factory rather than a view
   * model, and its value is stored into the factory field.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ReviewActivityBase_MembersInjector(
      Provider<EnrollmentViewModel> enrollmentViewModelProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.enrollmentViewModelProvider = enrollmentViewModelProvider;
    this.createQuizViewModelProvider = createQuizViewModelProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReviewActivityBase> create(
      Provider<EnrollmentViewModel> enrollmentViewModelProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ReviewActivityBase_MembersInjector(enrollmentViewModelProvider, createQuizViewModelProvider, factoryProvider);
  }

  /**
   * The factory is fetched and assigned last, so any failure in the earlier two get calls leaves
   * factory with whatever value it had before.
   */
  @Override
  public void injectMembers(ReviewActivityBase instance) {
    injectEnrollmentViewModel(instance, enrollmentViewModelProvider.get());
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectEnrollmentViewModel(ReviewActivityBase instance,
      EnrollmentViewModel enrollmentViewModel) {
    instance.enrollmentViewModel = enrollmentViewModel;
  }

  public static void injectCreateQuizViewModel(ReviewActivityBase instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }

  /**
   * Like the other setters, it overwrites the field on every call, so calling it twice keeps only
   * the second factory.
   */
  public static void injectFactory(ReviewActivityBase instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
