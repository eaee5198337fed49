/*
 * Supplies a Retrofit.Builder from the ApplicationModule method of the same name, with the module
 * as its only input. get() forwards to the static helper, which calls the module method and
 * rejects a null builder.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideGatewayPostRetrofit$app_medicalReleaseFactory
  implements Factory<Retrofit.Builder>
{
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideGatewayPostRetrofit$app_medicalReleaseFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideGatewayPostRetrofit$app_medicalReleaseFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideGatewayPostRetrofit$app_medicalReleaseFactory(module);
  }
  
  public static Retrofit.Builder provideGatewayPostRetrofit$app_medicalRelease(ApplicationModule instance)
  {
    // Because the module is passed in explicitly, this static form can be used without creating a
    // factory object.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayPostRetrofit$app_medicalRelease());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    return provideGatewayPostRetrofit$app_medicalRelease(module);
  }
}
