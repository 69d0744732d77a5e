/*
 * Declares a single method that injects dependencies into an AlmostThereActivity.
 */
package com.dornezo.triplingo.presentation.checkout;

public interface AlmostThereActivity_GeneratedInjector {
  void injectAlmostThereActivity(AlmostThereActivity almostThereActivity);
}
