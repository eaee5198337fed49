/*
 * Wires ApplicationModule's provideVideokenTranscriptService into Dagger as a Factory of
 * VideokenTranscriptApiClient. get() takes one Retrofit.Builder from retrofitProvider and passes
 * it, with the module, to the static helper. The helper calls the module and checks the client it
 * returns. The module and provider are fixed when the factory is made.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.VideokenTranscriptApiClient;

import retrofit2.Retrofit;

/**
 * Factory for the VideokenTranscriptApiClient that
 * ApplicationModule.provideVideokenTranscriptService builds from its retrofitBuilder. Nothing is
 * cached here, so every get() runs the module method again.
 */
public final class ApplicationModule_ProvideVideokenTranscriptService$app_medicalReleaseFactory
  implements Factory<VideokenTranscriptApiClient>
{
  private final ApplicationModule module;
  /**
   * Source of the builder; asked once on every get().
   */
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApplicationModule_ProvideVideokenTranscriptService$app_medicalReleaseFactory(ApplicationModule module, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApplicationModule_ProvideVideokenTranscriptService$app_medicalReleaseFactory create(ApplicationModule module, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApplicationModule_ProvideVideokenTranscriptService$app_medicalReleaseFactory(module, retrofitProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static VideokenTranscriptApiClient provideVideokenTranscriptService$app_medicalRelease(ApplicationModule instance, Retrofit.Builder retrofitBuilder)
  {
    // checkNotNullFromProvides raises a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideokenTranscriptService$app_medicalRelease(retrofitBuilder));
  }
  
  @Override
  public VideokenTranscriptApiClient get()
  {
    // If the provider throws, the module method never runs and no client is produced.
    return provideVideokenTranscriptService$app_medicalRelease(module, retrofitProvider.get());
  }
}
