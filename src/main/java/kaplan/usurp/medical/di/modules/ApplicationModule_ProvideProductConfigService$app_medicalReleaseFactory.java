/*
 * Builds a ProductConfigApiClient for Dagger by passing an OkHttpClient and a Retrofit.Builder to
 * ApplicationModule.provideProductConfigService$app_medicalRelease. The constructor and create()
 * just keep the module and the two providers, so nothing is resolved until get(). Each get() draws
 * from both providers again. Whether successive clients share a client or builder is up to those
 * providers, not this class.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.ProductConfigApiClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory for the ProductConfigApiClient that ApplicationModule.provideProductConfigService builds
 * from its httpClient and retrofitBuilder. Nothing is cached here, so every get() runs the module
 * method again.
 */
public final class ApplicationModule_ProvideProductConfigService$app_medicalReleaseFactory
  implements Factory<ProductConfigApiClient>
{
  private final ApplicationModule module;
  /**
   * Resolved before retrofitProvider on every get(), because Java evaluates call arguments left to
   * right.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;
  /**
   * The builder it returns reaches the module method unchanged; this class does no configuration
   * of its own.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApplicationModule_ProvideProductConfigService$app_medicalReleaseFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApplicationModule_ProvideProductConfigService$app_medicalReleaseFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApplicationModule_ProvideProductConfigService$app_medicalReleaseFactory(module, okHttpClientProvider, retrofitProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static ProductConfigApiClient provideProductConfigService$app_medicalRelease(ApplicationModule instance, OkHttpClient httpClient, Retrofit.Builder retrofitBuilder)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideProductConfigService$app_medicalRelease(httpClient, retrofitBuilder));
  }
  
  @Override
  public ProductConfigApiClient get()
  {
    // Nothing here catches exceptions, so a failure in either provider or in the module method
    // propagates straight out of get().
    return provideProductConfigService$app_medicalRelease(module, okHttpClientProvider.get(), retrofitProvider.get());
  }
}
