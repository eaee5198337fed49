/*
 * Produces a KaptestTryForFreeClient for Dagger by passing a Retrofit.Builder to
 * ApplicationModule.provideQaSalesForceService$app_medicalRelease. Unlike the factories that also
 * take an OkHttpClient, this one depends on the builder alone. The constructor and create() only
 * store the module and the provider, so nothing is resolved before get().
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.KaptestTryForFreeClient;

import retrofit2.Retrofit;

/**
 * Factory for the KaptestTryForFreeClient that ApplicationModule.provideQaSalesForceService builds
 * from its retrofitBuilder. Nothing is cached here, so every get() runs the module method again.
 */
public final class ApplicationModule_ProvideQaSalesForceService$app_medicalReleaseFactory
  implements Factory<KaptestTryForFreeClient>
{
  private final ApplicationModule module;
  /**
   * Asked again on every get(); whether calls share one builder depends on how this provider was
   * bound.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApplicationModule_ProvideQaSalesForceService$app_medicalReleaseFactory(ApplicationModule module, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApplicationModule_ProvideQaSalesForceService$app_medicalReleaseFactory create(ApplicationModule module, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApplicationModule_ProvideQaSalesForceService$app_medicalReleaseFactory(module, retrofitProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static KaptestTryForFreeClient provideQaSalesForceService$app_medicalRelease(ApplicationModule instance, Retrofit.Builder retrofitBuilder)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideQaSalesForceService$app_medicalRelease(retrofitBuilder));
  }
  
  @Override
  public KaptestTryForFreeClient get()
  {
    // An exception from the provider or from the module method is not caught here and reaches the
    // caller of get() directly.
    return provideQaSalesForceService$app_medicalRelease(module, retrofitProvider.get());
  }
}
