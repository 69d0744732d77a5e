package com.dornezo.triplingo

import android.content.Context

/**
 * Remembers that the user chose to go on unsigned, as a guest (the flag the booking flow reads).
 */
fun saveShowUnverifiedMessage(show: Boolean, context: Context) {
    PreferenceHelper_Store.setGuestCheckout(show, context)
}
