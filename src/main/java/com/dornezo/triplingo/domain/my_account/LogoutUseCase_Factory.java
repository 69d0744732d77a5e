package com.dornezo.triplingo.domain.my_account;

import com.dornezo.triplingo.data.user.UserRepository;

import dg.b_2;

import qg.a_2;

public final class LogoutUseCase_Factory implements b_2<LogoutUseCase> {
  private final a_2<UserRepository> userRepositoryProvider;

  public LogoutUseCase_Factory(a_2<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // A new LogoutUseCase is built per call. The repository is looked up from the provider each
    // time rather than stored.
    return newInstance(userRepositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(a_2<UserRepository> userRepositoryProvider) {
    return new LogoutUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Takes the repository directly, with no provider.
   */
  public static LogoutUseCase newInstance(UserRepository userRepository) {
    return new LogoutUseCase(userRepository);
  }
}
