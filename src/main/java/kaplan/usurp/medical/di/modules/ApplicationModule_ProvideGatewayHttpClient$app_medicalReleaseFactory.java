/*
 * Supplies an OkHttpClient by passing a base OkHttpClient from an injected provider to the
 * ApplicationModule method of the same name, and returning what that method builds. The module and
 * the provider are stored once, at construction. Each get() call resolves the provider first and
 * then delegates to the static method.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideGatewayHttpClient$app_medicalReleaseFactory
  implements Factory<OkHttpClient>
{
  private final ApplicationModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  public ApplicationModule_ProvideGatewayHttpClient$app_medicalReleaseFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }
  
  public static ApplicationModule_ProvideGatewayHttpClient$app_medicalReleaseFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    return new ApplicationModule_ProvideGatewayHttpClient$app_medicalReleaseFactory(module, okHttpClientProvider);
  }
  
  public static OkHttpClient provideGatewayHttpClient$app_medicalRelease(ApplicationModule instance, OkHttpClient okHttpClient)
  {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayHttpClient$app_medicalRelease(okHttpClient));
  }
  
  @Override
  public OkHttpClient get()
  {
    return provideGatewayHttpClient$app_medicalRelease(module, okHttpClientProvider.get());
  }
}
