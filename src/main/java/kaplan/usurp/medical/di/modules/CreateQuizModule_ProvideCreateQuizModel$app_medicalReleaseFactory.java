/*
 * Wires CreateQuizModule's provideCreateQuizModel into Dagger as a Factory of CreateQuizViewModel.
 * get() takes a CreateQuizRepo from mCreateQuizRepoProvider and passes it, with the module, to the
 * static helper. The helper calls the module and checks the view model. Whether view models from
 * different calls share one repo depends on that provider, not on this class.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.CreateQuizRepo;
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

/**
 * Factory for the CreateQuizViewModel that CreateQuizModule.provideCreateQuizModel builds from its
 * mCreateQuizRepo. Nothing is cached here, so every get() runs the module method again.
 */
public final class CreateQuizModule_ProvideCreateQuizModel$app_medicalReleaseFactory
  implements Factory<CreateQuizViewModel>
{
  private final CreateQuizModule module;
  /**
   * Asked for one repo on every get().
   */
  private final Provider<CreateQuizRepo> mCreateQuizRepoProvider;
  
  public CreateQuizModule_ProvideCreateQuizModel$app_medicalReleaseFactory(CreateQuizModule module, Provider<CreateQuizRepo> mCreateQuizRepoProvider)
  {
    this.module = module;
    this.mCreateQuizRepoProvider = mCreateQuizRepoProvider;
  }
  
  public static CreateQuizModule_ProvideCreateQuizModel$app_medicalReleaseFactory create(CreateQuizModule module, Provider<CreateQuizRepo> mCreateQuizRepoProvider)
  {
    return new CreateQuizModule_ProvideCreateQuizModel$app_medicalReleaseFactory(module, mCreateQuizRepoProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static CreateQuizViewModel provideCreateQuizModel$app_medicalRelease(CreateQuizModule instance, CreateQuizRepo mCreateQuizRepo)
  {
    // checkNotNullFromProvides throws NullPointerException if the module returns no view model.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateQuizModel$app_medicalRelease(mCreateQuizRepo));
  }
  
  @Override
  public CreateQuizViewModel get()
  {
    // If the repo provider throws, the module is never called and no view model is built.
    return provideCreateQuizModel$app_medicalRelease(module, mCreateQuizRepoProvider.get());
  }
}
