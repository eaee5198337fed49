/*
 * Provides the pieces the app injects: the application object, the base-URL holder, the scheduler
 * provider, Gson, a family of OkHttp clients and one Retrofit interface per remote service. Each
 * derived OkHttp provider takes an OkHttpClient and extends it with newBuilder(). Each
 * Retrofit.Builder comes fresh from retrofitBuilder(), and the create helper joins a client and a
 * builder under the builder's lock before it makes the interface. State shared between calls lives
 * in the singleton builders and in the process-wide SessionCookieJar.
 */
package kaplan.usurp.medical.di.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.services.apiClient.ApiDataClient
import kaplan.usurp.medical.services.apiClient.AtomSpVideoApiClient
import kaplan.usurp.medical.services.apiClient.AwsGatewayApiClient
import kaplan.usurp.medical.services.apiClient.BioDigitalClient
import kaplan.usurp.medical.services.apiClient.FlashCardApiClient
import kaplan.usurp.medical.services.apiClient.KaptestApiClient
import kaplan.usurp.medical.services.apiClient.KaptestAtomClient
import kaplan.usurp.medical.services.apiClient.KaptestAtomPerformanceApiClient
import kaplan.usurp.medical.services.apiClient.KaptestForgotApiClient
import kaplan.usurp.medical.services.apiClient.KaptestKongClientApi
import kaplan.usurp.medical.services.apiClient.KaptestTryForFreeClient
import kaplan.usurp.medical.services.apiClient.KtpQuizHistoryApiClient
import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.apiClient.ProductConfigApiClient
import kaplan.usurp.medical.services.apiClient.ProductConfigForMcat
import kaplan.usurp.medical.services.apiClient.S3ApiClient
import kaplan.usurp.medical.services.apiClient.SSOClient
import kaplan.usurp.medical.services.apiClient.SSOClientSP
import kaplan.usurp.medical.services.apiClient.SalesForceTokenClient
import kaplan.usurp.medical.services.apiClient.TagstatsApiClient
import kaplan.usurp.medical.services.apiClient.TestUiApiClient
import kaplan.usurp.medical.services.apiClient.TestUiCreateContentApiClient
import kaplan.usurp.medical.services.apiClient.TestUiInteractionApiClient
import kaplan.usurp.medical.services.apiClient.VideoPlaylistClient
import kaplan.usurp.medical.services.apiClient.VideokenApiClient
import kaplan.usurp.medical.services.apiClient.VideokenTranscriptApiClient
import kaplan.usurp.medical.services.interceptors.GatewayAtomAuthorizationInterceptor
import kaplan.usurp.medical.services.interceptors.GatewayAuthorization
import kaplan.usurp.medical.services.interceptors.GatewayLPAuthorizationInterceptor
import kaplan.usurp.medical.utils.BaseUrlUtil
import kaplan.usurp.medical.utils.RxSchedulerProvider

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory


/**
 * The application-wide graph: the shared OkHttp clients, one Retrofit.Builder per remote service
 * and the API clients built from them. Every builder takes its base from provideBaseUrlHolder(),
 * so one setting (the base_url string) points the whole app at a server; it must end with "/" so
 * that paths without a leading slash resolve under it.
 */
@Module
class ApplicationModule {

    /**
     * Reads the application through KaplanApplication's static accessor instead of a constructor
     * argument, so the module has no fields and can be made with ApplicationModule(), as ApiModule
     * does.
     */
    @Provides
    @Singleton
    fun providesMyApplicationContext(): KaplanApplication = KaplanApplication.applicationContext()

    @Provides
    @Singleton
    fun provideBaseUrlHolder(): BaseUrlUtil =
        BaseUrlUtil(KaplanApplication.applicationContext().getString(R.string.base_url))

    @Provides
    @Singleton
    fun provideRxSchedulerProvider(): RxSchedulerProvider = RxSchedulerProvider()

    /**
     * A default Gson with no adapters or naming policy. The Retrofit builders do not use it,
     * because GsonConverterFactory.create() makes its own Gson.
     */
    @Provides
    @Singleton
    internal fun provideJsonClient(): Gson = GsonBuilder().create()

    // OkHttp clients. The gateway ones add the authorization interceptor that their name matches;
    // the SP one keeps the session cookie that /login/kaptest sets for the study-plan calls.

    @Provides
    @Singleton
    internal fun provideHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * newBuilder() copies the interceptors of the client passed in and this appends one, so the
     * passed client's interceptors run first on each request.
     */
    @Provides
    @Singleton
    internal fun provideGatewayHttpClient(okHttpClient: OkHttpClient): OkHttpClient =
        okHttpClient.newBuilder().addInterceptor(GatewayAuthorization()).build()

    /**
     * Same shape as the gateway client, but with GatewayAtomAuthorizationInterceptor; the tag-stat
     * provider builds a separate client with its own instance of that interceptor.
     */
    @Provides
    @Singleton
    internal fun provideGatewayPostHttpClient(okHttpClient: OkHttpClient): OkHttpClient =
        okHttpClient.newBuilder().addInterceptor(GatewayAtomAuthorizationInterceptor()).build()

