/*
 * Builds the API client from an OkHttpClient and a Retrofit.Builder, which come from two providers
 * held by this factory, using the ApplicationModule method of the same name. Construction stores
 * only the module and the providers. Each get() resolves both of them and passes the values to the
 * static helper, and the helper throws if the module method returns null.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.KaptestForgotApiClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideKaptestForgotPasswordService$app_medicalReleaseFactory
  implements Factory<KaptestForgotApiClient>
{
  private final ApplicationModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApplicationModule_ProvideKaptestForgotPasswordService$app_medicalReleaseFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApplicationModule_ProvideKaptestForgotPasswordService$app_medicalReleaseFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApplicationModule_ProvideKaptestForgotPasswordService$app_medicalReleaseFactory(module, okHttpClientProvider, retrofitProvider);
  }
  
  public static KaptestForgotApiClient provideKaptestForgotPasswordService$app_medicalRelease(ApplicationModule instance, OkHttpClient httpClient, Retrofit.Builder retrofitBuilder)
  {
    // The null check here means a failure to build the client surfaces as a NullPointerException
    // at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideKaptestForgotPasswordService$app_medicalRelease(httpClient, retrofitBuilder));
  }
  
  @Override
  public KaptestForgotApiClient get()
  {
    // Arguments are evaluated left to right, so the client provider runs before the builder
    // provider; nothing is cached between calls.
    return provideKaptestForgotPasswordService$app_medicalRelease(module, okHttpClientProvider.get(), retrofitProvider.get());
  }
}
