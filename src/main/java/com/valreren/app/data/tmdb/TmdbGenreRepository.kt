/*
 * A singleton Hilt can inject; it takes no dependencies and has no members.
 */
package com.valreren.app.data.tmdb

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TmdbGenreRepository @Inject constructor()
