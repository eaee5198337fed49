/*
 * Builds a BioDigitalClient for Dagger by passing an OkHttpClient and a Retrofit.Builder to
 * ApplicationModule.provideBioDigitalService$app_medicalRelease. Each of the two comes from its
 * own Provider. The constructor and create() only store the module and both providers, so nothing
 * is resolved until get(). Each get() asks both providers again, so whether calls share a client
 * or builder depends on those providers, not on this class.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.BioDigitalClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory for the BioDigitalClient that ApplicationModule.provideBioDigitalService builds from its
 * httpClient and retrofitBuilder. Nothing is cached here, so every get() runs the module method
 * again.
 */
public final class ApplicationModule_ProvideBioDigitalService$app_medicalReleaseFactory
  implements Factory<BioDigitalClient>
{
  private final ApplicationModule module;
  /**
   * Asked before retrofitProvider on every get(), because Java evaluates call arguments left to
   * right.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Its builder goes to the module method as it is; this class does no configuration of its own.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApplicationModule_ProvideBioDigitalService$app_medicalReleaseFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApplicationModule_ProvideBioDigitalService$app_medicalReleaseFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApplicationModule_ProvideBioDigitalService$app_medicalReleaseFactory(module, okHttpClientProvider, retrofitProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static BioDigitalClient provideBioDigitalService$app_medicalRelease(ApplicationModule instance, OkHttpClient httpClient, Retrofit.Builder retrofitBuilder)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideBioDigitalService$app_medicalRelease(httpClient, retrofitBuilder));
  }
  
  @Override
  public BioDigitalClient get()
  {
    // Nothing here catches exceptions, so a failure in either provider or in the module method
    // reaches the caller of get() directly.
    return provideBioDigitalService$app_medicalRelease(module, okHttpClientProvider.get(), retrofitProvider.get());
  }
}
