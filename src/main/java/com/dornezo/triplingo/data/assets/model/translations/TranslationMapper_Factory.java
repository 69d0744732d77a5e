/*
 * Produces TranslationMapper objects, which need no dependencies, so create hands every caller the
 * same factory object.
 */
package com.dornezo.triplingo.data.assets.model.translations;

import dagger.internal.Factory;

public final class TranslationMapper_Factory implements Factory<TranslationMapper> {
  @Override
  public TranslationMapper get() {
    // Although the factory is shared, each call still returns a new mapper.
    return newInstance();
  }

  public static TranslationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranslationMapper newInstance() {
    return new TranslationMapper();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, and the JVM runs that
   * initialisation once, so concurrent first calls see one factory.
   */
  private static final class InstanceHolder {
    private static final TranslationMapper_Factory INSTANCE = new TranslationMapper_Factory();
  }
}
