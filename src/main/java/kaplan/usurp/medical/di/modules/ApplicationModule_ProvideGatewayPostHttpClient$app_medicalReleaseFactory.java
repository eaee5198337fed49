/*
 * Turns a base OkHttpClient into the client returned by the ApplicationModule method of the same
 * name. create() and the constructor only store the module and the provider, so nothing is built
 * until get(). That call takes a client from the provider and passes it, with the module, to the
 * static helper.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideGatewayPostHttpClient$app_medicalReleaseFactory
  implements Factory<OkHttpClient>
{
  private final ApplicationModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  public ApplicationModule_ProvideGatewayPostHttpClient$app_medicalReleaseFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }
  
  public static ApplicationModule_ProvideGatewayPostHttpClient$app_medicalReleaseFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    return new ApplicationModule_ProvideGatewayPostHttpClient$app_medicalReleaseFactory(module, okHttpClientProvider);
  }
  
  public static OkHttpClient provideGatewayPostHttpClient$app_medicalRelease(ApplicationModule instance, OkHttpClient okHttpClient)
  {
    // If the module method yields null, checkNotNullFromProvides throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayPostHttpClient$app_medicalRelease(okHttpClient));
  }
  
  @Override
  public OkHttpClient get()
  {
    // The provider is asked for a client on every call.
    return provideGatewayPostHttpClient$app_medicalRelease(module, okHttpClientProvider.get());
  }
}
