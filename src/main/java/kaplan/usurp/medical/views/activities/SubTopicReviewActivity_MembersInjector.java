/*
 * Sets the createQuizViewModel field of a SubTopicReviewActivity from a stored provider.
 * injectMembers fetches the value and delegates to the static setter, which other code can also
 * call directly with a ready value.
 */
package kaplan.usurp.medical.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class SubTopicReviewActivity_MembersInjector implements MembersInjector<SubTopicReviewActivity> {
  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  public SubTopicReviewActivity_MembersInjector(
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    this.createQuizViewModelProvider = createQuizViewModelProvider;
  }

  public static MembersInjector<SubTopicReviewActivity> create(
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    return new SubTopicReviewActivity_MembersInjector(createQuizViewModelProvider);
  }

  @Override
  public void injectMembers(SubTopicReviewActivity instance) {
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
  }

  /**
   * Plain field assignment with no checks, so the activity field must be accessible from this
   * package and a null value is stored unchanged.
   */
  public static void injectCreateQuizViewModel(SubTopicReviewActivity instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }
}
