/*
 * Lets a MediatorUseCase that takes Unit be called with no argument.
 */
@file:JvmName("MediatorUseCaseKt")

package com.dornezo.triplingo.domain

import androidx.lifecycle.LiveData
import com.dornezo.triplingo.shared.livedata.Result

operator fun <R: Any> MediatorUseCase<Unit, R>.invoke(): LiveData<Result<R>> = this(Unit)
