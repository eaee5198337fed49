/*
 * Supplies the schedule repository to the injection graph by delegating to a MyScheduleModule
 * instance. The constructor stores the module and two providers. get resolves the service, then
 * the application context, and hands both to the static method, which calls the module and
 * null-checks its result. Because the same module object serves every call, any state the module
 * keeps is shared by all repositories it builds.
 */
package kaplan.usurp.medical.views.leftnavmenus.my_schedule.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.repository.MyScheduleRepo;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.service.MyScheduleService;

/**
 * Factory for the MyScheduleRepo that MyScheduleModule.provideUploadHandbookRepo builds from its
 * mService and mContext. Nothing is cached here, so every get() runs the module method again.
 */
public final class MyScheduleModule_ProvideUploadHandbookRepo$app_medicalReleaseFactory
  implements Factory<MyScheduleRepo>
{
  private final MyScheduleModule module;
  private final Provider<MyScheduleService> mServiceProvider;
  private final Provider<KaplanApplication> mContextProvider;
  
  public MyScheduleModule_ProvideUploadHandbookRepo$app_medicalReleaseFactory(MyScheduleModule module, Provider<MyScheduleService> mServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    this.module = module;
    this.mServiceProvider = mServiceProvider;
    this.mContextProvider = mContextProvider;
  }
  
  public static MyScheduleModule_ProvideUploadHandbookRepo$app_medicalReleaseFactory create(MyScheduleModule module, Provider<MyScheduleService> mServiceProvider, Provider<KaplanApplication> mContextProvider)
  {
    return new MyScheduleModule_ProvideUploadHandbookRepo$app_medicalReleaseFactory(module, mServiceProvider, mContextProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static MyScheduleRepo provideUploadHandbookRepo$app_medicalRelease(MyScheduleModule instance, MyScheduleService mService, KaplanApplication mContext)
  {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadHandbookRepo$app_medicalRelease(mService, mContext));
  }
  
  @Override
  public MyScheduleRepo get()
  {
    // Arguments are evaluated left to right, so mServiceProvider.get runs before
    // mContextProvider.get; if the service provider throws, the context is never requested.
    return provideUploadHandbookRepo$app_medicalRelease(module, mServiceProvider.get(), mContextProvider.get());
  }
}
