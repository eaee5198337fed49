/*
 * Supplies the AtomSpVideoApiClient to Dagger. get() asks its providers for an OkHttpClient and a
 * Retrofit.Builder and passes them to the module method. That method sets the client on the
 * builder, builds Retrofit under the builder's lock and creates the interface.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.AtomSpVideoApiClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory for the AtomSpVideoApiClient that ApplicationModule.provideAtomSpVideoService builds
 * from its httpClient and retrofitBuilder. Nothing is cached here, so every get() runs the module
 * method again.
 */
public final class ApplicationModule_ProvideAtomSpVideoService$app_medicalReleaseFactory
  implements Factory<AtomSpVideoApiClient>
{
  private final ApplicationModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  /**
   * The module method changes the builder this provider returns, so if the builder is shared, the
   * client last set on it stays there for the next service built from it.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApplicationModule_ProvideAtomSpVideoService$app_medicalReleaseFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApplicationModule_ProvideAtomSpVideoService$app_medicalReleaseFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApplicationModule_ProvideAtomSpVideoService$app_medicalReleaseFactory(module, okHttpClientProvider, retrofitProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static AtomSpVideoApiClient provideAtomSpVideoService$app_medicalRelease(ApplicationModule instance, OkHttpClient httpClient, Retrofit.Builder retrofitBuilder)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideAtomSpVideoService$app_medicalRelease(httpClient, retrofitBuilder));
  }
  
  @Override
  public AtomSpVideoApiClient get()
  {
    // The client provider is asked before the builder provider, following Java's left-to-right
    // argument order; a failure in either stops the call before the module method runs.
    return provideAtomSpVideoService$app_medicalRelease(module, okHttpClientProvider.get(), retrofitProvider.get());
  }
}
