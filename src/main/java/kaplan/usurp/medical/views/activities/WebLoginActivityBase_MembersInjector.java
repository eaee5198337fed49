/*
 * Sets the viewModelFactory field of a WebLoginActivityBase to a ViewModelProvider.Factory taken
 * from the provider stored at construction. injectMembers fetches the value and the static setter
 * writes it.
 */
package kaplan.usurp.medical.views.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class WebLoginActivityBase_MembersInjector implements MembersInjector<WebLoginActivityBase> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebLoginActivityBase_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebLoginActivityBase> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebLoginActivityBase_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebLoginActivityBase instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must be reachable from this
   * package and a later call replaces the earlier factory.
   */
  public static void injectViewModelFactory(WebLoginActivityBase instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
