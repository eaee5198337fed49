/*
 * Wires the try-for-free flow for Dagger. TryForFreeViewModel combines TryForFreeRepo with
 * RegisteredUserRepo, the repo wraps TryForFreeService and the application instance, and the
 * service is built from a trial client, a token client, an enrollment client, BaseUrlUtil and the
 * Rx scheduler provider. RegisteredUserRepo is not provided here, so the component must also hold
 * its binding, which LoginModule supplies. Every binding is @Singleton and shared within the
 * component.
 */
package kaplan.usurp.medical.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.repository.RegisteredUserRepo
import kaplan.usurp.medical.repository.TryForFreeRepo
import kaplan.usurp.medical.services.apiClient.KaptestTryForFreeClient
import kaplan.usurp.medical.services.apiClient.SalesForceEnrollmentClient
import kaplan.usurp.medical.services.apiClient.SalesForceTokenClient
import kaplan.usurp.medical.services.kaptest.TryForFreeService
import kaplan.usurp.medical.utils.BaseUrlUtil
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.viewmodels.TryForFreeViewModel

@Module(includes = [(ApplicationModule::class)])
class TryForFreeModule {

    /**
     * This provider has the same name as the one in LoginModule, but Dagger keys on the return
     * type. It therefore binds TryForFreeViewModel and does not collide with the LoginViewModel
     * binding.
     */
    @Provides
    @Singleton
    internal fun provideLoginViewModel(
                        mTryForFreeRepo: TryForFreeRepo,
                        mRegisteredUserRepository: RegisteredUserRepo): TryForFreeViewModel {
        return TryForFreeViewModel(mTryForFreeRepo,mRegisteredUserRepository)
    }


    @Provides
    @Singleton
    internal fun provideLTryForFreeRepoModel(mTryForFreeService: TryForFreeService, mContext: KaplanApplication)
            : TryForFreeRepo {
        return TryForFreeRepo(mTryForFreeService,mContext)
    }

    /**
     * The five dependencies go to TryForFreeService by position. BaseUrlUtil is the only one that
     * is neither an API client nor the scheduler provider.
     */
    @Provides
    @Singleton
    internal fun provideTryForFreeSeerviceModel(mKaptestTryForFreeApiClient: KaptestTryForFreeClient,
                                                mSalesForceTokenClient: SalesForceTokenClient,
                                                mSalesForService: SalesForceEnrollmentClient,
                                                mBaseUrlUtil: BaseUrlUtil,
                                                mRxSchedulerProvider: RxSchedulerProvider)
            : TryForFreeService {
        return TryForFreeService(
            mKaptestTryForFreeApiClient,
            mSalesForceTokenClient,
            mSalesForService,
            mBaseUrlUtil,
            mRxSchedulerProvider
        )
    }
}
