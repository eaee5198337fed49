/*
 * Supplies an EnrollmentViewModel. It fetches a RegisteredUserRepo from its provider and hands it,
 * with the stored module, to the module's provideLoginViewModel method through the static helper.
 * Construction only stores references; each get repeats the fetch and the module call.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.RegisteredUserRepo;
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel;

/**
 * Factory for the EnrollmentViewModel that EnrollmentModule.provideLoginViewModel builds from its
 * mRegisteredUserRepo. Nothing is cached here, so every get() runs the module method again.
 */
public final class EnrollmentModule_ProvideLoginViewModel$app_medicalReleaseFactory
  implements Factory<EnrollmentViewModel>
{
  private final EnrollmentModule module;
  /**
   * Asked once per get. A null provider here throws NullPointerException at that point rather than
   * at construction.
   */
  private final Provider<RegisteredUserRepo> mRegisteredUserRepoProvider;
  
  public EnrollmentModule_ProvideLoginViewModel$app_medicalReleaseFactory(EnrollmentModule module, Provider<RegisteredUserRepo> mRegisteredUserRepoProvider)
  {
    this.module = module;
    this.mRegisteredUserRepoProvider = mRegisteredUserRepoProvider;
  }
  
  public static EnrollmentModule_ProvideLoginViewModel$app_medicalReleaseFactory create(EnrollmentModule module, Provider<RegisteredUserRepo> mRegisteredUserRepoProvider)
  {
    return new EnrollmentModule_ProvideLoginViewModel$app_medicalReleaseFactory(module, mRegisteredUserRepoProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static EnrollmentViewModel provideLoginViewModel$app_medicalRelease(EnrollmentModule instance, RegisteredUserRepo mRegisteredUserRepo)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel$app_medicalRelease(mRegisteredUserRepo));
  }
  
  @Override
  public EnrollmentViewModel get()
  {
    // The repo is fetched before the module method runs, so an exception from the provider leaves
    // the module untouched.
    return provideLoginViewModel$app_medicalRelease(module, mRegisteredUserRepoProvider.get());
  }
}
