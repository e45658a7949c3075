/*
 * Declares no calls; JustWatchModule still builds it and JustWatchRepository holds it.
 */
package com.valreren.app.data.justwatch

interface JustWatchApi
