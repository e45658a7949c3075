package com.valreren.app.ui.components

import com.valreren.app.domain.model.MetaPreview

/**
 * One titled row of catalog entries, as the catalog browser shows it.
 */
data class DisplayRow(
    val id: String,
    val title: String,
    val items: List<MetaPreview>,
)
