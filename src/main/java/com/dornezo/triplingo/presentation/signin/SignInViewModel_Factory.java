/*
 * A Dagger factory for SignInViewModel, which takes the widest set of dependencies in this
 * package. It stores six providers: sign-in, magic-link sign-in, translation, page-view recording,
 * password-reset hash validation and logged-in check. Each get() resolves all six and passes them
 * through newInstance to the constructor in that fixed order. create() builds the factory from the
 * providers, and newInstance serves callers that already hold the six use cases.
 */
package com.dornezo.triplingo.presentation.signin;

import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.domain.signin.SignInUseCase;
import com.dornezo.triplingo.domain.signin.SignInWithMagicLinkUseCase;
import com.dornezo.triplingo.domain.signin.ValidatePasswordResetHashUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<SignInWithMagicLinkUseCase> signInWithMagicLinkUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  private final Provider<ValidatePasswordResetHashUseCase> validatePasswordResetHashUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  /**
   * Stores the providers without calling them, so no use case is created until get() runs.
   */
  public SignInViewModel_Factory(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<SignInWithMagicLinkUseCase> signInWithMagicLinkUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<ValidatePasswordResetHashUseCase> validatePasswordResetHashUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.signInWithMagicLinkUseCaseProvider = signInWithMagicLinkUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
    this.validatePasswordResetHashUseCaseProvider = validatePasswordResetHashUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public SignInViewModel get() {
    // All six providers are resolved on every call, even if the view model uses only some of them.
    // Each call returns a new SignInViewModel.
    return newInstance(signInUseCaseProvider.get(), signInWithMagicLinkUseCaseProvider.get(), getTranslationUseCaseProvider.get(), recordPageViewUseCaseProvider.get(), validatePasswordResetHashUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<SignInWithMagicLinkUseCase> signInWithMagicLinkUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<ValidatePasswordResetHashUseCase> validatePasswordResetHashUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    return new SignInViewModel_Factory(signInUseCaseProvider, signInWithMagicLinkUseCaseProvider, getTranslationUseCaseProvider, recordPageViewUseCaseProvider, validatePasswordResetHashUseCaseProvider, isUserLoggedInUseCaseProvider);
  }

  /**
   * The parameters are passed to the constructor by position. Because the six parameter types are
   * all distinct, arguments given in the wrong order fail to compile instead of silently swapping
   * dependencies.
   */
  public static SignInViewModel newInstance(SignInUseCase signInUseCase,
      SignInWithMagicLinkUseCase signInWithMagicLinkUseCase,
      GetTranslationUseCase getTranslationUseCase, RecordPageViewUseCase recordPageViewUseCase,
      ValidatePasswordResetHashUseCase validatePasswordResetHashUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    return new SignInViewModel(signInUseCase, signInWithMagicLinkUseCase, getTranslationUseCase, recordPageViewUseCase, validatePasswordResetHashUseCase, isUserLoggedInUseCase);
  }
}
