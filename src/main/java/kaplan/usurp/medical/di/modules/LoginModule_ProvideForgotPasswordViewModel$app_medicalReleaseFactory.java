/*
 * Assembles a ForgotPasswordViewModel by handing a ForgotPasswordRepo and a RegisteredUserRepo,
 * with the stored LoginModule, to its provideForgotPasswordViewModel method. It sits at the end of
 * two chains in this package. The ForgotPasswordRepo factory and the
 * LoginModule.provideTrendingRepo factory produce the two repo types requested here. Each get
 * repeats both fetches and the module call.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.ForgotPasswordRepo;
import kaplan.usurp.medical.repository.RegisteredUserRepo;
import kaplan.usurp.medical.viewmodels.ForgotPasswordViewModel;

/**
 * Factory for the ForgotPasswordViewModel that LoginModule.provideForgotPasswordViewModel builds
 * from its mForgotPasswordRepo and mRegisteredUserRepo. Nothing is cached here, so every get()
 * runs the module method again.
 */
public final class LoginModule_ProvideForgotPasswordViewModel$app_medicalReleaseFactory
  implements Factory<ForgotPasswordViewModel>
{
  private final LoginModule module;
  /**
   * Passed first to the module, and fetched before the user repo.
   */
  private final Provider<ForgotPasswordRepo> mForgotPasswordRepoProvider;
  /**
   * Supplies the RegisteredUserRepo, the same type the LoginViewModel and EnrollmentViewModel
   * factories request.
   */
  private final Provider<RegisteredUserRepo> mRegisteredUserRepoProvider;
  
  public LoginModule_ProvideForgotPasswordViewModel$app_medicalReleaseFactory(LoginModule module, Provider<ForgotPasswordRepo> mForgotPasswordRepoProvider, Provider<RegisteredUserRepo> mRegisteredUserRepoProvider)
  {
    this.module = module;
    this.mForgotPasswordRepoProvider = mForgotPasswordRepoProvider;
    this.mRegisteredUserRepoProvider = mRegisteredUserRepoProvider;
  }
  
  public static LoginModule_ProvideForgotPasswordViewModel$app_medicalReleaseFactory create(LoginModule module, Provider<ForgotPasswordRepo> mForgotPasswordRepoProvider, Provider<RegisteredUserRepo> mRegisteredUserRepoProvider)
  {
    return new LoginModule_ProvideForgotPasswordViewModel$app_medicalReleaseFactory(module, mForgotPasswordRepoProvider, mRegisteredUserRepoProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static ForgotPasswordViewModel provideForgotPasswordViewModel$app_medicalRelease(LoginModule instance, ForgotPasswordRepo mForgotPasswordRepo, RegisteredUserRepo mRegisteredUserRepo)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordViewModel$app_medicalRelease(mForgotPasswordRepo, mRegisteredUserRepo));
  }
  
  @Override
  public ForgotPasswordViewModel get()
  {
    // Arguments are evaluated left to right, so a failure in the first provider means the second
    // is never asked and the view model is not built.
    return provideForgotPasswordViewModel$app_medicalRelease(module, mForgotPasswordRepoProvider.get(), mRegisteredUserRepoProvider.get());
  }
}
