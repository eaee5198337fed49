/*
 * Supplies PerformanceRepo instances, the type the QuizPerfomanceModule view model factory asks
 * its repository provider for, by passing a PerformanceService and the application from their
 * providers to the held module's method on each request.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.repository.PerformanceRepo;
import kaplan.usurp.medical.services.kaptest.PerformanceService;

/**
 * Factory for the PerformanceRepo that QuizPerfomanceModule.providePerformanceRepo builds from its
 * mPerformanceService and mContext. Nothing is cached here, so every get() runs the module method
 * again.
 */
public final class QuizPerfomanceModule_ProvidePerformanceRepo$app_medicalReleaseFactory
  implements Factory<PerformanceRepo>
{
  private final QuizPerfomanceModule module;
  /**
   * Each get() asks this provider again, so a service coming from the service factory in this
   * package is rebuilt on every call unless its binding adds a cache.
   */
  private final Provider<PerformanceService> mPerformanceServiceProvider;
  private final Provider<KaplanApplication> mContextProvider;
  
  /**
   * No argument is checked here; a null shows up only at get().
   */
  public QuizPerfomanceModule_ProvidePerformanceRepo$app_medicalReleaseFactory(QuizPerfomanceModule module, Provider<PerformanceService> mPerformanceServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    this.module = module;
    this.mPerformanceServiceProvider = mPerformanceServiceProvider;
    this.mContextProvider = mContextProvider;
  }
  
  /**
   * Equivalent to the constructor; a static entry point taking the same arguments.
   */
  public static QuizPerfomanceModule_ProvidePerformanceRepo$app_medicalReleaseFactory create(QuizPerfomanceModule module, Provider<PerformanceService> mPerformanceServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    return new QuizPerfomanceModule_ProvidePerformanceRepo$app_medicalReleaseFactory(module, mPerformanceServiceProvider, mContextProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static PerformanceRepo providePerformanceRepo$app_medicalRelease(QuizPerfomanceModule instance, PerformanceService mPerformanceService, KaplanApplication mContext)
  {
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceRepo$app_medicalRelease(mPerformanceService, mContext));
  }
  
  /**
   * The service is fetched before the application, and a failure in either provider leaves the
   * module method uncalled.
   */
  @Override
  public PerformanceRepo get()
  {
    return providePerformanceRepo$app_medicalRelease(module, mPerformanceServiceProvider.get(), mContextProvider.get());
  }
}
