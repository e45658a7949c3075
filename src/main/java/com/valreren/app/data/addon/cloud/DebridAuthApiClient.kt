/*
 * An injectable singleton with no dependencies and no members.
 */
package com.valreren.app.data.addon.cloud

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebridAuthApiClient @Inject constructor()
