/*
 * Binds StremioAddonClient to StremioAddonClientImpl and supplies the single Json that the addon
 * code shares.
 */
package com.valreren.app.data.addon

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
abstract class AddonModule {
    @Binds
    @Singleton
    abstract fun bindStremioAddonClient(impl: StremioAddonClientImpl): StremioAddonClient

    companion object {
        @Provides
        @Singleton
        fun provideJson(): Json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
        }
    }
}
