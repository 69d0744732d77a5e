/*
 * Hands Dagger the ContactUsFormViewModel key: get() and the static provide() both read it from
 * KeyModule.provide() and throw if it is null, while create() returns the one INSTANCE.
 */
package com.dornezo.triplingo.presentation.contact_us;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the ContactUsFormViewModel map key. A single shared instance is used.
 */
public final class ContactUsFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactUsFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactUsFormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only on the first create() call, so INSTANCE is built lazily
   * and the JVM builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final ContactUsFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactUsFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
