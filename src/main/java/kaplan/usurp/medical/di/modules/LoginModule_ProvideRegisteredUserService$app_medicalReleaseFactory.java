/*
 * Builds a RegisteredUserService out of twelve API clients and helpers, passing them with the
 * stored LoginModule to its provideRegisteredUserService method. The constructor and create take
 * thirteen arguments in one fixed order, and get and the static method pass the dependencies in
 * that same order. Any change to the module method's signature has to be mirrored in all four
 * places. Each get asks all twelve providers once; the static method then makes the module call
 * and rejects a null result. The produced type is the input of the LoginModule.provideTrendingRepo
 * factory.
 */
package kaplan.usurp.medical.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.ApiDataClient;
import kaplan.usurp.medical.services.apiClient.AtomSpVideoApiClient;
import kaplan.usurp.medical.services.apiClient.AwsGatewayApiClient;
import kaplan.usurp.medical.services.apiClient.KaptestApiClient;
import kaplan.usurp.medical.services.apiClient.KaptestForgotApiClient;
import kaplan.usurp.medical.services.apiClient.KaptestKongClientApi;
import kaplan.usurp.medical.services.apiClient.ProductConfigApiClient;
import kaplan.usurp.medical.services.apiClient.ProductConfigForMcat;
import kaplan.usurp.medical.services.apiClient.S3ApiClient;
import kaplan.usurp.medical.services.apiClient.SSOClient;
import kaplan.usurp.medical.services.apiClient.SSOClientSP;
import kaplan.usurp.medical.services.kaptest.RegisteredUserService;
import kaplan.usurp.medical.utils.RxSchedulerProvider;

/**
 * Factory for the RegisteredUserService that LoginModule.provideRegisteredUserService builds from
 * its mApiDataClient, mKongAPiDataClient, mKaptestApiClient, mProductApiConfigApiClient,
 * mRxSchedulerProvider, mS3ApiClient, ssoClient, ssoClientSP, mProductConfigForMcat,
 * mAwsGatewayApiClient, mKaptestForgotApiClient and matomSpVideoApiClient. Nothing is cached here,
 * so every get() runs the module method again.
 */
