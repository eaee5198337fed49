/*
 * Supplies a Retrofit.Builder to Dagger by calling provideFlashCardApiClient on the stored
 * ApplicationModule. Construction does nothing beyond keeping the module. get() delegates to the
 * static method, so injection and direct callers meet the same null check.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for the Retrofit.Builder that ApplicationModule.provideFlashCardApiClient builds. It
 * needs only the module, and every get() runs the module method again.
 */
public final class ApplicationModule_ProvideFlashCardApiClientFactory
  implements Factory<Retrofit.Builder>
{
  /**
   * Not checked when stored; if it is null, the first get() throws a NullPointerException when it
   * calls the module method.
   */
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideFlashCardApiClientFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideFlashCardApiClientFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideFlashCardApiClientFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static Retrofit.Builder provideFlashCardApiClient(ApplicationModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideFlashCardApiClient());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    return provideFlashCardApiClient(module);
  }
}
