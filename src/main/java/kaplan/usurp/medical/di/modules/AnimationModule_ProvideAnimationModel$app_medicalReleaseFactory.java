/*
 * Builds an Animation3dViewModel by pulling an Animation3dRepo and the application from their
 * providers and handing both to the module method. The static helper runs the same module method
 * with instances already in hand, bypassing the providers.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.repository.Animation3dRepo;
import kaplan.usurp.medical.views.leftnavmenus.animation3d.Animation3dViewModel;

/**
 * Factory for the Animation3dViewModel that AnimationModule.provideAnimationModel builds from its
 * mRepo and mContext. Nothing is cached here, so every get() runs the module method again.
 */
public final class AnimationModule_ProvideAnimationModel$app_medicalReleaseFactory
  implements Factory<Animation3dViewModel>
{
  /**
   * The module whose provideAnimationModel method does the building; it is kept for the life of
   * this object.
   */
  private final AnimationModule module;
  /**
   * Resolved on each get() rather than at construction, so the repo comes from its binding at
   * request time.
   */
  private final Provider<Animation3dRepo> mRepoProvider;
  private final Provider<KaplanApplication> mContextProvider;
  
  public AnimationModule_ProvideAnimationModel$app_medicalReleaseFactory(AnimationModule module, Provider<Animation3dRepo> mRepoProvider, Provider<KaplanApplication> mContextProvider)
  {
    this.module = module;
    this.mRepoProvider = mRepoProvider;
    this.mContextProvider = mContextProvider;
  }
  
  /**
   * Static entry point equivalent to the constructor; it stores the three arguments without
   * calling any provider.
   */
  public static AnimationModule_ProvideAnimationModel$app_medicalReleaseFactory create(AnimationModule module, Provider<Animation3dRepo> mRepoProvider, Provider<KaplanApplication> mContextProvider)
  {
    return new AnimationModule_ProvideAnimationModel$app_medicalReleaseFactory(module, mRepoProvider, mContextProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static Animation3dViewModel provideAnimationModel$app_medicalRelease(AnimationModule instance, Animation3dRepo mRepo, KaplanApplication mContext)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideAnimationModel$app_medicalRelease(mRepo, mContext));
  }
  
  /**
   * Resolves mRepoProvider first and then mContextProvider, so the repo binding runs before the
   * application is fetched.
   */
  @Override
  public Animation3dViewModel get()
  {
    return provideAnimationModel$app_medicalRelease(module, mRepoProvider.get(), mContextProvider.get());
  }
}
