/*
 * Passes an OkHttpClient from okHttpClientProvider through ApplicationModule's provideSpHttpClient
 * and offers the OkHttpClient it returns as a Dagger Factory. Input and output share one type, so
 * the provider handed to create must be a different binding from this factory. If it were this
 * factory, get() would call itself until the stack overflows.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for the OkHttpClient that ApplicationModule.provideSpHttpClient builds from its
 * okHttpClient. Nothing is cached here, so every get() runs the module method again.
 */
public final class ApplicationModule_ProvideSpHttpClient$app_medicalReleaseFactory
  implements Factory<OkHttpClient>
{
  private final ApplicationModule module;
  /**
   * Source of the input client; asked once per get().
   */
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  public ApplicationModule_ProvideSpHttpClient$app_medicalReleaseFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }
  
  public static ApplicationModule_ProvideSpHttpClient$app_medicalReleaseFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    return new ApplicationModule_ProvideSpHttpClient$app_medicalReleaseFactory(module, okHttpClientProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static OkHttpClient provideSpHttpClient$app_medicalRelease(ApplicationModule instance, OkHttpClient okHttpClient)
  {
    // checkNotNullFromProvides raises a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideSpHttpClient$app_medicalRelease(okHttpClient));
  }
  
  @Override
  public OkHttpClient get()
  {
    return provideSpHttpClient$app_medicalRelease(module, okHttpClientProvider.get());
  }
}
