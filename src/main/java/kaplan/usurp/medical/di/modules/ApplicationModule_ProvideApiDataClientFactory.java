/*
 * Gives Dagger the Retrofit.Builder from ApplicationModule.provideApiDataClient and rejects a null
 * result; get() forwards the stored module to the static method.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for the Retrofit.Builder that ApplicationModule.provideApiDataClient builds. It needs
 * only the module, and every get() runs the module method again.
 */
public final class ApplicationModule_ProvideApiDataClientFactory
  implements Factory<Retrofit.Builder>
{
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideApiDataClientFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideApiDataClientFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideApiDataClientFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static Retrofit.Builder provideApiDataClient(ApplicationModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideApiDataClient());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    // provideApiDataClient goes through retrofitBuilder(), so each get() returns a new mutable
    // builder and reads the base-URL resource again; an unscoped caller gets a different builder
    // every time.
    return provideApiDataClient(module);
  }
}
