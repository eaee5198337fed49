/*
 * Builds a QuizHistoryService by handing a KtpQuizHistoryApiClient, a KaptestAtomClient, an
 * LPAtomClient, a KaptestApiClient and an RxSchedulerProvider, with the stored module, to
 * QuizHistoryModule.provideCreateQuizService. Four of those inputs also feed the CreateQuizService
 * factory in CreateQuizModule. That factory takes an SSOClient where this one takes a
 * KtpQuizHistoryApiClient. get fetches every input from its provider on each call; the static
 * method runs the module call and the null check.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.KaptestApiClient;
import kaplan.usurp.medical.services.apiClient.KaptestAtomClient;
import kaplan.usurp.medical.services.apiClient.KtpQuizHistoryApiClient;
import kaplan.usurp.medical.services.apiClient.LPAtomClient;
import kaplan.usurp.medical.services.kaptest.QuizHistoryService;
import kaplan.usurp.medical.utils.RxSchedulerProvider;

/**
 * Factory for the QuizHistoryService that QuizHistoryModule.provideCreateQuizService builds from
 * its mQuizHistoryClient, mKaptestAtom, mLPAtomClient, mKaptestApiClient and mRxSchedulerProvider.
 * Nothing is cached here, so every get() runs the module method again.
 */
public final class QuizHistoryModule_ProvideCreateQuizService$app_medicalReleaseFactory
  implements Factory<QuizHistoryService>
{
  private final QuizHistoryModule module;
  /**
   * Supplies the KtpQuizHistoryApiClient, first in the argument list and, among the factories
   * shown, the one input unique to this factory.
   */
  private final Provider<KtpQuizHistoryApiClient> mQuizHistoryClientProvider;
  /**
   * Supplies the KaptestAtomClient passed to the module as mKaptestAtom.
   */
  private final Provider<KaptestAtomClient> mKaptestAtomProvider;
  private final Provider<LPAtomClient> mLPAtomClientProvider;
  /**
   * Supplies the KaptestApiClient, fourth in the argument list.
   */
  private final Provider<KaptestApiClient> mKaptestApiClientProvider;
  private final Provider<RxSchedulerProvider> mRxSchedulerProviderProvider;
  
  /**
   * Stores everything unchecked. All five provider types differ, so a misplaced argument fails to
   * compile.
   */
  public QuizHistoryModule_ProvideCreateQuizService$app_medicalReleaseFactory(QuizHistoryModule module, Provider<KtpQuizHistoryApiClient> mQuizHistoryClientProvider, Provider<KaptestAtomClient> mKaptestAtomProvider, Provider<LPAtomClient> mLPAtomClientProvider, Provider<KaptestApiClient> mKaptestApiClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    this.module = module;
    this.mQuizHistoryClientProvider = mQuizHistoryClientProvider;
    this.mKaptestAtomProvider = mKaptestAtomProvider;
    this.mLPAtomClientProvider = mLPAtomClientProvider;
    this.mKaptestApiClientProvider = mKaptestApiClientProvider;
    this.mRxSchedulerProviderProvider = mRxSchedulerProviderProvider;
  }
  
  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static QuizHistoryModule_ProvideCreateQuizService$app_medicalReleaseFactory create(QuizHistoryModule module, Provider<KtpQuizHistoryApiClient> mQuizHistoryClientProvider, Provider<KaptestAtomClient> mKaptestAtomProvider, Provider<LPAtomClient> mLPAtomClientProvider, Provider<KaptestApiClient> mKaptestApiClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    return new QuizHistoryModule_ProvideCreateQuizService$app_medicalReleaseFactory(module, mQuizHistoryClientProvider, mKaptestAtomProvider, mLPAtomClientProvider, mKaptestApiClientProvider, mRxSchedulerProviderProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static QuizHistoryService provideCreateQuizService$app_medicalRelease(QuizHistoryModule instance, KtpQuizHistoryApiClient mQuizHistoryClient, KaptestAtomClient mKaptestAtom, LPAtomClient mLPAtomClient, KaptestApiClient mKaptestApiClient, RxSchedulerProvider mRxSchedulerProvider)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateQuizService$app_medicalRelease(mQuizHistoryClient, mKaptestAtom, mLPAtomClient, mKaptestApiClient, mRxSchedulerProvider));
  }
  
  @Override
  public QuizHistoryService get()
  {
    // Providers are asked in field order, history client first and RxSchedulerProvider last. A
    // throw from any one stops the rest and skips the module call.
    return provideCreateQuizService$app_medicalRelease(module, mQuizHistoryClientProvider.get(), mKaptestAtomProvider.get(), mLPAtomClientProvider.get(), mKaptestApiClientProvider.get(), mRxSchedulerProviderProvider.get());
  }
}
