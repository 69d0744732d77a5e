/*
 * Validation rule accepting only non-empty names made of ASCII letters, spaces, periods,
 * apostrophes and hyphens.
 */
package com.dornezo.triplingo.shared.validation

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class SUNameRule : BaseRule {
    override fun getErrorMessage() = "Invalid Name!"

    override fun validate(text: String): Boolean =
        """^[a-zA-Z .'-]+$""".toRegex().matches(text)
}
