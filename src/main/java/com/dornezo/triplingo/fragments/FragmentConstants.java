/*
 * Declares an empty final class with no members or constants.
 */
package com.dornezo.triplingo.fragments;

public final class FragmentConstants {
}
