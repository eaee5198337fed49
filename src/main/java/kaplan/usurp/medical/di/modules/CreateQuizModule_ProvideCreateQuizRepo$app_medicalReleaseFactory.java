/*
 * Wires CreateQuizModule's provideCreateQuizRepo into Dagger as a Factory of CreateQuizRepo. get()
 * draws a CreateQuizService, a TagStatsService and a KaplanApplication from three providers and
 * passes them, with the module, to the static helper. The helper calls the module and checks the
 * repo. All four fields are set once in the constructor. Because each get() asks every provider
 * again, sharing of the services or the application depends on how those providers are scoped.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.repository.CreateQuizRepo;
import kaplan.usurp.medical.services.kaptest.CreateQuizService;
import kaplan.usurp.medical.services.kaptest.TagStatsService;

/**
 * Factory for the CreateQuizRepo that CreateQuizModule.provideCreateQuizRepo builds from its
 * mCreateQuizService, mTagStatsService and mContext. Nothing is cached here, so every get() runs
 * the module method again.
 */
public final class CreateQuizModule_ProvideCreateQuizRepo$app_medicalReleaseFactory
  implements Factory<CreateQuizRepo>
{
  private final CreateQuizModule module;
  /**
   * Source of the create-quiz service; asked first on each get().
   */
  private final Provider<CreateQuizService> mCreateQuizServiceProvider;
  /**
   * Asked second, after the create-quiz service.
   */
  private final Provider<TagStatsService> mTagStatsServiceProvider;
  /**
   * Asked last; mContext is a KaplanApplication, not a general Context.
   */
  private final Provider<KaplanApplication> mContextProvider;
  
  public CreateQuizModule_ProvideCreateQuizRepo$app_medicalReleaseFactory(CreateQuizModule module, Provider<CreateQuizService> mCreateQuizServiceProvider, Provider<TagStatsService> mTagStatsServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    this.module = module;
    this.mCreateQuizServiceProvider = mCreateQuizServiceProvider;
    this.mTagStatsServiceProvider = mTagStatsServiceProvider;
    this.mContextProvider = mContextProvider;
  }
  
  public static CreateQuizModule_ProvideCreateQuizRepo$app_medicalReleaseFactory create(CreateQuizModule module, Provider<CreateQuizService> mCreateQuizServiceProvider, Provider<TagStatsService> mTagStatsServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    return new CreateQuizModule_ProvideCreateQuizRepo$app_medicalReleaseFactory(module, mCreateQuizServiceProvider, mTagStatsServiceProvider, mContextProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static CreateQuizRepo provideCreateQuizRepo$app_medicalRelease(CreateQuizModule instance, CreateQuizService mCreateQuizService, TagStatsService mTagStatsService, KaplanApplication mContext)
  {
    // A null repo from the module becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateQuizRepo$app_medicalRelease(mCreateQuizService, mTagStatsService, mContext));
  }
  
  @Override
  public CreateQuizRepo get()
  {
    // Arguments are evaluated left to right: the create-quiz service, then tag stats, then the
    // application. An exception from any provider skips the ones after it and the module call.
    return provideCreateQuizRepo$app_medicalRelease(module, mCreateQuizServiceProvider.get(), mTagStatsServiceProvider.get(), mContextProvider.get());
  }
}
