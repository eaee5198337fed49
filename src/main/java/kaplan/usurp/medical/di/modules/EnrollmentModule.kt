/*
 * Supplies one shared EnrollmentViewModel built from RegisteredUserRepo, which has to be bound
 * elsewhere in the graph.
 */
package kaplan.usurp.medical.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kaplan.usurp.medical.repository.RegisteredUserRepo
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel

@Module(
        includes = [
            ApplicationModule::class
        ]
)
@Suppress("PropertyName")
class EnrollmentModule {

    /**
     * Dagger keys this binding by its return type, EnrollmentViewModel; the function name plays no
     * part in lookup.
     */
    @Provides
    @Singleton
    internal fun provideLoginViewModel(mRegisteredUserRepo: RegisteredUserRepo) =
            EnrollmentViewModel(mRegisteredUserRepo)
}
