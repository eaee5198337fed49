/*
 * Hands out the Retrofit.Builder from the ApplicationModule method of the same name. Only the
 * module is needed, so get() forwards it to the static helper, which calls the module method and
 * fails on a null builder.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideKaptestForgotPassRetrofit$app_medicalReleaseFactory
  implements Factory<Retrofit.Builder>
{
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideKaptestForgotPassRetrofit$app_medicalReleaseFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideKaptestForgotPassRetrofit$app_medicalReleaseFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideKaptestForgotPassRetrofit$app_medicalReleaseFactory(module);
  }
  
  public static Retrofit.Builder provideKaptestForgotPassRetrofit$app_medicalRelease(ApplicationModule instance)
  {
    // checkNotNullFromProvides converts a null builder into a NullPointerException before any
    // caller can use it.
    return Preconditions.checkNotNullFromProvides(instance.provideKaptestForgotPassRetrofit$app_medicalRelease());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    return provideKaptestForgotPassRetrofit$app_medicalRelease(module);
  }
}
