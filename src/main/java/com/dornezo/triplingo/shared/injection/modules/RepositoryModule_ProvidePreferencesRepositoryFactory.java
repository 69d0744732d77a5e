/*
 * Yields a PreferencesRepository built from SharedPreferences and a Moshi instance. Both come from
 * providers stored beside the RepositoryModule. get() resolves both dependencies and passes them
 * to the module's providePreferencesRepository. The static helper wraps that call in a null check.
 */
package com.dornezo.triplingo.shared.injection.modules;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;
import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This is the second dependency the module method needs, next to the SharedPreferences provider;
   * both must be supplied to the constructor.
   */
  private final Provider<Moshi> moshiProvider;

  public RepositoryModule_ProvidePreferencesRepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PreferencesRepository get() {
    // Java evaluates arguments left to right, so SharedPreferences is resolved before Moshi on
    // every call, and neither result is cached here.
    return providePreferencesRepository(module, sharedPreferencesProvider.get(), moshiProvider.get());
  }

  public static RepositoryModule_ProvidePreferencesRepositoryFactory create(RepositoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider) {
    return new RepositoryModule_ProvidePreferencesRepositoryFactory(module, sharedPreferencesProvider, moshiProvider);
  }

  public static PreferencesRepository providePreferencesRepository(RepositoryModule instance,
      SharedPreferences sharedPreferences, Moshi moshi) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesRepository(sharedPreferences, moshi));
  }
}
