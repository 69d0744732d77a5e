@file:JvmName("ResultKt")

package com.dornezo.triplingo.shared.livedata

/**
 * `true` if [Result] is of type [Success], and contains model data
 */
val Result<*>.succeeded
    get() = this is Result.Success && data != null
