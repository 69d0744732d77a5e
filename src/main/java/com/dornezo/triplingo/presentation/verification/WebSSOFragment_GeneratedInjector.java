/*
 * Declares the single method a component uses to inject a WebSSOFragment.
 */
package com.dornezo.triplingo.presentation.verification;

public interface WebSSOFragment_GeneratedInjector {
  void injectWebSSOFragment(WebSSOFragment webSSOFragment);
}
