/*
 * Stores the collection list as one JSON string under a single preferences key, exposed as a flow
 * and rewritten through DataStore edits. saveCollections overwrites the whole list, while add,
 * update and remove go through mutate, which decodes, transforms and re-encodes in one edit.
 */
package com.valreren.app.data.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valreren.app.domain.model.Collection
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class CollectionsDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val gson = Gson()
    private val collectionsKey = stringPreferencesKey("collections_json")
    /**
     * Keeps the generic List<Collection> type so Gson decodes each element as a Collection.
     */
    private val collectionListType = object : TypeToken<List<Collection>>() {}.type

    // Unparseable stored JSON is read as an empty list
    val collections: Flow<List<Collection>> = context.collectionsDataStore.data
        .map { prefs ->
            prefs[collectionsKey]
                ?.let { runCatching { gson.fromJson<List<Collection>>(it, collectionListType) }.getOrDefault(emptyList()) }
                ?: emptyList()
        }

    suspend fun saveCollections(collections: List<Collection>) {
        context.collectionsDataStore.edit { prefs ->
            prefs[collectionsKey] = gson.toJson(collections)
        }
    }

    suspend fun addCollection(collection: Collection) = mutate { it + collection }

    /**
     * Every entry with a matching id is transformed; with no match, the same list is written back.
     */
    suspend fun updateCollection(id: String, transform: (Collection) -> Collection) =
        mutate { current -> current.map { if (it.id == id) transform(it) else it } }

    /**
     * Drops all entries sharing the id.
     */
    suspend fun removeCollection(id: String) = mutate { it.filterNot { collection -> collection.id == id } }

    /**
     * Reading inside the same edit makes each change apply to the latest stored list. Unparseable
     * text counts as empty, so adding one collection then stores only that one.
     */
    private suspend inline fun mutate(crossinline transform: (List<Collection>) -> List<Collection>) {
        context.collectionsDataStore.edit { prefs ->
            val current = prefs[collectionsKey]
                ?.let { runCatching { gson.fromJson<List<Collection>>(it, collectionListType) }.getOrNull() }
                ?: emptyList()
            prefs[collectionsKey] = gson.toJson(transform(current))
        }
    }
}
