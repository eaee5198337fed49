/*
 * Supplies TryForFreeRepo instances by fetching a TryForFreeService and the application from their
 * providers on each request and passing both to the held TryForFreeModule. Its product is the
 * repository type the TryForFreeViewModel factory in this package consumes.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.repository.TryForFreeRepo;
import kaplan.usurp.medical.services.kaptest.TryForFreeService;

/**
 * Factory for the TryForFreeRepo that TryForFreeModule.provideLTryForFreeRepoModel builds from its
 * mTryForFreeService and mContext. Nothing is cached here, so every get() runs the module method
 * again.
 */
public final class TryForFreeModule_ProvideLTryForFreeRepoModel$app_medicalReleaseFactory
  implements Factory<TryForFreeRepo>
{
  /**
   * Held for the factory's lifetime; the module's method, not this class, decides how the
   * repository is built.
   */
  private final TryForFreeModule module;
  /**
   * Called again on every get(), so service sharing across repositories depends on how this
   * provider is bound.
   */
  private final Provider<TryForFreeService> mTryForFreeServiceProvider;
  private final Provider<KaplanApplication> mContextProvider;
  
  /**
   * Nothing is validated on entry; a null provider fails at the first get().
   */
  public TryForFreeModule_ProvideLTryForFreeRepoModel$app_medicalReleaseFactory(TryForFreeModule module, Provider<TryForFreeService> mTryForFreeServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    this.module = module;
    this.mTryForFreeServiceProvider = mTryForFreeServiceProvider;
    this.mContextProvider = mContextProvider;
  }
  
  public static TryForFreeModule_ProvideLTryForFreeRepoModel$app_medicalReleaseFactory create(TryForFreeModule module, Provider<TryForFreeService> mTryForFreeServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    return new TryForFreeModule_ProvideLTryForFreeRepoModel$app_medicalReleaseFactory(module, mTryForFreeServiceProvider, mContextProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static TryForFreeRepo provideLTryForFreeRepoModel$app_medicalRelease(TryForFreeModule instance, TryForFreeService mTryForFreeService, KaplanApplication mContext)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideLTryForFreeRepoModel$app_medicalRelease(mTryForFreeService, mContext));
  }
  
  /**
   * The service is fetched before the application; if either throws, no repository is built.
   */
  @Override
  public TryForFreeRepo get()
  {
    return provideLTryForFreeRepoModel$app_medicalRelease(module, mTryForFreeServiceProvider.get(), mContextProvider.get());
  }
}
