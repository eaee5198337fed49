/*
 * Binds the upload handbook screen for Dagger as three @Singleton layers. UploadHandbookViewModel
 * sits over UploadHandbookRepo, the repo over UploadHandbookService and the application instance,
 * and the service needs no dependencies.
 */
package kaplan.usurp.medical.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.repository.UploadHandbookRepo
import kaplan.usurp.medical.services.kaptest.UploadHandbookService
import kaplan.usurp.medical.views.leftnavmenus.upload_handbook.UploadHandbookViewModel

@Module(includes = [(ApplicationModule::class)])
class UploadHandbookModule {

    @Provides
    @Singleton
    internal fun provideUploadHandbookViewModel(uploadHandbookRepo: UploadHandbookRepo): UploadHandbookViewModel {
        return UploadHandbookViewModel(uploadHandbookRepo)
    }

    @Provides
    @Singleton
    internal fun provideUploadHandbookRepo(mService: UploadHandbookService, mContext: KaplanApplication)
            : UploadHandbookRepo {
        return UploadHandbookRepo(mService, mContext)
    }

    /**
     * The service needs nothing from the graph, so Dagger calls its no-argument constructor once
     * per component.
     */
    @Provides
    @Singleton
    internal fun provideUploadHandbookService()
            : UploadHandbookService {
        return UploadHandbookService()
    }
}
