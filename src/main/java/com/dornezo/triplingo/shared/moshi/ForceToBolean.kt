/*
 * Marks a Boolean for Moshi to route through ForceToBooleanJsonAdapter's lenient parsing.
 */
package com.dornezo.triplingo.shared.moshi

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
annotation class ForceToBolean
