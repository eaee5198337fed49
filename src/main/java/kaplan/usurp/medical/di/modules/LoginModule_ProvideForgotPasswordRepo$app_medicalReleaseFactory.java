/*
 * Creates a ForgotPasswordRepo on each get from a ForgotPasswordService and the KaplanApplication,
 * passing them with the stored module to LoginModule.provideForgotPasswordRepo. The service type
 * is the one LoginModule_ProvideForgotPasswordService produces. The repo type is what the
 * ForgotPasswordViewModel factory consumes, so the three form a chain when wired together.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.repository.ForgotPasswordRepo;
import kaplan.usurp.medical.services.kaptest.ForgotPasswordService;

/**
 * Factory for the ForgotPasswordRepo that LoginModule.provideForgotPasswordRepo builds from its
 * mForgotPasswordService and context. Nothing is cached here, so every get() runs the module
 * method again.
 */
public final class LoginModule_ProvideForgotPasswordRepo$app_medicalReleaseFactory
  implements Factory<ForgotPasswordRepo>
{
  private final LoginModule module;
  private final Provider<ForgotPasswordService> mForgotPasswordServiceProvider;
  /**
   * Supplies the application object passed to the module as context.
   */
  private final Provider<KaplanApplication> contextProvider;
  
  /**
   * No argument is checked; a null provider fails only when get calls it.
   */
  public LoginModule_ProvideForgotPasswordRepo$app_medicalReleaseFactory(LoginModule module, Provider<ForgotPasswordService> mForgotPasswordServiceProvider, Provider<KaplanApplication> contextProvider)
  {
    this.module = module;
    this.mForgotPasswordServiceProvider = mForgotPasswordServiceProvider;
    this.contextProvider = contextProvider;
  }
  
  public static LoginModule_ProvideForgotPasswordRepo$app_medicalReleaseFactory create(LoginModule module, Provider<ForgotPasswordService> mForgotPasswordServiceProvider, Provider<KaplanApplication> contextProvider)
  {
    return new LoginModule_ProvideForgotPasswordRepo$app_medicalReleaseFactory(module, mForgotPasswordServiceProvider, contextProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static ForgotPasswordRepo provideForgotPasswordRepo$app_medicalRelease(LoginModule instance, ForgotPasswordService mForgotPasswordService, KaplanApplication context)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordRepo$app_medicalRelease(mForgotPasswordService, context));
  }
  
  @Override
  public ForgotPasswordRepo get()
  {
    // The service is fetched before the application, matching the parameter order of the module
    // method; a throw from the service provider skips the rest.
    return provideForgotPasswordRepo$app_medicalRelease(module, mForgotPasswordServiceProvider.get(), contextProvider.get());
  }
}
