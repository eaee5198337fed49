/*
 * Supplies the schedule view model by chaining off the repository binding. get resolves a
 * MyScheduleRepo from its provider, and the static method passes it to the module and null-checks
 * what comes back. Since the repository provider is resolved on every get, each view model
 * receives whatever repository that provider returns at that moment.
 */
package kaplan.usurp.medical.views.leftnavmenus.my_schedule.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.views.leftnavmenus.my_schedule.repository.MyScheduleRepo;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.viewmodel.MyScheduleViewModel;

/**
 * Factory for the MyScheduleViewModel that MyScheduleModule.provideUploadHandbookViewModel builds
 * from its myScheduleRepo. Nothing is cached here, so every get() runs the module method again.
 */
public final class MyScheduleModule_ProvideUploadHandbookViewModel$app_medicalReleaseFactory
  implements Factory<MyScheduleViewModel>
{
  private final MyScheduleModule module;
  private final Provider<MyScheduleRepo> myScheduleRepoProvider;
  
  public MyScheduleModule_ProvideUploadHandbookViewModel$app_medicalReleaseFactory(MyScheduleModule module, Provider<MyScheduleRepo> myScheduleRepoProvider)
  {
    this.module = module;
    this.myScheduleRepoProvider = myScheduleRepoProvider;
  }
  
  public static MyScheduleModule_ProvideUploadHandbookViewModel$app_medicalReleaseFactory create(MyScheduleModule module, Provider<MyScheduleRepo> myScheduleRepoProvider)
  {
    return new MyScheduleModule_ProvideUploadHandbookViewModel$app_medicalReleaseFactory(module, myScheduleRepoProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static MyScheduleViewModel provideUploadHandbookViewModel$app_medicalRelease(MyScheduleModule instance, MyScheduleRepo myScheduleRepo)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadHandbookViewModel$app_medicalRelease(myScheduleRepo));
  }
  
  @Override
  public MyScheduleViewModel get()
  {
    // The repository is resolved before the module is called, so a failure anywhere in the
    // repository chain surfaces here before any view model is constructed.
    return provideUploadHandbookViewModel$app_medicalRelease(module, myScheduleRepoProvider.get());
  }
}
