/*
 * Hands out the id of the active profile from the profile table, creating a profile when the table
 * is empty.
 */
package com.valreren.app.core.profile

import android.content.Context
import com.valreren.app.data.local.PreferencesManager
import com.valreren.app.data.local.ProfileDataStoreFactory
import com.valreren.app.data.local.dao.ProfileDao
import com.valreren.app.data.local.entity.ProfileEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class ProfileManager @Inject constructor(
    private val profileDao: ProfileDao,
    private val profileDataStoreFactory: ProfileDataStoreFactory,
    private val preferencesManager: PreferencesManager,
    @ApplicationContext private val context: Context,
) {
    /**
     * Serialises the read-then-insert, so two concurrent first calls cannot each insert a
     * "Default" profile.
     */
    private val mutex = Mutex()

    /** The profile in use: the first one, created as "Default" when there is none yet. */
    suspend fun activeProfileId(): Int = mutex.withLock {
        // The first row from getAll wins. When there are no rows, the id returned by the insert,
        // converted to Int, becomes the answer.
        profileDao.getAll().firstOrNull()?.id ?: profileDao.insert(ProfileEntity(name = "Default")).toInt()
    }
}
