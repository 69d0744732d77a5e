/*
 * Declares one method that accepts a RegionSelectorDialogFragment, so an implementer can inject
 * its dependencies.
 */
package com.dornezo.triplingo.presentation.region_selector;

public interface RegionSelectorDialogFragment_GeneratedInjector {
  void injectRegionSelectorDialogFragment(RegionSelectorDialogFragment regionSelectorDialogFragment);
}
