/*
 * Supplies an OkHttpClient straight from the ApplicationModule method of the same name, with no
 * other inputs. get() delegates to the static helper, which throws a NullPointerException if the
 * module returns null.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideHttpClient$app_medicalReleaseFactory
  implements Factory<OkHttpClient>
{
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideHttpClient$app_medicalReleaseFactory(ApplicationModule module)
  {
    this.module = module;
  }
  
  public static ApplicationModule_ProvideHttpClient$app_medicalReleaseFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideHttpClient$app_medicalReleaseFactory(module);
  }
  
  public static OkHttpClient provideHttpClient$app_medicalRelease(ApplicationModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient$app_medicalRelease());
  }
  
  @Override
  public OkHttpClient get()
  {
    // The module method is invoked again on every call.
    return provideHttpClient$app_medicalRelease(module);
  }
}
