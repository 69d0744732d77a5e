/*
 * Supplies the ShareTripDialogViewModel_HiltModules.KeyModule string through Dagger's Factory; the
 * factory keeps no state, so the one instance from create() serves every caller and get() just
 * returns provide().
 */
package com.dornezo.triplingo.presentation.my_trips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the ShareTripDialogViewModel map key. A single shared instance is used.
 */
public final class ShareTripDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareTripDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareTripDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so the JVM's class initialization builds it
     * only once, even with concurrent callers.
     */
    private static final ShareTripDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareTripDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
