/*
 * Supplies a Retrofit.Builder to Dagger by calling
 * provideKaptestKongApiRetrofit$app_medicalRelease on the stored ApplicationModule. The
 * constructor and create() only keep the module. get() goes through the static method, so every
 * caller shares the same null check. Each get() returns whatever the module method yields on that
 * call.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for the Retrofit.Builder that ApplicationModule.provideKaptestKongApiRetrofit builds. It
 * needs only the module, and every get() runs the module method again.
 */
public final class ApplicationModule_ProvideKaptestKongApiRetrofit$app_medicalReleaseFactory
  implements Factory<Retrofit.Builder>
{
  /**
   * Stored without a check; a null module fails with a NullPointerException on the first get().
   */
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideKaptestKongApiRetrofit$app_medicalReleaseFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideKaptestKongApiRetrofit$app_medicalReleaseFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideKaptestKongApiRetrofit$app_medicalReleaseFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static Retrofit.Builder provideKaptestKongApiRetrofit$app_medicalRelease(ApplicationModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideKaptestKongApiRetrofit$app_medicalRelease());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    // An exception thrown by the module method is not caught and reaches the caller of get()
    // directly.
    return provideKaptestKongApiRetrofit$app_medicalRelease(module);
  }
}
