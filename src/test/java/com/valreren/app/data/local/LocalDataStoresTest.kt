/*
 * Runs the collections store and the debrid settings store against their real DataStores on the
 * Robolectric application. Each test performs several edits in a row and then reads the flow's
 * first value to see what was saved. Each one also writes unreadable JSON straight into the
 * DataStore, to show that the store falls back to an empty list or to default settings rather than
 * throwing.
 */
package com.valreren.app.data.local

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valreren.app.domain.model.Collection
import com.valreren.app.domain.model.DebridProvider
import com.valreren.app.domain.model.DebridSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J12 and J13: the collections and debrid settings stores on their DataStores. */
@RunWith(RobolectricTestRunner::class)
class LocalDataStoresTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun collections() = runBlocking {
        val store = CollectionsDataStore(context)
        store.addCollection(Collection("1", "Favourites"))
        store.addCollection(Collection("2", "Later"))
        // The update is matched by id, so only collection "2" is renamed; the removal then drops
        // "1", which leaves only [2 "Soon"].
        store.updateCollection("2") { it.copy(name = "Soon") }
        store.removeCollection("1")
        assertEquals(listOf(Collection("2", "Soon")), store.collections.first())
        // Saving replaces the whole list, not merging into it, so only 3 and 4 are left.
        store.saveCollections(listOf(Collection("3", "Horror"), Collection("4", "Docs")))
        assertEquals(listOf("3", "4"), store.collections.first().map { it.id })
        // This writes under the raw key the store uses, so the bad JSON goes past the store's own
        // encoding.
        context.collectionsDataStore.edit { it[stringPreferencesKey("collections_json")] = "{broken" }
        assertEquals(emptyList<Collection>(), store.collections.first())
        // Adding after a decode failure starts from the empty list, which is why only "5" is left.
        store.addCollection(Collection("5", "New"))
        assertEquals(listOf(Collection("5", "New")), store.collections.first())
    }

    @Test
    fun debridSettings() = runBlocking {
        val store = DebridSettingsDataStore(context)
        // If nothing is stored, the flow gives a default-constructed DebridSettings.
        assertEquals(DebridSettings(), store.settings.first())
        suspend fun stored(json: String): DebridSettings {
            // The store's settingsKey is used so this raw write lands exactly where the store
            // reads from.
            context.debridDataStore.edit { it[store.settingsKey] = json }
            return store.settings.first()
        }
        assertEquals(DebridSettings(DebridProvider.TOR_BOX, true), stored("""{"preferredProvider":"TOR_BOX","cachedOnly":true}"""))
        // Broken JSON gives the defaults, not an error.
        assertEquals(DebridSettings(), stored("{broken"))
    }
}
