/*
 * An injectable singleton with no dependencies and no members.
 */
package com.valreren.app.data.trailer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppYouTubeExtractor @Inject constructor()
