/*
 * Hands out CreateQuizService objects on request. Each call pulls five dependencies from their
 * providers and passes them, with the held module, to the module's provide method. The constructor
 * and create only store references, and all the work happens in get. get delegates to the static
 * method, so the result is null-checked in one place. The same module object is used on every
 * call, while each dependency is fetched afresh from its provider.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.KaptestApiClient;
import kaplan.usurp.medical.services.apiClient.KaptestAtomClient;
import kaplan.usurp.medical.services.apiClient.LPAtomClient;
import kaplan.usurp.medical.services.apiClient.SSOClient;
import kaplan.usurp.medical.services.kaptest.CreateQuizService;
import kaplan.usurp.medical.utils.RxSchedulerProvider;

/**
 * Factory for the CreateQuizService that CreateQuizModule.provideCreateQuizService builds from its
 * mKaptestAtomClient, mLPAtomClient, mKaptestApiClient, ssoClient and mRxSchedulerProvider.
 * Nothing is cached here, so every get() runs the module method again.
 */
public final class CreateQuizModule_ProvideCreateQuizService$app_medicalReleaseFactory
  implements Factory<CreateQuizService>
{
  /**
   * Receiver of the provide call. A null module is not caught here; it surfaces as a
   * NullPointerException on the first get.
   */
  private final CreateQuizModule module;
  /**
   * Each provider field is asked once per get; whether it returns a shared or a new client is
   * decided by its own binding, not by this factory.
   */
  private final Provider<KaptestAtomClient> mKaptestAtomClientProvider;
  private final Provider<LPAtomClient> mLPAtomClientProvider;
  private final Provider<KaptestApiClient> mKaptestApiClientProvider;
  private final Provider<SSOClient> ssoClientProvider;
  private final Provider<RxSchedulerProvider> mRxSchedulerProviderProvider;
  
  /**
   * Stores the six arguments without checking them, so a null provider only fails when get reaches
   * it.
   */
  public CreateQuizModule_ProvideCreateQuizService$app_medicalReleaseFactory(CreateQuizModule module, Provider<KaptestAtomClient> mKaptestAtomClientProvider, Provider<LPAtomClient> mLPAtomClientProvider, Provider<KaptestApiClient> mKaptestApiClientProvider, Provider<SSOClient> ssoClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    this.module = module;
    this.mKaptestAtomClientProvider = mKaptestAtomClientProvider;
    this.mLPAtomClientProvider = mLPAtomClientProvider;
    this.mKaptestApiClientProvider = mKaptestApiClientProvider;
    this.ssoClientProvider = ssoClientProvider;
    this.mRxSchedulerProviderProvider = mRxSchedulerProviderProvider;
  }
  
  /**
   * Same result as the constructor; each call yields a separate factory that shares only the
   * passed module and providers.
   */
  public static CreateQuizModule_ProvideCreateQuizService$app_medicalReleaseFactory create(CreateQuizModule module, Provider<KaptestAtomClient> mKaptestAtomClientProvider, Provider<LPAtomClient> mLPAtomClientProvider, Provider<KaptestApiClient> mKaptestApiClientProvider, Provider<SSOClient> ssoClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    return new CreateQuizModule_ProvideCreateQuizService$app_medicalReleaseFactory(module, mKaptestAtomClientProvider, mLPAtomClientProvider, mKaptestApiClientProvider, ssoClientProvider, mRxSchedulerProviderProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static CreateQuizService provideCreateQuizService$app_medicalRelease(CreateQuizModule instance, KaptestAtomClient mKaptestAtomClient, LPAtomClient mLPAtomClient, KaptestApiClient mKaptestApiClient, SSOClient ssoClient, RxSchedulerProvider mRxSchedulerProvider)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateQuizService$app_medicalRelease(mKaptestAtomClient, mLPAtomClient, mKaptestApiClient, ssoClient, mRxSchedulerProvider));
  }
  
  @Override
  public CreateQuizService get()
  {
    // Java evaluates arguments left to right, so the providers are asked in field order,
    // KaptestAtomClient first and RxSchedulerProvider last. If the third provider throws, the last
    // two are never asked and the module method is not run.
    return provideCreateQuizService$app_medicalRelease(module, mKaptestAtomClientProvider.get(), mLPAtomClientProvider.get(), mKaptestApiClientProvider.get(), ssoClientProvider.get(), mRxSchedulerProviderProvider.get());
  }
}
