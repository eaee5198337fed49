/*
 * Fills the two view-model fields of a QuestionsFragmentBase after the fragment has been created.
 * injectMembers asks each provider once per call and assigns the results in order:
 * createQuizViewModel first, then quizHistoryViewModel. The static inject methods set a single
 * field from a value the caller already holds.
 */
package kaplan.usurp.medical.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryViewModel;

/**
 * Sets createQuizViewModel and quizHistoryViewModel on a QuestionsFragmentBase. Each field is
 * assigned directly, so it must stay non-private.
 */
@SuppressWarnings("ALL")
public final class QuestionsFragmentBase_MembersInjector implements MembersInjector<QuestionsFragmentBase> {
  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  /**
   * Both providers are queried on each injectMembers call, so injecting the same fragment twice
   * replaces both fields with whatever the providers return the second time.
   */
  private final Provider<QuizHistoryViewModel> quizHistoryViewModelProvider;

  public QuestionsFragmentBase_MembersInjector(
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<QuizHistoryViewModel> quizHistoryViewModelProvider) {
    this.createQuizViewModelProvider = createQuizViewModelProvider;
    this.quizHistoryViewModelProvider = quizHistoryViewModelProvider;
  }

  public static MembersInjector<QuestionsFragmentBase> create(
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<QuizHistoryViewModel> quizHistoryViewModelProvider) {
    return new QuestionsFragmentBase_MembersInjector(createQuizViewModelProvider, quizHistoryViewModelProvider);
  }

  @Override
  public void injectMembers(QuestionsFragmentBase instance) {
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
    injectQuizHistoryViewModel(instance, quizHistoryViewModelProvider.get());
  }

  /**
   * Overwrites whatever the field held, including a value set earlier; a null argument is stored
   * as is.
   */
  public static void injectCreateQuizViewModel(QuestionsFragmentBase instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }

  public static void injectQuizHistoryViewModel(QuestionsFragmentBase instance,
      QuizHistoryViewModel quizHistoryViewModel) {
    instance.quizHistoryViewModel = quizHistoryViewModel;
  }
}
