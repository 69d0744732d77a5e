/*
 * Supplies ShouldShowNewsletterDialogUseCase, which takes no dependencies, so one shared factory
 * instance serves every caller.
 */
package com.dornezo.triplingo.domain.newsletter;

import dagger.internal.Factory;

public final class ShouldShowNewsletterDialogUseCase_Factory implements Factory<ShouldShowNewsletterDialogUseCase> {
  @Override
  public ShouldShowNewsletterDialogUseCase get() {
    // A new use case object on each call, even though the factory itself is a singleton.
    return newInstance();
  }

  public static ShouldShowNewsletterDialogUseCase_Factory create() {
    // The holder class is loaded on first access, and the JVM runs its initialization only once,
    // even with concurrent callers.
    return InstanceHolder.INSTANCE;
  }

  public static ShouldShowNewsletterDialogUseCase newInstance() {
    return new ShouldShowNewsletterDialogUseCase();
  }

  private static final class InstanceHolder {
    private static final ShouldShowNewsletterDialogUseCase_Factory INSTANCE = new ShouldShowNewsletterDialogUseCase_Factory();
  }
}
