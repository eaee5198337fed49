/*
 * Turns a KaptestForgotApiClient and an RxSchedulerProvider into a ForgotPasswordService by
 * calling LoginModule.provideForgotPasswordService with the module given at construction. get
 * pulls both dependencies from their providers each time. The static method performs the module
 * call plus the null check, so code that already holds the dependencies can also use it.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.KaptestForgotApiClient;
import kaplan.usurp.medical.services.kaptest.ForgotPasswordService;
import kaplan.usurp.medical.utils.RxSchedulerProvider;

/**
 * Factory for the ForgotPasswordService that LoginModule.provideForgotPasswordService builds from
 * its mKaptestForgotApiClient and mRxSchedulerProvider. Nothing is cached here, so every get()
 * runs the module method again.
 */
public final class LoginModule_ProvideForgotPasswordService$app_medicalReleaseFactory
  implements Factory<ForgotPasswordService>
{
  private final LoginModule module;
  /**
   * The API client handed to the module first. KaptestForgotApiClient is also one of the twelve
   * inputs of the RegisteredUserService factory.
   */
  private final Provider<KaptestForgotApiClient> mKaptestForgotApiClientProvider;
  /**
   * Gives the RxSchedulerProvider passed second to the module.
   */
  private final Provider<RxSchedulerProvider> mRxSchedulerProviderProvider;
  
  public LoginModule_ProvideForgotPasswordService$app_medicalReleaseFactory(LoginModule module, Provider<KaptestForgotApiClient> mKaptestForgotApiClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    this.module = module;
    this.mKaptestForgotApiClientProvider = mKaptestForgotApiClientProvider;
    this.mRxSchedulerProviderProvider = mRxSchedulerProviderProvider;
  }
  
  /**
   * Static equivalent of the constructor, taking identical arguments in the same order.
   */
  public static LoginModule_ProvideForgotPasswordService$app_medicalReleaseFactory create(LoginModule module, Provider<KaptestForgotApiClient> mKaptestForgotApiClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    return new LoginModule_ProvideForgotPasswordService$app_medicalReleaseFactory(module, mKaptestForgotApiClientProvider, mRxSchedulerProviderProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static ForgotPasswordService provideForgotPasswordService$app_medicalRelease(LoginModule instance, KaptestForgotApiClient mKaptestForgotApiClient, RxSchedulerProvider mRxSchedulerProvider)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordService$app_medicalRelease(mKaptestForgotApiClient, mRxSchedulerProvider));
  }
  
  @Override
  public ForgotPasswordService get()
  {
    // If the client provider throws, the scheduler provider is not asked and no service is built.
    return provideForgotPasswordService$app_medicalRelease(module, mKaptestForgotApiClientProvider.get(), mRxSchedulerProviderProvider.get());
  }
}
