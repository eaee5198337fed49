/*
 * Supplies UploadHandbookRepo instances by fetching an UploadHandbookService and the application
 * from their providers on each request and passing both to the held UploadHandbookModule. The
 * service type is what the module-only factory in this package produces.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.repository.UploadHandbookRepo;
import kaplan.usurp.medical.services.kaptest.UploadHandbookService;

/**
 * Factory for the UploadHandbookRepo that UploadHandbookModule.provideUploadHandbookRepo builds
 * from its mService and mContext. Nothing is cached here, so every get() runs the module method
 * again.
 */
public final class UploadHandbookModule_ProvideUploadHandbookRepo$app_medicalReleaseFactory
  implements Factory<UploadHandbookRepo>
{
  private final UploadHandbookModule module;
  /**
   * Asked again on every get(); if it is bound directly to the module-only service factory, each
   * repository gets a new service.
   */
  private final Provider<UploadHandbookService> mServiceProvider;
  private final Provider<KaplanApplication> mContextProvider;
  
  /**
   * The arguments are kept as given, with no null checks.
   */
  public UploadHandbookModule_ProvideUploadHandbookRepo$app_medicalReleaseFactory(UploadHandbookModule module, Provider<UploadHandbookService> mServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    this.module = module;
    this.mServiceProvider = mServiceProvider;
    this.mContextProvider = mContextProvider;
  }
  
  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static UploadHandbookModule_ProvideUploadHandbookRepo$app_medicalReleaseFactory create(UploadHandbookModule module, Provider<UploadHandbookService> mServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    return new UploadHandbookModule_ProvideUploadHandbookRepo$app_medicalReleaseFactory(module, mServiceProvider, mContextProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static UploadHandbookRepo provideUploadHandbookRepo$app_medicalRelease(UploadHandbookModule instance, UploadHandbookService mService, KaplanApplication mContext)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadHandbookRepo$app_medicalRelease(mService, mContext));
  }
  
  /**
   * The service provider runs before the application provider; an exception from either means the
   * module method is never reached.
   */
  @Override
  public UploadHandbookRepo get()
  {
    return provideUploadHandbookRepo$app_medicalRelease(module, mServiceProvider.get(), mContextProvider.get());
  }
}
