/*
 * Provides the debrid network stack: one shared OkHttpClient and one Json feed a separate Retrofit
 * instance for each API. Each API's base URL can be overridden by a system property, read when
 * that API is provided.
 */
package com.valreren.app.data.debrid

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * One OkHttpClient and Json for the five debrid APIs. Each service's base URL is read from a
 * system property and defaults to the real service.
 */
@Module
@InstallIn(SingletonComponent::class)
object DebridModule {

    /**
     * Shared by every debrid API; its read timeout is twice that of the addon client.
     */
    @Provides
    @Singleton
    fun provideDebridOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    @Provides
    @Singleton
    fun provideDebridJson(): Json = Json {
        // Unknown keys are ignored and loosely formatted values are accepted. A null or unknown
        // enum value for a non-null field that has a default falls back to that default, so extra
        // or odd response fields do not break decoding.
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    /**
     * A system property, when set, replaces the default base URL. Either value must end in a
     * slash, because Retrofit rejects a base URL without one.
     */
    @Provides
    @Singleton
    fun provideRealDebridApi(client: OkHttpClient, json: Json): RealDebridApi =
        retrofit(System.getProperty("valreren.realdebrid.url") ?: "https://api.real-debrid.com/rest/1.0/", client, json)
            .create(RealDebridApi::class.java)

    @Provides
    @Singleton
    fun provideAllDebridApi(client: OkHttpClient, json: Json): AllDebridApi =
        retrofit(System.getProperty("valreren.alldebrid.url") ?: "https://api.alldebrid.com/v4/", client, json)
            .create(AllDebridApi::class.java)

    @Provides
    @Singleton
    fun providePremiumizeApi(client: OkHttpClient, json: Json): PremiumizeApi =
        retrofit(premiumizeUrl(), client, json).create(PremiumizeApi::class.java)

    @Provides
    @Singleton
    fun providePremiumizeOAuthApi(client: OkHttpClient, json: Json): PremiumizeOAuthApi =
        retrofit(premiumizeUrl(), client, json).create(PremiumizeOAuthApi::class.java)

    /**
     * Json(json) copies the shared settings and adds snake_case names for TorBox only, leaving the
     * instance the other APIs use unchanged. This builder option is experimental, hence the
     * opt-in.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    @Singleton
    fun provideTorBoxApi(client: OkHttpClient, json: Json): TorBoxApi =
        retrofit(
            System.getProperty("valreren.torbox.url") ?: "https://api.torbox.app/v1/api/",
            client,
            Json(json) { namingStrategy = JsonNamingStrategy.SnakeCase },
        ).create(TorBoxApi::class.java)

    /**
     * Premiumize and its OAuth API share this base URL and the one property.
     */
    private fun premiumizeUrl() = System.getProperty("valreren.premiumize.url") ?: "https://www.premiumize.me/api/"

    private fun retrofit(baseUrl: String, client: OkHttpClient, json: Json): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
}
