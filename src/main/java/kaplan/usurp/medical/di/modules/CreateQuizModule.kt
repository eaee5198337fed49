/*
 * Builds the quiz-creation stack from the bottom up. CreateQuizService sits over four API clients
 * and a scheduler provider, CreateQuizRepo combines it with TagStatsService and the application,
 * and CreateQuizViewModel sits on the repo. All three are @Singleton, so within one component
 * every consumer shares the same service, repo and view model.
 */
package kaplan.usurp.medical.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.repository.CreateQuizRepo
import kaplan.usurp.medical.services.apiClient.KaptestApiClient
import kaplan.usurp.medical.services.apiClient.KaptestAtomClient
import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.apiClient.SSOClient
import kaplan.usurp.medical.services.kaptest.CreateQuizService
import kaplan.usurp.medical.services.kaptest.TagStatsService
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel

@Module(
        includes = [
            ApplicationModule::class
        ]
)
@Suppress("PropertyName")
class CreateQuizModule {

    @Provides
    @Singleton
    internal fun provideCreateQuizModel(mCreateQuizRepo: CreateQuizRepo) =
            CreateQuizViewModel(mCreateQuizRepo)

    /**
     * TagStatsService has no provider in this module, so the component must bind it from another
     * source, or Dagger code generation fails.
     */
    @Provides
    @Singleton
    internal fun provideCreateQuizRepo(mCreateQuizService: CreateQuizService,
                                       mTagStatsService: TagStatsService,
                                       mContext: KaplanApplication) =
            CreateQuizRepo(mCreateQuizService, mTagStatsService, mContext)

    /**
     * Each argument has a distinct type, so Dagger resolves them independently and the order only
     * has to match the CreateQuizService constructor.
     */
    @Provides
    @Singleton
    internal fun provideCreateQuizService(
            mKaptestAtomClient: KaptestAtomClient,
            mLPAtomClient: LPAtomClient,
            mKaptestApiClient: KaptestApiClient,
            ssoClient: SSOClient,
            mRxSchedulerProvider: RxSchedulerProvider) =
            CreateQuizService(mKaptestAtomClient, mLPAtomClient, mKaptestApiClient, ssoClient, mRxSchedulerProvider)
}
