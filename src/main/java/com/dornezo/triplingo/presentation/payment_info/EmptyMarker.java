/*
 * Declares an empty final class with no members or behaviour.
 */
package com.dornezo.triplingo.presentation.payment_info;

public final class EmptyMarker {
}
