/*
 * Supplies a string key and a ViewModel binding for MyAccountViewModel.
 */
package com.dornezo.triplingo.presentation.my_account;

import androidx.lifecycle.ViewModel;

public final class MyAccountViewModel_HiltModules {
    private MyAccountViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // Matches MyAccountViewModel's fully qualified name, so renaming or moving that class
            // leaves this string stale unless it is edited too.
            return "com.dornezo.triplingo.presentation.my_account.MyAccountViewModel";
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MyAccountViewModel vm);
    }
}
