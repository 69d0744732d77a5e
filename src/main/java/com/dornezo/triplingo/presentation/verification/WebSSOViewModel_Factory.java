/*
 * Builds WebSSOViewModel instances from providers of the user-proofs and property use cases. Each
 * get() call reads both providers once, user proofs first, and passes the results to newInstance,
 * which constructs the view model. create() is a static wrapper around the constructor.
 */
package com.dornezo.triplingo.presentation.verification;

import com.dornezo.triplingo.domain.property.GetPropertyUseCase;
import com.dornezo.triplingo.domain.verification.GetUserProofsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSSOViewModel_Factory implements Factory<WebSSOViewModel> {
  private final Provider<GetUserProofsUseCase> getUserProofsUseCaseProvider;

  private final Provider<GetPropertyUseCase> getPropertyUseCaseProvider;

  public WebSSOViewModel_Factory(Provider<GetUserProofsUseCase> getUserProofsUseCaseProvider,
      Provider<GetPropertyUseCase> getPropertyUseCaseProvider) {
    this.getUserProofsUseCaseProvider = getUserProofsUseCaseProvider;
    this.getPropertyUseCaseProvider = getPropertyUseCaseProvider;
  }

  /**
   * Returns a new view model on each call. Sharing of the two use cases between instances depends
   * on the providers.
   */
  @Override
  public WebSSOViewModel get() {
    return newInstance(getUserProofsUseCaseProvider.get(), getPropertyUseCaseProvider.get());
  }

  public static WebSSOViewModel_Factory create(
      Provider<GetUserProofsUseCase> getUserProofsUseCaseProvider,
      Provider<GetPropertyUseCase> getPropertyUseCaseProvider) {
    return new WebSSOViewModel_Factory(getUserProofsUseCaseProvider, getPropertyUseCaseProvider);
  }

  public static WebSSOViewModel newInstance(GetUserProofsUseCase getUserProofsUseCase,
      GetPropertyUseCase getPropertyUseCase) {
    return new WebSSOViewModel(getUserProofsUseCase, getPropertyUseCase);
  }
}
