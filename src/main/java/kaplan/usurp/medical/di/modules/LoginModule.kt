/*
 * Wires the login and forgot-password screens for Dagger. Each view model is built from a
 * repository, each repository from a service plus the application instance, and each service from
 * API clients and the Rx scheduler provider. Every binding is @Singleton, so within one component
 * each injection point gets the same instance. As a result, LoginViewModel and
 * ForgotPasswordViewModel share one RegisteredUserRepo. Dagger resolves the chain from the
 * requested type down to the clients whatever order the methods appear in.
 */
package kaplan.usurp.medical.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.repository.ForgotPasswordRepo
import kaplan.usurp.medical.repository.RegisteredUserRepo
import kaplan.usurp.medical.services.apiClient.ApiDataClient
import kaplan.usurp.medical.services.apiClient.AtomSpVideoApiClient
import kaplan.usurp.medical.services.apiClient.AwsGatewayApiClient
import kaplan.usurp.medical.services.apiClient.KaptestApiClient
import kaplan.usurp.medical.services.apiClient.KaptestForgotApiClient
import kaplan.usurp.medical.services.apiClient.KaptestKongClientApi
import kaplan.usurp.medical.services.apiClient.ProductConfigApiClient
import kaplan.usurp.medical.services.apiClient.ProductConfigForMcat
import kaplan.usurp.medical.services.apiClient.S3ApiClient
import kaplan.usurp.medical.services.apiClient.SSOClient
import kaplan.usurp.medical.services.apiClient.SSOClientSP
import kaplan.usurp.medical.services.kaptest.ForgotPasswordService
import kaplan.usurp.medical.services.kaptest.RegisteredUserService
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.viewmodels.ForgotPasswordViewModel
import kaplan.usurp.medical.viewmodels.LoginViewModel

/**
 * Including ApplicationModule puts its bindings into any component that installs this module, so
 * the providers below can ask for types it supplies.
 */
@Module(includes = [(ApplicationModule::class)])
class LoginModule {

    @Provides
    @Singleton
    internal fun provideLoginViewModel(mRegisteredUserRepo: RegisteredUserRepo): LoginViewModel {
        return LoginViewModel(mRegisteredUserRepo)
    }

    /**
     * Dagger binds by return type, not method name, so this method supplies RegisteredUserRepo to
     * both view models here and to SplashModule and TryForFreeModule, which ask for it without
     * providing it.
     */
    @Provides
    @Singleton
    internal fun provideTrendingRepo(
        registeresUserService: RegisteredUserService,
        context: KaplanApplication
    )
            : RegisteredUserRepo {
        return RegisteredUserRepo(registeresUserService, context)
    }

    /**
     * Dagger fills all twelve parameters by type, but the call below passes them by position, so
     * its order must match RegisteredUserService's constructor.
     */
    @Provides
    @Singleton
    internal fun provideRegisteredUserService(
        mApiDataClient: ApiDataClient,
        mKongAPiDataClient: KaptestKongClientApi,
        mKaptestApiClient: KaptestApiClient,
        mProductApiConfigApiClient: ProductConfigApiClient,
        mRxSchedulerProvider: RxSchedulerProvider,
        mS3ApiClient: S3ApiClient,
        ssoClient: SSOClient,
        ssoClientSP: SSOClientSP,
        mProductConfigForMcat: ProductConfigForMcat,
        mAwsGatewayApiClient: AwsGatewayApiClient,
        mKaptestForgotApiClient: KaptestForgotApiClient,
        matomSpVideoApiClient: AtomSpVideoApiClient
    ): RegisteredUserService {
        return RegisteredUserService(
            mApiDataClient,
            mKongAPiDataClient,
            mKaptestApiClient,
            mProductApiConfigApiClient,
            mRxSchedulerProvider,
            mS3ApiClient,
            ssoClient,
            ssoClientSP,
            mProductConfigForMcat,
            mAwsGatewayApiClient,
            mKaptestForgotApiClient,
            matomSpVideoApiClient
        )
    }

    @Provides
    @Singleton
    internal fun provideForgotPasswordViewModel(
        mForgotPasswordRepo: ForgotPasswordRepo,
        mRegisteredUserRepo: RegisteredUserRepo
    ): ForgotPasswordViewModel {
        return ForgotPasswordViewModel(mForgotPasswordRepo, mRegisteredUserRepo)
    }


    @Provides
    @Singleton
    internal fun provideForgotPasswordRepo(
        mForgotPasswordService: ForgotPasswordService,
        context: KaplanApplication
    )
            : ForgotPasswordRepo {
        return ForgotPasswordRepo(mForgotPasswordService, context)
    }

    /**
     * ForgotPasswordService needs only the forgot-password client and the scheduler provider, not
     * the full set that RegisteredUserService takes.
     */
    @Provides
    @Singleton
    internal fun provideForgotPasswordService(mKaptestForgotApiClient: KaptestForgotApiClient,mRxSchedulerProvider: RxSchedulerProvider)
            : ForgotPasswordService {
        return ForgotPasswordService(mKaptestForgotApiClient,mRxSchedulerProvider)
    }
}
