/*
 * Supplies FlashcardViewModel instances to the injection graph. get resolves the repository
 * provider on each call and passes the result to the static newInstance, the one place here that
 * calls the view model's constructor.
 */
package kaplan.usurp.medical.views.leftnavmenus.flashcards;

import dagger.internal.Factory;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.FlashCardRepository;

/**
 * Builds a FlashcardViewModel from a FlashCardRepository provider. Every get() returns a newly
 * constructed view model.
 */
@SuppressWarnings("ALL")
public final class FlashcardViewModel_Factory implements Factory<FlashcardViewModel> {
  private final Provider<FlashCardRepository> mFlashCardRepositoryProvider;

  public FlashcardViewModel_Factory(Provider<FlashCardRepository> mFlashCardRepositoryProvider) {
    this.mFlashCardRepositoryProvider = mFlashCardRepositoryProvider;
  }

  @Override
  public FlashcardViewModel get() {
    // The repository is fetched before construction, so if the repository provider throws, no view
    // model is built.
    return newInstance(mFlashCardRepositoryProvider.get());
  }

  public static FlashcardViewModel_Factory create(
      Provider<FlashCardRepository> mFlashCardRepositoryProvider) {
    return new FlashcardViewModel_Factory(mFlashCardRepositoryProvider);
  }

  public static FlashcardViewModel newInstance(FlashCardRepository mFlashCardRepository) {
    return new FlashcardViewModel(mFlashCardRepository);
  }
}
