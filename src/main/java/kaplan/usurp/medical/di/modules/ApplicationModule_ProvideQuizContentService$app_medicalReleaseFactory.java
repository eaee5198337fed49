/*
 * Produces a TestUiCreateContentApiClient for Dagger by handing an OkHttpClient and a
 * Retrofit.Builder to ApplicationModule.provideQuizContentService$app_medicalRelease. The
 * constructor and create() only keep the module and both providers, so neither dependency is
 * touched until get(). Every get() asks both providers anew. Whether two calls share a client or
 * builder is therefore decided by those providers.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.TestUiCreateContentApiClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory for the TestUiCreateContentApiClient that ApplicationModule.provideQuizContentService
 * builds from its httpClient and retrofitBuilder. Nothing is cached here, so every get() runs the
 * module method again.
 */
public final class ApplicationModule_ProvideQuizContentService$app_medicalReleaseFactory
  implements Factory<TestUiCreateContentApiClient>
{
  private final ApplicationModule module;
  /**
   * Queried first in get(), ahead of retrofitProvider, since Java evaluates arguments left to
   * right.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Its builder is forwarded to the module method as it is; this class adds no settings of its
   * own.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApplicationModule_ProvideQuizContentService$app_medicalReleaseFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApplicationModule_ProvideQuizContentService$app_medicalReleaseFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApplicationModule_ProvideQuizContentService$app_medicalReleaseFactory(module, okHttpClientProvider, retrofitProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static TestUiCreateContentApiClient provideQuizContentService$app_medicalRelease(ApplicationModule instance, OkHttpClient httpClient, Retrofit.Builder retrofitBuilder)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideQuizContentService$app_medicalRelease(httpClient, retrofitBuilder));
  }
  
  @Override
  public TestUiCreateContentApiClient get()
  {
    // No try/catch here, so an exception from either provider or from the module method leaves
    // get() uncaught.
    return provideQuizContentService$app_medicalRelease(module, okHttpClientProvider.get(), retrofitProvider.get());
  }
}
