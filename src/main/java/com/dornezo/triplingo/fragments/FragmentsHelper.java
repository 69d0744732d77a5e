/*
 * Declares an empty final class that has no fields or methods.
 */
package com.dornezo.triplingo.fragments;

public final class FragmentsHelper {
}
