/*
 * Dagger members injector for CreateQuizFragmentBase, filling its CreateQuizViewModel and
 * TestUiViewModel fields from two providers held since construction. Because it takes the base
 * type, any subclass instance can be passed in, but only these two fields are set.
 */
package kaplan.usurp.medical.views.leftnavmenus.create_quiz;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.viewmodels.TestUiViewModel;

/**
 * Sets createQuizViewModel and mTestUIModel on a CreateQuizFragmentBase. Each field is assigned
 * directly, so it must stay non-private.
 */
@SuppressWarnings("ALL")
public final class CreateQuizFragmentBase_MembersInjector implements MembersInjector<CreateQuizFragmentBase> {
  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  /**
   * Provider whose value is written into the field named mTestUIModel.
   */
  private final Provider<TestUiViewModel> mTestUIModelProvider;

  public CreateQuizFragmentBase_MembersInjector(
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<TestUiViewModel> mTestUIModelProvider) {
    this.createQuizViewModelProvider = createQuizViewModelProvider;
    this.mTestUIModelProvider = mTestUIModelProvider;
  }

  public static MembersInjector<CreateQuizFragmentBase> create(
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<TestUiViewModel> mTestUIModelProvider) {
    return new CreateQuizFragmentBase_MembersInjector(createQuizViewModelProvider, mTestUIModelProvider);
  }

  @Override
  public void injectMembers(CreateQuizFragmentBase instance) {
    // Each provider is queried once per call, quiz view model first, so a throw from it leaves
    // mTestUIModel unassigned.
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
    injectMTestUIModel(instance, mTestUIModelProvider.get());
  }

  public static void injectCreateQuizViewModel(CreateQuizFragmentBase instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }

  public static void injectMTestUIModel(CreateQuizFragmentBase instance,
      TestUiViewModel mTestUIModel) {
    instance.mTestUIModel = mTestUIModel;
  }
}
