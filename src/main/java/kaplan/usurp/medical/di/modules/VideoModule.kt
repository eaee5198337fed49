/*
 * Provides the video player's objects to Dagger. PlayerViewModel is built on VideoActivityRepo,
 * the repo on the video service and the application instance, and the service on five API clients
 * plus the Rx scheduler provider. One of those clients is TestUiApiClient, which TestUiModule also
 * requests. Each binding is @Singleton, so the component keeps one instance of each.
 */
package kaplan.usurp.medical.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.repository.VideoActivityRepo
import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.apiClient.TestUiApiClient
import kaplan.usurp.medical.services.apiClient.VideoPlaylistClient
import kaplan.usurp.medical.services.apiClient.VideokenApiClient
import kaplan.usurp.medical.services.apiClient.VideokenTranscriptApiClient
import kaplan.usurp.medical.services.kaptest.BrightCoveService
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.viewmodels.PlayerViewModel

@Module(includes = [(ApplicationModule::class)])
class VideoModule {

    @Provides
    @Singleton
    internal fun provideVideoPlayerModel(mVideoActivityRepo: VideoActivityRepo)
            : PlayerViewModel {
        return PlayerViewModel(mVideoActivityRepo)
    }


    /**
     * The repo depends on the service bound just below; Dagger resolves that dependency itself, so
     * the order of these methods does not matter.
     */
    @Provides
    @Singleton
    internal fun provideVideoPlayerRepo(mVideoService: BrightCoveService, mContext: KaplanApplication)
            : VideoActivityRepo {
        return VideoActivityRepo(mVideoService, mContext)
    }
    /**
     * The six dependencies go to the service by position, so the call must list them in its
     * constructor's order, with the scheduler provider last.
     */
    @Provides
    @Singleton
    internal fun provideVideoPlayerService(mLPAtomClient: LPAtomClient, mVideokenClient : VideokenApiClient,mTestUIApiClient : TestUiApiClient,
                                           mVideoPlaylistClient : VideoPlaylistClient,
                                           mVideokenTranscriptApiClient: VideokenTranscriptApiClient,
                                           mRxSchedulerProvider: RxSchedulerProvider)
            : BrightCoveService {
        return BrightCoveService(mLPAtomClient,mVideokenClient,mTestUIApiClient,mVideoPlaylistClient,mVideokenTranscriptApiClient,mRxSchedulerProvider)
    }
}
