/*
 * Outcome of a network call: Success carries the data, and each kind of failure is its own case.
 * Failures are typed NetworkResult<Nothing>, so with out T each one fits any NetworkResult<T>.
 */
package com.valreren.app.domain.model

sealed class NetworkResult<out T> {
    data class Success<T>(val data: T) : NetworkResult<T>()
    data class HttpError(val code: Int, val message: String? = null) : NetworkResult<Nothing>()
    data object Timeout : NetworkResult<Nothing>()
    data class Offline(val message: String? = null) : NetworkResult<Nothing>()
    data object AuthExpired : NetworkResult<Nothing>()
    data object RateLimited : NetworkResult<Nothing>()
    data class ParseError(val message: String) : NetworkResult<Nothing>()
    data class Unknown(val message: String) : NetworkResult<Nothing>()
}
