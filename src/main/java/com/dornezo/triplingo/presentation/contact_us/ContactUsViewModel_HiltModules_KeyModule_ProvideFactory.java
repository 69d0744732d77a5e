/*
 * Hands Dagger the ContactUsViewModel key: get() delegates to the static provide(), which reads
 * KeyModule.provide() and throws on null, and create() always returns the same INSTANCE.
 */
package com.dornezo.triplingo.presentation.contact_us;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the ContactUsViewModel map key. A single shared instance is used.
 */
public final class ContactUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactUsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create() first touches it, so the JVM builds INSTANCE lazily and exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final ContactUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactUsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
