/*
 * Supplies a SubtopicActivity with its CreateQuizViewModel. create or the constructor keeps the
 * provider, and injectMembers calls get once per injection and passes the result to the static
 * setter.
 */
package kaplan.usurp.medical.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class SubtopicActivity_MembersInjector implements MembersInjector<SubtopicActivity> {
  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  public SubtopicActivity_MembersInjector(
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    this.createQuizViewModelProvider = createQuizViewModelProvider;
  }

  public static MembersInjector<SubtopicActivity> create(
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    return new SubtopicActivity_MembersInjector(createQuizViewModelProvider);
  }

  /**
   * A provider that returns null leaves createQuizViewModel null after this call, since neither
   * this method nor the setter checks the value.
   */
  @Override
  public void injectMembers(SubtopicActivity instance) {
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
  }

  public static void injectCreateQuizViewModel(SubtopicActivity instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }
}
