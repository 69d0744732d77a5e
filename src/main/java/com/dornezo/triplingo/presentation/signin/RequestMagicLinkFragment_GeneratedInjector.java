/*
 * Declares one method that injects dependencies into a given RequestMagicLinkFragment.
 */
package com.dornezo.triplingo.presentation.signin;

public interface RequestMagicLinkFragment_GeneratedInjector {
  void injectRequestMagicLinkFragment(RequestMagicLinkFragment requestMagicLinkFragment);
}
