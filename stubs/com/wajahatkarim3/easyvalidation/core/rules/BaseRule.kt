// Stand-in for BaseRule of EasyValidation (com.wajahatkarim3.easyvalidation, not served by the
// registry): one check on a text, with the message to show when it fails.
package com.wajahatkarim3.easyvalidation.core.rules

interface BaseRule {
    fun validate(text: String): Boolean

    fun getErrorMessage(): String
}
