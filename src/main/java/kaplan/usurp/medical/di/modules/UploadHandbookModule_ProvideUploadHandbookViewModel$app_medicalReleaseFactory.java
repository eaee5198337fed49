/*
 * Supplies UploadHandbookViewModel to the Dagger graph by calling UploadHandbookModule's provider
 * method with a repo from uploadHandbookRepoProvider. create only wraps the constructor. get
 * fetches the repo, and the static method runs the module call under a null check. The static form
 * also lets code that already holds a repo build the view model without going through a provider.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.UploadHandbookRepo;
import kaplan.usurp.medical.views.leftnavmenus.upload_handbook.UploadHandbookViewModel;

/**
 * Factory for the UploadHandbookViewModel that UploadHandbookModule.provideUploadHandbookViewModel
 * builds from its uploadHandbookRepo. Nothing is cached here, so every get() runs the module
 * method again.
 */
public final class UploadHandbookModule_ProvideUploadHandbookViewModel$app_medicalReleaseFactory
  implements Factory<UploadHandbookViewModel>
{
  private final UploadHandbookModule module;
  /**
   * Queried on every get, so each view model receives whatever repo this provider hands out at
   * that moment.
   */
  private final Provider<UploadHandbookRepo> uploadHandbookRepoProvider;
  
  public UploadHandbookModule_ProvideUploadHandbookViewModel$app_medicalReleaseFactory(UploadHandbookModule module, Provider<UploadHandbookRepo> uploadHandbookRepoProvider)
  {
    this.module = module;
    this.uploadHandbookRepoProvider = uploadHandbookRepoProvider;
  }
  
  public static UploadHandbookModule_ProvideUploadHandbookViewModel$app_medicalReleaseFactory create(UploadHandbookModule module, Provider<UploadHandbookRepo> uploadHandbookRepoProvider)
  {
    return new UploadHandbookModule_ProvideUploadHandbookViewModel$app_medicalReleaseFactory(module, uploadHandbookRepoProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static UploadHandbookViewModel provideUploadHandbookViewModel$app_medicalRelease(UploadHandbookModule instance, UploadHandbookRepo uploadHandbookRepo)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadHandbookViewModel$app_medicalRelease(uploadHandbookRepo));
  }
  
  @Override
  public UploadHandbookViewModel get()
  {
    // The repo is fetched before the module method runs, so a throw from the repo's provider means
    // no view model is built.
    return provideUploadHandbookViewModel$app_medicalRelease(module, uploadHandbookRepoProvider.get());
  }
}
