/*
 * Declares a single method that injects dependencies into an AshamedActivity.
 */
package com.dornezo.triplingo.presentation.checkout;

public interface AshamedActivity_GeneratedInjector {
  void injectAshamedActivity(AshamedActivity ashamedActivity);
}
