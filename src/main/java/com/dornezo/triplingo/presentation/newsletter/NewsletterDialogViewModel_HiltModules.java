/*
 * Holds two nested holders for Hilt's view-model wiring, none of them instantiable: BindsModule
 * maps NewsletterDialogViewModel to ViewModel, and KeyModule supplies its fully qualified class
 * name as a string key.
 */
package com.dornezo.triplingo.presentation.newsletter;

import androidx.lifecycle.ViewModel;

public final class NewsletterDialogViewModel_HiltModules {
  private NewsletterDialogViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewsletterDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dornezo.triplingo.presentation.newsletter.NewsletterDialogViewModel";
    }
  }
}
