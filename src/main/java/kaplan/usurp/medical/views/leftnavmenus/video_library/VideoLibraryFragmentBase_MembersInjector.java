/*
 * Injects a view-model factory into a video library fragment base. The injector stores only its
 * provider. injectMembers resolves a factory from it on each call and delegates to the static
 * injectViewModelFactory, which also accepts a factory resolved by other code.
 */
package kaplan.usurp.medical.views.leftnavmenus.video_library;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets viewModelFactory on a VideoLibraryFragmentBase. Each field is assigned directly, so it must
 * stay non-private.
 */
@SuppressWarnings("ALL")
public final class VideoLibraryFragmentBase_MembersInjector implements MembersInjector<VideoLibraryFragmentBase> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VideoLibraryFragmentBase_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoLibraryFragmentBase> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VideoLibraryFragmentBase_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoLibraryFragmentBase instance) {
    // The provider is asked again for every fragment, so whether fragments share one factory is
    // decided by its binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VideoLibraryFragmentBase instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
