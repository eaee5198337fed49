/*
 * Supplies an OkHttpClient made by the ApplicationModule method of the same name from a base
 * client. The base client comes from the stored provider each time get() runs, and is then passed,
 * with the module, to the static helper. The helper also serves callers that already have both
 * inputs.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideGatewayTagStatHttpClient$app_medicalReleaseFactory
  implements Factory<OkHttpClient>
{
  private final ApplicationModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  public ApplicationModule_ProvideGatewayTagStatHttpClient$app_medicalReleaseFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }
  
  public static ApplicationModule_ProvideGatewayTagStatHttpClient$app_medicalReleaseFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    return new ApplicationModule_ProvideGatewayTagStatHttpClient$app_medicalReleaseFactory(module, okHttpClientProvider);
  }
  
  public static OkHttpClient provideGatewayTagStatHttpClient$app_medicalRelease(ApplicationModule instance, OkHttpClient okHttpClient)
  {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayTagStatHttpClient$app_medicalRelease(okHttpClient));
  }
  
  @Override
  public OkHttpClient get()
  {
    // The provider is consulted before the module method, because the client is an argument to it.
    return provideGatewayTagStatHttpClient$app_medicalRelease(module, okHttpClientProvider.get());
  }
}
