/*
 * Supplies TestUIService instances by pulling three TestUi API clients and a scheduler provider
 * from their providers on every request and handing them, in that order, to the held TestUiModule
 * instance. The service produced here is the type that the TestUiRepo factory in this package
 * consumes.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.TestUiApiClient;
import kaplan.usurp.medical.services.apiClient.TestUiCreateContentApiClient;
import kaplan.usurp.medical.services.apiClient.TestUiInteractionApiClient;
import kaplan.usurp.medical.services.kaptest.TestUIService;
import kaplan.usurp.medical.utils.RxSchedulerProvider;

/**
 * Factory for the TestUIService that TestUiModule.provideTestUIService builds from its
 * mTestUiClient, mTestUiInteractionClient, mTestUiCreateContentApiClient and mRxSchedulerProvider.
 * Nothing is cached here, so every get() runs the module method again.
 */
public final class TestUiModule_ProvideTestUIService$app_medicalReleaseFactory
  implements Factory<TestUIService>
{
  /**
   * The same module instance is reused by every get(); the factory itself keeps no other state.
   */
  private final TestUiModule module;
  private final Provider<TestUiApiClient> mTestUiClientProvider;
  private final Provider<TestUiInteractionApiClient> mTestUiInteractionClientProvider;
  /**
   * The three client providers and the scheduler provider are each called once per get(), so any
   * sharing of clients across services depends on their own bindings.
   */
  private final Provider<TestUiCreateContentApiClient> mTestUiCreateContentApiClientProvider;
  private final Provider<RxSchedulerProvider> mRxSchedulerProviderProvider;
  
  /**
   * The four providers must stay in the order the module method takes them: general client,
   * interaction client, create-content client, scheduler provider; none of them is null-checked.
   */
  public TestUiModule_ProvideTestUIService$app_medicalReleaseFactory(TestUiModule module, Provider<TestUiApiClient> mTestUiClientProvider, Provider<TestUiInteractionApiClient> mTestUiInteractionClientProvider, Provider<TestUiCreateContentApiClient> mTestUiCreateContentApiClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    this.module = module;
    this.mTestUiClientProvider = mTestUiClientProvider;
    this.mTestUiInteractionClientProvider = mTestUiInteractionClientProvider;
    this.mTestUiCreateContentApiClientProvider = mTestUiCreateContentApiClientProvider;
    this.mRxSchedulerProviderProvider = mRxSchedulerProviderProvider;
  }
  
  /**
   * Static twin of the constructor with identical parameters.
   */
  public static TestUiModule_ProvideTestUIService$app_medicalReleaseFactory create(TestUiModule module, Provider<TestUiApiClient> mTestUiClientProvider, Provider<TestUiInteractionApiClient> mTestUiInteractionClientProvider, Provider<TestUiCreateContentApiClient> mTestUiCreateContentApiClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    return new TestUiModule_ProvideTestUIService$app_medicalReleaseFactory(module, mTestUiClientProvider, mTestUiInteractionClientProvider, mTestUiCreateContentApiClientProvider, mRxSchedulerProviderProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static TestUIService provideTestUIService$app_medicalRelease(TestUiModule instance, TestUiApiClient mTestUiClient, TestUiInteractionApiClient mTestUiInteractionClient, TestUiCreateContentApiClient mTestUiCreateContentApiClient, RxSchedulerProvider mRxSchedulerProvider)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideTestUIService$app_medicalRelease(mTestUiClient, mTestUiInteractionClient, mTestUiCreateContentApiClient, mRxSchedulerProvider));
  }
  
  /**
   * Providers run left to right in the parameter order above, and an exception from any one stops
   * the remaining providers and the module method.
   */
  @Override
  public TestUIService get()
  {
    return provideTestUIService$app_medicalRelease(module, mTestUiClientProvider.get(), mTestUiInteractionClientProvider.get(), mTestUiCreateContentApiClientProvider.get(), mRxSchedulerProviderProvider.get());
  }
}