    /**
     * Built the same way as provideGatewayHttpClient, yet as its own singleton, so it is a
     * distinct OkHttpClient object with its own GatewayAuthorization instance.
     */
    @Provides
    @Singleton
    internal fun provideGatewayQuizHistoryHttpClient(okHttpClient: OkHttpClient): OkHttpClient =
        okHttpClient.newBuilder().addInterceptor(GatewayAuthorization()).build()

    @Provides
    @Singleton
    internal fun provideGatewayTagStatHttpClient(okHttpClient: OkHttpClient): OkHttpClient =
        okHttpClient.newBuilder().addInterceptor(GatewayAtomAuthorizationInterceptor()).build()

    @Provides
    @Singleton
    internal fun provideGatewayInteractionHttpClient(okHttpClient: OkHttpClient): OkHttpClient =
        okHttpClient.newBuilder().addInterceptor(GatewayLPAuthorizationInterceptor()).build()

    /**
     * Every call made through this client reads and writes the one SessionCookieJar object. A
     * cookie set by any response is therefore offered on every later request through this client
     * whose URL it matches.
     */
    @Provides
    @Singleton
    internal fun provideSpHttpClient(okHttpClient: OkHttpClient): OkHttpClient =
        okHttpClient.newBuilder().cookieJar(SessionCookieJar).build()

    // Retrofit builders, one per service.

    @Provides
    @Singleton
    fun provideApiDataClient(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    fun provideAuthInfoClient(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    fun provideAuthInfoClientSP(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    fun provideProductConfigMcat(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    fun provideVideoSpApiDataClient(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    fun provideFlashCardApiClient(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    fun provideBioDigitalClient(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    internal fun provideKaptestKongApiRetrofit(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    internal fun provideGatewayRetrofit(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    internal fun provideS3BucketRetrofit(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    internal fun provideAwsGateway(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    internal fun provideKaptestForgotPassRetrofit(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    internal fun provideGatewayTagsRetrofit(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    internal fun provideProdSalesforceRetrofit(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    internal fun provideGatewayPostRetrofit(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    internal fun provideKaptestHistoryRetrofit(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    internal fun provideGatewayInteractionRetrofit(): Retrofit.Builder = retrofitBuilder()

    /**
     * VideokenApiClient.getVideoVTT reads the WebVTT file as a plain String, which no JSON
     * converter parses, so String responses are read as text here before Gson is tried.
     */
    @Provides
    @Singleton
    internal fun provideVideokenRetrofit(): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(provideBaseUrlHolder().baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    @Provides
    @Singleton
    internal fun provideVideoPlaylistRetrofit(): Retrofit.Builder = retrofitBuilder()

    @Provides
    @Singleton
    internal fun provideVideokenTranscriptRetrofit(): Retrofit.Builder = retrofitBuilder()

    // API clients: each is built from its OkHttp client (where it has one) and its builder.

    @Provides
    @Singleton
    internal fun provideKaptestRegisteredUserService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): ApiDataClient =
        create(httpClient, retrofitBuilder, ApiDataClient::class.java)

    @Provides
    @Singleton
    internal fun provideKaptestOAuthService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): KaptestKongClientApi =
        create(httpClient, retrofitBuilder, KaptestKongClientApi::class.java)

    @Provides
    @Singleton
    internal fun provideTokenService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): KaptestApiClient =
        create(httpClient, retrofitBuilder, KaptestApiClient::class.java)

    @Provides
    @Singleton
    internal fun provideProductConfigService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): ProductConfigApiClient =
        create(httpClient, retrofitBuilder, ProductConfigApiClient::class.java)

    /**
     * A builder that never passes through create has no client unless something else set one, and
     * in that case Retrofit's build() makes a default OkHttpClient of its own.
     */
    @Provides
    @Singleton
    internal fun provideS3ProductCodeService(retrofitBuilder: Retrofit.Builder): S3ApiClient =
        retrofitBuilder.build().create(S3ApiClient::class.java)

    @Provides
    @Singleton
    internal fun provideSSOService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): SSOClient =
        create(httpClient, retrofitBuilder, SSOClient::class.java)

    @Provides
    @Singleton
    internal fun provideSSOServiceSP(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): SSOClientSP =
        create(httpClient, retrofitBuilder, SSOClientSP::class.java)

    @Provides
    @Singleton
    internal fun provideProductConfigForMcat(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): ProductConfigForMcat =
        create(httpClient, retrofitBuilder, ProductConfigForMcat::class.java)

    @Provides
    @Singleton
    internal fun provideAwsGatewayService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): AwsGatewayApiClient =
        create(httpClient, retrofitBuilder, AwsGatewayApiClient::class.java)

    @Provides
    @Singleton
    internal fun provideKaptestForgotPasswordService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): KaptestForgotApiClient =
        create(httpClient, retrofitBuilder, KaptestForgotApiClient::class.java)

    @Provides
    @Singleton
    internal fun provideAtomSpVideoService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): AtomSpVideoApiClient =
        create(httpClient, retrofitBuilder, AtomSpVideoApiClient::class.java)

    @Provides
    @Singleton
    internal fun provideKaptestAtomPerformanceService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): KaptestAtomPerformanceApiClient =
        create(httpClient, retrofitBuilder, KaptestAtomPerformanceApiClient::class.java)

    @Provides
    @Singleton
    internal fun provideLPAtomService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): LPAtomClient =
        create(httpClient, retrofitBuilder, LPAtomClient::class.java)

    @Provides
    @Singleton
    internal fun providePQuizHistoryService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): KtpQuizHistoryApiClient =
        create(httpClient, retrofitBuilder, KtpQuizHistoryApiClient::class.java)

    @Provides
    @Singleton
    internal fun providekaptestAtomService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): KaptestAtomClient =
        create(httpClient, retrofitBuilder, KaptestAtomClient::class.java)

    @Provides
    @Singleton
    internal fun provideKaptestAtomTagStatService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): TagstatsApiClient =
        create(httpClient, retrofitBuilder, TagstatsApiClient::class.java)

    @Provides
    @Singleton
    internal fun provideFlashCardService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): FlashCardApiClient =
        create(httpClient, retrofitBuilder, FlashCardApiClient::class.java)

    @Provides
    @Singleton
    internal fun provideBioDigitalService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): BioDigitalClient =
        create(httpClient, retrofitBuilder, BioDigitalClient::class.java)

    @Provides
    @Singleton
    internal fun providekaptestAtomCreateQuizService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): TestUiApiClient =
        create(httpClient, retrofitBuilder, TestUiApiClient::class.java)

    @Provides
    @Singleton
    internal fun providekaptestAtomInteractionCreateQuizService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): TestUiInteractionApiClient =
        create(httpClient, retrofitBuilder, TestUiInteractionApiClient::class.java)

