/*
 * Declares a smaller Dagger graph from five of the main graph's modules, enough to inject the
 * free-trial selection and try-for-free screens.
 */
package kaplan.usurp.medical.di.component

import dagger.Component
import javax.inject.Singleton
import kaplan.usurp.medical.di.modules.ApiModule
import kaplan.usurp.medical.di.modules.ApplicationModule
import kaplan.usurp.medical.di.modules.EnrollmentModule
import kaplan.usurp.medical.di.modules.LoginModule
import kaplan.usurp.medical.di.modules.TryForFreeModule
import kaplan.usurp.medical.views.activities.SelectFreeTrialActivityBase
import kaplan.usurp.medical.views.activities.TryForFreeActivityBase

@Singleton
@Component(
        modules = [
            ApplicationModule::class,
            EnrollmentModule::class,
            TryForFreeModule::class,
            ApiModule::class,
            LoginModule::class
        ]
)
interface TryForFreeComponent {
    fun inject(selectFreeTrialBase: SelectFreeTrialActivityBase)

    fun inject(tryForFreeActivityBase: TryForFreeActivityBase)
}
