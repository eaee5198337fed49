/*
 * Supplies BrightCoveService to the Dagger graph by calling VideoModule's
 * provideVideoPlayerService with six collaborators: the LPAtom, Videoken, TestUi, video playlist
 * and Videoken transcript clients, plus an RxSchedulerProvider. Each field holds a provider for
 * one of them. get asks all six in parameter order, then the static method passes the values to
 * the module and refuses a null result. The constructor and create take the providers in that same
 * order. Two of them cannot be swapped by mistake, because every slot has a distinct type.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.LPAtomClient;
import kaplan.usurp.medical.services.apiClient.TestUiApiClient;
import kaplan.usurp.medical.services.apiClient.VideoPlaylistClient;
import kaplan.usurp.medical.services.apiClient.VideokenApiClient;
import kaplan.usurp.medical.services.apiClient.VideokenTranscriptApiClient;
import kaplan.usurp.medical.services.kaptest.BrightCoveService;
import kaplan.usurp.medical.utils.RxSchedulerProvider;

/**
 * Factory for the BrightCoveService that VideoModule.provideVideoPlayerService builds from its
 * mLPAtomClient, mVideokenClient, mTestUIApiClient, mVideoPlaylistClient,
 * mVideokenTranscriptApiClient and mRxSchedulerProvider. Nothing is cached here, so every get()
 * runs the module method again.
 */
public final class VideoModule_ProvideVideoPlayerService$app_medicalReleaseFactory
  implements Factory<BrightCoveService>
{
  /**
   * The module instance whose provideVideoPlayerService runs on every get; apart from these
   * references the factory keeps no state of its own.
   */
  private final VideoModule module;
  private final Provider<LPAtomClient> mLPAtomClientProvider;
  private final Provider<VideokenApiClient> mVideokenClientProvider;
  private final Provider<TestUiApiClient> mTestUIApiClientProvider;
  private final Provider<VideoPlaylistClient> mVideoPlaylistClientProvider;
  private final Provider<VideokenTranscriptApiClient> mVideokenTranscriptApiClientProvider;
  /**
   * Provider of the RxSchedulerProvider; the doubled suffix comes from naming a provider of a type
   * that is itself called a provider.
   */
  private final Provider<RxSchedulerProvider> mRxSchedulerProviderProvider;
  
  public VideoModule_ProvideVideoPlayerService$app_medicalReleaseFactory(VideoModule module, Provider<LPAtomClient> mLPAtomClientProvider, Provider<VideokenApiClient> mVideokenClientProvider, Provider<TestUiApiClient> mTestUIApiClientProvider, Provider<VideoPlaylistClient> mVideoPlaylistClientProvider, Provider<VideokenTranscriptApiClient> mVideokenTranscriptApiClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    this.module = module;
    this.mLPAtomClientProvider = mLPAtomClientProvider;
    this.mVideokenClientProvider = mVideokenClientProvider;
    this.mTestUIApiClientProvider = mTestUIApiClientProvider;
    this.mVideoPlaylistClientProvider = mVideoPlaylistClientProvider;
    this.mVideokenTranscriptApiClientProvider = mVideokenTranscriptApiClientProvider;
    this.mRxSchedulerProviderProvider = mRxSchedulerProviderProvider;
  }
  
  /**
   * Only wraps the constructor. Each argument must line up with the constructor slot of the same
   * type, and no null check is made here.
   */
  public static VideoModule_ProvideVideoPlayerService$app_medicalReleaseFactory create(VideoModule module, Provider<LPAtomClient> mLPAtomClientProvider, Provider<VideokenApiClient> mVideokenClientProvider, Provider<TestUiApiClient> mTestUIApiClientProvider, Provider<VideoPlaylistClient> mVideoPlaylistClientProvider, Provider<VideokenTranscriptApiClient> mVideokenTranscriptApiClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    return new VideoModule_ProvideVideoPlayerService$app_medicalReleaseFactory(module, mLPAtomClientProvider, mVideokenClientProvider, mTestUIApiClientProvider, mVideoPlaylistClientProvider, mVideokenTranscriptApiClientProvider, mRxSchedulerProviderProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static BrightCoveService provideVideoPlayerService$app_medicalRelease(VideoModule instance, LPAtomClient mLPAtomClient, VideokenApiClient mVideokenClient, TestUiApiClient mTestUIApiClient, VideoPlaylistClient mVideoPlaylistClient, VideokenTranscriptApiClient mVideokenTranscriptApiClient, RxSchedulerProvider mRxSchedulerProvider)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlayerService$app_medicalRelease(mLPAtomClient, mVideokenClient, mTestUIApiClient, mVideoPlaylistClient, mVideokenTranscriptApiClient, mRxSchedulerProvider));
  }
  
  @Override
  public BrightCoveService get()
  {
    // All six provider calls happen on every get, left to right, before the module runs; a throw
    // from any of them leaves no service built.
    return provideVideoPlayerService$app_medicalRelease(module, mLPAtomClientProvider.get(), mVideokenClientProvider.get(), mTestUIApiClientProvider.get(), mVideoPlaylistClientProvider.get(), mVideokenTranscriptApiClientProvider.get(), mRxSchedulerProviderProvider.get());
  }
}
