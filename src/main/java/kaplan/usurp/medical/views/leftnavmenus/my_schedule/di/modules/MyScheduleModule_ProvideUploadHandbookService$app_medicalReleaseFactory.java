/*
 * Supplies the schedule service to the injection graph with no dependencies of its own. get passes
 * the stored module to the static method, which calls the module's provide method and rejects a
 * null result. Any reuse of one service across calls must come from the module or from whatever
 * wraps this factory.
 */
package kaplan.usurp.medical.views.leftnavmenus.my_schedule.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kaplan.usurp.medical.views.leftnavmenus.my_schedule.service.MyScheduleService;

/**
 * Factory for the MyScheduleService that MyScheduleModule.provideUploadHandbookService builds. It
 * needs only the module, and every get() runs the module method again.
 */
public final class MyScheduleModule_ProvideUploadHandbookService$app_medicalReleaseFactory
  implements Factory<MyScheduleService>
{
  private final MyScheduleModule module;
  
  public MyScheduleModule_ProvideUploadHandbookService$app_medicalReleaseFactory(MyScheduleModule module)
  {
    this.module = module;
  }
  
  public static MyScheduleModule_ProvideUploadHandbookService$app_medicalReleaseFactory create(MyScheduleModule module)
  {
    return new MyScheduleModule_ProvideUploadHandbookService$app_medicalReleaseFactory(module);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static MyScheduleService provideUploadHandbookService$app_medicalRelease(MyScheduleModule instance)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadHandbookService$app_medicalRelease());
  }
  
  @Override
  public MyScheduleService get()
  {
    // Runs the module method on each call, so two calls can return different services unless the
    // module returns the same object.
    return provideUploadHandbookService$app_medicalRelease(module);
  }
}
