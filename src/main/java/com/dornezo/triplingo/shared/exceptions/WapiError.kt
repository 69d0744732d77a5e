/*
 * Exception whose message is the given Message's message, or null when there is no Message.
 */
package com.dornezo.triplingo.shared.exceptions

import com.dornezo.triplingo.data.checkout.model.Message

class WapiError(cause: Message? = null): Exception(cause?.message)
