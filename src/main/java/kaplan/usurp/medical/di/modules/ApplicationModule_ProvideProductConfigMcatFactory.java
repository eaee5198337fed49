/*
 * Supplies a Retrofit.Builder to Dagger by calling provideProductConfigMcat on the stored
 * ApplicationModule. Construction only keeps the module. get() delegates to the static method, so
 * injection and direct callers meet the same null check.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for the Retrofit.Builder that ApplicationModule.provideProductConfigMcat builds. It
 * needs only the module, and every get() runs the module method again.
 */
public final class ApplicationModule_ProvideProductConfigMcatFactory
  implements Factory<Retrofit.Builder>
{
  /**
   * Not checked when stored; if it is null, the first get() throws a NullPointerException at the
   * module call.
   */
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideProductConfigMcatFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideProductConfigMcatFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideProductConfigMcatFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static Retrofit.Builder provideProductConfigMcat(ApplicationModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideProductConfigMcat());
  }
  
  @Override
  public Retrofit.Builder get()
  {
    return provideProductConfigMcat(module);
  }
}
