/*
 * Supplies the Gson instance made by the ApplicationModule method of the same name. get() forwards
 * the stored module to the static helper, and the helper throws a NullPointerException if that
 * method returns null.
 */
package kaplan.usurp.medical.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideJsonClient$app_medicalReleaseFactory
  implements Factory<Gson>
{
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideJsonClient$app_medicalReleaseFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideJsonClient$app_medicalReleaseFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideJsonClient$app_medicalReleaseFactory(module);
  }
  
  public static Gson provideJsonClient$app_medicalRelease(ApplicationModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideJsonClient$app_medicalRelease());
  }
  
  @Override
  public Gson get()
  {
    // This class stores no Gson; each call asks the module anew.
    return provideJsonClient$app_medicalRelease(module);
  }
}
