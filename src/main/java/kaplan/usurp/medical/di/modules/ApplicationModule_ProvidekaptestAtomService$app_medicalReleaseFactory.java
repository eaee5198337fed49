/*
 * Wires ApplicationModule's providekaptestAtomService into Dagger as a Factory of
 * KaptestAtomClient. get() asks the two stored providers for an OkHttpClient and a
 * Retrofit.Builder, in that order, and passes them with the module to the static helper. The
 * helper calls the module and checks the client. The module and both providers are set once and
 * never replaced.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.KaptestAtomClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory for the KaptestAtomClient that ApplicationModule.providekaptestAtomService builds from
 * its httpClient and retrofitBuilder. Nothing is cached here, so every get() runs the module
 * method again.
 */
public final class ApplicationModule_ProvidekaptestAtomService$app_medicalReleaseFactory
  implements Factory<KaptestAtomClient>
{
  /**
   * Never null-checked; a null module surfaces as a NullPointerException inside get().
   */
  private final ApplicationModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApplicationModule_ProvidekaptestAtomService$app_medicalReleaseFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApplicationModule_ProvidekaptestAtomService$app_medicalReleaseFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApplicationModule_ProvidekaptestAtomService$app_medicalReleaseFactory(module, okHttpClientProvider, retrofitProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static KaptestAtomClient providekaptestAtomService$app_medicalRelease(ApplicationModule instance, OkHttpClient httpClient, Retrofit.Builder retrofitBuilder)
  {
    // A null client from the module becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providekaptestAtomService$app_medicalRelease(httpClient, retrofitBuilder));
  }
  
  @Override
  public KaptestAtomClient get()
  {
    // If either provider throws, the module is not called; the builder is not requested at all
    // when the http client request fails.
    return providekaptestAtomService$app_medicalRelease(module, okHttpClientProvider.get(), retrofitProvider.get());
  }
}
