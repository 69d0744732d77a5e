package com.dornezo.triplingo.activities;

/**
 * Used by HiltComponentBaseActivity.inject() to fill SURestActivity's fields.
 */
public interface RestBaseActivityInjector {
  void injectSURestActivity(SURestActivity activity);
}
