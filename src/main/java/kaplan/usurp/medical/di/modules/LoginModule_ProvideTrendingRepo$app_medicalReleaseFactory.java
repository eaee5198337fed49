/*
 * Produces a RegisteredUserRepo by passing a RegisteredUserService and the KaplanApplication, both
 * from providers, to LoginModule.provideTrendingRepo with the stored module. Its service input is
 * the type made by the RegisteredUserService factory. Its output is what the LoginViewModel,
 * EnrollmentViewModel and ForgotPasswordViewModel factories request.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.repository.RegisteredUserRepo;
import kaplan.usurp.medical.services.kaptest.RegisteredUserService;

/**
 * Factory for the RegisteredUserRepo that LoginModule.provideTrendingRepo builds from its
 * registeresUserService and context. Nothing is cached here, so every get() runs the module method
 * again.
 */
public final class LoginModule_ProvideTrendingRepo$app_medicalReleaseFactory
  implements Factory<RegisteredUserRepo>
{
  private final LoginModule module;
  /**
   * Supplies the RegisteredUserService passed as registeresUserService, first in the module call.
   */
  private final Provider<RegisteredUserService> registeresUserServiceProvider;
  /**
   * Supplies the application object passed as context.
   */
  private final Provider<KaplanApplication> contextProvider;
  
  public LoginModule_ProvideTrendingRepo$app_medicalReleaseFactory(LoginModule module, Provider<RegisteredUserService> registeresUserServiceProvider, Provider<KaplanApplication> contextProvider)
  {
    this.module = module;
    this.registeresUserServiceProvider = registeresUserServiceProvider;
    this.contextProvider = contextProvider;
  }
  
  public static LoginModule_ProvideTrendingRepo$app_medicalReleaseFactory create(LoginModule module, Provider<RegisteredUserService> registeresUserServiceProvider, Provider<KaplanApplication> contextProvider)
  {
    return new LoginModule_ProvideTrendingRepo$app_medicalReleaseFactory(module, registeresUserServiceProvider, contextProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static RegisteredUserRepo provideTrendingRepo$app_medicalRelease(LoginModule instance, RegisteredUserService registeresUserService, KaplanApplication context)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideTrendingRepo$app_medicalRelease(registeresUserService, context));
  }
  
  @Override
  public RegisteredUserRepo get()
  {
    // The service is fetched first; if building it throws, the application provider is not asked
    // and no repo is made.
    return provideTrendingRepo$app_medicalRelease(module, registeresUserServiceProvider.get(), contextProvider.get());
  }
}
