/*
 * Creates ShareTripDialogViewModel instances from one ShareTripUseCase provider. get pulls a use
 * case from it on every call and passes it to newInstance, which invokes the constructor.
 */
package com.dornezo.triplingo.presentation.my_trips;

import com.dornezo.triplingo.domain.trips.ShareTripUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareTripDialogViewModel_Factory implements Factory<ShareTripDialogViewModel> {
  private final Provider<ShareTripUseCase> shareTripUseCaseProvider;

  public ShareTripDialogViewModel_Factory(
      Provider<ShareTripUseCase> shareTripUseCaseProvider) {
    this.shareTripUseCaseProvider = shareTripUseCaseProvider;
  }

  @Override
  public ShareTripDialogViewModel get() {
    // Nothing is cached, so each dialog view model gets whatever the provider returns at the time
    // of this call.
    return newInstance(shareTripUseCaseProvider.get());
  }

  public static ShareTripDialogViewModel_Factory create(
      Provider<ShareTripUseCase> shareTripUseCaseProvider) {
    return new ShareTripDialogViewModel_Factory(shareTripUseCaseProvider);
  }

  public static ShareTripDialogViewModel newInstance(ShareTripUseCase shareTripUseCase) {
    return new ShareTripDialogViewModel(shareTripUseCase);
  }
}
