/*
 * Builds an Animation3dRepo by pulling a BiodigitalService and the application from their
 * providers and passing them to the module method. The static helper runs the same module method
 * directly with a service and an application the caller already holds.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.repository.Animation3dRepo;
import kaplan.usurp.medical.services.kaptest.BiodigitalService;

/**
 * Factory for the Animation3dRepo that AnimationModule.provideBioDigitalRepo builds from its
 * mService and mContext. Nothing is cached here, so every get() runs the module method again.
 */
public final class AnimationModule_ProvideBioDigitalRepo$app_medicalReleaseFactory
  implements Factory<Animation3dRepo>
{
  /**
   * The module whose provideBioDigitalRepo method builds the repo; it is stored once and reused by
   * every get().
   */
  private final AnimationModule module;
  /**
   * Asked for its value only inside get(), so creating this object does not build the service.
   */
  private final Provider<BiodigitalService> mServiceProvider;
  private final Provider<KaplanApplication> mContextProvider;
  
  public AnimationModule_ProvideBioDigitalRepo$app_medicalReleaseFactory(AnimationModule module, Provider<BiodigitalService> mServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    this.module = module;
    this.mServiceProvider = mServiceProvider;
    this.mContextProvider = mContextProvider;
  }
  
  /**
   * Static equivalent of the constructor; it only stores the module and the two providers.
   */
  public static AnimationModule_ProvideBioDigitalRepo$app_medicalReleaseFactory create(AnimationModule module, Provider<BiodigitalService> mServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    return new AnimationModule_ProvideBioDigitalRepo$app_medicalReleaseFactory(module, mServiceProvider, mContextProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static Animation3dRepo provideBioDigitalRepo$app_medicalRelease(AnimationModule instance, BiodigitalService mService, KaplanApplication mContext)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideBioDigitalRepo$app_medicalRelease(mService, mContext));
  }
  
  /**
   * Fetches the service before the application, so the service binding runs first on each call.
   */
  @Override
  public Animation3dRepo get()
  {
    return provideBioDigitalRepo$app_medicalRelease(module, mServiceProvider.get(), mContextProvider.get());
  }
}
