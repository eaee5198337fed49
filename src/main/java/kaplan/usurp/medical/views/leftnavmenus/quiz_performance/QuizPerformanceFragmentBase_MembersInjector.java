/*
 * Injects a CreateQuizViewModel and a view-model factory into a quiz performance fragment base.
 * Each injectMembers call resolves both providers once and passes the values to separate static
 * setters, which can also be called on their own with values already resolved.
 */
package kaplan.usurp.medical.views.leftnavmenus.quiz_performance;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

/**
 * Sets createQuizViewModel and factory on a QuizPerformanceFragmentBase. Each field is assigned
 * directly, so it must stay non-private.
 */
@SuppressWarnings("ALL")
public final class QuizPerformanceFragmentBase_MembersInjector implements MembersInjector<QuizPerformanceFragmentBase> {
  /**
   * Looked up per injection rather than stored, so the instance each fragment gets depends on the
   * provider's binding.
   */
  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public QuizPerformanceFragmentBase_MembersInjector(
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.createQuizViewModelProvider = createQuizViewModelProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<QuizPerformanceFragmentBase> create(
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new QuizPerformanceFragmentBase_MembersInjector(createQuizViewModelProvider, factoryProvider);
  }

  @Override
  public void injectMembers(QuizPerformanceFragmentBase instance) {
    // Assignment order is view model first, then factory; a throwing factory provider leaves the
    // fragment with createQuizViewModel set but factory unset.
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectCreateQuizViewModel(QuizPerformanceFragmentBase instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }

  public static void injectFactory(QuizPerformanceFragmentBase instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
