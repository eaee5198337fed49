/*
 * Supplies LabValuesViewModel instances through Dagger's Factory interface. Each time get runs, it
 * asks the stored LabValuesRepo provider for a repository and hands it to newInstance.
 */
package kaplan.usurp.medical.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.LabValuesRepo;

@SuppressWarnings("ALL")
public final class LabValuesViewModel_Factory implements Factory<LabValuesViewModel> {
  private final Provider<LabValuesRepo> labValuesRepoProvider;

  public LabValuesViewModel_Factory(Provider<LabValuesRepo> labValuesRepoProvider) {
    // Only the provider is kept; no repository is fetched until get is called.
    this.labValuesRepoProvider = labValuesRepoProvider;
  }

  @Override
  public LabValuesViewModel get() {
    return newInstance(labValuesRepoProvider.get());
  }

  public static LabValuesViewModel_Factory create(Provider<LabValuesRepo> labValuesRepoProvider) {
    return new LabValuesViewModel_Factory(labValuesRepoProvider);
  }

  public static LabValuesViewModel newInstance(LabValuesRepo labValuesRepo) {
    return new LabValuesViewModel(labValuesRepo);
  }
}
