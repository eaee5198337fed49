/*
 * Supplies a Retrofit.Builder to Dagger by calling provideS3BucketRetrofit$app_medicalRelease on
 * the stored ApplicationModule. Construction does nothing beyond keeping the module. get() routes
 * through the static method, so every caller passes the same null check. Each get() returns what
 * the module method yields on that call.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for the Retrofit.Builder that ApplicationModule.provideS3BucketRetrofit builds. It needs
 * only the module, and every get() runs the module method again.
 */
public final class ApplicationModule_ProvideS3BucketRetrofit$app_medicalReleaseFactory
  implements Factory<Retrofit.Builder>
{
  /**
   * Not checked when stored; a null module fails with a NullPointerException on the first get().
   */
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideS3BucketRetrofit$app_medicalReleaseFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideS3BucketRetrofit$app_medicalReleaseFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideS3BucketRetrofit$app_medicalReleaseFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static Retrofit.Builder provideS3BucketRetrofit$app_medicalRelease(ApplicationModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideS3BucketRetrofit$app_medicalRelease());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    // An exception from the module method is not caught and reaches the caller of get() directly.
    return provideS3BucketRetrofit$app_medicalRelease(module);
  }
}
