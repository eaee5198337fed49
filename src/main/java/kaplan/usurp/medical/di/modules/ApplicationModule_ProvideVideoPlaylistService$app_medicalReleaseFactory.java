/*
 * Wires ApplicationModule's provideVideoPlaylistService into Dagger as a Factory of
 * VideoPlaylistClient. get() takes one Retrofit.Builder from retrofitProvider and passes it, with
 * the module, to the static helper. The helper calls the module and checks the client. The module
 * and provider are fixed at construction.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.VideoPlaylistClient;

import retrofit2.Retrofit;

/**
 * Factory for the VideoPlaylistClient that ApplicationModule.provideVideoPlaylistService builds
 * from its retrofitBuilder. Nothing is cached here, so every get() runs the module method again.
 */
public final class ApplicationModule_ProvideVideoPlaylistService$app_medicalReleaseFactory
  implements Factory<VideoPlaylistClient>
{
  private final ApplicationModule module;
  /**
   * Source of the builder; asked exactly once per get().
   */
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApplicationModule_ProvideVideoPlaylistService$app_medicalReleaseFactory(ApplicationModule module, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApplicationModule_ProvideVideoPlaylistService$app_medicalReleaseFactory create(ApplicationModule module, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApplicationModule_ProvideVideoPlaylistService$app_medicalReleaseFactory(module, retrofitProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static VideoPlaylistClient provideVideoPlaylistService$app_medicalRelease(ApplicationModule instance, Retrofit.Builder retrofitBuilder)
  {
    // checkNotNullFromProvides turns a null client from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlaylistService$app_medicalRelease(retrofitBuilder));
  }
  
  @Override
  public VideoPlaylistClient get()
  {
    // If retrofitProvider.get() throws, the module method is never reached.
    return provideVideoPlaylistService$app_medicalRelease(module, retrofitProvider.get());
  }
}
