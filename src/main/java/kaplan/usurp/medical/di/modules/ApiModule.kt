/*
 * Builds the Salesforce enrollment client as a chain of singletons: a plain OkHttpClient, a
 * Retrofit.Builder that carries it with converters and the RxJava 2 adapter, and the interface
 * created from that builder.
 */
package kaplan.usurp.medical.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kaplan.usurp.medical.converters.Json
import kaplan.usurp.medical.converters.ResponseConverterFactory
import kaplan.usurp.medical.converters.Xml
import kaplan.usurp.medical.services.apiClient.SalesForceEnrollmentClient

import okhttp3.OkHttpClient


import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory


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
                mapOf(Xml::class.java to SimpleXmlConverterFactory.createNonStrict(), Json::class.java to GsonConverterFactory.create())
            )
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    @Provides
    @Singleton
    fun provideSalesforceService(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder): SalesForceEnrollmentClient =
        retrofitBuilder.client(okHttpClient).build().create(SalesForceEnrollmentClient::class.java)
}
