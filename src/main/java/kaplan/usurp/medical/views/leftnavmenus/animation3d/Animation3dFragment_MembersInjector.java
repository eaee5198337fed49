/*
 * Dagger members injector that fills the factory field of an Animation3dFragment from a provider
 * given at construction.
 */
package kaplan.usurp.medical.views.leftnavmenus.animation3d;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets viewModelFactory on a Animation3dFragment. Each field is assigned directly, so it must stay
 * non-private.
 */
@SuppressWarnings("ALL")
public final class Animation3dFragment_MembersInjector implements MembersInjector<Animation3dFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Animation3dFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Animation3dFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Animation3dFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Animation3dFragment instance) {
    // The provider is asked once per injectMembers call, so each injected fragment gets whatever
    // it yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector; the value is written as
   * given.
   */
  public static void injectViewModelFactory(Animation3dFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
