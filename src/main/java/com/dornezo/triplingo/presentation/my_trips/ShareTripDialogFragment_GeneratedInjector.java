/*
 * Declares the single method a component exposes to inject dependencies into a
 * ShareTripDialogFragment.
 */
package com.dornezo.triplingo.presentation.my_trips;

public interface ShareTripDialogFragment_GeneratedInjector {
  void injectShareTripDialogFragment(ShareTripDialogFragment shareTripDialogFragment);
}
