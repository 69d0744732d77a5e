/*
 * Builds UniversityViewModel instances for dependency injection from one provider of the
 * university search use case. get() resolves the provider and delegates to newInstance, which is
 * the only place that calls the view model constructor.
 */
package com.dornezo.triplingo.presentation.signup;

import com.dornezo.triplingo.domain.signup.SearchUniversityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniversityViewModel_Factory implements Factory<UniversityViewModel> {
  private final Provider<SearchUniversityUseCase> searchUniversityUseCaseProvider;

  public UniversityViewModel_Factory(
      Provider<SearchUniversityUseCase> searchUniversityUseCaseProvider) {
    this.searchUniversityUseCaseProvider = searchUniversityUseCaseProvider;
  }

  @Override
  public UniversityViewModel get() {
    // The provider is asked again on every call, so whether instances share one search use case is
    // decided by the provider.
    return newInstance(searchUniversityUseCaseProvider.get());
  }

  public static UniversityViewModel_Factory create(
      Provider<SearchUniversityUseCase> searchUniversityUseCaseProvider) {
    return new UniversityViewModel_Factory(searchUniversityUseCaseProvider);
  }

  public static UniversityViewModel newInstance(
      SearchUniversityUseCase searchUniversityUseCase) {
    return new UniversityViewModel(searchUniversityUseCase);
  }
}
