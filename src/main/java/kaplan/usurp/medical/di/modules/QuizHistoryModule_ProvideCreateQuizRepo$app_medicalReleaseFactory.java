/*
 * Creates a QuizHistoryRepo from a QuizHistoryService and the KaplanApplication by calling
 * QuizHistoryModule.provideCreateQuizRepo with the module held since construction. The
 * QuizHistoryService it needs is the type made by QuizHistoryModule.provideCreateQuizService in
 * the neighbouring factory. Each get refetches both inputs and calls the module again.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.repository.QuizHistoryRepo;
import kaplan.usurp.medical.services.kaptest.QuizHistoryService;

/**
 * Factory for the QuizHistoryRepo that QuizHistoryModule.provideCreateQuizRepo builds from its
 * mCreateQuizService and mContext. Nothing is cached here, so every get() runs the module method
 * again.
 */
public final class QuizHistoryModule_ProvideCreateQuizRepo$app_medicalReleaseFactory
  implements Factory<QuizHistoryRepo>
{
  private final QuizHistoryModule module;
  /**
   * Its type is Provider of QuizHistoryService. It does not supply the CreateQuizService built by
   * CreateQuizModule.
   */
  private final Provider<QuizHistoryService> mCreateQuizServiceProvider;
  /**
   * Supplies the application object passed as mContext.
   */
  private final Provider<KaplanApplication> mContextProvider;
  
  public QuizHistoryModule_ProvideCreateQuizRepo$app_medicalReleaseFactory(QuizHistoryModule module, Provider<QuizHistoryService> mCreateQuizServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    this.module = module;
    this.mCreateQuizServiceProvider = mCreateQuizServiceProvider;
    this.mContextProvider = mContextProvider;
  }
  
  public static QuizHistoryModule_ProvideCreateQuizRepo$app_medicalReleaseFactory create(QuizHistoryModule module, Provider<QuizHistoryService> mCreateQuizServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    return new QuizHistoryModule_ProvideCreateQuizRepo$app_medicalReleaseFactory(module, mCreateQuizServiceProvider, mContextProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static QuizHistoryRepo provideCreateQuizRepo$app_medicalRelease(QuizHistoryModule instance, QuizHistoryService mCreateQuizService, KaplanApplication mContext)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateQuizRepo$app_medicalRelease(mCreateQuizService, mContext));
  }
  
  @Override
  public QuizHistoryRepo get()
  {
    // Service first, then application, matching the module method's parameters. A throw from the
    // service provider skips the second fetch.
    return provideCreateQuizRepo$app_medicalRelease(module, mCreateQuizServiceProvider.get(), mContextProvider.get());
  }
}
