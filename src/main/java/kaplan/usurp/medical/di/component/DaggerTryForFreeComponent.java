/*
 * Builds the object graph for the free-trial screens and fills four view-model fields on two
 * activity types. A Builder collects five modules, supplies a no-argument instance for any left
 * unset, and passes them to a private implementation. Its constructor wraps every module factory
 * in a caching DoubleCheck provider, in an order where each provider is assigned before any later
 * factory takes it as input. No module method runs until a provider's get() is first called, which
 * happens during inject. Cached objects live in one component instance, so they are shared only
 * among injections made through that same instance.
 */
package kaplan.usurp.medical.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.di.modules.ApiModule;
import kaplan.usurp.medical.di.modules.ApiModule_ProvideOkHttpClientFactory;
import kaplan.usurp.medical.di.modules.ApiModule_ProvideRetrofitFactory;
import kaplan.usurp.medical.di.modules.ApiModule_ProvideSalesforceServiceFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideApiDataClientFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideAtomSpVideoService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideAuthInfoClientFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideAuthInfoClientSPFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideAwsGateway$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideAwsGatewayService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideBaseUrlHolderFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideGatewayHttpClient$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideGatewayRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideGatewayTagStatHttpClient$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideGatewayTagsRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideHttpClient$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideKaptestAtomTagStatService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideKaptestForgotPassRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideKaptestForgotPasswordService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideKaptestKongApiRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideKaptestOAuthService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideKaptestRegisteredUserService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideLPAtomService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideProdSalesforceRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideProductConfigForMcat$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideProductConfigMcatFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideProductConfigService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideQaSalesForceService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideRxSchedulerProviderFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideS3BucketRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideS3ProductCodeService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideSSOService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideSSOServiceSP$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideSpHttpClient$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideTokenService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideVideoSpApiDataClientFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvidekaptestAtomService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvidesMyApplicationContextFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvidetestSalesForceService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.EnrollmentModule;
import kaplan.usurp.medical.di.modules.EnrollmentModule_ProvideLoginViewModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.LoginModule;
import kaplan.usurp.medical.di.modules.LoginModule_ProvideLoginViewModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.LoginModule_ProvideRegisteredUserService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.LoginModule_ProvideTrendingRepo$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.TryForFreeModule;
import kaplan.usurp.medical.di.modules.TryForFreeModule_ProvideLTryForFreeRepoModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.TryForFreeModule_ProvideLoginViewModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.TryForFreeModule_ProvideTryForFreeSeerviceModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.repository.CreateQuizRepo;
import kaplan.usurp.medical.repository.RegisteredUserRepo;
import kaplan.usurp.medical.repository.TryForFreeRepo;
import kaplan.usurp.medical.services.apiClient.ApiDataClient;
import kaplan.usurp.medical.services.apiClient.AtomSpVideoApiClient;
import kaplan.usurp.medical.services.apiClient.AwsGatewayApiClient;
import kaplan.usurp.medical.services.apiClient.KaptestApiClient;
import kaplan.usurp.medical.services.apiClient.KaptestAtomClient;
import kaplan.usurp.medical.services.apiClient.KaptestForgotApiClient;
import kaplan.usurp.medical.services.apiClient.KaptestKongClientApi;
import kaplan.usurp.medical.services.apiClient.KaptestTryForFreeClient;
import kaplan.usurp.medical.services.apiClient.LPAtomClient;
import kaplan.usurp.medical.services.apiClient.ProductConfigApiClient;
import kaplan.usurp.medical.services.apiClient.ProductConfigForMcat;
import kaplan.usurp.medical.services.apiClient.S3ApiClient;
import kaplan.usurp.medical.services.apiClient.SSOClient;
import kaplan.usurp.medical.services.apiClient.SSOClientSP;
import kaplan.usurp.medical.services.apiClient.SalesForceEnrollmentClient;
import kaplan.usurp.medical.services.apiClient.SalesForceTokenClient;
import kaplan.usurp.medical.services.apiClient.TagstatsApiClient;
import kaplan.usurp.medical.services.kaptest.CreateQuizService;
import kaplan.usurp.medical.services.kaptest.RegisteredUserService;
import kaplan.usurp.medical.services.kaptest.TagStatsService;
import kaplan.usurp.medical.services.kaptest.TryForFreeService;
import kaplan.usurp.medical.utils.BaseUrlUtil;
import kaplan.usurp.medical.utils.RxSchedulerProvider;
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel;
import kaplan.usurp.medical.viewmodels.LoginViewModel;
import kaplan.usurp.medical.viewmodels.TryForFreeViewModel;
import kaplan.usurp.medical.views.activities.SelectFreeTrialActivityBase;
import kaplan.usurp.medical.views.activities.SelectFreeTrialActivityBase_MembersInjector;
import kaplan.usurp.medical.views.activities.TryForFreeActivityBase;
import kaplan.usurp.medical.views.activities.TryForFreeActivityBase_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The constructor is private and the class has only static members, so callers reach a
 * TryForFreeComponent only through builder() or create().
 */
