/*
 * Declares a ViewModel that Hilt builds with the profile manager and profile DAO, kept as private
 * properties with no further members.
 */
package com.valreren.app.ui.screens.profiles

import androidx.lifecycle.ViewModel
import com.valreren.app.core.profile.ProfileManager
import com.valreren.app.data.local.dao.ProfileDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val profileManager: ProfileManager,
    private val profileDao: ProfileDao,
) : ViewModel()
