/*
 * Injects the lab values view-model factory into LabValuesfragment. create stores the provider,
 * and each injectMembers call resolves a factory and passes it to the static
 * injectLabValuesViewModelFactory, which callers holding a factory can use directly.
 */
package kaplan.usurp.medical.views.testui.lab;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets labValuesViewModelFactory on a LabValuesfragment. Each field is assigned directly, so it
 * must stay non-private.
 */
@SuppressWarnings("ALL")
public final class LabValuesfragment_MembersInjector implements MembersInjector<LabValuesfragment> {
  private final Provider<ViewModelProvider.Factory> labValuesViewModelFactoryProvider;

  public LabValuesfragment_MembersInjector(
      Provider<ViewModelProvider.Factory> labValuesViewModelFactoryProvider) {
    this.labValuesViewModelFactoryProvider = labValuesViewModelFactoryProvider;
  }

  public static MembersInjector<LabValuesfragment> create(
      Provider<ViewModelProvider.Factory> labValuesViewModelFactoryProvider) {
    return new LabValuesfragment_MembersInjector(labValuesViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LabValuesfragment instance) {
    // A new lookup runs on every injection, so this injector never reuses a factory between
    // fragments by itself.
    injectLabValuesViewModelFactory(instance, labValuesViewModelFactoryProvider.get());
  }

  public static void injectLabValuesViewModelFactory(LabValuesfragment instance,
      ViewModelProvider.Factory labValuesViewModelFactory) {
    instance.labValuesViewModelFactory = labValuesViewModelFactory;
  }
}
