/*
 * Builds a FlashCardRepository on each get from a FlashCardService and the KaplanApplication, both
 * taken from providers, via the module's provideFlashCardRepo. The FlashCardService type here is
 * the same one the FlashcardModule service factory produces. How the two factories are linked is
 * up to whatever creates this one.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.repository.FlashCardRepository;
import kaplan.usurp.medical.services.kaptest.FlashCardService;

/**
 * Factory for the FlashCardRepository that FlashcardModule.provideFlashCardRepo builds from its
 * mApiService and mContext. Nothing is cached here, so every get() runs the module method again.
 */
public final class FlashcardModule_ProvideFlashCardRepo$app_medicalReleaseFactory
  implements Factory<FlashCardRepository>
{
  private final FlashcardModule module;
  /**
   * Supplies the FlashCardService passed as mApiService, the first argument of the module call.
   */
  private final Provider<FlashCardService> mApiServiceProvider;
  /**
   * Supplies the KaplanApplication passed as mContext; it is typed as the application class, not
   * as a general context.
   */
  private final Provider<KaplanApplication> mContextProvider;
  
  public FlashcardModule_ProvideFlashCardRepo$app_medicalReleaseFactory(FlashcardModule module, Provider<FlashCardService> mApiServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    this.module = module;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mContextProvider = mContextProvider;
  }
  
  public static FlashcardModule_ProvideFlashCardRepo$app_medicalReleaseFactory create(FlashcardModule module, Provider<FlashCardService> mApiServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    return new FlashcardModule_ProvideFlashCardRepo$app_medicalReleaseFactory(module, mApiServiceProvider, mContextProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static FlashCardRepository provideFlashCardRepo$app_medicalRelease(FlashcardModule instance, FlashCardService mApiService, KaplanApplication mContext)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideFlashCardRepo$app_medicalRelease(mApiService, mContext));
  }
  
  @Override
  public FlashCardRepository get()
  {
    // The service provider is asked before the application provider; if it throws,
    // mContextProvider is never asked and no repository is built.
    return provideFlashCardRepo$app_medicalRelease(module, mApiServiceProvider.get(), mContextProvider.get());
  }
}
