/*
 * Injectable concrete test-UI service that forwards its four API and scheduler dependencies to
 * TestUIServiceBase unchanged. Its only addition is the handshake token.
 */
package kaplan.usurp.medical.services.kaptest

import javax.inject.Inject
import kaplan.usurp.medical.services.apiClient.TestUiApiClient
import kaplan.usurp.medical.services.apiClient.TestUiCreateContentApiClient
import kaplan.usurp.medical.services.apiClient.TestUiInteractionApiClient
import kaplan.usurp.medical.utils.RxSchedulerProvider

class TestUIService @Inject constructor(mTestUiApiClient: TestUiApiClient,
                                        mTestUiInteractionApiClient: TestUiInteractionApiClient,
                                        mTestUiCreateContentApiClient: TestUiCreateContentApiClient,
                                        mRxSchedulerProvider: RxSchedulerProvider) : TestUIServiceBase(mTestUiApiClient,
            mTestUiInteractionApiClient,
            mTestUiCreateContentApiClient,
            mRxSchedulerProvider) {

    override fun getHandshakingToken(): String? {
        // Reads the stored "app_token" with a null default; the result is also null whenever
        // mSharedPrefUtil has not been set.
        return mSharedPrefUtil?.getString("app_token",null)
    }

}
