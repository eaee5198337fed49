/*
 * Supplies the test UI screen's chain to Dagger. TestUiViewModel is built on TestUiRepo, the repo
 * on TestUIService and the application instance, and the service on three test UI API clients and
 * the Rx scheduler provider. All bindings are @Singleton, so one shared instance of each lives in
 * whichever component installs this module.
 */
package kaplan.usurp.medical.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.repository.TestUiRepo
import kaplan.usurp.medical.services.apiClient.TestUiApiClient
import kaplan.usurp.medical.services.apiClient.TestUiCreateContentApiClient
import kaplan.usurp.medical.services.apiClient.TestUiInteractionApiClient
import kaplan.usurp.medical.services.kaptest.TestUIService
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.viewmodels.TestUiViewModel

@Module(includes = [(ApplicationModule::class)])
class TestUiModule {

    @Provides
    @Singleton
    internal fun provideTestUiModel(mTestUIRepo: TestUiRepo): TestUiViewModel {
        return TestUiViewModel(mTestUIRepo)
    }


    @Provides
    @Singleton
    internal fun provideTestUiRepo(
        mTestUiService: TestUIService,
        mContext: KaplanApplication
    )
            : TestUiRepo {
        return TestUiRepo(mTestUiService, mContext)
    }
    /**
     * The three clients and the scheduler provider go to TestUIService by position, so the order
     * in the call below must match its constructor.
     */
    @Provides
    @Singleton
    internal fun provideTestUIService(
        mTestUiClient: TestUiApiClient
        , mTestUiInteractionClient: TestUiInteractionApiClient
        ,mTestUiCreateContentApiClient: TestUiCreateContentApiClient,
        mRxSchedulerProvider: RxSchedulerProvider
    )
            : TestUIService {
        return TestUIService(
            mTestUiClient,
            mTestUiInteractionClient,
            mTestUiCreateContentApiClient,
            mRxSchedulerProvider
        )
    }
}
