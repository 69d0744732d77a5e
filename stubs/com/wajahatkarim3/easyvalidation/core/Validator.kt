// Stand-in for Validator of EasyValidation (com.wajahatkarim3.easyvalidation, not served by the
// registry): runs its rules in order on a text and reports the first failure.
package com.wajahatkarim3.easyvalidation.core

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class Validator(private val text: String) {
    private val rules = ArrayList<BaseRule>()
    private var errorCallback: ((message: String) -> Unit)? = null

    fun addRule(rule: BaseRule): Validator {
        rules.add(rule)
        return this
    }

    /** A name: not blank, only letters, spaces, periods, apostrophes and hyphens. */
    fun addNameRule(): Validator = addRule(object : BaseRule {
        override fun validate(text: String) = text.isNotBlank() && text.all { it.isLetter() || it in " .'-" }

        override fun getErrorMessage() = "Invalid name"
    })

    fun addErrorCallback(callback: (message: String) -> Unit): Validator {
        errorCallback = callback
        return this
    }

    /** True when every rule passes; otherwise the error callback gets the failing rule's message. */
    fun check(): Boolean {
        for (rule in rules) {
            if (!rule.validate(text)) {
                errorCallback?.invoke(rule.getErrorMessage())
                return false
            }
        }
        return true
    }
}
