/*
 * Lets code that Hilt does not inject fetch UnifiedAddonStore from the singleton component.
 */
package com.valreren.app.data.addon

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AddonWorkerEntryPoint {
    fun unifiedAddonStore(): UnifiedAddonStore
}
