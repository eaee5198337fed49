/*
 * Provides the quiz performance screen's objects to Dagger as a chain of @Singleton bindings.
 * QuizPerformanceViewModel takes PerformanceRepo and the application instance, the repo takes
 * PerformanceService, and the service takes the performance and atom API clients plus the Rx
 * scheduler provider. One instance of each is shared per component.
 */
package kaplan.usurp.medical.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.repository.PerformanceRepo
import kaplan.usurp.medical.services.apiClient.KaptestAtomPerformanceApiClient
import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.kaptest.PerformanceService
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.views.leftnavmenus.quiz_performance.QuizPerformanceViewModel

@Module(includes = [(ApplicationModule::class)])
class QuizPerfomanceModule {

    @Provides
    @Singleton
    internal fun providePerformanceModel(
        mperformanceRepo: PerformanceRepo,
        mContext: KaplanApplication
    ): QuizPerformanceViewModel {
        return QuizPerformanceViewModel(mperformanceRepo, mContext)
    }


    @Provides
    @Singleton
    internal fun providePerformanceRepo(
        mPerformanceService: PerformanceService,
        mContext: KaplanApplication
    )
            : PerformanceRepo {
        return PerformanceRepo(mPerformanceService, mContext)
    }

    @Provides
    @Singleton
    internal fun providePerformanceService(
        mKaptestAtomperformanceClient: KaptestAtomPerformanceApiClient,
        mRxSchedulerProvider: RxSchedulerProvider,
        mLPAtomClient: LPAtomClient
    )
            : PerformanceService {
        // Arguments go by position, so the order performance client, scheduler provider, atom
        // client must match PerformanceService's constructor.
        return PerformanceService(mKaptestAtomperformanceClient, mRxSchedulerProvider , mLPAtomClient)
    }

}
