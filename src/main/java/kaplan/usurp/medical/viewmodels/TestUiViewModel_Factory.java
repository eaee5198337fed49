/*
 * Creates TestUiViewModel instances for Dagger's Factory interface. On each get it fetches a
 * TestUiRepo from the stored provider and passes it to the constructor via newInstance.
 */
package kaplan.usurp.medical.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.TestUiRepo;

@SuppressWarnings("ALL")
public final class TestUiViewModel_Factory implements Factory<TestUiViewModel> {
  private final Provider<TestUiRepo> mTestUiRepoProvider;

  public TestUiViewModel_Factory(Provider<TestUiRepo> mTestUiRepoProvider) {
    this.mTestUiRepoProvider = mTestUiRepoProvider;
  }

  @Override
  public TestUiViewModel get() {
    return newInstance(mTestUiRepoProvider.get());
  }

  public static TestUiViewModel_Factory create(Provider<TestUiRepo> mTestUiRepoProvider) {
    return new TestUiViewModel_Factory(mTestUiRepoProvider);
  }

  /**
   * Takes the repository itself rather than its provider, so no lookup happens here.
   */
  public static TestUiViewModel newInstance(TestUiRepo mTestUiRepo) {
    return new TestUiViewModel(mTestUiRepo);
  }
}
