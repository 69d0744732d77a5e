/*
 * Creates ValidatePasswordResetHashUseCase objects; the stored user repository provider is read on
 * each get(), and the repository is handed to newInstance, which calls the use case constructor.
 */
package com.dornezo.triplingo.domain.signin;

import com.dornezo.triplingo.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidatePasswordResetHashUseCase_Factory implements Factory<ValidatePasswordResetHashUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ValidatePasswordResetHashUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ValidatePasswordResetHashUseCase get() {
    // The repository is obtained at call time, so every call builds a new use case around whatever
    // the provider returns then.
    return newInstance(userRepositoryProvider.get());
  }

  public static ValidatePasswordResetHashUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ValidatePasswordResetHashUseCase_Factory(userRepositoryProvider);
  }

  public static ValidatePasswordResetHashUseCase newInstance(UserRepository userRepository) {
    return new ValidatePasswordResetHashUseCase(userRepository);
  }
}
