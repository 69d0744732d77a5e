/*
 * Pairs a string key with a ViewModel binding for MainViewModel.
 */
package com.dornezo.triplingo.presentation.main;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
    private MainViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // Spells out MainViewModel's fully qualified name, so renaming or moving the class
            // leaves this string stale unless it is edited too.
            return "com.dornezo.triplingo.presentation.main.MainViewModel";
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MainViewModel vm);
    }
}
