/*
 * Supplies TestUiViewModel instances by fetching a TestUiRepo from its provider on each request
 * and passing it to the held TestUiModule's provide method.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.TestUiRepo;
import kaplan.usurp.medical.viewmodels.TestUiViewModel;

/**
 * Factory for the TestUiViewModel that TestUiModule.provideTestUiModel builds from its
 * mTestUIRepo. Nothing is cached here, so every get() runs the module method again.
 */
public final class TestUiModule_ProvideTestUiModel$app_medicalReleaseFactory
  implements Factory<TestUiViewModel>
{
  private final TestUiModule module;
  /**
   * Asked anew on every get(); a repository from the TestUiRepo factory in this package is rebuilt
   * each time unless its binding caches it.
   */
  private final Provider<TestUiRepo> mTestUIRepoProvider;
  
  /**
   * References are stored unchecked, so a null surfaces only at get().
   */
  public TestUiModule_ProvideTestUiModel$app_medicalReleaseFactory(TestUiModule module, Provider<TestUiRepo> mTestUIRepoProvider)
  {
    this.module = module;
    this.mTestUIRepoProvider = mTestUIRepoProvider;
  }
  
  public static TestUiModule_ProvideTestUiModel$app_medicalReleaseFactory create(TestUiModule module, Provider<TestUiRepo> mTestUIRepoProvider)
  {
    return new TestUiModule_ProvideTestUiModel$app_medicalReleaseFactory(module, mTestUIRepoProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static TestUiViewModel provideTestUiModel$app_medicalRelease(TestUiModule instance, TestUiRepo mTestUIRepo)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideTestUiModel$app_medicalRelease(mTestUIRepo));
  }
  
  /**
   * A failure in the repository provider propagates out before the module method is called.
   */
  @Override
  public TestUiViewModel get()
  {
    return provideTestUiModel$app_medicalRelease(module, mTestUIRepoProvider.get());
  }
}
