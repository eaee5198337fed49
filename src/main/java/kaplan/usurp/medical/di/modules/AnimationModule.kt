/*
 * Wires the 3D animation feature as a chain. The BioDigital client and scheduler provider build a
 * BiodigitalService, that service and the application build an Animation3dRepo, and the repo and
 * application build the view model.
 */
package kaplan.usurp.medical.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.repository.Animation3dRepo
import kaplan.usurp.medical.services.apiClient.BioDigitalClient
import kaplan.usurp.medical.services.kaptest.BiodigitalService
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.views.leftnavmenus.animation3d.Animation3dViewModel

@Module(
        includes = [
            ApplicationModule::class
        ]
)
class AnimationModule {

    @Provides
    @Singleton
    internal fun provideAnimationModel(mRepo: Animation3dRepo, mContext: KaplanApplication) = Animation3dViewModel(mRepo,mContext)

    @Provides
    @Singleton
    internal fun provideBioDigitalRepo(mService: BiodigitalService, mContext: KaplanApplication) = Animation3dRepo(mService, mContext)

    @Provides
    @Singleton
    internal fun provideBioDigitalService(mClient: BioDigitalClient, mRxSchedulerProvider: RxSchedulerProvider) = BiodigitalService(mClient, mRxSchedulerProvider)



}
