package com.valreren.app.data.local.dao

import androidx.room.Dao

/**
 * DAO for the addons table ([com.valreren.app.data.local.entity.AddonEntity]). The addon stores
 * add the reads and writes they use.
 */
@Dao
interface AddonDao
