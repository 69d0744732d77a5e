/*
 * Declares the single method through which MyAccountFragment receives its injected dependencies.
 */
package com.dornezo.triplingo.presentation.my_account;

public interface MyAccountFragment_GeneratedInjector {
    void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
