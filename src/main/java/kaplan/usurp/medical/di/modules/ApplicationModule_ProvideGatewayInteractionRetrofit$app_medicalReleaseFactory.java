/*
 * Hands out the Retrofit.Builder made by the ApplicationModule method of the same name. It needs
 * nothing but the module, so get() passes the stored module straight to the static helper, which
 * checks that the result is not null.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideGatewayInteractionRetrofit$app_medicalReleaseFactory
  implements Factory<Retrofit.Builder>
{
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideGatewayInteractionRetrofit$app_medicalReleaseFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideGatewayInteractionRetrofit$app_medicalReleaseFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideGatewayInteractionRetrofit$app_medicalReleaseFactory(module);
  }
  
  public static Retrofit.Builder provideGatewayInteractionRetrofit$app_medicalRelease(ApplicationModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayInteractionRetrofit$app_medicalRelease());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    // Each call runs the module method again; whether the builder is shared depends on that
    // method, not on this class.
    return provideGatewayInteractionRetrofit$app_medicalRelease(module);
  }
}
