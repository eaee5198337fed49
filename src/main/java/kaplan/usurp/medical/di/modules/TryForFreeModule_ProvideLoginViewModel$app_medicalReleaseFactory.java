/*
 * Supplies TryForFreeViewModel instances, through a module method named provideLoginViewModel, by
 * fetching a TryForFreeRepo and a RegisteredUserRepo from their providers on each request and
 * passing both to the held TryForFreeModule.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.RegisteredUserRepo;
import kaplan.usurp.medical.repository.TryForFreeRepo;
import kaplan.usurp.medical.viewmodels.TryForFreeViewModel;

/**
 * Factory for the TryForFreeViewModel that TryForFreeModule.provideLoginViewModel builds from its
 * mTryForFreeRepo and mRegisteredUserRepository. Nothing is cached here, so every get() runs the
 * module method again.
 */
public final class TryForFreeModule_ProvideLoginViewModel$app_medicalReleaseFactory
  implements Factory<TryForFreeViewModel>
{
  private final TryForFreeModule module;
  /**
   * Its repository type is the one the TryForFreeRepo factory in this package produces; it is
   * asked again on every get().
   */
  private final Provider<TryForFreeRepo> mTryForFreeRepoProvider;
  /**
   * The same RegisteredUserRepo type the splash view model factory takes, so both view models may
   * share one repository if its binding caches it.
   */
  private final Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider;
  
  /**
   * Arguments are stored unchecked; the two repository providers keep the order the module method
   * expects.
   */
  public TryForFreeModule_ProvideLoginViewModel$app_medicalReleaseFactory(TryForFreeModule module, Provider<TryForFreeRepo> mTryForFreeRepoProvider, Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider)
  {
    this.module = module;
    this.mTryForFreeRepoProvider = mTryForFreeRepoProvider;
    this.mRegisteredUserRepositoryProvider = mRegisteredUserRepositoryProvider;
  }
  
  public static TryForFreeModule_ProvideLoginViewModel$app_medicalReleaseFactory create(TryForFreeModule module, Provider<TryForFreeRepo> mTryForFreeRepoProvider, Provider<RegisteredUserRepo> mRegisteredUserRepositoryProvider)
  {
    return new TryForFreeModule_ProvideLoginViewModel$app_medicalReleaseFactory(module, mTryForFreeRepoProvider, mRegisteredUserRepositoryProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static TryForFreeViewModel provideLoginViewModel$app_medicalRelease(TryForFreeModule instance, TryForFreeRepo mTryForFreeRepo, RegisteredUserRepo mRegisteredUserRepository)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel$app_medicalRelease(mTryForFreeRepo, mRegisteredUserRepository));
  }
  
  /**
   * The try-for-free repository is fetched first, then the registered-user repository; a failure
   * in either leaves the module method uncalled.
   */
  @Override
  public TryForFreeViewModel get()
  {
    return provideLoginViewModel$app_medicalRelease(module, mTryForFreeRepoProvider.get(), mRegisteredUserRepositoryProvider.get());
  }
}
