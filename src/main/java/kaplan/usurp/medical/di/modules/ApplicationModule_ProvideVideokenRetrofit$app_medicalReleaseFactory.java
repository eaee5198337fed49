/*
 * Exposes ApplicationModule's no-argument provideVideokenRetrofit as a Dagger Factory of
 * Retrofit.Builder. The module is its only state, and get() just passes it to the static helper.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for the Retrofit.Builder that ApplicationModule.provideVideokenRetrofit builds. It needs
 * only the module, and every get() runs the module method again.
 */
public final class ApplicationModule_ProvideVideokenRetrofit$app_medicalReleaseFactory
  implements Factory<Retrofit.Builder>
{
  /**
   * Fixed at construction; a null module only fails once get() runs.
   */
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideVideokenRetrofit$app_medicalReleaseFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideVideokenRetrofit$app_medicalReleaseFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideVideokenRetrofit$app_medicalReleaseFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static Retrofit.Builder provideVideokenRetrofit$app_medicalRelease(ApplicationModule instance)
  {
    // Static, so it can be called with any module instance without building a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideVideokenRetrofit$app_medicalRelease());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    // The builder goes out exactly as the module returns it; any sharing between callers is
    // decided by the module.
    return provideVideokenRetrofit$app_medicalRelease(module);
  }
}