    @Provides
    @Singleton
    internal fun provideQuizContentService(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): TestUiCreateContentApiClient =
        create(httpClient, retrofitBuilder, TestUiCreateContentApiClient::class.java)

    /**
     * Like the S3 client, these last services build straight from their builder, so they use
     * whatever client the builder already holds, or Retrofit's default if it holds none.
     */
    @Provides
    @Singleton
    internal fun provideQaSalesForceService(retrofitBuilder: Retrofit.Builder): KaptestTryForFreeClient =
        retrofitBuilder.build().create(KaptestTryForFreeClient::class.java)

    @Provides
    @Singleton
    internal fun providetestSalesForceService(retrofitBuilder: Retrofit.Builder): SalesForceTokenClient =
        retrofitBuilder.build().create(SalesForceTokenClient::class.java)

    @Provides
    @Singleton
    internal fun provideVideokenService(retrofitBuilder: Retrofit.Builder): VideokenApiClient =
        retrofitBuilder.build().create(VideokenApiClient::class.java)

    @Provides
    @Singleton
    internal fun provideVideoPlaylistService(retrofitBuilder: Retrofit.Builder): VideoPlaylistClient =
        retrofitBuilder.build().create(VideoPlaylistClient::class.java)

    @Provides
    @Singleton
    internal fun provideVideokenTranscriptService(retrofitBuilder: Retrofit.Builder): VideokenTranscriptApiClient =
        retrofitBuilder.build().create(VideokenTranscriptApiClient::class.java)

    /**
     * JSON bodies through Gson, and RxJava 2 Observables for every client method.
     */
    private fun retrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(provideBaseUrlHolder().baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    /**
     * A builder is shared by several clients, so the client is set and the Retrofit built in one
     * step under its lock.
     */
    private fun <T> create(httpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder, service: Class<T>): T =
        synchronized(retrofitBuilder) { retrofitBuilder.client(httpClient).build() }.create(service)

    /**
     * Keeps the cookies a server sets, in memory for the life of the process (every screen builds
     * its own component), and sends them back to the hosts they match.
     */
    private object SessionCookieJar : CookieJar {
        // A new cookie replaces any stored one with the same name, domain and path. Because
        // SessionCookieJar is an object, the list lasts as long as the process.
        private val cookies = mutableListOf<Cookie>()

        // The old cookie is removed before the new one is added, so a cookie that arrives already
        // expired is still stored and is dropped on the next load. Example: session=a is stored
        // for host h and path /, then a response sets session=b; removeAll drops a and the list
        // holds only b.
        @Synchronized
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            // Identity ignores the url argument: two cookies count as the same when their name,
            // domain and path strings are equal.
            this.cookies.removeAll { old -> cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path } }
            this.cookies.addAll(cookies)
        }

        // Both methods are @Synchronized because OkHttp calls the jar from whatever thread runs
        // each request; the lock keeps removals and additions on the list from interleaving.
        @Synchronized
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            // Expired cookies are deleted from storage, not just skipped. Example: a cookie with
            // expiresAt 1000 is removed once currentTimeMillis reaches 1001; at exactly 1000 it
            // stays and can still be sent.
            cookies.removeAll { it.expiresAt < System.currentTimeMillis() }
            // Cookie.matches checks domain, path and the secure flag against the URL, so a secure
            // cookie is not sent over plain http. filter returns a new list, so a caller cannot
            // change storage through it.
            return cookies.filter { it.matches(url) }
        }
    }
}
