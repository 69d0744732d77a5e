package com.dornezo.triplingo.presentation.search_results

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equality and hash code follow the wrapped function.
private class FunctionObserver<T>(private val function: Function1<T, Unit>): Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Must stay consistent with equals, so it hashes the wrapped function.
     */
    override fun hashCode() : Int = functionDelegate.hashCode()

    override fun equals(other: Any?): Boolean {
        // Matches any observer that is a FunctionAdapter wrapping an equal function, even a
        // separately built wrapper.
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function
}
