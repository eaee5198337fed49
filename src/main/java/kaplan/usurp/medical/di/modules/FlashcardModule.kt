/*
 * Provides the flash-card data path. FlashCardService wraps the flash-card API client with the
 * scheduler provider, and FlashCardRepository combines that service with the application; each is
 * created once per component.
 */
package kaplan.usurp.medical.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.repository.FlashCardRepository
import kaplan.usurp.medical.services.apiClient.FlashCardApiClient
import kaplan.usurp.medical.services.kaptest.FlashCardService
import kaplan.usurp.medical.utils.RxSchedulerProvider

@Module(
        includes = [
            ApplicationModule::class
        ]
)

class FlashcardModule {

    @Provides
    @Singleton
    internal fun provideFlashCardRepo(mApiService: FlashCardService, mContext: KaplanApplication) =
            FlashCardRepository(mApiService, mContext)

    /**
     * The explicit return type fixes the binding key as FlashCardService, which is the type
     * provideFlashCardRepo requests.
     */
    @Provides
    @Singleton
    internal fun provideFlashCardService(mFlashCardApiClient: FlashCardApiClient, mRxSchedulerProvider: RxSchedulerProvider): FlashCardService {
        return FlashCardService(mFlashCardApiClient, mRxSchedulerProvider)
    }

}
