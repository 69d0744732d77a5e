/*
 * Builds ContactUsFormViewModel objects from two stored providers. get() takes one
 * ContactUsFormUseCase and one GetTranslationUseCase from them and hands both, in that order, to
 * newInstance, which calls the view model's constructor. create only wraps two providers in a new
 * factory. newInstance lets callers that already hold both use cases skip the providers entirely.
 */
package com.dornezo.triplingo.presentation.contact_us;

import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.domain.my_account.ContactUsFormUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsFormViewModel_Factory implements Factory<ContactUsFormViewModel> {
  private final Provider<ContactUsFormUseCase> contactUsFormUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public ContactUsFormViewModel_Factory(
      Provider<ContactUsFormUseCase> contactUsFormUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.contactUsFormUseCaseProvider = contactUsFormUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  @Override
  public ContactUsFormViewModel get() {
    // Both providers are asked again on every call, so two view models share a use case only if a
    // provider itself returns the same instance.
    return newInstance(contactUsFormUseCaseProvider.get(), getTranslationUseCaseProvider.get());
  }

  public static ContactUsFormViewModel_Factory create(
      Provider<ContactUsFormUseCase> contactUsFormUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new ContactUsFormViewModel_Factory(contactUsFormUseCaseProvider, getTranslationUseCaseProvider);
  }

  public static ContactUsFormViewModel newInstance(ContactUsFormUseCase contactUsFormUseCase,
      GetTranslationUseCase getTranslationUseCase) {
    return new ContactUsFormViewModel(contactUsFormUseCase, getTranslationUseCase);
  }
}
