/*
 * Hands Dagger the OkHttpClient from ApiModule and rejects a null result; with no dependencies,
 * get() is just the static call on the stored module.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Factory for the OkHttpClient that ApiModule.provideOkHttpClient builds. It needs only the
 * module, and every get() runs the module method again.
 */
public final class ApiModule_ProvideOkHttpClientFactory
  implements Factory<OkHttpClient>
{
  private final ApiModule module;
  
  public ApiModule_ProvideOkHttpClientFactory(ApiModule module)
  {
    this.module = module;
  }
  
  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module)
  {
    return new ApiModule_ProvideOkHttpClientFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static OkHttpClient provideOkHttpClient(ApiModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
  
  @Override
  public OkHttpClient get()
  {
    // The module method builds a new OkHttpClient on each call, so two get() calls give two
    // clients with separate connection pools unless the component scopes this factory.
    return provideOkHttpClient(module);
  }
}
