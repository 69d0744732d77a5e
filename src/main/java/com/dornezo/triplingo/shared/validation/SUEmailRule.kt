/*
 * Validation rule that accepts text only when the entire string matches Android's built-in email
 * address pattern.
 */
package com.dornezo.triplingo.shared.validation

import android.util.Patterns
import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class SUEmailRule: BaseRule {
    override fun getErrorMessage() = "Invalid Email Address!"

    override fun validate(text: String): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
