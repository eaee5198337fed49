/*
 * Supplies the SalesForceEnrollmentClient. get() takes an OkHttpClient and a Retrofit.Builder from
 * its providers and passes both to ApiModule.provideSalesforceService, which sets the client on
 * the builder, builds Retrofit and creates the interface. A null result is rejected.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.SalesForceEnrollmentClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory for the SalesForceEnrollmentClient that ApiModule.provideSalesforceService builds from
 * its httpClient and retrofitBuilder. Nothing is cached here, so every get() runs the module
 * method again.
 */
public final class ApiModule_ProvideSalesforceServiceFactory
  implements Factory<SalesForceEnrollmentClient>
{
  private final ApiModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  /**
   * provideSalesforceService changes the builder this returns by setting its client before build,
   * so a builder shared with other users keeps that client afterwards.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApiModule_ProvideSalesforceServiceFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApiModule_ProvideSalesforceServiceFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApiModule_ProvideSalesforceServiceFactory(module, okHttpClientProvider, retrofitProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static SalesForceEnrollmentClient provideSalesforceService(ApiModule instance, OkHttpClient httpClient, Retrofit.Builder retrofitBuilder)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideSalesforceService(httpClient, retrofitBuilder));
  }
  
  @Override
  public SalesForceEnrollmentClient get()
  {
    // The OkHttpClient provider is asked before the builder provider, following Java's
    // left-to-right argument order.
    return provideSalesforceService(module, okHttpClientProvider.get(), retrofitProvider.get());
  }
}
