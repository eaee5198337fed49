/*
 * Produces an OkHttpClient by feeding a client from the stored provider into the ApplicationModule
 * method of the same name. Construction, either directly or through create(), only records the
 * module and the provider. Each get() pulls the input client and delegates to the static helper,
 * which wraps the module call in a null check.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideGatewayQuizHistoryHttpClient$app_medicalReleaseFactory
  implements Factory<OkHttpClient>
{
  private final ApplicationModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  public ApplicationModule_ProvideGatewayQuizHistoryHttpClient$app_medicalReleaseFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }
  
  public static ApplicationModule_ProvideGatewayQuizHistoryHttpClient$app_medicalReleaseFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    return new ApplicationModule_ProvideGatewayQuizHistoryHttpClient$app_medicalReleaseFactory(module, okHttpClientProvider);
  }
  
  public static OkHttpClient provideGatewayQuizHistoryHttpClient$app_medicalRelease(ApplicationModule instance, OkHttpClient okHttpClient)
  {
    // A null client from the module method makes checkNotNullFromProvides throw a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayQuizHistoryHttpClient$app_medicalRelease(okHttpClient));
  }
  
  @Override
  public OkHttpClient get()
  {
    // The input client is fetched fresh from the provider on every call; no result is cached in
    // this class.
    return provideGatewayQuizHistoryHttpClient$app_medicalRelease(module, okHttpClientProvider.get());
  }
}
