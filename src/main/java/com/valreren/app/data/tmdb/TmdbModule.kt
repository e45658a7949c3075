/*
 * Hilt module that builds the TMDB network stack: an OkHttp client whose interceptor reads the key
 * from TmdbApiKeyHolder on every request, a lenient Json, and the Retrofit TmdbApi built on both.
 * Because the key is read per request, a changed setting applies without rebuilding the client.
 */
package com.valreren.app.data.tmdb

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The TMDB client: every request carries the user's key as `api_key`. The base URL is read from
 * the system property valreren.tmdb.url and defaults to the real service.
 */
@Module
@InstallIn(SingletonComponent::class)
object TmdbModule {

    @Provides
    @Singleton
    fun provideTmdbOkHttpClient(holder: TmdbApiKeyHolder): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val request = chain.request()
            // Runs on OkHttp's own thread, where waiting for the stored setting is allowed.
            val key = runBlocking { holder.apiKey() }
            // With no key, the request goes out unchanged and carries no api_key parameter.
            if (key == null) {
                chain.proceed(request)
            } else {
                // addQueryParameter appends and keeps any query the call already built, so page=2
                // becomes page=2&api_key=<key>.
                chain.proceed(request.newBuilder().url(request.url.newBuilder().addQueryParameter("api_key", key).build()).build())
            }
        }
        .build()

    @Provides
    @Singleton
    fun provideTmdbJson(): Json = Json {
        // Unknown keys are skipped, and a null or invalid value for a field that has a default
        // takes that default.
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    @Provides
    @Singleton
    fun provideTmdbApi(client: OkHttpClient, json: Json): TmdbApi = Retrofit.Builder()
        .baseUrl(System.getProperty("valreren.tmdb.url") ?: "https://api.themoviedb.org/3/")
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(TmdbApi::class.java)
}
