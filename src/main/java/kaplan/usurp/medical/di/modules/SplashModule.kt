/*
 * Binds SplashViewModel as a singleton over RegisteredUserRepo. This module does not provide that
 * repo, so its binding must come from another module in the component, such as LoginModule.
 */
package kaplan.usurp.medical.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kaplan.usurp.medical.repository.RegisteredUserRepo
import kaplan.usurp.medical.viewmodels.SplashViewModel

@Module(includes = [(ApplicationModule::class)])
class SplashModule
{
    @Provides
    @Singleton
    internal fun provideSplashViewModel(mRegisteredUserRepo:RegisteredUserRepo): SplashViewModel {
            return SplashViewModel(mRegisteredUserRepo)
    }
}
