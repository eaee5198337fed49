/*
 * Hands Dagger the Retrofit.Builder from ApplicationModule.provideAuthInfoClient and rejects a
 * null result; get() passes the stored module to the static method.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for the Retrofit.Builder that ApplicationModule.provideAuthInfoClient builds. It needs
 * only the module, and every get() runs the module method again.
 */
public final class ApplicationModule_ProvideAuthInfoClientFactory
  implements Factory<Retrofit.Builder>
{
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideAuthInfoClientFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideAuthInfoClientFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideAuthInfoClientFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static Retrofit.Builder provideAuthInfoClient(ApplicationModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInfoClient());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    // The module method returns a new builder from retrofitBuilder() on each call, with the base
    // URL, Gson and the RxJava 2 adapter but no OkHttpClient until something sets one.
    return provideAuthInfoClient(module);
  }
}
