/*
 * Supplies the magic-link view model's string key by calling KeyModule.provide and rejecting null.
 */
package com.dornezo.triplingo.presentation.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the RequestMagicLinkViewModel map key. A single shared instance is used.
 */
public final class RequestMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands back the one holder instance instead of a new factory on each call.
   */
  public static RequestMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule.provide returns null, so get always returns a real key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RequestMagicLinkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RequestMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
