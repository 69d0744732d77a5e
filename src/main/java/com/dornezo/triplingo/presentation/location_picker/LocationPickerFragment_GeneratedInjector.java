/*
 * Declares the hook a Hilt component implements to inject a LocationPickerFragment's members.
 */
package com.dornezo.triplingo.presentation.location_picker;

public interface LocationPickerFragment_GeneratedInjector {
  void injectLocationPickerFragment(LocationPickerFragment locationPickerFragment);
}
