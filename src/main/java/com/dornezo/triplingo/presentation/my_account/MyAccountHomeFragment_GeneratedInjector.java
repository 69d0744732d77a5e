/*
 * Declares the single method through which MyAccountHomeFragment receives its injected
 * dependencies.
 */
package com.dornezo.triplingo.presentation.my_account;

public interface MyAccountHomeFragment_GeneratedInjector {
    void injectMyAccountHomeFragment(MyAccountHomeFragment myAccountHomeFragment);
}
