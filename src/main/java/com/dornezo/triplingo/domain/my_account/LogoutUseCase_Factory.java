/*
 * Produces a fresh LogoutUseCase on every get, taking the UserRepository from the provider given
 * at construction and passing it through newInstance.
 */
package com.dornezo.triplingo.domain.my_account;

import com.dornezo.triplingo.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LogoutUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * create does the same as the public constructor. Neither checks the provider, so a null one
   * fails only when get runs.
   */
  public static LogoutUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new LogoutUseCase_Factory(userRepositoryProvider);
  }

  public static LogoutUseCase newInstance(UserRepository userRepository) {
    return new LogoutUseCase(userRepository);
  }
}
