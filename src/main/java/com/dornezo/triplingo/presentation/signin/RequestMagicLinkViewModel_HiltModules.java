/*
 * Pairs RequestMagicLinkViewModel with two nested modules. BindsModule binds it to ViewModel, and
 * KeyModule returns its fully qualified class name as a lookup key.
 */
package com.dornezo.triplingo.presentation.signin;

import androidx.lifecycle.ViewModel;

public final class RequestMagicLinkViewModel_HiltModules {
  private RequestMagicLinkViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(RequestMagicLinkViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.dornezo.triplingo.presentation.signin.RequestMagicLinkViewModel";
    }
  }
}
