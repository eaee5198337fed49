/*
 * Adapts the shared video service base by supplying its handshake token from stored preferences.
 * Every client and the scheduler provider are handed to the base class unchanged.
 */
package kaplan.usurp.medical.services.kaptest

import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.apiClient.TestUiApiClient
import kaplan.usurp.medical.services.apiClient.VideoPlaylistClient
import kaplan.usurp.medical.services.apiClient.VideokenApiClient
import kaplan.usurp.medical.services.apiClient.VideokenTranscriptApiClient
import kaplan.usurp.medical.utils.RxSchedulerProvider

class BrightCoveService(mAtomClient: LPAtomClient,
                        mVideokenClient: VideokenApiClient,
                        matomTestUIClient: TestUiApiClient,
                        mvideoPlaylistClient: VideoPlaylistClient,
                        mVideokenTranscriptClient: VideokenTranscriptApiClient,
                        mRxSchedulerProvider: RxSchedulerProvider)
    : BrightCoveServiceBase(mAtomClient, mVideokenClient, matomTestUIClient,
        mvideoPlaylistClient, mVideokenTranscriptClient, mRxSchedulerProvider) {

    /**
     * Reads the same "app_token" key as BiodigitalService, through the preferences helper
     * inherited from the base class.
     */
    override fun getHandshakingToken(): String? {
        // Returns null when no token has been stored yet.
        return mSharedPrefUtil.getString("app_token", null)
    }
}
