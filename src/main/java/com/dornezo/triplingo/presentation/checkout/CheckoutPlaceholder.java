/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.dornezo.triplingo.presentation.checkout;

public final class CheckoutPlaceholder {

}
