/*
 * Dagger members injector for an AvailableAssignmentFragment, storing the factory provider given
 * at construction and copying one value from it into the fragment per injectMembers call.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets viewModelFactory on a AvailableAssignmentFragment. Each field is assigned directly, so it
 * must stay non-private.
 */
@SuppressWarnings("ALL")
public final class AvailableAssignmentFragment_MembersInjector implements MembersInjector<AvailableAssignmentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AvailableAssignmentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same result as the constructor; the provider is only stored here, not called.
   */
  public static MembersInjector<AvailableAssignmentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AvailableAssignmentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AvailableAssignmentFragment instance) {
    // Calls the provider each time, so injecting two fragments asks it twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the value exactly as given.
   */
  public static void injectViewModelFactory(AvailableAssignmentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
