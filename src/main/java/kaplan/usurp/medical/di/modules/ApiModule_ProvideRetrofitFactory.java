/*
 * Gives Dagger the Retrofit.Builder from ApiModule: get() first takes an OkHttpClient from its
 * provider, then passes it to provideRetrofit and checks the result for null.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory for the Retrofit.Builder that ApiModule.provideRetrofit builds from its okHttpClient.
 * Nothing is cached here, so every get() runs the module method again.
 */
public final class ApiModule_ProvideRetrofitFactory
  implements Factory<Retrofit.Builder>
{
  private final ApiModule module;
  /**
   * Read on every get(), so the builder gets whatever client this provider returns at that moment.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }
  
  public static ApiModule_ProvideRetrofitFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    return new ApiModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static Retrofit.Builder provideRetrofit(ApiModule instance, OkHttpClient okHttpClient)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
  
  @Override
  public Retrofit.Builder get()
  {
    // provideRetrofit creates a new Builder on each call, and a Retrofit.Builder is mutable, so
    // two get() calls never share one builder.
    return provideRetrofit(module, okHttpClientProvider.get());
  }
}
