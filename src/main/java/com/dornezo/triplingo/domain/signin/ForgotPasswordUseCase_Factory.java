/*
 * Supplies ForgotPasswordUseCase instances; the stored user repository provider is read on each
 * get() and its result is passed through newInstance to the use case constructor.
 */
package com.dornezo.triplingo.domain.signin;

import com.dornezo.triplingo.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordUseCase_Factory implements Factory<ForgotPasswordUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ForgotPasswordUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // Resolution happens per call, and each call returns a distinct use case object.
    return newInstance(userRepositoryProvider.get());
  }

  public static ForgotPasswordUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ForgotPasswordUseCase_Factory(userRepositoryProvider);
  }

  public static ForgotPasswordUseCase newInstance(UserRepository userRepository) {
    return new ForgotPasswordUseCase(userRepository);
  }
}
