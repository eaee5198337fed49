/*
 * Supplies a Retrofit.Builder to Dagger by calling provideBioDigitalClient on the
 * ApplicationModule it holds. The constructor and create() only store the module. get() routes
 * through the static method, so direct callers and injection pass through the same null check.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for the Retrofit.Builder that ApplicationModule.provideBioDigitalClient builds. It needs
 * only the module, and every get() runs the module method again.
 */
public final class ApplicationModule_ProvideBioDigitalClientFactory
  implements Factory<Retrofit.Builder>
{
  /**
   * Stored without a check; a null module only fails, with a NullPointerException, on the first
   * get().
   */
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideBioDigitalClientFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideBioDigitalClientFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideBioDigitalClientFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static Retrofit.Builder provideBioDigitalClient(ApplicationModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideBioDigitalClient());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    return provideBioDigitalClient(module);
  }
}
