/*
 * An injectable singleton with no dependencies and no members.
 */
package com.valreren.app.domain.playback

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StreamValidator @Inject constructor()
