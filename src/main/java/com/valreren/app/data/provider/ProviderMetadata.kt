/*
 * Describes a stream provider; the registry orders providers by priority, highest first, default
 * zero.
 */
package com.valreren.app.data.provider

import com.valreren.app.domain.model.DebridProvider

data class ProviderMetadata(
    val id: String,
    val name: String,
    val baseUrl: String,
    val supportedServices: List<DebridProvider>,
    val supportedResources: List<String>,
    val priority: Int = 0,
)
