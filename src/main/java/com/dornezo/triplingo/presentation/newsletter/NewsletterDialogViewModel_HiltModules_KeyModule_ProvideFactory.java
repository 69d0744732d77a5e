/*
 * Supplies the String from NewsletterDialogViewModel_HiltModules.KeyModule.provide, with get
 * delegating to the static provide and create handing out one shared factory.
 */
package com.dornezo.triplingo.presentation.newsletter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the NewsletterDialogViewModel map key. A single shared instance is used.
 */
public final class NewsletterDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewsletterDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialized on first use, so the single factory is created lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module makes checkNotNullFromProvides fail instead of passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(NewsletterDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewsletterDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsletterDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
