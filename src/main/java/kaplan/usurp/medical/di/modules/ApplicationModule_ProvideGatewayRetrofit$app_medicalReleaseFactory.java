/*
 * Returns the Retrofit.Builder created by the ApplicationModule method of the same name. get()
 * needs only the stored module and forwards it to the static helper, which fails with a
 * NullPointerException on a null builder.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideGatewayRetrofit$app_medicalReleaseFactory
  implements Factory<Retrofit.Builder>
{
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideGatewayRetrofit$app_medicalReleaseFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideGatewayRetrofit$app_medicalReleaseFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideGatewayRetrofit$app_medicalReleaseFactory(module);
  }
  
  public static Retrofit.Builder provideGatewayRetrofit$app_medicalRelease(ApplicationModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayRetrofit$app_medicalRelease());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    // The module method runs once per call.
    return provideGatewayRetrofit$app_medicalRelease(module);
  }
}
