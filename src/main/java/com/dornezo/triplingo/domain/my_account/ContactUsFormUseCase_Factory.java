/*
 * Builds ContactUsFormUseCase objects on demand. Each get resolves a UserRepository through the
 * stored provider and hands it to the constructor by way of newInstance.
 */
package com.dornezo.triplingo.domain.my_account;

import com.dornezo.triplingo.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsFormUseCase_Factory implements Factory<ContactUsFormUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ContactUsFormUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ContactUsFormUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ContactUsFormUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ContactUsFormUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a UserRepository can build the use case directly,
   * without a provider or a factory instance.
   */
  public static ContactUsFormUseCase newInstance(UserRepository userRepository) {
    return new ContactUsFormUseCase(userRepository);
  }
}
