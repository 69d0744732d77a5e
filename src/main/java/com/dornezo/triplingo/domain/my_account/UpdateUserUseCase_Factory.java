package com.dornezo.triplingo.domain.my_account;

import android.content.Context;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;
import com.dornezo.triplingo.data.user.UserRepository;

import dg.b_2;

import qg.a_2;

public final class UpdateUserUseCase_Factory implements b_2<UpdateUserUseCase> {
  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<PreferencesRepository> preferencesRepositoryProvider;

  private final a_2<Context> contextProvider;

  public UpdateUserUseCase_Factory(a_2<UserRepository> userRepositoryProvider,
      a_2<PreferencesRepository> preferencesRepositoryProvider,
      a_2<Context> contextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    // The providers are read in order (user repository, preferences, context), and each call
    // builds a separate UpdateUserUseCase. Nothing is cached.
    return newInstance(userRepositoryProvider.get(), preferencesRepositoryProvider.get(), contextProvider.get());
  }

  public static UpdateUserUseCase_Factory create(a_2<UserRepository> userRepositoryProvider,
      a_2<PreferencesRepository> preferencesRepositoryProvider,
      a_2<Context> contextProvider) {
    return new UpdateUserUseCase_Factory(userRepositoryProvider, preferencesRepositoryProvider, contextProvider);
  }

  /**
   * These are the same dependencies in the same order as RefreshUserUseCase_Factory. The
   * parameters pass straight to the constructor, and their distinct types make a swapped order
   * fail to compile.
   */
  public static UpdateUserUseCase newInstance(UserRepository userRepository,
      PreferencesRepository preferencesRepository, Context context) {
    return new UpdateUserUseCase(userRepository, preferencesRepository, context);
  }
}
