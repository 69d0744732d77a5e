package com.dornezo.triplingo

import android.content.Context

/**
 * Remembers that a guest chose to go on unsigned, so the unverified-user message is due.
 */
fun saveShowUnverifiedMessage(show: Boolean, context: Context) {
    PreferenceHelper_Store.putPreference("SHOW_UNVERIFIED_MESSAGE", show.toString(), context)
}
