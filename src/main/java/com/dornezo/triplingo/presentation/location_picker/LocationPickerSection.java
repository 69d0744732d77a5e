/*
 * Declares an empty final class that carries no state or behavior.
 */
package com.dornezo.triplingo.presentation.location_picker;

public final class LocationPickerSection {}
