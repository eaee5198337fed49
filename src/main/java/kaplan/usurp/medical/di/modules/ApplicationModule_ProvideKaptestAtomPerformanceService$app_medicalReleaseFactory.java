/*
 * Builds the API client by handing an OkHttpClient and a Retrofit.Builder, each taken from its own
 * injected provider, to the ApplicationModule method of the same name. The constructor and
 * create() only record the module and the two providers. Work happens in get(), which resolves
 * both providers and passes the results to the static helper, and the helper null-checks the
 * module's return.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.KaptestAtomPerformanceApiClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideKaptestAtomPerformanceService$app_medicalReleaseFactory
  implements Factory<KaptestAtomPerformanceApiClient>
{
  private final ApplicationModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApplicationModule_ProvideKaptestAtomPerformanceService$app_medicalReleaseFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApplicationModule_ProvideKaptestAtomPerformanceService$app_medicalReleaseFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApplicationModule_ProvideKaptestAtomPerformanceService$app_medicalReleaseFactory(module, okHttpClientProvider, retrofitProvider);
  }
  
  public static KaptestAtomPerformanceApiClient provideKaptestAtomPerformanceService$app_medicalRelease(ApplicationModule instance, OkHttpClient httpClient, Retrofit.Builder retrofitBuilder)
  {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null for
    // these inputs.
    return Preconditions.checkNotNullFromProvides(instance.provideKaptestAtomPerformanceService$app_medicalRelease(httpClient, retrofitBuilder));
  }
  
  @Override
  public KaptestAtomPerformanceApiClient get()
  {
    // Java evaluates arguments left to right, so the client provider is called before the
    // Retrofit.Builder provider on each call.
    return provideKaptestAtomPerformanceService$app_medicalRelease(module, okHttpClientProvider.get(), retrofitProvider.get());
  }
}
