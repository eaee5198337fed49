/*
 * Supplies PerformanceService instances by fetching two API clients and a scheduler provider from
 * their providers on each request and passing them to the held module instance, with the scheduler
 * provider placed between the two clients in every signature here, matching the module method.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.KaptestAtomPerformanceApiClient;
import kaplan.usurp.medical.services.apiClient.LPAtomClient;
import kaplan.usurp.medical.services.kaptest.PerformanceService;
import kaplan.usurp.medical.utils.RxSchedulerProvider;

/**
 * Factory for the PerformanceService that QuizPerfomanceModule.providePerformanceService builds
 * from its mKaptestAtomperformanceClient, mRxSchedulerProvider and mLPAtomClient. Nothing is
 * cached here, so every get() runs the module method again.
 */
public final class QuizPerfomanceModule_ProvidePerformanceService$app_medicalReleaseFactory
  implements Factory<PerformanceService>
{
  /**
   * Held for the factory's lifetime and reused by every get().
   */
  private final QuizPerfomanceModule module;
  private final Provider<KaptestAtomPerformanceApiClient> mKaptestAtomperformanceClientProvider;
  /**
   * A provider of the RxSchedulerProvider type itself, not a scheduler; it is passed second.
   */
  private final Provider<RxSchedulerProvider> mRxSchedulerProviderProvider;
  private final Provider<LPAtomClient> mLPAtomClientProvider;
  
  /**
   * Parameter order, with the scheduler provider between the two clients, must stay the same as in
   * create and the module method; the arguments are stored unchecked.
   */
  public QuizPerfomanceModule_ProvidePerformanceService$app_medicalReleaseFactory(QuizPerfomanceModule module, Provider<KaptestAtomPerformanceApiClient> mKaptestAtomperformanceClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider, Provider<LPAtomClient> mLPAtomClientProvider)
  {
    this.module = module;
    this.mKaptestAtomperformanceClientProvider = mKaptestAtomperformanceClientProvider;
    this.mRxSchedulerProviderProvider = mRxSchedulerProviderProvider;
    this.mLPAtomClientProvider = mLPAtomClientProvider;
  }
  
  /**
   * Static entry point that forwards to the constructor without altering the arguments.
   */
  public static QuizPerfomanceModule_ProvidePerformanceService$app_medicalReleaseFactory create(QuizPerfomanceModule module, Provider<KaptestAtomPerformanceApiClient> mKaptestAtomperformanceClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider, Provider<LPAtomClient> mLPAtomClientProvider)
  {
    return new QuizPerfomanceModule_ProvidePerformanceService$app_medicalReleaseFactory(module, mKaptestAtomperformanceClientProvider, mRxSchedulerProviderProvider, mLPAtomClientProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static PerformanceService providePerformanceService$app_medicalRelease(QuizPerfomanceModule instance, KaptestAtomPerformanceApiClient mKaptestAtomperformanceClient, RxSchedulerProvider mRxSchedulerProvider, LPAtomClient mLPAtomClient)
  {
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceService$app_medicalRelease(mKaptestAtomperformanceClient, mRxSchedulerProvider, mLPAtomClient));
  }
  
  /**
   * Calls the three providers left to right, the performance client, then the scheduler provider,
   * then LPAtomClient, before the module method runs; an exception from any of them means no
   * service is produced.
   */
  @Override
  public PerformanceService get()
  {
    return providePerformanceService$app_medicalRelease(module, mKaptestAtomperformanceClientProvider.get(), mRxSchedulerProviderProvider.get(), mLPAtomClientProvider.get());
  }
}
