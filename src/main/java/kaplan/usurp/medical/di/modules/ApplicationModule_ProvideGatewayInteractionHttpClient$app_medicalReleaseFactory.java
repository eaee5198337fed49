/*
 * Builds an OkHttpClient from another OkHttpClient: get() asks the stored provider for the input
 * client and hands it to the static helper, which calls the ApplicationModule method of the same
 * name. A caller that already holds both the module and the input client can call the static
 * helper directly.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideGatewayInteractionHttpClient$app_medicalReleaseFactory
  implements Factory<OkHttpClient>
{
  private final ApplicationModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  public ApplicationModule_ProvideGatewayInteractionHttpClient$app_medicalReleaseFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }
  
  public static ApplicationModule_ProvideGatewayInteractionHttpClient$app_medicalReleaseFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    return new ApplicationModule_ProvideGatewayInteractionHttpClient$app_medicalReleaseFactory(module, okHttpClientProvider);
  }
  
  public static OkHttpClient provideGatewayInteractionHttpClient$app_medicalRelease(ApplicationModule instance, OkHttpClient okHttpClient)
  {
    // A null return from the module method fails here with a NullPointerException instead of
    // passing into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayInteractionHttpClient$app_medicalRelease(okHttpClient));
  }
  
  @Override
  public OkHttpClient get()
  {
    // The provider is read on each call, and this class keeps no copy of the result.
    return provideGatewayInteractionHttpClient$app_medicalRelease(module, okHttpClientProvider.get());
  }
}
