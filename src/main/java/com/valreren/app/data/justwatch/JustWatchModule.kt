/*
 * Supplies a singleton OkHttpClient, Json and JustWatchApi; the API provider takes the first two
 * as its parameters.
 */
package com.valreren.app.data.justwatch

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object JustWatchModule {
    @Provides
    @Singleton
    fun provideJustWatchOkHttpClient(): OkHttpClient = OkHttpClient()

    /**
     * ignoreUnknownKeys lets replies carry fields the models don't declare.
     */
    @Provides
    @Singleton
    fun provideJustWatchJson(): Json = Json { ignoreUnknownKeys = true }

    /**
     * The base URL comes from the valreren.justwatch.url system property when it is set, else the
     * built-in default. Retrofit rejects a base URL without a trailing slash.
     */
    @Provides
    @Singleton
    fun provideJustWatchApi(client: OkHttpClient, json: Json): JustWatchApi = Retrofit.Builder()
        .baseUrl(System.getProperty("valreren.justwatch.url") ?: "https://apis.justwatch.com/")
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(JustWatchApi::class.java)
}
