/*
 * Hands out the Retrofit.Builder from the ApplicationModule method of the same name. Only the
 * module is needed, so get() passes the stored module to the static helper, which calls the module
 * method and refuses a null result.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideGatewayTagsRetrofit$app_medicalReleaseFactory
  implements Factory<Retrofit.Builder>
{
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideGatewayTagsRetrofit$app_medicalReleaseFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideGatewayTagsRetrofit$app_medicalReleaseFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideGatewayTagsRetrofit$app_medicalReleaseFactory(module);
  }
  
  public static Retrofit.Builder provideGatewayTagsRetrofit$app_medicalRelease(ApplicationModule instance)
  {
    // A null builder would throw a NullPointerException here rather than reach the API client that
    // uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayTagsRetrofit$app_medicalRelease());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    return provideGatewayTagsRetrofit$app_medicalRelease(module);
  }
}
