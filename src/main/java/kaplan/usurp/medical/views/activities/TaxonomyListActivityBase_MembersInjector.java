/*
 * Assigns the createQuizViewModel field of a TaxonomyListActivityBase. The provider recorded at
 * construction is asked for a value each time injectMembers runs, and that value is written
 * through the static setter.
 */
package kaplan.usurp.medical.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class TaxonomyListActivityBase_MembersInjector implements MembersInjector<TaxonomyListActivityBase> {
  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  public TaxonomyListActivityBase_MembersInjector(
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    this.createQuizViewModelProvider = createQuizViewModelProvider;
  }

  /**
   * Equivalent to calling the constructor. The returned injector holds the one provider and does
   * not call get until injectMembers runs.
   */
  public static MembersInjector<TaxonomyListActivityBase> create(
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    return new TaxonomyListActivityBase_MembersInjector(createQuizViewModelProvider);
  }

  @Override
  public void injectMembers(TaxonomyListActivityBase instance) {
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
  }

  public static void injectCreateQuizViewModel(TaxonomyListActivityBase instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }
}
