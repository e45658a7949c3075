/*
 * A Room DAO interface that declares no queries; CatalogPreferenceDao_Impl implements it.
 */
package com.valreren.app.data.catalog

import androidx.room.Dao

@Dao
interface CatalogPreferenceDao
