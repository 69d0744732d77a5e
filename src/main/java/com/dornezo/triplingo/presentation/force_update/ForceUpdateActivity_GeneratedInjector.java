/*
 * Declares the hook that a Hilt component implements so Hilt_ForceUpdateActivity can inject a
 * ForceUpdateActivity.
 */
package com.dornezo.triplingo.presentation.force_update;

public interface ForceUpdateActivity_GeneratedInjector {
  void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity);
}
