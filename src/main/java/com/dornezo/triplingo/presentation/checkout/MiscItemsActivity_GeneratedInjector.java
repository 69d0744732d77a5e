/*
 * Injection hook that Hilt_MiscItemsActivity casts its component to.
 */
package com.dornezo.triplingo.presentation.checkout;

public interface MiscItemsActivity_GeneratedInjector {
  void injectMiscItemsActivity(MiscItemsActivity miscItemsActivity);
}
