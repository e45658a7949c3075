package com.valreren.app.domain.model

/**
 * A user-named collection, stored as JSON by CollectionsDataStore.
 */
data class Collection(
    val id: String,
    val name: String,
)
