/*
 * Exposes a @Singleton LabValuesViewModel built from LabValuesRepo, which this module does not
 * provide, so the component must bind it elsewhere.
 */
package kaplan.usurp.medical.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kaplan.usurp.medical.repository.LabValuesRepo
import kaplan.usurp.medical.viewmodels.LabValuesViewModel

@Module(
        includes = [
            ApplicationModule::class
        ]
)
class LabValuesModule {

    @Provides
    @Singleton
    internal fun provideLabValuesViewModel(mLabValuesRepo: LabValuesRepo) = LabValuesViewModel(mLabValuesRepo)
}
