/*
 * Open serializable base class with two mutable float amounts, both starting at 0.
 */
package com.dornezo.triplingo.data.checkout.model

import java.io.Serializable

open class ProductDetails(
    var suMorAmount: Float= 0F,
    var alMorAmount: Float= 0F,
): Serializable
