/*
 * Builds two Retrofit instances against a base URL taken from ApplicationModule and exposes an
 * ApiService from each. apiService uses Gson with Retrofit's default HTTP client and no call
 * adapter factory. apiServiceMoshi uses Moshi with Kotlin reflection, the RxJava2 call adapter and
 * an OkHttp client logging at BASIC level. Both services are created eagerly, in declaration
 * order, on first access to the object.
 */
package kaplan.usurp.medical.services.apiClient

import kaplan.usurp.medical.di.modules.ApplicationModule

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitBuilder {
    /**
     * This is a getter, so each read builds a new ApplicationModule and asks it for the URL again.
     * Retrofit throws IllegalArgumentException at object initialization if the URL's path does not
     * end in "/".
     */
    private val BASE_URL get() = ApplicationModule().provideBaseUrlHolder().baseUrl
    /**
     * This is initialized before moshi, which works only because getRetrofit reads none of the
     * fields declared below it.
     */
    val apiService: ApiService = getRetrofit().create(ApiService::class.java)

    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    private fun getRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()



    // Moshi-based Rx client with request/response logging

    val loggingInterceptor = HttpLoggingInterceptor()
        .setLevel(HttpLoggingInterceptor.Level.BASIC)

    /**
     * BASIC logging writes only request and response lines, without headers such as
     * Authorization or bodies.
     */
    val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * Reads moshi and okHttpClient, so apiServiceMoshi must stay declared after both. Object
     * properties initialize top to bottom, and moving it above them would build the client before
     * they are set.
     */
    private fun getRetrofitMoshi(): Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .build()

    val apiServiceMoshi: ApiService = getRetrofitMoshi().create(ApiService::class.java)


}
