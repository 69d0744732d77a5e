/*
 * Provides the MyAccountViewModel key, checked to be non-null, from KeyModule through one shared
 * factory instance.
 */
package com.dornezo.triplingo.presentation.my_account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the MyAccountViewModel map key. A single shared instance is used.
 */
public final class MyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * KeyModule's result passes through checkNotNullFromProvides, which throws NullPointerException
   * on null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this class, and INSTANCE, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final MyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
