/*
 * Produces a FlashCardService by handing a FlashCardApiClient and an RxSchedulerProvider to
 * FlashcardModule.provideFlashCardService, together with the module stored at construction. get
 * fetches both dependencies, then the static method makes the module call and rejects a null
 * result. Callers that already hold the two objects can use that static method directly and skip
 * the providers.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.FlashCardApiClient;
import kaplan.usurp.medical.services.kaptest.FlashCardService;
import kaplan.usurp.medical.utils.RxSchedulerProvider;

/**
 * Factory for the FlashCardService that FlashcardModule.provideFlashCardService builds from its
 * mFlashCardApiClient and mRxSchedulerProvider. Nothing is cached here, so every get() runs the
 * module method again.
 */
public final class FlashcardModule_ProvideFlashCardService$app_medicalReleaseFactory
  implements Factory<FlashCardService>
{
  private final FlashcardModule module;
  /**
   * Fetched first in get; its result becomes the first argument of the module call.
   */
  private final Provider<FlashCardApiClient> mFlashCardApiClientProvider;
  private final Provider<RxSchedulerProvider> mRxSchedulerProviderProvider;
  
  public FlashcardModule_ProvideFlashCardService$app_medicalReleaseFactory(FlashcardModule module, Provider<FlashCardApiClient> mFlashCardApiClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    this.module = module;
    this.mFlashCardApiClientProvider = mFlashCardApiClientProvider;
    this.mRxSchedulerProviderProvider = mRxSchedulerProviderProvider;
  }
  
  /**
   * Equivalent to the constructor; each call makes an independent factory over the same module and
   * providers.
   */
  public static FlashcardModule_ProvideFlashCardService$app_medicalReleaseFactory create(FlashcardModule module, Provider<FlashCardApiClient> mFlashCardApiClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider)
  {
    return new FlashcardModule_ProvideFlashCardService$app_medicalReleaseFactory(module, mFlashCardApiClientProvider, mRxSchedulerProviderProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static FlashCardService provideFlashCardService$app_medicalRelease(FlashcardModule instance, FlashCardApiClient mFlashCardApiClient, RxSchedulerProvider mRxSchedulerProvider)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideFlashCardService$app_medicalRelease(mFlashCardApiClient, mRxSchedulerProvider));
  }
  
  @Override
  public FlashCardService get()
  {
    // Both providers are asked on every call, so two gets may receive different clients if the
    // providers return new objects each time.
    return provideFlashCardService$app_medicalRelease(module, mFlashCardApiClientProvider.get(), mRxSchedulerProviderProvider.get());
  }
}
