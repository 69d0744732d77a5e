/*
 * Creates UpdatePasswordViewModel instances from a single UpdatePasswordUseCase provider that is
 * stored at construction. get fetches one use case and passes it to newInstance, which calls the
 * view model constructor.
 */
package com.dornezo.triplingo.presentation.my_account;

import com.dornezo.triplingo.domain.my_account.UpdatePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordViewModel_Factory implements Factory<UpdatePasswordViewModel> {
  private final Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider;

  public UpdatePasswordViewModel_Factory(
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider) {
    this.updatePasswordUseCaseProvider = updatePasswordUseCaseProvider;
  }

  @Override
  public UpdatePasswordViewModel get() {
    // The provider is queried on every call, so each view model receives whatever the provider
    // returns at that moment.
    return newInstance(updatePasswordUseCaseProvider.get());
  }

  public static UpdatePasswordViewModel_Factory create(
      Provider<UpdatePasswordUseCase> updatePasswordUseCaseProvider) {
    return new UpdatePasswordViewModel_Factory(updatePasswordUseCaseProvider);
  }

  public static UpdatePasswordViewModel newInstance(UpdatePasswordUseCase updatePasswordUseCase) {
    return new UpdatePasswordViewModel(updatePasswordUseCase);
  }
}
