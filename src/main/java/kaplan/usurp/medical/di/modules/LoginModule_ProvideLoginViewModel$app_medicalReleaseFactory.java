/*
 * Delivers a LoginViewModel built by LoginModule.provideLoginViewModel from one RegisteredUserRepo
 * taken from a provider. The constructor and create store only the module and the provider. get
 * performs the fetch and calls the static method, which invokes the module and rejects a null
 * result.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.RegisteredUserRepo;
import kaplan.usurp.medical.viewmodels.LoginViewModel;

/**
 * Factory for the LoginViewModel that LoginModule.provideLoginViewModel builds from its
 * mRegisteredUserRepo. Nothing is cached here, so every get() runs the module method again.
 */
public final class LoginModule_ProvideLoginViewModel$app_medicalReleaseFactory
  implements Factory<LoginViewModel>
{
  private final LoginModule module;
  /**
   * Its RegisteredUserRepo type is what LoginModule.provideTrendingRepo produces.
   */
  private final Provider<RegisteredUserRepo> mRegisteredUserRepoProvider;
  
  public LoginModule_ProvideLoginViewModel$app_medicalReleaseFactory(LoginModule module, Provider<RegisteredUserRepo> mRegisteredUserRepoProvider)
  {
    this.module = module;
    this.mRegisteredUserRepoProvider = mRegisteredUserRepoProvider;
  }
  
  public static LoginModule_ProvideLoginViewModel$app_medicalReleaseFactory create(LoginModule module, Provider<RegisteredUserRepo> mRegisteredUserRepoProvider)
  {
    return new LoginModule_ProvideLoginViewModel$app_medicalReleaseFactory(module, mRegisteredUserRepoProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static LoginViewModel provideLoginViewModel$app_medicalRelease(LoginModule instance, RegisteredUserRepo mRegisteredUserRepo)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel$app_medicalRelease(mRegisteredUserRepo));
  }
  
  @Override
  public LoginViewModel get()
  {
    // Each call fetches the repo again and constructs a view model through the module again.
    return provideLoginViewModel$app_medicalRelease(module, mRegisteredUserRepoProvider.get());
  }
}
