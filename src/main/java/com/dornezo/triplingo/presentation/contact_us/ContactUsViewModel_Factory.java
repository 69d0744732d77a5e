/*
 * Creates ContactUsViewModel objects. get() fetches a GetAppCountryUseCase from the stored
 * provider and passes it to newInstance, which calls the constructor; create merely wraps a
 * provider in a new factory.
 */
package com.dornezo.triplingo.presentation.contact_us;

import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  public ContactUsViewModel_Factory(Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // The provider is consulted on every call, so each view model gets whatever instance the
    // provider returns at that moment.
    return newInstance(getAppCountryUseCaseProvider.get());
  }

  public static ContactUsViewModel_Factory create(
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    return new ContactUsViewModel_Factory(getAppCountryUseCaseProvider);
  }

  public static ContactUsViewModel newInstance(GetAppCountryUseCase getAppCountryUseCase) {
    return new ContactUsViewModel(getAppCountryUseCase);
  }
}