public final class LoginModule_ProvideRegisteredUserService$app_medicalReleaseFactory
  implements Factory<RegisteredUserService>
{
  /**
   * The LoginModule whose provide method receives the dependencies. It is kept for the life of the
   * factory and used on every get.
   */
  private final LoginModule module;
  /**
   * The twelve provider fields are declared in the same order as the module method's parameters.
   * Keep that order when adding one, since get passes them as one positional argument list.
   */
  private final Provider<ApiDataClient> mApiDataClientProvider;
  /**
   * Supplies the KaptestKongClientApi passed as mKongAPiDataClient, second in the argument list.
   */
  private final Provider<KaptestKongClientApi> mKongAPiDataClientProvider;
  private final Provider<KaptestApiClient> mKaptestApiClientProvider;
  private final Provider<ProductConfigApiClient> mProductApiConfigApiClientProvider;
  /**
   * The RxSchedulerProvider sits fifth here, whereas the smaller factories in this package pass it
   * last.
   */
  private final Provider<RxSchedulerProvider> mRxSchedulerProviderProvider;
  private final Provider<S3ApiClient> mS3ApiClientProvider;
  private final Provider<SSOClient> ssoClientProvider;
  /**
   * SSOClientSP has its own provider, separate from the SSOClient one just above; both are passed,
   * seventh and eighth.
   */
  private final Provider<SSOClientSP> ssoClientSPProvider;
  private final Provider<ProductConfigForMcat> mProductConfigForMcatProvider;
  private final Provider<AwsGatewayApiClient> mAwsGatewayApiClientProvider;
  /**
   * KaptestForgotApiClient is also the only client of the ForgotPasswordService factory.
   */
  private final Provider<KaptestForgotApiClient> mKaptestForgotApiClientProvider;
  private final Provider<AtomSpVideoApiClient> matomSpVideoApiClientProvider;
  
  /**
   * Stores all thirteen references unchecked; a null provider fails only when get reaches it. All
   * twelve provider types differ, so a misordered argument here or in create fails to compile
   * rather than wiring the wrong client.
   */
  public LoginModule_ProvideRegisteredUserService$app_medicalReleaseFactory(LoginModule module, Provider<ApiDataClient> mApiDataClientProvider, Provider<KaptestKongClientApi> mKongAPiDataClientProvider, Provider<KaptestApiClient> mKaptestApiClientProvider, Provider<ProductConfigApiClient> mProductApiConfigApiClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider, Provider<S3ApiClient> mS3ApiClientProvider, Provider<SSOClient> ssoClientProvider, Provider<SSOClientSP> ssoClientSPProvider, Provider<ProductConfigForMcat> mProductConfigForMcatProvider, Provider<AwsGatewayApiClient> mAwsGatewayApiClientProvider, Provider<KaptestForgotApiClient> mKaptestForgotApiClientProvider, Provider<AtomSpVideoApiClient> matomSpVideoApiClientProvider)
  {
    this.module = module;
    this.mApiDataClientProvider = mApiDataClientProvider;
    this.mKongAPiDataClientProvider = mKongAPiDataClientProvider;
    this.mKaptestApiClientProvider = mKaptestApiClientProvider;
    this.mProductApiConfigApiClientProvider = mProductApiConfigApiClientProvider;
    this.mRxSchedulerProviderProvider = mRxSchedulerProviderProvider;
    this.mS3ApiClientProvider = mS3ApiClientProvider;
    this.ssoClientProvider = ssoClientProvider;
    this.ssoClientSPProvider = ssoClientSPProvider;
    this.mProductConfigForMcatProvider = mProductConfigForMcatProvider;
    this.mAwsGatewayApiClientProvider = mAwsGatewayApiClientProvider;
    this.mKaptestForgotApiClientProvider = mKaptestForgotApiClientProvider;
    this.matomSpVideoApiClientProvider = matomSpVideoApiClientProvider;
  }
  
  /**
   * Static twin of the constructor; its argument list must match the constructor's exactly.
   */
  public static LoginModule_ProvideRegisteredUserService$app_medicalReleaseFactory create(LoginModule module, Provider<ApiDataClient> mApiDataClientProvider, Provider<KaptestKongClientApi> mKongAPiDataClientProvider, Provider<KaptestApiClient> mKaptestApiClientProvider, Provider<ProductConfigApiClient> mProductApiConfigApiClientProvider, Provider<RxSchedulerProvider> mRxSchedulerProviderProvider, Provider<S3ApiClient> mS3ApiClientProvider, Provider<SSOClient> ssoClientProvider, Provider<SSOClientSP> ssoClientSPProvider, Provider<ProductConfigForMcat> mProductConfigForMcatProvider, Provider<AwsGatewayApiClient> mAwsGatewayApiClientProvider, Provider<KaptestForgotApiClient> mKaptestForgotApiClientProvider, Provider<AtomSpVideoApiClient> matomSpVideoApiClientProvider)
  {
    return new LoginModule_ProvideRegisteredUserService$app_medicalReleaseFactory(module, mApiDataClientProvider, mKongAPiDataClientProvider, mKaptestApiClientProvider, mProductApiConfigApiClientProvider, mRxSchedulerProviderProvider, mS3ApiClientProvider, ssoClientProvider, ssoClientSPProvider, mProductConfigForMcatProvider, mAwsGatewayApiClientProvider, mKaptestForgotApiClientProvider, matomSpVideoApiClientProvider);
  }
  
  /**
   * A null result of the module method fails here rather than being injected.
   */
  public static RegisteredUserService provideRegisteredUserService$app_medicalRelease(LoginModule instance, ApiDataClient mApiDataClient, KaptestKongClientApi mKongAPiDataClient, KaptestApiClient mKaptestApiClient, ProductConfigApiClient mProductApiConfigApiClient, RxSchedulerProvider mRxSchedulerProvider, S3ApiClient mS3ApiClient, SSOClient ssoClient, SSOClientSP ssoClientSP, ProductConfigForMcat mProductConfigForMcat, AwsGatewayApiClient mAwsGatewayApiClient, KaptestForgotApiClient mKaptestForgotApiClient, AtomSpVideoApiClient matomSpVideoApiClient)
  {
    // The module call receives twelve arguments; the module itself is the receiver, not a
    // parameter.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisteredUserService$app_medicalRelease(mApiDataClient, mKongAPiDataClient, mKaptestApiClient, mProductApiConfigApiClient, mRxSchedulerProvider, mS3ApiClient, ssoClient, ssoClientSP, mProductConfigForMcat, mAwsGatewayApiClient, mKaptestForgotApiClient, matomSpVideoApiClient));
  }
  
  @Override
  public RegisteredUserService get()
  {
    // Providers are asked left to right, from mApiDataClientProvider to
    // matomSpVideoApiClientProvider. An exception from any one of them stops the rest, and the
    // module method is not called.
    return provideRegisteredUserService$app_medicalRelease(module, mApiDataClientProvider.get(), mKongAPiDataClientProvider.get(), mKaptestApiClientProvider.get(), mProductApiConfigApiClientProvider.get(), mRxSchedulerProviderProvider.get(), mS3ApiClientProvider.get(), ssoClientProvider.get(), ssoClientSPProvider.get(), mProductConfigForMcatProvider.get(), mAwsGatewayApiClientProvider.get(), mKaptestForgotApiClientProvider.get(), matomSpVideoApiClientProvider.get());
  }
}
