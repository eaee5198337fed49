/*
 * Produces an S3ApiClient for Dagger by passing a Retrofit.Builder to
 * ApplicationModule.provideS3ProductCodeService$app_medicalRelease. Like the QaSalesForce factory,
 * it takes no OkHttpClient, only the builder. The constructor and create() just store the module
 * and the provider, so nothing is resolved before get().
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.S3ApiClient;

import retrofit2.Retrofit;

/**
 * Factory for the S3ApiClient that ApplicationModule.provideS3ProductCodeService builds from its
 * retrofitBuilder. Nothing is cached here, so every get() runs the module method again.
 */
public final class ApplicationModule_ProvideS3ProductCodeService$app_medicalReleaseFactory
  implements Factory<S3ApiClient>
{
  private final ApplicationModule module;
  /**
   * Asked again on every get(); whether calls share one builder is decided by how this provider
   * was bound.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApplicationModule_ProvideS3ProductCodeService$app_medicalReleaseFactory(ApplicationModule module, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApplicationModule_ProvideS3ProductCodeService$app_medicalReleaseFactory create(ApplicationModule module, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApplicationModule_ProvideS3ProductCodeService$app_medicalReleaseFactory(module, retrofitProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static S3ApiClient provideS3ProductCodeService$app_medicalRelease(ApplicationModule instance, Retrofit.Builder retrofitBuilder)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideS3ProductCodeService$app_medicalRelease(retrofitBuilder));
  }
  
  @Override
  public S3ApiClient get()
  {
    // Nothing here catches exceptions, so a failure in the provider or in the module method
    // escapes get() as it is.
    return provideS3ProductCodeService$app_medicalRelease(module, retrofitProvider.get());
  }
}
