/*
 * Wires ApplicationModule's provideVideokenService into Dagger as a Factory of VideokenApiClient.
 * get() takes one Retrofit.Builder from retrofitProvider and passes it, with the module, to the
 * static helper. The helper calls the module and checks the client that comes back. Both fields
 * are set once in the constructor.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.VideokenApiClient;

import retrofit2.Retrofit;

/**
 * Factory for the VideokenApiClient that ApplicationModule.provideVideokenService builds from its
 * retrofitBuilder. Nothing is cached here, so every get() runs the module method again.
 */
public final class ApplicationModule_ProvideVideokenService$app_medicalReleaseFactory
  implements Factory<VideokenApiClient>
{
  private final ApplicationModule module;
  /**
   * Asked for one builder on every get().
   */
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApplicationModule_ProvideVideokenService$app_medicalReleaseFactory(ApplicationModule module, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApplicationModule_ProvideVideokenService$app_medicalReleaseFactory create(ApplicationModule module, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApplicationModule_ProvideVideokenService$app_medicalReleaseFactory(module, retrofitProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static VideokenApiClient provideVideokenService$app_medicalRelease(ApplicationModule instance, Retrofit.Builder retrofitBuilder)
  {
    // A null from the module ends in a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideVideokenService$app_medicalRelease(retrofitBuilder));
  }
  
  @Override
  public VideokenApiClient get()
  {
    // An exception from retrofitProvider.get() stops the call before the module is invoked.
    return provideVideokenService$app_medicalRelease(module, retrofitProvider.get());
  }
}
