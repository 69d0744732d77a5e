/*
 * Models the state of a loaded value: Success and Updating carry data, Error carries a throwable,
 * and Loading carries nothing. resultData reads data only from Success and Updating.
 */
package com.dornezo.triplingo.shared.livedata

sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()
    data class Updating<out T>(val data: T) : Result<T>()
    data class Error(val error: Throwable) : Result<Nothing>()
    object Loading : Result<Nothing>()

    /**
     * Returns the data from the [Success] or [Updating] Result type, null if none
     */
    val resultData: R?
        get() = when(this) {
            is Success<R> -> data
            is Updating<R> -> data
            else -> null
        }

    override fun toString(): String {
        // Because the class is sealed, this when needs no else branch, and adding a subclass
        // forces a new branch here.
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Updating<*> -> "Updating[data=$data]"
            is Error -> "Error[error=$error]"
            Loading -> "Loading"
        }
    }
}
