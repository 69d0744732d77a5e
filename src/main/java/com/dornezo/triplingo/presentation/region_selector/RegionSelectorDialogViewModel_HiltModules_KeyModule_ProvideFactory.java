/*
 * Supplies the String from RegionSelectorDialogViewModel_HiltModules.KeyModule.provide. The get
 * method calls the static provide, and create returns one factory shared by all callers.
 */
package com.dornezo.triplingo.presentation.region_selector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the RegionSelectorDialogViewModel map key. A single shared instance is used.
 */
public final class RegionSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegionSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only when create is first called, so the shared factory is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null key from the module into an immediate failure instead
    // of a null result.
    return Preconditions.checkNotNullFromProvides(RegionSelectorDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegionSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegionSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
