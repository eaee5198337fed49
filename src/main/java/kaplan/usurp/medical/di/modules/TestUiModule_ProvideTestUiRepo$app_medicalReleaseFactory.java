/*
 * Supplies TestUiRepo instances by fetching a TestUIService and the application from their
 * providers on each request and giving both to the held TestUiModule. It sits between the
 * TestUIService factory and the TestUiViewModel factory in this package, consuming the type the
 * first produces and producing the type the second consumes.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.repository.TestUiRepo;
import kaplan.usurp.medical.services.kaptest.TestUIService;

/**
 * Factory for the TestUiRepo that TestUiModule.provideTestUiRepo builds from its mTestUiService
 * and mContext. Nothing is cached here, so every get() runs the module method again.
 */
public final class TestUiModule_ProvideTestUiRepo$app_medicalReleaseFactory
  implements Factory<TestUiRepo>
{
  private final TestUiModule module;
  /**
   * Queried once per get(); with a binding that does not cache, each repository gets its own
   * service.
   */
  private final Provider<TestUIService> mTestUiServiceProvider;
  private final Provider<KaplanApplication> mContextProvider;
  
  /**
   * Stores the arguments unchecked; null providers fail only when get() uses them.
   */
  public TestUiModule_ProvideTestUiRepo$app_medicalReleaseFactory(TestUiModule module, Provider<TestUIService> mTestUiServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    this.module = module;
    this.mTestUiServiceProvider = mTestUiServiceProvider;
    this.mContextProvider = mContextProvider;
  }
  
  /**
   * Static counterpart of the constructor.
   */
  public static TestUiModule_ProvideTestUiRepo$app_medicalReleaseFactory create(TestUiModule module, Provider<TestUIService> mTestUiServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    return new TestUiModule_ProvideTestUiRepo$app_medicalReleaseFactory(module, mTestUiServiceProvider, mContextProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static TestUiRepo provideTestUiRepo$app_medicalRelease(TestUiModule instance, TestUIService mTestUiService, KaplanApplication mContext)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideTestUiRepo$app_medicalRelease(mTestUiService, mContext));
  }
  
  /**
   * Service first, application second; an exception from either means the module method never
   * runs.
   */
  @Override
  public TestUiRepo get()
  {
    return provideTestUiRepo$app_medicalRelease(module, mTestUiServiceProvider.get(), mContextProvider.get());
  }
}
