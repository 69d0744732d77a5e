/*
 * Builds OnboardingWelcomeViewModel instances for Dagger from four use-case providers. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * asks each provider for a value in constructor order and hands the values to newInstance.
 * newInstance is the only place that calls the view model constructor, so any change to that
 * constructor's parameters must be matched here in the fields, the constructor, create, get and
 * newInstance.
 */
package com.dornezo.triplingo.presentation.onboarding;

import com.dornezo.triplingo.domain.onboarding.GetOpenAppCounter;
import com.dornezo.triplingo.domain.onboarding.SetWasOnboardingShownUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageClickUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingWelcomeViewModel_Factory implements Factory<OnboardingWelcomeViewModel> {
  /**
   * Providers are kept instead of values, so each get call pulls whatever instance the provider
   * decides to return at that moment.
   */
  private final Provider<SetWasOnboardingShownUseCase> setWasOnboardingShownUseCaseProvider;

  private final Provider<GetOpenAppCounter> getOpenAppCounterProvider;

  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  private final Provider<RecordPageClickUseCase> recordPageClickUseCaseProvider;

  public OnboardingWelcomeViewModel_Factory(
      Provider<SetWasOnboardingShownUseCase> setWasOnboardingShownUseCaseProvider,
      Provider<GetOpenAppCounter> getOpenAppCounterProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<RecordPageClickUseCase> recordPageClickUseCaseProvider) {
    this.setWasOnboardingShownUseCaseProvider = setWasOnboardingShownUseCaseProvider;
    this.getOpenAppCounterProvider = getOpenAppCounterProvider;
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
    this.recordPageClickUseCaseProvider = recordPageClickUseCaseProvider;
  }

  @Override
  public OnboardingWelcomeViewModel get() {
    // The argument order must match the newInstance parameters; reordering those parameters means
    // updating this call.
    return newInstance(setWasOnboardingShownUseCaseProvider.get(), getOpenAppCounterProvider.get(), recordPageViewUseCaseProvider.get(), recordPageClickUseCaseProvider.get());
  }

  public static OnboardingWelcomeViewModel_Factory create(
      Provider<SetWasOnboardingShownUseCase> setWasOnboardingShownUseCaseProvider,
      Provider<GetOpenAppCounter> getOpenAppCounterProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<RecordPageClickUseCase> recordPageClickUseCaseProvider) {
    // Static equivalent of the constructor.
    return new OnboardingWelcomeViewModel_Factory(setWasOnboardingShownUseCaseProvider, getOpenAppCounterProvider, recordPageViewUseCaseProvider, recordPageClickUseCaseProvider);
  }

  public static OnboardingWelcomeViewModel newInstance(
      SetWasOnboardingShownUseCase setWasOnboardingShownUseCase,
      GetOpenAppCounter getOpenAppCounter, RecordPageViewUseCase recordPageViewUseCase,
      RecordPageClickUseCase recordPageClickUseCase) {
    return new OnboardingWelcomeViewModel(setWasOnboardingShownUseCase, getOpenAppCounter, recordPageViewUseCase, recordPageClickUseCase);
  }
}
