/*
 * Gives Dagger a Factory for the string from MyTripDetailViewModel_HiltModules.KeyModule; get()
 * delegates to provide(), which passes the value through a non-null check before returning it.
 */
package com.dornezo.triplingo.presentation.my_trips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the MyTripDetailViewModel map key. A single shared instance is used.
 */
public final class MyTripDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTripDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class builds the instance once, on first use, so callers need not construct their
    // own.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyTripDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyTripDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTripDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
