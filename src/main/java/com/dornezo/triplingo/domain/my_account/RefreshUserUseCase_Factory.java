package com.dornezo.triplingo.domain.my_account;

import android.content.Context;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;
import com.dornezo.triplingo.data.user.UserRepository;

import dg.b_2;

import qg.a_2;

public final class RefreshUserUseCase_Factory implements b_2<RefreshUserUseCase> {
  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<PreferencesRepository> preferencesRepositoryProvider;

  private final a_2<Context> contextProvider;

  public RefreshUserUseCase_Factory(a_2<UserRepository> userRepositoryProvider,
      a_2<PreferencesRepository> preferencesRepositoryProvider,
      a_2<Context> contextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RefreshUserUseCase get() {
    // The providers are read in argument order (user repository, preferences, then context), and
    // every call builds a separate RefreshUserUseCase.
    return newInstance(userRepositoryProvider.get(), preferencesRepositoryProvider.get(), contextProvider.get());
  }

  public static RefreshUserUseCase_Factory create(a_2<UserRepository> userRepositoryProvider,
      a_2<PreferencesRepository> preferencesRepositoryProvider,
      a_2<Context> contextProvider) {
    return new RefreshUserUseCase_Factory(userRepositoryProvider, preferencesRepositoryProvider, contextProvider);
  }

  /**
   * Arguments pass straight through in constructor order. All three types differ, so a mixed-up
   * order fails to compile.
   */
  public static RefreshUserUseCase newInstance(UserRepository userRepository,
      PreferencesRepository preferencesRepository, Context context) {
    return new RefreshUserUseCase(userRepository, preferencesRepository, context);
  }
}
