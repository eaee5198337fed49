/*
 * Hands Dagger the Retrofit.Builder from ApplicationModule.provideAwsGateway and rejects a null
 * result; get() passes the stored module to the static method.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for the Retrofit.Builder that ApplicationModule.provideAwsGateway builds. It needs only
 * the module, and every get() runs the module method again.
 */
public final class ApplicationModule_ProvideAwsGateway$app_medicalReleaseFactory
  implements Factory<Retrofit.Builder>
{
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideAwsGateway$app_medicalReleaseFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideAwsGateway$app_medicalReleaseFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideAwsGateway$app_medicalReleaseFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static Retrofit.Builder provideAwsGateway$app_medicalRelease(ApplicationModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideAwsGateway$app_medicalRelease());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    // Each call yields a new mutable builder with the base URL, Gson and the RxJava 2 adapter. A
    // client is set on a builder of this type only when a service provider such as
    // provideAwsGatewayService passes it through create.
    return provideAwsGateway$app_medicalRelease(module);
  }
}
