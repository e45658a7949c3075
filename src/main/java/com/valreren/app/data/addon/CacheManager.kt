/*
 * Stores addon answers as one JSON file per key in the app's cache directory, each wrapped with
 * its save time. Reads ignore entries older than six hours, and prune deletes them.
 */
package com.valreren.app.data.addon

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Addon answers kept on disk by key, each with the time it was saved.
 */
@Singleton
class CacheManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val json: Json,
) {
    @Serializable
    private data class Entry(val value: String, val savedAt: Long)

    /**
     * Calls mkdirs on every access, so the directory exists again after the system clears the
     * cache.
     */
    private val dir: File
        get() = File(context.cacheDir, "addon_cache").apply { mkdirs() }

    /**
     * Characters other than letters, digits, dot, underscore and hyphen become underscores, so the
     * key "a/b?c" is stored in a_b_c.json.
     */
    private fun file(key: String) = File(dir, key.replace(Regex("[^A-Za-z0-9._-]"), "_") + ".json")

    /**
     * A missing or corrupt file gives null rather than an exception.
     */
    private fun read(file: File): Entry? =
        runCatching { json.decodeFromString(Entry.serializer(), file.readText()) }.getOrNull()

    fun get(key: String): String? {
        val entry = read(file(key)) ?: return null
        // Six hours is 21,600,000 ms. An entry exactly that old is still returned; one millisecond
        // later get returns null, but the file stays until prune runs.
        return entry.value.takeIf { System.currentTimeMillis() - entry.savedAt <= TTL_MS }
    }

    fun put(key: String, value: String) {
        file(key).writeText(json.encodeToString(Entry.serializer(), Entry(value, System.currentTimeMillis())))
    }

    fun invalidate(key: String) {
        file(key).delete()
    }

    fun clear() {
        // listFiles returns null when the directory cannot be listed, and then this does nothing.
        dir.listFiles()?.forEach { it.delete() }
    }

    /** Drops entries past their age, and unreadable ones. */
    fun prune() {
        val now = System.currentTimeMillis()
        dir.listFiles()?.forEach { f ->
            val entry = read(f)
            if (entry == null || now - entry.savedAt > TTL_MS) f.delete()
        }
    }

    companion object {
        private const val TTL_MS = 6 * 60 * 60 * 1000L
    }
}
