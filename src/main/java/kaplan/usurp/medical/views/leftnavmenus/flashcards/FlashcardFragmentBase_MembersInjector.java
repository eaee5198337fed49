/*
 * Injects a view-model factory into a flashcard fragment base. create wraps the provider in an
 * injector. Each injectMembers call asks that provider for one factory and passes it to the static
 * injectViewModelFactory, which can also be called directly with a factory already in hand.
 */
package kaplan.usurp.medical.views.leftnavmenus.flashcards;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets viewModelFactory on a FlashcardFragmentBase. Each field is assigned directly, so it must
 * stay non-private.
 */
@SuppressWarnings("ALL")
public final class FlashcardFragmentBase_MembersInjector implements MembersInjector<FlashcardFragmentBase> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FlashcardFragmentBase_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FlashcardFragmentBase> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FlashcardFragmentBase_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FlashcardFragmentBase instance) {
    // The provider is asked again on every injection, so whether two fragments share one factory
    // depends on how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FlashcardFragmentBase instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
