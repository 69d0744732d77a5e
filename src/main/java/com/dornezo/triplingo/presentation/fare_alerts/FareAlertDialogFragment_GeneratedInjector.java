/*
 * Lets an implementing component inject members into a given FareAlertDialogFragment.
 */
package com.dornezo.triplingo.presentation.fare_alerts;

public interface FareAlertDialogFragment_GeneratedInjector {
  void injectFareAlertDialogFragment(FareAlertDialogFragment fareAlertDialogFragment);
}
