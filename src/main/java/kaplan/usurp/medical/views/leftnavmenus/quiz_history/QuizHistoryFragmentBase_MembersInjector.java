/*
 * Injects two dependencies into a quiz history fragment base: a CreateQuizViewModel and a
 * view-model factory. injectMembers fetches each from its provider and hands it to a static
 * setter. The setters can also be called one at a time by code that already holds the values.
 */
package kaplan.usurp.medical.views.leftnavmenus.quiz_history;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

/**
 * Sets createQuizViewModel and factory on a QuizHistoryFragmentBase. Each field is assigned
 * directly, so it must stay non-private.
 */
@SuppressWarnings("ALL")
public final class QuizHistoryFragmentBase_MembersInjector implements MembersInjector<QuizHistoryFragmentBase> {
  /**
   * Asked on every injection, so separate fragments get whatever instance this provider's binding
   * yields.
   */
  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public QuizHistoryFragmentBase_MembersInjector(
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.createQuizViewModelProvider = createQuizViewModelProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<QuizHistoryFragmentBase> create(
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new QuizHistoryFragmentBase_MembersInjector(createQuizViewModelProvider, factoryProvider);
  }

  @Override
  public void injectMembers(QuizHistoryFragmentBase instance) {
    // The view model is fetched and assigned before the factory is requested; if the factory
    // provider throws, the instance is left with only createQuizViewModel set.
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectCreateQuizViewModel(QuizHistoryFragmentBase instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }

  public static void injectFactory(QuizHistoryFragmentBase instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
