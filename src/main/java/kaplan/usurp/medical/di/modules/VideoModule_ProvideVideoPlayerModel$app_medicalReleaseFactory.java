/*
 * Supplies PlayerViewModel to the Dagger graph by calling VideoModule's provideVideoPlayerModel
 * with a VideoActivityRepo from mVideoActivityRepoProvider. get reads the repo, then the static
 * method calls the module and checks the result for null. The static form also lets code that
 * already holds a repo build the view model without a provider.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.VideoActivityRepo;
import kaplan.usurp.medical.viewmodels.PlayerViewModel;

/**
 * Factory for the PlayerViewModel that VideoModule.provideVideoPlayerModel builds from its
 * mVideoActivityRepo. Nothing is cached here, so every get() runs the module method again.
 */
public final class VideoModule_ProvideVideoPlayerModel$app_medicalReleaseFactory
  implements Factory<PlayerViewModel>
{
  private final VideoModule module;
  /**
   * Read once per get, so each PlayerViewModel receives whatever repo this provider hands out at
   * that moment.
   */
  private final Provider<VideoActivityRepo> mVideoActivityRepoProvider;
  
  public VideoModule_ProvideVideoPlayerModel$app_medicalReleaseFactory(VideoModule module, Provider<VideoActivityRepo> mVideoActivityRepoProvider)
  {
    this.module = module;
    this.mVideoActivityRepoProvider = mVideoActivityRepoProvider;
  }
  
  public static VideoModule_ProvideVideoPlayerModel$app_medicalReleaseFactory create(VideoModule module, Provider<VideoActivityRepo> mVideoActivityRepoProvider)
  {
    return new VideoModule_ProvideVideoPlayerModel$app_medicalReleaseFactory(module, mVideoActivityRepoProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static PlayerViewModel provideVideoPlayerModel$app_medicalRelease(VideoModule instance, VideoActivityRepo mVideoActivityRepo)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlayerModel$app_medicalRelease(mVideoActivityRepo));
  }
  
  @Override
  public PlayerViewModel get()
  {
    // The repo is obtained first, then the module method runs with it.
    return provideVideoPlayerModel$app_medicalRelease(module, mVideoActivityRepoProvider.get());
  }
}
