/*
 * Wires ApplicationModule's providetestSalesForceService into Dagger as a Factory of
 * SalesForceTokenClient. get() takes one Retrofit.Builder from retrofitProvider and passes it,
 * with the module, to the static helper. The helper calls the module and checks the client. The
 * module and provider are fixed at construction.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.SalesForceTokenClient;

import retrofit2.Retrofit;

/**
 * Factory for the SalesForceTokenClient that ApplicationModule.providetestSalesForceService builds
 * from its retrofitBuilder. Nothing is cached here, so every get() runs the module method again.
 */
public final class ApplicationModule_ProvidetestSalesForceService$app_medicalReleaseFactory
  implements Factory<SalesForceTokenClient>
{
  private final ApplicationModule module;
  /**
   * Asked for one builder on each get().
   */
  private final Provider<Retrofit.Builder> retrofitProvider;
  
  public ApplicationModule_ProvidetestSalesForceService$app_medicalReleaseFactory(ApplicationModule module, Provider<Retrofit.Builder> retrofitProvider)
  {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static ApplicationModule_ProvidetestSalesForceService$app_medicalReleaseFactory create(ApplicationModule module, Provider<Retrofit.Builder> retrofitProvider)
  {
    return new ApplicationModule_ProvidetestSalesForceService$app_medicalReleaseFactory(module, retrofitProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static SalesForceTokenClient providetestSalesForceService$app_medicalRelease(ApplicationModule instance, Retrofit.Builder retrofitBuilder)
  {
    // Static, so it can be called with any module without a factory instance; a null client
    // becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providetestSalesForceService$app_medicalRelease(retrofitBuilder));
  }
  
  @Override
  public SalesForceTokenClient get()
  {
    // An exception from retrofitProvider.get() stops the call before the module runs.
    return providetestSalesForceService$app_medicalRelease(module, retrofitProvider.get());
  }
}
