/*
 * Supplies TryForFreeService instances by fetching five dependencies on every request, a
 * try-for-free API client, a token client, an enrollment client, a BaseUrlUtil and a scheduler
 * provider, and passing them to the held TryForFreeModule. The service produced here is the type
 * the TryForFreeRepo factory in this package consumes.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.KaptestTryForFreeClient;
import kaplan.usurp.medical.services.apiClient.SalesForceEnrollmentClient;
import kaplan.usurp.medical.services.apiClient.SalesForceTokenClient;
import kaplan.usurp.medical.services.kaptest.TryForFreeService;
import kaplan.usurp.medical.utils.BaseUrlUtil;
import kaplan.usurp.medical.utils.RxSchedulerProvider;

/**
 * Factory for the TryForFreeService that TryForFreeModule.provideTryForFreeSeerviceModel builds
 * from its mKaptestTryForFreeApiClient, mSalesForceTokenClient, mSalesForService, mBaseUrlUtil and
 * mRxSchedulerProvider. Nothing is cached here, so every get() runs the module method again.
 */
public final class TryForFreeModule_ProvideTryForFreeSeerviceModel$app_medicalReleaseFactory
  implements Factory<TryForFreeService>
{
  /**
   * One module instance, reused by every get(); the factory holds no state beyond these six
   * references.
   */
  private final TryForFreeModule module;
  private final Provider<KaptestTryForFreeClient> mKaptestTryForFreeApiClientProvider;
  /**
   * Token client provider, passed second.
   */
  private final Provider<SalesForceTokenClient> mSalesForceTokenClientProvider;
  /**
   * Despite the name mSalesForServiceProvider, this holds a provider of an enrollment client, not
   * a service; it is passed third.
   */
  private final Provider<SalesForceEnrollmentClient> mSalesForServiceProvider;
  private final Provider<BaseUrlUtil> mBaseUrlUtilProvider;
  /**
   * A provider of the RxSchedulerProvider type itself, passed last.
   */
  private final Provider<RxSchedulerProvider> mRxSchedulerProviderProvider;
  
  /**
   * Six arguments stored unchecked; the five providers must keep the order the module method
   * takes: try-for-free client, token client, enrollment client, BaseUrlUtil, scheduler provider.
   */
  public TryForFreeModule_ProvideTryForFreeSeerviceModel$app_medicalReleaseFactory(TryForFreeModule module, Provider<KaptestTryForFreeClient> mKaptestTryForFreeApiClientProvider, Provider<SalesForceTokenClient> mSalesForceTokenClientProvider, Provider<SalesForceEnrollmentClient> mSalesForServiceProvider, Provider<BaseUrlUtil> mBaseUrlUtilProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    this.module = module;
    this.mKaptestTryForFreeApiClientProvider = mKaptestTryForFreeApiClientProvider;
    this.mSalesForceTokenClientProvider = mSalesForceTokenClientProvider;
    this.mSalesForServiceProvider = mSalesForServiceProvider;
    this.mBaseUrlUtilProvider = mBaseUrlUtilProvider;
    this.mRxSchedulerProviderProvider = mRxSchedulerProviderProvider;
  }
  
  /**
   * Static entry point, forwarding all six arguments to the constructor unchanged.
   */
  public static TryForFreeModule_ProvideTryForFreeSeerviceModel$app_medicalReleaseFactory create(TryForFreeModule module, Provider<KaptestTryForFreeClient> mKaptestTryForFreeApiClientProvider, Provider<SalesForceTokenClient> mSalesForceTokenClientProvider, Provider<SalesForceEnrollmentClient> mSalesForServiceProvider, Provider<BaseUrlUtil> mBaseUrlUtilProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    return new TryForFreeModule_ProvideTryForFreeSeerviceModel$app_medicalReleaseFactory(module, mKaptestTryForFreeApiClientProvider, mSalesForceTokenClientProvider, mSalesForServiceProvider, mBaseUrlUtilProvider, mRxSchedulerProviderProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static TryForFreeService provideTryForFreeSeerviceModel$app_medicalRelease(TryForFreeModule instance, KaptestTryForFreeClient mKaptestTryForFreeApiClient, SalesForceTokenClient mSalesForceTokenClient, SalesForceEnrollmentClient mSalesForService, BaseUrlUtil mBaseUrlUtil, RxSchedulerProvider mRxSchedulerProvider)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideTryForFreeSeerviceModel$app_medicalRelease(mKaptestTryForFreeApiClient, mSalesForceTokenClient, mSalesForService, mBaseUrlUtil, mRxSchedulerProvider));
  }
  
  /**
   * All five providers are called left to right before the module method runs, so each request may
   * create five fresh dependencies unless their bindings cache them; an exception from any
   * provider stops the rest and produces no service.
   */
  @Override
  public TryForFreeService get()
  {
    return provideTryForFreeSeerviceModel$app_medicalRelease(module, mKaptestTryForFreeApiClientProvider.get(), mSalesForceTokenClientProvider.get(), mSalesForServiceProvider.get(), mBaseUrlUtilProvider.get(), mRxSchedulerProviderProvider.get());
  }
}
