/*
 * Exposes ApplicationModule's no-argument provideVideoSpApiDataClient as a Dagger Factory of
 * Retrofit.Builder. The module is its only state, and get() delegates to the static helper.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for the Retrofit.Builder that ApplicationModule.provideVideoSpApiDataClient builds. It
 * needs only the module, and every get() runs the module method again.
 */
public final class ApplicationModule_ProvideVideoSpApiDataClientFactory
  implements Factory<Retrofit.Builder>
{
  /**
   * Assigned once and not null-checked; a null module fails when get() runs.
   */
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideVideoSpApiDataClientFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideVideoSpApiDataClientFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideVideoSpApiDataClientFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static Retrofit.Builder provideVideoSpApiDataClient(ApplicationModule instance)
  {
    // A null builder becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoSpApiDataClient());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    return provideVideoSpApiDataClient(module);
  }
}
