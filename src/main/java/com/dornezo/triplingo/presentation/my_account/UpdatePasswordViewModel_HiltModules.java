/*
 * Pairs UpdatePasswordViewModel with the ViewModel type through the abstract binds method, and
 * returns its fully qualified class name as a string key from KeyModule.provide.
 */
package com.dornezo.triplingo.presentation.my_account;

import androidx.lifecycle.ViewModel;

public final class UpdatePasswordViewModel_HiltModules {
  private UpdatePasswordViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(UpdatePasswordViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.dornezo.triplingo.presentation.my_account.UpdatePasswordViewModel";
    }
  }
}
