/*
 * Builds VerificationUploadProofsViewModel instances from four use-case providers: acceptable
 * proofs, send proof, cancel upload and property. The constructor only stores the providers. Each
 * get() call takes one value from every provider, in the same order as the view model
 * constructor's parameters, and passes them to newInstance. create() is a static wrapper around
 * the constructor.
 */
package com.dornezo.triplingo.presentation.verification;

import com.dornezo.triplingo.domain.property.GetPropertyUseCase;
import com.dornezo.triplingo.domain.verification.CancelProofUploadUseCase;
import com.dornezo.triplingo.domain.verification.GetAcceptableProofsUseCase;
import com.dornezo.triplingo.domain.verification.SendProofUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The field order matches the parameter order of the constructor, create and newInstance, so
 * adding a dependency means changing all four together.
 */
public final class VerificationUploadProofsViewModel_Factory implements Factory<VerificationUploadProofsViewModel> {
  private final Provider<GetAcceptableProofsUseCase> getAcceptableProofsUseCaseProvider;

  private final Provider<SendProofUseCase> sendProofUseCaseProvider;

  private final Provider<CancelProofUploadUseCase> cancelProofUploadUseCaseProvider;

  private final Provider<GetPropertyUseCase> getPropertyUseCaseProvider;

  public VerificationUploadProofsViewModel_Factory(
      Provider<GetAcceptableProofsUseCase> getAcceptableProofsUseCaseProvider,
      Provider<SendProofUseCase> sendProofUseCaseProvider,
      Provider<CancelProofUploadUseCase> cancelProofUploadUseCaseProvider,
      Provider<GetPropertyUseCase> getPropertyUseCaseProvider) {
    this.getAcceptableProofsUseCaseProvider = getAcceptableProofsUseCaseProvider;
    this.sendProofUseCaseProvider = sendProofUseCaseProvider;
    this.cancelProofUploadUseCaseProvider = cancelProofUploadUseCaseProvider;
    this.getPropertyUseCaseProvider = getPropertyUseCaseProvider;
  }

  /**
   * Every call builds a new view model. The providers are read left to right, so any side effects
   * of their get() methods follow that order.
   */
  @Override
  public VerificationUploadProofsViewModel get() {
    return newInstance(getAcceptableProofsUseCaseProvider.get(), sendProofUseCaseProvider.get(), cancelProofUploadUseCaseProvider.get(), getPropertyUseCaseProvider.get());
  }

  public static VerificationUploadProofsViewModel_Factory create(
      Provider<GetAcceptableProofsUseCase> getAcceptableProofsUseCaseProvider,
      Provider<SendProofUseCase> sendProofUseCaseProvider,
      Provider<CancelProofUploadUseCase> cancelProofUploadUseCaseProvider,
      Provider<GetPropertyUseCase> getPropertyUseCaseProvider) {
    return new VerificationUploadProofsViewModel_Factory(getAcceptableProofsUseCaseProvider, sendProofUseCaseProvider, cancelProofUploadUseCaseProvider, getPropertyUseCaseProvider);
  }

  /**
   * The arguments are forwarded unchanged, with no null checks, so a null use case reaches the
   * view model constructor as is.
   */
  public static VerificationUploadProofsViewModel newInstance(
      GetAcceptableProofsUseCase getAcceptableProofsUseCase, SendProofUseCase sendProofUseCase,
      CancelProofUploadUseCase cancelProofUploadUseCase, GetPropertyUseCase getPropertyUseCase) {
    return new VerificationUploadProofsViewModel(getAcceptableProofsUseCase, sendProofUseCase, cancelProofUploadUseCase, getPropertyUseCase);
  }
}
