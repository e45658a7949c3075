/*
 * The debrid services a stream can be resolved through.
 */
package com.valreren.app.domain.model

enum class DebridProvider {
    REAL_DEBRID,
    ALL_DEBRID,
    PREMIUMIZE,
    TOR_BOX,
}
