/*
 * Declares the single method through which SettingsFragment receives its injected dependencies.
 */
package com.dornezo.triplingo.presentation.my_account;

public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
