/*
 * Yields a LabValuesViewModel by fetching a LabValuesRepo and passing it, with the held module, to
 * LabValuesModule.provideLabValuesViewModel. Only get does work; the constructor and create just
 * keep references. The static method holds the null check, so direct callers get the same
 * guarantee.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.LabValuesRepo;
import kaplan.usurp.medical.viewmodels.LabValuesViewModel;

/**
 * Factory for the LabValuesViewModel that LabValuesModule.provideLabValuesViewModel builds from
 * its mLabValuesRepo. Nothing is cached here, so every get() runs the module method again.
 */
public final class LabValuesModule_ProvideLabValuesViewModel$app_medicalReleaseFactory
  implements Factory<LabValuesViewModel>
{
  private final LabValuesModule module;
  /**
   * Queried once per get; the factory keeps no copy of what it returns.
   */
  private final Provider<LabValuesRepo> mLabValuesRepoProvider;
  
  public LabValuesModule_ProvideLabValuesViewModel$app_medicalReleaseFactory(LabValuesModule module, Provider<LabValuesRepo> mLabValuesRepoProvider)
  {
    this.module = module;
    this.mLabValuesRepoProvider = mLabValuesRepoProvider;
  }
  
  public static LabValuesModule_ProvideLabValuesViewModel$app_medicalReleaseFactory create(LabValuesModule module, Provider<LabValuesRepo> mLabValuesRepoProvider)
  {
    return new LabValuesModule_ProvideLabValuesViewModel$app_medicalReleaseFactory(module, mLabValuesRepoProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static LabValuesViewModel provideLabValuesViewModel$app_medicalRelease(LabValuesModule instance, LabValuesRepo mLabValuesRepo)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideLabValuesViewModel$app_medicalRelease(mLabValuesRepo));
  }
  
  @Override
  public LabValuesViewModel get()
  {
    // A new module call happens on each get, so whether view models are shared is decided outside
    // this factory.
    return provideLabValuesViewModel$app_medicalRelease(module, mLabValuesRepoProvider.get());
  }
}
