/*
 * Supplies a string key and a ViewModel binding for MyAccountHomeViewModel.
 */
package com.dornezo.triplingo.presentation.my_account;

import androidx.lifecycle.ViewModel;

public final class MyAccountHomeViewModel_HiltModules {
    private MyAccountHomeViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // Matches MyAccountHomeViewModel's fully qualified name, so renaming or moving that
            // class leaves this string stale unless it is edited too.
            return "com.dornezo.triplingo.presentation.my_account.MyAccountHomeViewModel";
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MyAccountHomeViewModel vm);
    }
}
