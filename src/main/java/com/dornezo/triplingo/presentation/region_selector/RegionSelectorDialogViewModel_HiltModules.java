/*
 * Groups two non-instantiable holders for the view model: BindsModule declares it as a plain
 * ViewModel, and KeyModule returns its fully qualified class name as a string key.
 */
package com.dornezo.triplingo.presentation.region_selector;

import androidx.lifecycle.ViewModel;

public final class RegionSelectorDialogViewModel_HiltModules {
  private RegionSelectorDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RegionSelectorDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal equals the view model's qualified name, so moving or renaming the class
      // leaves it stale unless it is edited too.
      return "com.dornezo.triplingo.presentation.region_selector.RegionSelectorDialogViewModel";
    }
  }
}
