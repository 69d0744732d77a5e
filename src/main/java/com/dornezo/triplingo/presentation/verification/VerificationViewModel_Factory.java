/*
 * Builds VerificationViewModel instances from six providers, covering verification status,
 * page-view stats, next-step lookup, SSO skipping and translation. The constructor only stores the
 * providers. Each get() call reads every provider once and passes the six results to newInstance,
 * which calls the view model constructor in the same parameter order. create() wraps the
 * constructor for static callers.
 */
package com.dornezo.triplingo.presentation.verification;

import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;
import com.dornezo.triplingo.domain.stats.SkipSSOUseCase;
import com.dornezo.triplingo.domain.verification.GetNextVerificationStepUseCase;
import com.dornezo.triplingo.domain.verification.SetAsVerifiedUseCase;
import com.dornezo.triplingo.domain.verification.SetVerificationCalledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Six providers are held. The view model's constructor order is set-as-verified, record-page-view,
 * set-verification-called, next-step, skip-SSO and translation, and every method here must keep
 * that order.
 */
public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  private final Provider<SetAsVerifiedUseCase> setAsVerifiedUseCaseProvider;

  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  private final Provider<SetVerificationCalledUseCase> setVerificationCalledUseCaseProvider;

  private final Provider<GetNextVerificationStepUseCase> getNextVerificationStepUseCaseProvider;

  private final Provider<SkipSSOUseCase> skipSSOUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public VerificationViewModel_Factory(
      Provider<SetAsVerifiedUseCase> setAsVerifiedUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<SetVerificationCalledUseCase> setVerificationCalledUseCaseProvider,
      Provider<GetNextVerificationStepUseCase> getNextVerificationStepUseCaseProvider,
      Provider<SkipSSOUseCase> skipSSOUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.setAsVerifiedUseCaseProvider = setAsVerifiedUseCaseProvider;
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
    this.setVerificationCalledUseCaseProvider = setVerificationCalledUseCaseProvider;
    this.getNextVerificationStepUseCaseProvider = getNextVerificationStepUseCaseProvider;
    this.skipSSOUseCaseProvider = skipSSOUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  /**
   * Each call yields a new view model. For example, two calls give two distinct objects, each
   * built from whatever the six providers return at the time of that call; sharing between them
   * depends only on provider scoping.
   */
  @Override
  public VerificationViewModel get() {
    return newInstance(setAsVerifiedUseCaseProvider.get(), recordPageViewUseCaseProvider.get(), setVerificationCalledUseCaseProvider.get(), getNextVerificationStepUseCaseProvider.get(), skipSSOUseCaseProvider.get(), getTranslationUseCaseProvider.get());
  }

  /**
   * The static counterpart of the constructor. It does no validation and keeps the providers for
   * later get() calls.
   */
  public static VerificationViewModel_Factory create(
      Provider<SetAsVerifiedUseCase> setAsVerifiedUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<SetVerificationCalledUseCase> setVerificationCalledUseCaseProvider,
      Provider<GetNextVerificationStepUseCase> getNextVerificationStepUseCaseProvider,
      Provider<SkipSSOUseCase> skipSSOUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new VerificationViewModel_Factory(setAsVerifiedUseCaseProvider, recordPageViewUseCaseProvider, setVerificationCalledUseCaseProvider, getNextVerificationStepUseCaseProvider, skipSSOUseCaseProvider, getTranslationUseCaseProvider);
  }

  /**
   * Usable directly when all six use cases are already available; the arguments go to the
   * constructor unchanged.
   */
  public static VerificationViewModel newInstance(SetAsVerifiedUseCase setAsVerifiedUseCase,
      RecordPageViewUseCase recordPageViewUseCase,
      SetVerificationCalledUseCase setVerificationCalledUseCase,
      GetNextVerificationStepUseCase getNextVerificationStepUseCase, SkipSSOUseCase skipSSOUseCase,
      GetTranslationUseCase getTranslationUseCase) {
    return new VerificationViewModel(setAsVerifiedUseCase, recordPageViewUseCase, setVerificationCalledUseCase, getNextVerificationStepUseCase, skipSSOUseCase, getTranslationUseCase);
  }
}
