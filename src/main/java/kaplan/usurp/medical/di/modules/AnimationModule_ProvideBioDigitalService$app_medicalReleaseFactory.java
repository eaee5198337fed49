/*
 * Supplies a BiodigitalService to Dagger by taking a BioDigitalClient and an RxSchedulerProvider
 * from its two providers and passing them, with the stored AnimationModule, to the module method.
 * The result is checked for null before it is returned.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.BioDigitalClient;
import kaplan.usurp.medical.services.kaptest.BiodigitalService;
import kaplan.usurp.medical.utils.RxSchedulerProvider;

/**
 * Factory for the BiodigitalService that AnimationModule.provideBioDigitalService builds from its
 * mClient and mRxSchedulerProvider. Nothing is cached here, so every get() runs the module method
 * again.
 */
public final class AnimationModule_ProvideBioDigitalService$app_medicalReleaseFactory
  implements Factory<BiodigitalService>
{
  private final AnimationModule module;
  /**
   * Both providers are read on every get(), before the module method runs, so their own scoping
   * decides whether the client and scheduler are shared between services.
   */
  private final Provider<BioDigitalClient> mClientProvider;
  private final Provider<RxSchedulerProvider> mRxSchedulerProviderProvider;
  
  public AnimationModule_ProvideBioDigitalService$app_medicalReleaseFactory(AnimationModule module, Provider<BioDigitalClient> mClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    this.module = module;
    this.mClientProvider = mClientProvider;
    this.mRxSchedulerProviderProvider = mRxSchedulerProviderProvider;
  }
  
  /**
   * Does nothing beyond the constructor; it exists as a static entry point with the same three
   * arguments.
   */
  public static AnimationModule_ProvideBioDigitalService$app_medicalReleaseFactory create(AnimationModule module, Provider<BioDigitalClient> mClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    return new AnimationModule_ProvideBioDigitalService$app_medicalReleaseFactory(module, mClientProvider, mRxSchedulerProviderProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static BiodigitalService provideBioDigitalService$app_medicalRelease(AnimationModule instance, BioDigitalClient mClient, RxSchedulerProvider mRxSchedulerProvider)
  {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // null service ever leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideBioDigitalService$app_medicalRelease(mClient, mRxSchedulerProvider));
  }
  
  @Override
  public BiodigitalService get()
  {
    // Java evaluates arguments left to right, so the client provider is asked before the scheduler
    // provider; an exception from either stops the call before the module method runs.
    return provideBioDigitalService$app_medicalRelease(module, mClientProvider.get(), mRxSchedulerProviderProvider.get());
  }
}
