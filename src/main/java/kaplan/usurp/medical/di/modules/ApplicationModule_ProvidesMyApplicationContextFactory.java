/*
 * Exposes ApplicationModule's no-argument providesMyApplicationContext as a Dagger Factory of
 * KaplanApplication. The module is the only state, and get() forwards it to the static helper.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kaplan.usurp.medical.KaplanApplication;

/**
 * Factory for the KaplanApplication that ApplicationModule.providesMyApplicationContext builds. It
 * needs only the module, and every get() runs the module method again.
 */
public final class ApplicationModule_ProvidesMyApplicationContextFactory
  implements Factory<KaplanApplication>
{
  /**
   * Assigned once; a null module fails only when get() calls through it.
   */
  private final ApplicationModule module;
  
  public ApplicationModule_ProvidesMyApplicationContextFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvidesMyApplicationContextFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvidesMyApplicationContextFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static KaplanApplication providesMyApplicationContext(ApplicationModule instance)
  {
    // checkNotNullFromProvides throws NullPointerException if the module has no application to
    // return.
    return Preconditions.checkNotNullFromProvides(instance.providesMyApplicationContext());
  }
  
  @Override
  public KaplanApplication get()
  {
    return providesMyApplicationContext(module);
  }
}
