/*
 * View model built by Hilt with the debrid service as its only dependency.
 */
package com.valreren.app.ui.screens.cloud

import androidx.lifecycle.ViewModel
import com.valreren.app.data.debrid.DebridService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CloudManagerViewModel @Inject constructor(
    private val debridService: DebridService,
) : ViewModel()
