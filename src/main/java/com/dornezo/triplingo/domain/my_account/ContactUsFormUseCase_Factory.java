package com.dornezo.triplingo.domain.my_account;

import com.dornezo.triplingo.data.user.UserRepository;

import dg.b_2;

import qg.a_2;

public final class ContactUsFormUseCase_Factory implements b_2<ContactUsFormUseCase> {
  private final a_2<UserRepository> userRepositoryProvider;

  public ContactUsFormUseCase_Factory(a_2<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ContactUsFormUseCase get() {
    // Each call builds a new ContactUsFormUseCase. The repository is read from the provider at
    // that moment, not when the factory was created.
    return newInstance(userRepositoryProvider.get());
  }

  public static ContactUsFormUseCase_Factory create(
      a_2<UserRepository> userRepositoryProvider) {
    return new ContactUsFormUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Skips the provider entirely.
   */
  public static ContactUsFormUseCase newInstance(UserRepository userRepository) {
    return new ContactUsFormUseCase(userRepository);
  }
}
