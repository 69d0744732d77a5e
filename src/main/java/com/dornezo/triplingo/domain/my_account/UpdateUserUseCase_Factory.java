/*
 * Builds UpdateUserUseCase objects from a UserRepository, a PreferencesRepository and a Context,
 * each obtained from its own provider. The providers are stored at construction and only queried
 * inside get, so every call builds a new use case with freshly resolved dependencies.
 */
package com.dornezo.triplingo.domain.my_account;

import android.content.Context;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;
import com.dornezo.triplingo.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserUseCase_Factory implements Factory<UpdateUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Context> contextProvider;

  public UpdateUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    // The three providers are called in argument order: user repository, then preferences, then
    // context. An exception from one stops the rest and no use case is built.
    return newInstance(userRepositoryProvider.get(), preferencesRepositoryProvider.get(), contextProvider.get());
  }

  public static UpdateUserUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    return new UpdateUserUseCase_Factory(userRepositoryProvider, preferencesRepositoryProvider, contextProvider);
  }

  /**
   * The argument order here and in get must line up with the UpdateUserUseCase constructor, which
   * receives the three values unchanged.
   */
  public static UpdateUserUseCase newInstance(UserRepository userRepository,
      PreferencesRepository preferencesRepository, Context context) {
    return new UpdateUserUseCase(userRepository, preferencesRepository, context);
  }
}
