/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.dornezo.triplingo.presentation.location_picker;

public final class LocationPickerGroup {}
