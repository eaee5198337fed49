/*
 * Builds the quiz history screen's object chain for Dagger. QuizHistoryViewModel gets
 * QuizHistoryRepo and the application instance, the repo gets QuizHistoryService, and the service
 * is built from four API clients and the Rx scheduler provider. Each binding is @Singleton, so the
 * component hands every requester one shared instance of each type.
 */
package kaplan.usurp.medical.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.repository.QuizHistoryRepo
import kaplan.usurp.medical.services.apiClient.KaptestApiClient
import kaplan.usurp.medical.services.apiClient.KaptestAtomClient
import kaplan.usurp.medical.services.apiClient.KtpQuizHistoryApiClient
import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.kaptest.QuizHistoryService
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryViewModel

@Module(includes = [(ApplicationModule::class)])
class QuizHistoryModule {

    @Provides
    @Singleton
    internal fun provideQuizHistoryModel(
        mCreateQuizRepo: QuizHistoryRepo,
        mContext: KaplanApplication
    ): QuizHistoryViewModel {
        return QuizHistoryViewModel(mCreateQuizRepo, mContext)
    }


    /**
     * Dagger matches by return type, so this supplies QuizHistoryRepo despite the CreateQuiz
     * wording in its name and parameter.
     */
    @Provides
    @Singleton
    internal fun provideCreateQuizRepo(
        mCreateQuizService: QuizHistoryService,
        mContext: KaplanApplication
    )
            : QuizHistoryRepo {
        return QuizHistoryRepo(mCreateQuizService, mContext)
    }

    /**
     * Keep this positional order matched to QuizHistoryService's constructor.
     */
    @Provides
    @Singleton
    internal fun provideCreateQuizService(
        mQuizHistoryClient: KtpQuizHistoryApiClient,
        mKaptestAtom: KaptestAtomClient,
        mLPAtomClient: LPAtomClient,
        mKaptestApiClient: KaptestApiClient,
        mRxSchedulerProvider: RxSchedulerProvider
    )
            : QuizHistoryService {
        // Dagger uses the parameter types above only to choose which instances to supply; the
        // constructor itself receives them by position.
        return QuizHistoryService(
            mQuizHistoryClient,
            mKaptestAtom,
            mLPAtomClient,
            mKaptestApiClient,
            mRxSchedulerProvider
        )
    }
}
