/*
 * Supplies QuizPerformanceViewModel instances by fetching a PerformanceRepo and the application
 * from their providers on each call and giving both to the module instance it holds.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.repository.PerformanceRepo;
import kaplan.usurp.medical.views.leftnavmenus.quiz_performance.QuizPerformanceViewModel;

/**
 * Factory for the QuizPerformanceViewModel that QuizPerfomanceModule.providePerformanceModel
 * builds from its mperformanceRepo and mContext. Nothing is cached here, so every get() runs the
 * module method again.
 */
public final class QuizPerfomanceModule_ProvidePerformanceModel$app_medicalReleaseFactory
  implements Factory<QuizPerformanceViewModel>
{
  /**
   * One module instance serves every get(); the factory keeps no state of its own beyond these
   * three references.
   */
  private final QuizPerfomanceModule module;
  /**
   * Queried again on every get(), so whether each view model gets a shared or a fresh repository
   * depends on how this provider is bound.
   */
  private final Provider<PerformanceRepo> mperformanceRepoProvider;
  private final Provider<KaplanApplication> mContextProvider;
  
  /**
   * Stores each argument unchecked; a null provider surfaces as a failure only when get() calls
   * it.
   */
  public QuizPerfomanceModule_ProvidePerformanceModel$app_medicalReleaseFactory(QuizPerfomanceModule module, Provider<PerformanceRepo> mperformanceRepoProvider, Provider<KaplanApplication> mContextProvider)
  {
    this.module = module;
    this.mperformanceRepoProvider = mperformanceRepoProvider;
    this.mContextProvider = mContextProvider;
  }
  
  public static QuizPerfomanceModule_ProvidePerformanceModel$app_medicalReleaseFactory create(QuizPerfomanceModule module, Provider<PerformanceRepo> mperformanceRepoProvider, Provider<KaplanApplication> mContextProvider)
  {
    return new QuizPerfomanceModule_ProvidePerformanceModel$app_medicalReleaseFactory(module, mperformanceRepoProvider, mContextProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static QuizPerformanceViewModel providePerformanceModel$app_medicalRelease(QuizPerfomanceModule instance, PerformanceRepo mperformanceRepo, KaplanApplication mContext)
  {
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceModel$app_medicalRelease(mperformanceRepo, mContext));
  }
  
  /**
   * The repository provider is called first and the application provider second, matching the
   * module method's parameter order; if either throws, no view model is built.
   */
  @Override
  public QuizPerformanceViewModel get()
  {
    return providePerformanceModel$app_medicalRelease(module, mperformanceRepoProvider.get(), mContextProvider.get());
  }
}
