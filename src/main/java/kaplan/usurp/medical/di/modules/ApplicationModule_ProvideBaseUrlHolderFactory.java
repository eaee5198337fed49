/*
 * Supplies a BaseUrlUtil to Dagger by calling provideBaseUrlHolder on the ApplicationModule it
 * holds. The constructor and create() only store the module. get() goes through the static method,
 * so injection and direct callers share one null check.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kaplan.usurp.medical.utils.BaseUrlUtil;

/**
 * Factory for the BaseUrlUtil that ApplicationModule.provideBaseUrlHolder builds. It needs only
 * the module, and every get() runs the module method again.
 */
public final class ApplicationModule_ProvideBaseUrlHolderFactory
  implements Factory<BaseUrlUtil>
{
  /**
   * Stored without a check; a null module only fails, with a NullPointerException, when get()
   * first calls into it.
   */
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideBaseUrlHolderFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideBaseUrlHolderFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideBaseUrlHolderFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static BaseUrlUtil provideBaseUrlHolder(ApplicationModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlHolder());
  }
  
  @Override
  public BaseUrlUtil get()
  {
    return provideBaseUrlHolder(module);
  }
}
