/*
 * Supplies TranslationsLocalDataSource objects for Dagger, each built around a TranslationMapper
 * from the stored provider. Passing the shared TranslationMapper_Factory from its create method as
 * that provider is possible because a Factory is itself a Provider.
 */
package com.dornezo.triplingo.data.assets.model.translations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationsLocalDataSource_Factory implements Factory<TranslationsLocalDataSource> {
  private final Provider<TranslationMapper> translationMapperProvider;

  public TranslationsLocalDataSource_Factory(
      Provider<TranslationMapper> translationMapperProvider) {
    this.translationMapperProvider = translationMapperProvider;
  }

  @Override
  public TranslationsLocalDataSource get() {
    // The mapper is requested only here, on each call, and every call returns a separate data
    // source.
    return newInstance(translationMapperProvider.get());
  }

  public static TranslationsLocalDataSource_Factory create(
      Provider<TranslationMapper> translationMapperProvider) {
    return new TranslationsLocalDataSource_Factory(translationMapperProvider);
  }

  /**
   * Usable directly when a mapper is already at hand, bypassing the provider.
   */
  public static TranslationsLocalDataSource newInstance(TranslationMapper translationMapper) {
    return new TranslationsLocalDataSource(translationMapper);
  }
}
