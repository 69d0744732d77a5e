package com.dornezo.triplingo.activities;

/**
 * Used by HiltComponentBaseActivity.inject() to fill RestBaseActivity's fields.
 */
public interface RestBaseActivityInjector {
  void injectRestBaseActivity(RestBaseActivity activity);
}
