/*
 * Dagger members injector for an AssignmentHistoryFragment: it holds one provider and, on each
 * injectMembers call, takes a fresh value from it and writes it into the fragment's
 * viewModelFactory field.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets viewModelFactory on a AssignmentHistoryFragment. Each field is assigned directly, so it
 * must stay non-private.
 */
@SuppressWarnings("ALL")
public final class AssignmentHistoryFragment_MembersInjector implements MembersInjector<AssignmentHistoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AssignmentHistoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory with the same result as the constructor, letting a component build the injector
   * from its provider.
   */
  public static MembersInjector<AssignmentHistoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AssignmentHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AssignmentHistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static setter usable without an injector; it writes the value it is handed.
   */
  public static void injectViewModelFactory(AssignmentHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
