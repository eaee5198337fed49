/*
 * Hands Dagger the Retrofit.Builder from ApplicationModule.provideAuthInfoClientSP and rejects a
 * null result; get() passes the stored module to the static method.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for the Retrofit.Builder that ApplicationModule.provideAuthInfoClientSP builds. It needs
 * only the module, and every get() runs the module method again.
 */
public final class ApplicationModule_ProvideAuthInfoClientSPFactory
  implements Factory<Retrofit.Builder>
{
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideAuthInfoClientSPFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideAuthInfoClientSPFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideAuthInfoClientSPFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static Retrofit.Builder provideAuthInfoClientSP(ApplicationModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInfoClientSP());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    // Each call gives a new builder from retrofitBuilder(). Its setup is the same as
    // provideAuthInfoClient's, so the builder itself carries nothing specific to this binding.
    return provideAuthInfoClientSP(module);
  }
}
