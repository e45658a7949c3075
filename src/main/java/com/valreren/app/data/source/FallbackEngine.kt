/*
 * A singleton Hilt can inject; it takes no dependencies and holds no state.
 */
package com.valreren.app.data.source

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FallbackEngine @Inject constructor()
