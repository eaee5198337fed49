/*
 * Produces a TagstatsApiClient by passing an OkHttpClient and a Retrofit.Builder, each from its
 * own stored provider, to the ApplicationModule method of the same name. create() and the
 * constructor only keep the module and the providers. Every get() resolves both inputs and hands
 * them to the static helper, which rejects a null result.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.TagstatsApiClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideKaptestAtomTagStatService$app_medicalReleaseFactory
  implements Factory<TagstatsApiClient>
{
  private final ApplicationModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApplicationModule_ProvideKaptestAtomTagStatService$app_medicalReleaseFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApplicationModule_ProvideKaptestAtomTagStatService$app_medicalReleaseFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApplicationModule_ProvideKaptestAtomTagStatService$app_medicalReleaseFactory(module, okHttpClientProvider, retrofitProvider);
  }
  
  public static TagstatsApiClient provideKaptestAtomTagStatService$app_medicalRelease(ApplicationModule instance, OkHttpClient httpClient, Retrofit.Builder retrofitBuilder)
  {
    // A null TagstatsApiClient from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideKaptestAtomTagStatService$app_medicalRelease(httpClient, retrofitBuilder));
  }
  
  @Override
  public TagstatsApiClient get()
  {
    // Both providers are resolved on every call, the client first and then the builder, in
    // argument order.
    return provideKaptestAtomTagStatService$app_medicalRelease(module, okHttpClientProvider.get(), retrofitProvider.get());
  }
}
