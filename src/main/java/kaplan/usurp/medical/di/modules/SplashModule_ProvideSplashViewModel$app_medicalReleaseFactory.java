/*
 * Supplies SplashViewModel instances by asking a RegisteredUserRepo provider on each request and
 * passing the result to the held SplashModule instance.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.RegisteredUserRepo;
import kaplan.usurp.medical.viewmodels.SplashViewModel;

/**
 * Factory for the SplashViewModel that SplashModule.provideSplashViewModel builds from its
 * mRegisteredUserRepo. Nothing is cached here, so every get() runs the module method again.
 */
public final class SplashModule_ProvideSplashViewModel$app_medicalReleaseFactory
  implements Factory<SplashViewModel>
{
  private final SplashModule module;
  /**
   * The only input needed; it is queried once per get(), so repository sharing between view models
   * depends on this provider's binding.
   */
  private final Provider<RegisteredUserRepo> mRegisteredUserRepoProvider;
  
  /**
   * Stores both references as given; nothing is validated until get().
   */
  public SplashModule_ProvideSplashViewModel$app_medicalReleaseFactory(SplashModule module, Provider<RegisteredUserRepo> mRegisteredUserRepoProvider)
  {
    this.module = module;
    this.mRegisteredUserRepoProvider = mRegisteredUserRepoProvider;
  }
  
  /**
   * Static entry point with the same argument order as the constructor.
   */
  public static SplashModule_ProvideSplashViewModel$app_medicalReleaseFactory create(SplashModule module, Provider<RegisteredUserRepo> mRegisteredUserRepoProvider)
  {
    return new SplashModule_ProvideSplashViewModel$app_medicalReleaseFactory(module, mRegisteredUserRepoProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static SplashViewModel provideSplashViewModel$app_medicalRelease(SplashModule instance, RegisteredUserRepo mRegisteredUserRepo)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashViewModel$app_medicalRelease(mRegisteredUserRepo));
  }
  
  /**
   * If the repository provider throws, the module method is never called and no view model is
   * produced.
   */
  @Override
  public SplashViewModel get()
  {
    return provideSplashViewModel$app_medicalRelease(module, mRegisteredUserRepoProvider.get());
  }
}
