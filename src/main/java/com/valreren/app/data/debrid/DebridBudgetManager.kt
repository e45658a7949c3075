/*
 * An injectable singleton with no dependencies and no members.
 */
package com.valreren.app.data.debrid

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebridBudgetManager @Inject constructor()
