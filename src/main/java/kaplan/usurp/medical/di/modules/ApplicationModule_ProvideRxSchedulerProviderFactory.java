/*
 * Supplies an RxSchedulerProvider to Dagger by calling provideRxSchedulerProvider on the
 * ApplicationModule it holds. The constructor and create() only store the module. get() goes
 * through the static method, so injection and direct callers share the same null check.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kaplan.usurp.medical.utils.RxSchedulerProvider;

/**
 * Factory for the RxSchedulerProvider that ApplicationModule.provideRxSchedulerProvider builds. It
 * needs only the module, and every get() runs the module method again.
 */
public final class ApplicationModule_ProvideRxSchedulerProviderFactory
  implements Factory<RxSchedulerProvider>
{
  /**
   * Stored without a check; a null module only fails, with a NullPointerException, when get()
   * first calls into it.
   */
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideRxSchedulerProviderFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideRxSchedulerProviderFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideRxSchedulerProviderFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static RxSchedulerProvider provideRxSchedulerProvider(ApplicationModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideRxSchedulerProvider());
  }
  
  @Override
  public RxSchedulerProvider get()
  {
    // Each call returns whatever the module method yields at that moment.
    return provideRxSchedulerProvider(module);
  }
}
