// Stand-in for the view extensions of EasyValidation (com.wajahatkarim3.easyvalidation, not served
// by the registry): a Validator over the current text of a field or a string.
package com.wajahatkarim3.easyvalidation.core.view_ktx

import android.widget.EditText
import com.wajahatkarim3.easyvalidation.core.Validator

fun EditText.validator(): Validator = Validator(text.toString())

fun String.validator(): Validator = Validator(this)
