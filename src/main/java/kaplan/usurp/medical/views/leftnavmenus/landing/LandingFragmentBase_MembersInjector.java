/*
 * Injects a view-model factory into a landing fragment base. create stores the provider, and
 * injectMembers pulls one factory from it and hands it to the static injectViewModelFactory, which
 * can also be called with a factory resolved elsewhere.
 */
package kaplan.usurp.medical.views.leftnavmenus.landing;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets viewModelFactory on a LandingFragmentBase. Each field is assigned directly, so it must stay
 * non-private.
 */
@SuppressWarnings("ALL")
public final class LandingFragmentBase_MembersInjector implements MembersInjector<LandingFragmentBase> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LandingFragmentBase_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LandingFragmentBase> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LandingFragmentBase_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LandingFragmentBase instance) {
    // The provider is consulted on each injection; sharing of the factory between fragments
    // depends on the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LandingFragmentBase instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
