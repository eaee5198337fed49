/*
 * Injects a view-model factory into the upload handbook fragment. create keeps the provider,
 * injectMembers resolves one factory per call, and the static injectViewModelFactory performs the
 * assignment so that it can also be used with a factory obtained elsewhere.
 */
package kaplan.usurp.medical.views.leftnavmenus.upload_handbook;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets viewModelFactory on a UploadHandbookFragment. Each field is assigned directly, so it must
 * stay non-private.
 */
@SuppressWarnings("ALL")
public final class UploadHandbookFragment_MembersInjector implements MembersInjector<UploadHandbookFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UploadHandbookFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UploadHandbookFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UploadHandbookFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UploadHandbookFragment instance) {
    // Each injection triggers a fresh provider lookup; this class keeps no factory of its own
    // between calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UploadHandbookFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
