/*
 * Holds an entry point on the singleton component. Code that Hilt does not inject uses it to fetch
 * the channel sync service and the channel manager.
 */
package com.valreren.app.core.androidtv

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class TvChannelRefreshJobService {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TvChannelJobEntryPoint {
        fun channelSyncService(): AndroidTvChannelSyncService
        fun channelManager(): AndroidTvChannelManager
    }
}
