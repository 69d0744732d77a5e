package com.dornezo.triplingo.domain.my_account;

import com.dornezo.triplingo.data.user.UserRepository;

import dg.b_2;

import qg.a_2;

public final class UpdatePasswordUseCase_Factory implements b_2<UpdatePasswordUseCase> {
  private final a_2<UserRepository> userRepositoryProvider;

  public UpdatePasswordUseCase_Factory(a_2<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdatePasswordUseCase get() {
    // Each call builds a new UpdatePasswordUseCase, fetching the repository from the provider at
    // call time rather than at construction.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdatePasswordUseCase_Factory create(
      a_2<UserRepository> userRepositoryProvider) {
    return new UpdatePasswordUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Takes the repository directly, skipping the provider.
   */
  public static UpdatePasswordUseCase newInstance(UserRepository userRepository) {
    return new UpdatePasswordUseCase(userRepository);
  }
}
