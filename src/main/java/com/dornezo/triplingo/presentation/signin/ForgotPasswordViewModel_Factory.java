/*
 * A Dagger factory that builds ForgotPasswordViewModel from three providers: the forgot-password,
 * page-view recording and translation use cases. The providers are stored once, at construction.
 * Each get() call asks every provider for an instance and hands the three results to newInstance,
 * which calls the view model constructor in the same order. create() is the static entry for
 * wiring the factory, and newInstance lets a caller that already holds the use cases skip the
 * providers.
 */
package com.dornezo.triplingo.presentation.signin;

import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.domain.signin.ForgotPasswordUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The providers are asked again on each call. Whether the use cases are shared between view
    // models depends on how each one is scoped, not on this factory.
    return newInstance(forgotPasswordUseCaseProvider.get(), recordPageViewUseCaseProvider.get(), getTranslationUseCaseProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new ForgotPasswordViewModel_Factory(forgotPasswordUseCaseProvider, recordPageViewUseCaseProvider, getTranslationUseCaseProvider);
  }

  public static ForgotPasswordViewModel newInstance(ForgotPasswordUseCase forgotPasswordUseCase,
      RecordPageViewUseCase recordPageViewUseCase,
      GetTranslationUseCase getTranslationUseCase) {
    return new ForgotPasswordViewModel(forgotPasswordUseCase, recordPageViewUseCase, getTranslationUseCase);
  }
}
