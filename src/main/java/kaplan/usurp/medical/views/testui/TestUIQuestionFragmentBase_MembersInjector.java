/*
 * Injects a TestUiViewModel into a test question fragment base. The injector keeps the provider
 * passed to create. injectMembers resolves one view model from it per call and hands it to the
 * static injectMTestUIModel, which can also be called directly.
 */
package kaplan.usurp.medical.views.testui;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.viewmodels.TestUiViewModel;

/**
 * Sets mTestUIModel on a TestUIQuestionFragmentBase. Each field is assigned directly, so it must
 * stay non-private.
 */
@SuppressWarnings("ALL")
public final class TestUIQuestionFragmentBase_MembersInjector implements MembersInjector<TestUIQuestionFragmentBase> {
  private final Provider<TestUiViewModel> mTestUIModelProvider;

  public TestUIQuestionFragmentBase_MembersInjector(
      Provider<TestUiViewModel> mTestUIModelProvider) {
    this.mTestUIModelProvider = mTestUIModelProvider;
  }

  public static MembersInjector<TestUIQuestionFragmentBase> create(
      Provider<TestUiViewModel> mTestUIModelProvider) {
    return new TestUIQuestionFragmentBase_MembersInjector(mTestUIModelProvider);
  }

  @Override
  public void injectMembers(TestUIQuestionFragmentBase instance) {
    // Each injection asks the provider again; whether fragments share a view model depends on its
    // binding.
    injectMTestUIModel(instance, mTestUIModelProvider.get());
  }

  public static void injectMTestUIModel(TestUIQuestionFragmentBase instance,
      TestUiViewModel mTestUIModel) {
    instance.mTestUIModel = mTestUIModel;
  }
}
