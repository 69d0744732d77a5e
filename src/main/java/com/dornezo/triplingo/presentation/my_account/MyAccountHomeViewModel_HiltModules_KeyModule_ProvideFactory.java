/*
 * Returns the MyAccountHomeViewModel key, checked to be non-null, from KeyModule through a single
 * shared factory.
 */
package com.dornezo.triplingo.presentation.my_account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the MyAccountHomeViewModel map key. A single shared instance is used.
 */
public final class MyAccountHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAccountHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if KeyModule returns null, so callers
   * never see a null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyAccountHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final MyAccountHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
