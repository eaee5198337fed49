/*
 * Produces a ProductConfigForMcat for Dagger by handing an OkHttpClient and a Retrofit.Builder to
 * ApplicationModule.provideProductConfigForMcat$app_medicalRelease. The constructor and create()
 * only store the module and both providers, so neither dependency is touched before get(). Every
 * get() asks both providers anew. Whether calls share a client or builder therefore depends on how
 * those providers were bound.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.ProductConfigForMcat;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory for the ProductConfigForMcat that ApplicationModule.provideProductConfigForMcat builds
 * from its httpClient and retrofitBuilder. Nothing is cached here, so every get() runs the module
 * method again.
 */
public final class ApplicationModule_ProvideProductConfigForMcat$app_medicalReleaseFactory
  implements Factory<ProductConfigForMcat>
{
  private final ApplicationModule module;
  /**
   * Queried first in get(), ahead of retrofitProvider, since Java evaluates arguments left to
   * right.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Its builder is passed to the module method as it is; this class adds no configuration.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApplicationModule_ProvideProductConfigForMcat$app_medicalReleaseFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApplicationModule_ProvideProductConfigForMcat$app_medicalReleaseFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApplicationModule_ProvideProductConfigForMcat$app_medicalReleaseFactory(module, okHttpClientProvider, retrofitProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static ProductConfigForMcat provideProductConfigForMcat$app_medicalRelease(ApplicationModule instance, OkHttpClient httpClient, Retrofit.Builder retrofitBuilder)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideProductConfigForMcat$app_medicalRelease(httpClient, retrofitBuilder));
  }
  
  @Override
  public ProductConfigForMcat get()
  {
    // No exception is caught here, so a failure in either provider or in the module method escapes
    // get() directly.
    return provideProductConfigForMcat$app_medicalRelease(module, okHttpClientProvider.get(), retrofitProvider.get());
  }
}
