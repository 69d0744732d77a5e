/*
 * Exception that tags a server failure or an unreachable server, with an optional cause.
 */
package com.dornezo.triplingo.shared.exceptions

class NetworkError(val errorType: ErrorType, cause: Throwable? = null): Exception(cause) {
    enum class ErrorType {
        SERVER_ERROR, SERVER_UNREACHABLE
    }
}