public final class DaggerTryForFreeComponent {
  private DaggerTryForFreeComponent() {
  }

  /**
   * Returns a new Builder on each call; modules set on it reach only the components built from
   * that builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gives the same result as builder().build() with no setters called: all five modules are
   * default no-argument instances.
   */
  public static TryForFreeComponent create() {
    return new Builder().build();
  }

  /**
   * Collects optional module instances. Setters may be called in any order, and calling the same
   * setter twice keeps only the second module.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private EnrollmentModule enrollmentModule;

    private TryForFreeModule tryForFreeModule;

    private ApiModule apiModule;

    private LoginModule loginModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null module, so passing null
      // cannot select the default; leave the setter uncalled instead.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      // Returning the same builder allows chaining, e.g.
      // builder().apiModule(a).loginModule(b).build().
      return this;
    }

    public Builder enrollmentModule(EnrollmentModule enrollmentModule) {
      this.enrollmentModule = Preconditions.checkNotNull(enrollmentModule);
      return this;
    }

    public Builder tryForFreeModule(TryForFreeModule tryForFreeModule) {
      this.tryForFreeModule = Preconditions.checkNotNull(tryForFreeModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Replaces each unset module with a new default before building. A second build() on the same
     * builder finds every field set, so both components share the module objects but keep separate
     * caches.
     */
    public TryForFreeComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (enrollmentModule == null) {
        this.enrollmentModule = new EnrollmentModule();
      }
      if (tryForFreeModule == null) {
        this.tryForFreeModule = new TryForFreeModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      // The argument order must match the constructor parameters: application, enrollment,
      // try-for-free, api, login.
      return new TryForFreeComponentImpl(applicationModule, enrollmentModule, tryForFreeModule, apiModule, loginModule);
    }
  }

  /**
   * Holds one provider per binding. Each is wrapped by DoubleCheck, so the first get() runs the
   * module method and every later get() on this component returns that same object.
   */
  private static final class TryForFreeComponentImpl implements TryForFreeComponent {
    private final TryForFreeComponentImpl tryForFreeComponentImpl = this;

    /**
     * This OkHttpClient comes from ApiModule and is passed only to the Salesforce enrollment
     * binding. The Retrofit builder below is built on ApplicationModule's HTTP client instead.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit.Builder> provideRetrofitProvider;

    /**
     * Both the KaptestTryForFreeClient binding and the ApiDataClient binding take this provider,
     * so they receive one shared builder object.
     */
    private Provider<Retrofit.Builder> provideApiDataClientProvider;

    private Provider<KaptestTryForFreeClient> provideQaSalesForceService$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideProdSalesforceRetrofit$app_medicalReleaseProvider;

    private Provider<SalesForceTokenClient> providetestSalesForceService$app_medicalReleaseProvider;

    /**
     * Base HTTP client from ApplicationModule. Nine bindings take it as input, more than any other
     * provider here, including the gateway, SP and tag-stat client variants.
     */
    private Provider<OkHttpClient> provideHttpClient$app_medicalReleaseProvider;

    private Provider<SalesForceEnrollmentClient> provideSalesforceServiceProvider;

    private Provider<BaseUrlUtil> provideBaseUrlHolderProvider;

    private Provider<RxSchedulerProvider> provideRxSchedulerProvider;

    /**
     * TryForFreeService, built from three clients, the base URL holder and the scheduler provider.
     */
    private Provider<TryForFreeService> provideTryForFreeSeerviceModel$app_medicalReleaseProvider;

    private Provider<KaplanApplication> providesMyApplicationContextProvider;

    /**
     * TryForFreeRepo, combining the cached TryForFreeService with the application object.
     */
    private Provider<TryForFreeRepo> provideLTryForFreeRepoModel$app_medicalReleaseProvider;

    /**
     * Holds an ApiDataClient, built from the base HTTP client and the shared ApiDataClient
     * Retrofit builder.
     */
    private Provider<ApiDataClient> provideKaptestRegisteredUserService$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideKaptestKongApiRetrofit$app_medicalReleaseProvider;

    private Provider<KaptestKongClientApi> provideKaptestOAuthService$app_medicalReleaseProvider;

    /**
     * Gateway HTTP client, derived from the base client. The token, product-config, McAT config,
     * atom and LPAtom bindings take it.
     */
    private Provider<OkHttpClient> provideGatewayHttpClient$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideGatewayRetrofit$app_medicalReleaseProvider;

    private Provider<ProductConfigApiClient> provideProductConfigService$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideS3BucketRetrofit$app_medicalReleaseProvider;

    private Provider<S3ApiClient> provideS3ProductCodeService$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideAuthInfoClientProvider;

    private Provider<Retrofit.Builder> provideAuthInfoClientSPProvider;

    private Provider<SSOClientSP> provideSSOServiceSP$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideProductConfigMcatProvider;

    private Provider<ProductConfigForMcat> provideProductConfigForMcat$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideAwsGateway$app_medicalReleaseProvider;

    private Provider<AwsGatewayApiClient> provideAwsGatewayService$app_medicalReleaseProvider;

    private Provider<OkHttpClient> provideSpHttpClient$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideKaptestForgotPassRetrofit$app_medicalReleaseProvider;

    private Provider<KaptestForgotApiClient> provideKaptestForgotPasswordService$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideVideoSpApiDataClientProvider;

    private Provider<AtomSpVideoApiClient> provideAtomSpVideoService$app_medicalReleaseProvider;

    /**
     * RegisteredUserService takes twelve client and scheduler providers, so it can only be
     * assigned after all of them.
     */
    private Provider<RegisteredUserService> provideRegisteredUserService$app_medicalReleaseProvider;

    /**
     * The three provideLoginViewModel fields differ only by suffix: no suffix holds
     * TryForFreeViewModel, 2 holds EnrollmentViewModel and 3 holds LoginViewModel.
     */
    private Provider<TryForFreeViewModel> provideLoginViewModel$app_medicalReleaseProvider;

    /**
     * RegisteredUserRepo. All three view-model bindings take this provider, so they share one
     * repository object per component.
     */
    private Provider<RegisteredUserRepo> provideTrendingRepo$app_medicalReleaseProvider;

    private Provider<EnrollmentViewModel> provideLoginViewModel$app_medicalReleaseProvider2;

    private Provider<LoginViewModel> provideLoginViewModel$app_medicalReleaseProvider3;

    /**
     * Read only by createQuizService(), together with the LPAtom, token and SSO clients.
     */
    private Provider<KaptestAtomClient> providekaptestAtomService$app_medicalReleaseProvider;

    /**
     * Both CreateQuizService and TagStatsService take this client, so each CreateQuizRepo receives
     * the same LPAtomClient through both services.
     */
    private Provider<LPAtomClient> provideLPAtomService$app_medicalReleaseProvider;

    /**
     * The same KaptestApiClient goes to RegisteredUserService and to every CreateQuizService
     * built.
     */
    private Provider<KaptestApiClient> provideTokenService$app_medicalReleaseProvider;

    /**
     * Shared by RegisteredUserService and CreateQuizService.
     */
    private Provider<SSOClient> provideSSOService$app_medicalReleaseProvider;

    private Provider<OkHttpClient> provideGatewayTagStatHttpClient$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideGatewayTagsRetrofit$app_medicalReleaseProvider;

    /**
     * Read only by tagStatsService(). It sits on its own chain of a tag-stat HTTP client plus a
     * tags Retrofit builder.
     */
    private Provider<TagstatsApiClient> provideKaptestAtomTagStatService$app_medicalReleaseProvider;

    private TryForFreeComponentImpl(ApplicationModule applicationModuleParam,
        EnrollmentModule enrollmentModuleParam, TryForFreeModule tryForFreeModuleParam,
        ApiModule apiModuleParam, LoginModule loginModuleParam) {

      // initialize must come first. initialize2 passes providers that only initialize assigns,
      // such as the base HTTP client, scheduler, application context and auth-info builder. In the
      // other order those arguments would be null when handed to the factories.
      initialize(applicationModuleParam, enrollmentModuleParam, tryForFreeModuleParam, apiModuleParam, loginModuleParam);
      initialize2(applicationModuleParam, enrollmentModuleParam, tryForFreeModuleParam, apiModuleParam, loginModuleParam);

    }

    /**
     * Not cached: each call builds a new CreateQuizService. Its five dependencies come from cached
     * providers and are shared.
     */
    private CreateQuizService createQuizService() {
      return new CreateQuizService(providekaptestAtomService$app_medicalReleaseProvider.get(), provideLPAtomService$app_medicalReleaseProvider.get(), provideTokenService$app_medicalReleaseProvider.get(), provideSSOService$app_medicalReleaseProvider.get(), provideRxSchedulerProvider.get());
    }

    /**
     * Also not cached. A new TagStatsService is built on each call, over the shared tag-stat
     * client, scheduler and LPAtom client.
     */
    private TagStatsService tagStatsService() {
      return new TagStatsService(provideKaptestAtomTagStatService$app_medicalReleaseProvider.get(), provideRxSchedulerProvider.get(), provideLPAtomService$app_medicalReleaseProvider.get());
    }

    /**
     * Builds a new CreateQuizService and TagStatsService on each call; only the application object
     * is shared.
     */
    private CreateQuizRepo createQuizRepo() {
      return new CreateQuizRepo(createQuizService(), tagStatsService(), providesMyApplicationContextProvider.get());
    }

    /**
     * Top of a chain with no caching. Two injections yield two distinct CreateQuizViewModel,
     * CreateQuizRepo and service objects that still share one LPAtomClient and one scheduler
     * provider.
     */
    private CreateQuizViewModel createQuizViewModel() {
      return new CreateQuizViewModel(createQuizRepo());
    }

    /**
     * Assigns the first batch of providers. Each factory receives a field's value at the moment of
     * the call, so every provider passed as an argument must be assigned on an earlier line.
     */
    private void initialize(final ApplicationModule applicationModuleParam,
        final EnrollmentModule enrollmentModuleParam, final TryForFreeModule tryForFreeModuleParam,
        final ApiModule apiModuleParam, final LoginModule loginModuleParam) {
      // DoubleCheck.provider only stores the factory. No Retrofit builder is created until a get()
      // reaches it.
      this.provideApiDataClientProvider = DoubleCheck.provider(ApplicationModule_ProvideApiDataClientFactory.create(applicationModuleParam));
      this.provideQaSalesForceService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideQaSalesForceService$app_medicalReleaseFactory.create(applicationModuleParam, provideApiDataClientProvider));
      this.provideProdSalesforceRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideProdSalesforceRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      this.providetestSalesForceService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvidetestSalesForceService$app_medicalReleaseFactory.create(applicationModuleParam, provideProdSalesforceRetrofit$app_medicalReleaseProvider));
      // Must be assigned before the Salesforce service binding, which takes this client together
      // with the Retrofit provider.
      this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(apiModuleParam));
      this.provideHttpClient$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideHttpClient$app_medicalReleaseFactory.create(applicationModuleParam));
      // Takes the ApplicationModule HTTP client assigned just above, not the ApiModule
      // OkHttpClient.
      this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, provideHttpClient$app_medicalReleaseProvider));
      this.provideSalesforceServiceProvider = DoubleCheck.provider(ApiModule_ProvideSalesforceServiceFactory.create(apiModuleParam, provideOkHttpClientProvider, provideRetrofitProvider));
      this.provideBaseUrlHolderProvider = DoubleCheck.provider(ApplicationModule_ProvideBaseUrlHolderFactory.create(applicationModuleParam));
      this.provideRxSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideRxSchedulerProviderFactory.create(applicationModuleParam));
      // Takes five providers. The QA and test Salesforce bindings, the Salesforce service, the
      // base URL holder and the scheduler must all already be assigned.
      this.provideTryForFreeSeerviceModel$app_medicalReleaseProvider = DoubleCheck.provider(TryForFreeModule_ProvideTryForFreeSeerviceModel$app_medicalReleaseFactory.create(tryForFreeModuleParam, provideQaSalesForceService$app_medicalReleaseProvider, providetestSalesForceService$app_medicalReleaseProvider, provideSalesforceServiceProvider, provideBaseUrlHolderProvider, provideRxSchedulerProvider));
      this.providesMyApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesMyApplicationContextFactory.create(applicationModuleParam));
      // Depends on the service provider from two lines up and the application context assigned
      // just before it.
      this.provideLTryForFreeRepoModel$app_medicalReleaseProvider = DoubleCheck.provider(TryForFreeModule_ProvideLTryForFreeRepoModel$app_medicalReleaseFactory.create(tryForFreeModuleParam, provideTryForFreeSeerviceModel$app_medicalReleaseProvider, providesMyApplicationContextProvider));
      this.provideKaptestRegisteredUserService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideKaptestRegisteredUserService$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider, provideApiDataClientProvider));
      this.provideKaptestKongApiRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideKaptestKongApiRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      this.provideKaptestOAuthService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideKaptestOAuthService$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider, provideKaptestKongApiRetrofit$app_medicalReleaseProvider));
      // Derived from the base HTTP client, so it cannot move above that client's assignment.
      this.provideGatewayHttpClient$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGatewayHttpClient$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider));
      this.provideGatewayRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGatewayRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      // Token service and product-config service take the same gateway client and gateway Retrofit
      // providers, so they share one of each per component.
      this.provideTokenService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideTokenService$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayHttpClient$app_medicalReleaseProvider, provideGatewayRetrofit$app_medicalReleaseProvider));
      this.provideProductConfigService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideProductConfigService$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayHttpClient$app_medicalReleaseProvider, provideGatewayRetrofit$app_medicalReleaseProvider));
      this.provideS3BucketRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideS3BucketRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      this.provideS3ProductCodeService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideS3ProductCodeService$app_medicalReleaseFactory.create(applicationModuleParam, provideS3BucketRetrofit$app_medicalReleaseProvider));
      this.provideAuthInfoClientProvider = DoubleCheck.provider(ApplicationModule_ProvideAuthInfoClientFactory.create(applicationModuleParam));
      // The SSO client uses the auth-info Retrofit builder. The LPAtom binding in initialize2
      // takes the same builder.
      this.provideSSOService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideSSOService$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider, provideAuthInfoClientProvider));
      // Assigned here, but only the SSO SP binding in initialize2 takes it.
      this.provideAuthInfoClientSPProvider = DoubleCheck.provider(ApplicationModule_ProvideAuthInfoClientSPFactory.create(applicationModuleParam));
    }

    /**
     * Second batch of providers. It reads fields set by initialize and orders its own lines the
     * same way, inputs before consumers.
     */
    private void initialize2(final ApplicationModule applicationModuleParam,
        final EnrollmentModule enrollmentModuleParam, final TryForFreeModule tryForFreeModuleParam,
        final ApiModule apiModuleParam, final LoginModule loginModuleParam) {
      // Uses the base HTTP client and the SP auth-info builder, both assigned in initialize.
      this.provideSSOServiceSP$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideSSOServiceSP$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider, provideAuthInfoClientSPProvider));
      this.provideProductConfigMcatProvider = DoubleCheck.provider(ApplicationModule_ProvideProductConfigMcatFactory.create(applicationModuleParam));
      this.provideProductConfigForMcat$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideProductConfigForMcat$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayHttpClient$app_medicalReleaseProvider, provideProductConfigMcatProvider));
      this.provideAwsGateway$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideAwsGateway$app_medicalReleaseFactory.create(applicationModuleParam));
      this.provideAwsGatewayService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideAwsGatewayService$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider, provideAwsGateway$app_medicalReleaseProvider));
      // SP HTTP client, derived from the base client. The forgot-password and video bindings below
      // both take it, so it precedes them.
      this.provideSpHttpClient$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideSpHttpClient$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider));
      this.provideKaptestForgotPassRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideKaptestForgotPassRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      this.provideKaptestForgotPasswordService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideKaptestForgotPasswordService$app_medicalReleaseFactory.create(applicationModuleParam, provideSpHttpClient$app_medicalReleaseProvider, provideKaptestForgotPassRetrofit$app_medicalReleaseProvider));
      this.provideVideoSpApiDataClientProvider = DoubleCheck.provider(ApplicationModule_ProvideVideoSpApiDataClientFactory.create(applicationModuleParam));
      this.provideAtomSpVideoService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideAtomSpVideoService$app_medicalReleaseFactory.create(applicationModuleParam, provideSpHttpClient$app_medicalReleaseProvider, provideVideoSpApiDataClientProvider));
      // Placed after the S3, SSO, SSO SP, McAT, AWS, forgot-password and video bindings, because
      // all twelve of its inputs must be assigned first.
      this.provideRegisteredUserService$app_medicalReleaseProvider = DoubleCheck.provider(LoginModule_ProvideRegisteredUserService$app_medicalReleaseFactory.create(loginModuleParam, provideKaptestRegisteredUserService$app_medicalReleaseProvider, provideKaptestOAuthService$app_medicalReleaseProvider, provideTokenService$app_medicalReleaseProvider, provideProductConfigService$app_medicalReleaseProvider, provideRxSchedulerProvider, provideS3ProductCodeService$app_medicalReleaseProvider, provideSSOService$app_medicalReleaseProvider, provideSSOServiceSP$app_medicalReleaseProvider, provideProductConfigForMcat$app_medicalReleaseProvider, provideAwsGatewayService$app_medicalReleaseProvider, provideKaptestForgotPasswordService$app_medicalReleaseProvider, provideAtomSpVideoService$app_medicalReleaseProvider));
      // RegisteredUserRepo, built from the registered-user service and the application object. The
      // three view-model bindings after it all take this one provider.
      this.provideTrendingRepo$app_medicalReleaseProvider = DoubleCheck.provider(LoginModule_ProvideTrendingRepo$app_medicalReleaseFactory.create(loginModuleParam, provideRegisteredUserService$app_medicalReleaseProvider, providesMyApplicationContextProvider));
      // TryForFreeViewModel takes the TryForFreeRepo from initialize and the RegisteredUserRepo
      // just above.
      this.provideLoginViewModel$app_medicalReleaseProvider = DoubleCheck.provider(TryForFreeModule_ProvideLoginViewModel$app_medicalReleaseFactory.create(tryForFreeModuleParam, provideLTryForFreeRepoModel$app_medicalReleaseProvider, provideTrendingRepo$app_medicalReleaseProvider));
      // EnrollmentViewModel takes only the shared RegisteredUserRepo.
      this.provideLoginViewModel$app_medicalReleaseProvider2 = DoubleCheck.provider(EnrollmentModule_ProvideLoginViewModel$app_medicalReleaseFactory.create(enrollmentModuleParam, provideTrendingRepo$app_medicalReleaseProvider));
      // LoginViewModel also takes only the shared RegisteredUserRepo.
      this.provideLoginViewModel$app_medicalReleaseProvider3 = DoubleCheck.provider(LoginModule_ProvideLoginViewModel$app_medicalReleaseFactory.create(loginModuleParam, provideTrendingRepo$app_medicalReleaseProvider));
      // The remaining providers feed only the quiz and tag-stat services. No view-model binding
      // takes them, so assigning them last is fine. The helper methods read them only after
      // construction finishes.
      this.providekaptestAtomService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvidekaptestAtomService$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayHttpClient$app_medicalReleaseProvider, provideGatewayRetrofit$app_medicalReleaseProvider));
      // Combines the gateway HTTP client with the auth-info Retrofit builder rather than the
      // gateway Retrofit builder.
      this.provideLPAtomService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideLPAtomService$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayHttpClient$app_medicalReleaseProvider, provideAuthInfoClientProvider));
      // Tag-stat HTTP client, derived from the base client and kept separate from the gateway
      // client.
      this.provideGatewayTagStatHttpClient$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGatewayTagStatHttpClient$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider));
      this.provideGatewayTagsRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGatewayTagsRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      this.provideKaptestAtomTagStatService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideKaptestAtomTagStatService$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayTagStatHttpClient$app_medicalReleaseProvider, provideGatewayTagsRetrofit$app_medicalReleaseProvider));
    }

    @Override
    public void inject(TryForFreeActivityBase tryForFreeActivityBase) {
      // Delegates to the private injector and discards the instance it returns.
      injectTryForFreeActivityBase(tryForFreeActivityBase);
    }

    @Override
    public void inject(SelectFreeTrialActivityBase selectFreeTrialBase) {
      // Delegates to the private injector for SelectFreeTrialActivityBase.
      injectSelectFreeTrialActivityBase(selectFreeTrialBase);
    }

    /**
     * Sets four fields on the activity. The first get() on this component builds the whole cached
     * chain, e.g. TryForFreeViewModel pulls TryForFreeRepo, then TryForFreeService, then its three
     * clients.
     */
    private TryForFreeActivityBase injectTryForFreeActivityBase(TryForFreeActivityBase instance) {
      // Cached, so any later injection through this component receives this same
      // TryForFreeViewModel.
      TryForFreeActivityBase_MembersInjector.injectTryForFreeViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider.get());
      TryForFreeActivityBase_MembersInjector.injectEnrollmentViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider2.get());
      // The three view models in this method all wrap the same RegisteredUserRepo.
      TryForFreeActivityBase_MembersInjector.injectLoginViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider3.get());
      // Built fresh on each injection, unlike the three view models above it.
      TryForFreeActivityBase_MembersInjector.injectCreateQuizViewModel(instance, createQuizViewModel());
      // Returns the object passed in; no copy is made.
      return instance;
    }

    /**
     * Mirrors injectTryForFreeActivityBase. A TryForFreeActivityBase and a
     * SelectFreeTrialActivityBase injected through one component share three view-model objects
     * but get distinct CreateQuizViewModels.
     */
    private SelectFreeTrialActivityBase injectSelectFreeTrialActivityBase(
        SelectFreeTrialActivityBase instance) {
      SelectFreeTrialActivityBase_MembersInjector.injectTryForFreeViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider.get());
      SelectFreeTrialActivityBase_MembersInjector.injectEnrollmentViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider2.get());
      SelectFreeTrialActivityBase_MembersInjector.injectLoginViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider3.get());
      // A new CreateQuizViewModel, repo and pair of services are built for this activity as well.
      SelectFreeTrialActivityBase_MembersInjector.injectCreateQuizViewModel(instance, createQuizViewModel());
      return instance;
    }
  }
}
