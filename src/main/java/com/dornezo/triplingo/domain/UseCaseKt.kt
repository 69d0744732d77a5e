/*
 * Shorthands that let a UseCase taking Unit be invoked or run with executeNow without passing
 * Unit, delegating to the parameter versions.
 */
@file:JvmName("UseCaseKt")

package com.dornezo.triplingo.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornezo.triplingo.shared.livedata.Result

operator fun <R: Any> UseCase<Unit, R>.invoke(): LiveData<Result<R>> = this(Unit)

operator fun <R: Any> UseCase<Unit, R>.invoke(result: MutableLiveData<Result<R>>) = this(Unit, result)

fun <R: Any> UseCase<Unit, R>.executeNow() = executeNow(Unit)
