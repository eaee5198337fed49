/*
 * Supplies UploadHandbookService instances from the held UploadHandbookModule alone, with no other
 * dependencies to fetch.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kaplan.usurp.medical.services.kaptest.UploadHandbookService;

/**
 * Factory for the UploadHandbookService that UploadHandbookModule.provideUploadHandbookService
 * builds. It needs only the module, and every get() runs the module method again.
 */
public final class UploadHandbookModule_ProvideUploadHandbookService$app_medicalReleaseFactory
  implements Factory<UploadHandbookService>
{
  /**
   * The only state; every get() calls the module method on this same instance.
   */
  private final UploadHandbookModule module;
  
  /**
   * The module is stored unchecked, so a null fails only at get().
   */
  public UploadHandbookModule_ProvideUploadHandbookService$app_medicalReleaseFactory(UploadHandbookModule module)
  {
    this.module = module;
  }
  
  public static UploadHandbookModule_ProvideUploadHandbookService$app_medicalReleaseFactory create(UploadHandbookModule module)
  {
    return new UploadHandbookModule_ProvideUploadHandbookService$app_medicalReleaseFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static UploadHandbookService provideUploadHandbookService$app_medicalRelease(UploadHandbookModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadHandbookService$app_medicalRelease());
  }
  
  /**
   * Unlike the other factories in this package, nothing is fetched before the module method runs,
   * so its only failure points are the method itself and the null check.
   */
  @Override
  public UploadHandbookService get()
  {
    return provideUploadHandbookService$app_medicalRelease(module);
  }
}
