/*
 * Supplies VideoActivityRepo to the Dagger graph by calling VideoModule's provideVideoPlayerRepo
 * with a BrightCoveService and the KaplanApplication. get asks both providers, then passes their
 * values and the module to the static method, which runs the module call and rejects a null
 * result. The static method takes plain values, so a caller that already holds them can skip the
 * providers.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.repository.VideoActivityRepo;
import kaplan.usurp.medical.services.kaptest.BrightCoveService;

/**
 * Factory for the VideoActivityRepo that VideoModule.provideVideoPlayerRepo builds from its
 * mVideoService and mContext. Nothing is cached here, so every get() runs the module method again.
 */
public final class VideoModule_ProvideVideoPlayerRepo$app_medicalReleaseFactory
  implements Factory<VideoActivityRepo>
{
  private final VideoModule module;
  private final Provider<BrightCoveService> mVideoServiceProvider;
  /**
   * Typed as KaplanApplication, not as a screen, so the repo is handed the application object as
   * its context.
   */
  private final Provider<KaplanApplication> mContextProvider;
  
  public VideoModule_ProvideVideoPlayerRepo$app_medicalReleaseFactory(VideoModule module, Provider<BrightCoveService> mVideoServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    this.module = module;
    this.mVideoServiceProvider = mVideoServiceProvider;
    this.mContextProvider = mContextProvider;
  }
  
  public static VideoModule_ProvideVideoPlayerRepo$app_medicalReleaseFactory create(VideoModule module, Provider<BrightCoveService> mVideoServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    return new VideoModule_ProvideVideoPlayerRepo$app_medicalReleaseFactory(module, mVideoServiceProvider, mContextProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static VideoActivityRepo provideVideoPlayerRepo$app_medicalRelease(VideoModule instance, BrightCoveService mVideoService, KaplanApplication mContext)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlayerRepo$app_medicalRelease(mVideoService, mContext));
  }
  
  @Override
  public VideoActivityRepo get()
  {
    // Java evaluates arguments left to right, so mVideoServiceProvider is queried before
    // mContextProvider, and a throw from it stops the second call.
    return provideVideoPlayerRepo$app_medicalRelease(module, mVideoServiceProvider.get(), mContextProvider.get());
  }
}
