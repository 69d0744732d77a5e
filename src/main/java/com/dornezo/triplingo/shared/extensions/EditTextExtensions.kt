/*
 * EditText and String helpers for read-only state, trimming and validation. Each validator builds
 * its rules with the easyvalidation validator and returns the result of check. The callback
 * overloads also receive the error message. Names use SUNameRule, except in the callback overload,
 * which uses the library's addNameRule.
 */
package com.dornezo.triplingo.shared.extensions

import android.text.InputType
import android.widget.EditText
import com.dornezo.triplingo.shared.validation.SUEmailRule
import com.dornezo.triplingo.shared.validation.SUNameRule
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

fun EditText.setReadOnly(value: Boolean, inputType: Int = InputType.TYPE_NULL) {
    isFocusable = !value
    isFocusableInTouchMode = !value
    if (value) setBackgroundResource(android.R.color.transparent)
    // The input type is set in both modes and defaults to TYPE_NULL.
    setInputType(inputType)
}

fun EditText.trim(): EditText {
    setText(text.trim())
    return this
}

fun EditText.validEmail(callback: (error: String) -> Unit) = validator()
    .addRule(SUEmailRule())
    .addErrorCallback(callback)
    .check()

fun EditText.validName() = validator()
    .addRule(SUNameRule())
    .check()

fun EditText.validName(callback: (error: String) -> Unit) = validator()
    .addNameRule()
    .addErrorCallback(callback)
    .check()

fun EditText.validEmail() = validator()
    .addRule(SUEmailRule())
    .check()

fun String.validEmail() = validator()
    .addRule(SUEmailRule())
    .check()
