package kaplan.usurp.medical.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kaplan.usurp.medical.converters.Json
import kaplan.usurp.medical.converters.ResponseConverterFactory
import kaplan.usurp.medical.converters.Xml
import kaplan.usurp.medical.services.apiClient.SalesForceEnrollmentClient

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.simpleframework.xml.core.Persister

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.lang.reflect.Type

/**
 * The Salesforce enrollment client. Its requests are JSON, while a method marked @Xml gets its
 * response read as XML; the base comes from ApplicationModule's one base-URL setting.
 */
@Module
class ApiModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(ApplicationModule().provideBaseUrlHolder().baseUrl)
        .client(okHttpClient)
        .addConverterFactory(
            ResponseConverterFactory.create(
                mapOf(Xml::class.java to SimpleXmlResponseConverterFactory(), Json::class.java to GsonConverterFactory.create())
            )
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    @Provides
    @Singleton
    fun provideSalesforceService(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): SalesForceEnrollmentClient =
        retrofitBuilder.client(okHttpClient).build().create(SalesForceEnrollmentClient::class.java)

    /**
     * Reads a response into its Simple XML model class; unknown elements are skipped.
     */
    private class SimpleXmlResponseConverterFactory : Converter.Factory() {
        private val serializer = Persister()

        override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
            val modelClass = type as? Class<*> ?: return null
            return Converter<ResponseBody, Any> { body -> body.use { serializer.read(modelClass, it.charStream(), false) } }
        }
    }
}
