/*
 * Dagger module that builds the schedule objects as singletons. A MyScheduleService made with no
 * arguments goes into MyScheduleRepo together with the KaplanApplication, and that repo goes into
 * MyScheduleViewModel. Including ApplicationModule adds its bindings to the same graph.
 */
package kaplan.usurp.medical.views.leftnavmenus.my_schedule.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.di.modules.ApplicationModule
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.repository.MyScheduleRepo
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.service.MyScheduleService
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.viewmodel.MyScheduleViewModel

@Module(includes = [ApplicationModule::class])
class MyScheduleModule {

    @Provides
    @Singleton
    internal fun provideUploadHandbookViewModel(myScheduleRepo: MyScheduleRepo): MyScheduleViewModel {
        return MyScheduleViewModel(myScheduleRepo)
    }

    @Provides
    @Singleton
    internal fun provideUploadHandbookRepo(mService: MyScheduleService, mContext: KaplanApplication): MyScheduleRepo {
        return MyScheduleRepo(mService, mContext)
    }

    @Provides
    @Singleton
    internal fun provideUploadHandbookService(): MyScheduleService {
        return MyScheduleService()
    }

}
