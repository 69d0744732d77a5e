/*
 * A Dagger factory that creates ResetPasswordViewModel from providers of the password-reset,
 * sign-in and page-view recording use cases. The constructor and create() only store the
 * providers. Each get() resolves them in that order and passes them through newInstance, which is
 * the only place the view model constructor is called. newInstance can also be used directly when
 * the three use cases are already at hand.
 */
package com.dornezo.triplingo.presentation.signin;

import com.dornezo.triplingo.domain.signin.ResetPasswordUseCase;
import com.dornezo.triplingo.domain.signin.SignInUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  public ResetPasswordViewModel_Factory(Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The providers are resolved in the same order as the constructor parameters, and a fresh view
    // model is returned on each call.
    return newInstance(resetPasswordUseCaseProvider.get(), signInUseCaseProvider.get(), recordPageViewUseCaseProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider) {
    return new ResetPasswordViewModel_Factory(resetPasswordUseCaseProvider, signInUseCaseProvider, recordPageViewUseCaseProvider);
  }

  public static ResetPasswordViewModel newInstance(ResetPasswordUseCase resetPasswordUseCase,
      SignInUseCase signInUseCase, RecordPageViewUseCase recordPageViewUseCase) {
    return new ResetPasswordViewModel(resetPasswordUseCase, signInUseCase, recordPageViewUseCase);
  }
}
