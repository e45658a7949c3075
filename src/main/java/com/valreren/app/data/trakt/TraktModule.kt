/*
 * Hilt module that builds the Trakt network stack: a shared TraktCredentials, an OkHttp client
 * whose interceptor adds the version header and the client id, a lenient Json, and TraktApi and
 * TraktSyncApi built from one Retrofit setup. The client id is loaded into TraktCredentials when
 * the client is built, and the interceptor reads it on every request, so later writes to clientId
 * take effect without a new client.
 */
package com.valreren.app.data.trakt

import com.valreren.app.data.di.TraktNetwork
import com.valreren.app.data.local.SecureTokenStore

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The Trakt client. Every request names the API version and the user's client id. The base URL
 * is read from the system property valreren.trakt.url and defaults to the real service.
 */
@Module
@InstallIn(SingletonComponent::class)
object TraktModule {

    /**
     * The Trakt API app the user registered; none is shipped. [clientId] is the user's saved
     * setting (SecureTokenStore key "trakt_client_id"), loaded when the client is built; null
     * means Trakt is not set up and no Trakt call is made.
     */
    class TraktCredentials {
        /**
         * Volatile, so a value written on one thread is seen by the interceptor running on
         * OkHttp's threads.
         */
        @Volatile
        var clientId: String? = null
    }

    private const val CLIENT_ID_KEY = "trakt_client_id"

    @Provides
    @Singleton
    fun provideTraktCredentials(): TraktCredentials = TraktCredentials()

    @Provides
    @Singleton
    @TraktNetwork
    fun provideTraktOkHttpClient(credentials: TraktCredentials, secureTokenStore: SecureTokenStore): OkHttpClient {
        // A blank stored value is treated like a missing one, so clientId stays null.
        credentials.clientId = secureTokenStore.getToken(CLIENT_ID_KEY)?.takeIf { it.isNotBlank() }
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder().header("trakt-api-version", "2")
                // With no id, the trakt-api-key header is left out entirely and the request still
                // goes out.
                credentials.clientId?.let { request.header("trakt-api-key", it) }
                chain.proceed(request.build())
            }
            .build()
    }

    @Provides
    @Singleton
    @TraktNetwork
    fun provideTraktJson(): Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    @Provides
    @Singleton
    fun provideTraktApi(@TraktNetwork client: OkHttpClient, @TraktNetwork json: Json): TraktApi =
        retrofit(client, json).create(TraktApi::class.java)

    @Provides
    @Singleton
    fun provideTraktSyncApi(@TraktNetwork client: OkHttpClient, @TraktNetwork json: Json): TraktSyncApi =
        retrofit(client, json).create(TraktSyncApi::class.java)

    /**
     * Each call builds a separate Retrofit, but both use the same client and Json, so both APIs
     * share the headers and the connection pool.
     */
    private fun retrofit(client: OkHttpClient, json: Json): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("valreren.trakt.url") ?: "https://api.trakt.tv/")
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
}
