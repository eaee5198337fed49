/*
 * Injects a view-model factory into a flashcard activity base. The injector keeps only the
 * provider it was created with. injectMembers resolves one factory from it per call and delegates
 * the assignment to the static injectViewModelFactory, which callers holding a factory can use
 * directly.
 */
package kaplan.usurp.medical.views.leftnavmenus.flashcards;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets viewModelFactory on a FlashcardUIActivityBase. Each field is assigned directly, so it must
 * stay non-private.
 */
@SuppressWarnings("ALL")
public final class FlashcardUIActivityBase_MembersInjector implements MembersInjector<FlashcardUIActivityBase> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FlashcardUIActivityBase_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FlashcardUIActivityBase> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FlashcardUIActivityBase_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FlashcardUIActivityBase instance) {
    // A new provider lookup happens for each activity injected, so no factory is remembered
    // between injections by this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FlashcardUIActivityBase instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
