/*
 * Returns the Retrofit.Builder created by the ApplicationModule method of the same name, with the
 * module as the only input. get() forwards the stored module to the static helper, which calls
 * that method and rejects a null builder.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideKaptestHistoryRetrofit$app_medicalReleaseFactory
  implements Factory<Retrofit.Builder>
{
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideKaptestHistoryRetrofit$app_medicalReleaseFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideKaptestHistoryRetrofit$app_medicalReleaseFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideKaptestHistoryRetrofit$app_medicalReleaseFactory(module);
  }
  
  public static Retrofit.Builder provideKaptestHistoryRetrofit$app_medicalRelease(ApplicationModule instance)
  {
    // A null builder from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideKaptestHistoryRetrofit$app_medicalRelease());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    return provideKaptestHistoryRetrofit$app_medicalRelease(module);
  }
}
