/*
 * Supplies QuizHistoryViewModel instances by pulling a repository and the application from their
 * providers on every request and passing both to the one module instance it holds.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.repository.QuizHistoryRepo;
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryViewModel;

/**
 * Factory for the QuizHistoryViewModel that QuizHistoryModule.provideQuizHistoryModel builds from
 * its mCreateQuizRepo and mContext. Nothing is cached here, so every get() runs the module method
 * again.
 */
public final class QuizHistoryModule_ProvideQuizHistoryModel$app_medicalReleaseFactory
  implements Factory<QuizHistoryViewModel>
{
  /**
   * Shared by every get() call; the module method, not this class, does the actual construction.
   */
  private final QuizHistoryModule module;
  private final Provider<QuizHistoryRepo> mCreateQuizRepoProvider;
  private final Provider<KaplanApplication> mContextProvider;
  
  /**
   * Arguments are stored as given and unchecked, so a null provider only fails when get()
   * dereferences it.
   */
  public QuizHistoryModule_ProvideQuizHistoryModel$app_medicalReleaseFactory(QuizHistoryModule module, Provider<QuizHistoryRepo> mCreateQuizRepoProvider, Provider<KaplanApplication> mContextProvider)
  {
    this.module = module;
    this.mCreateQuizRepoProvider = mCreateQuizRepoProvider;
    this.mContextProvider = mContextProvider;
  }
  
  /**
   * Static route to the constructor, with the same arguments in the same order.
   */
  public static QuizHistoryModule_ProvideQuizHistoryModel$app_medicalReleaseFactory create(QuizHistoryModule module, Provider<QuizHistoryRepo> mCreateQuizRepoProvider, Provider<KaplanApplication> mContextProvider)
  {
    return new QuizHistoryModule_ProvideQuizHistoryModel$app_medicalReleaseFactory(module, mCreateQuizRepoProvider, mContextProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static QuizHistoryViewModel provideQuizHistoryModel$app_medicalRelease(QuizHistoryModule instance, QuizHistoryRepo mCreateQuizRepo, KaplanApplication mContext)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideQuizHistoryModel$app_medicalRelease(mCreateQuizRepo, mContext));
  }
  
  /**
   * Arguments are evaluated left to right, so the repository provider runs before the application
   * provider, and an exception from either means the module method never runs.
   */
  @Override
  public QuizHistoryViewModel get()
  {
    return provideQuizHistoryModel$app_medicalRelease(module, mCreateQuizRepoProvider.get(), mContextProvider.get());
  }
}
