package com.dornezo.triplingo.shared.livedata

import androidx.lifecycle.Observer

/**
 * Class responsible for firing observers of [Event] if any event has not been fired yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    /**
     * The callback runs only when getContentIfNotHandled yields non-null. A null result skips it,
     * so redelivering an Event already handled does nothing.
     */
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }

}
