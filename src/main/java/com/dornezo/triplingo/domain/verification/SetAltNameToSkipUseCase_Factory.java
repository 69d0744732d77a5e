/*
 * Builds SetAltNameToSkipUseCase objects on demand, each wired to the VerificationRepository that
 * the held provider yields at that moment.
 */
package com.dornezo.triplingo.domain.verification;

import com.dornezo.triplingo.data.verification.VerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAltNameToSkipUseCase_Factory implements Factory<SetAltNameToSkipUseCase> {
  private final Provider<VerificationRepository> verificationRepositoryProvider;

  public SetAltNameToSkipUseCase_Factory(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    this.verificationRepositoryProvider = verificationRepositoryProvider;
  }

  @Override
  public SetAltNameToSkipUseCase get() {
    // Every call constructs a distinct use case; whether the repository behind it is shared
    // depends on how the provider is bound.
    return newInstance(verificationRepositoryProvider.get());
  }

  public static SetAltNameToSkipUseCase_Factory create(
      Provider<VerificationRepository> verificationRepositoryProvider) {
    // Stores the provider without resolving it, like the public constructor.
    return new SetAltNameToSkipUseCase_Factory(verificationRepositoryProvider);
  }

  public static SetAltNameToSkipUseCase newInstance(
      VerificationRepository verificationRepository) {
    return new SetAltNameToSkipUseCase(verificationRepository);
  }
}
