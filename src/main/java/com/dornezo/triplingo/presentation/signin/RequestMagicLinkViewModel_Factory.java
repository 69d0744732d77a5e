/*
 * A Dagger factory for RequestMagicLinkViewModel that holds providers for the magic-link request,
 * page-view recording and translation use cases. get() resolves all three providers on each call
 * and passes the results through newInstance to the constructor, in the order the constructor
 * declares them. create() builds the factory from the providers, while newInstance serves callers
 * that already have the use case instances.
 */
package com.dornezo.triplingo.presentation.signin;

import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.domain.signin.RequestMagicLinkUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestMagicLinkViewModel_Factory implements Factory<RequestMagicLinkViewModel> {
  private final Provider<RequestMagicLinkUseCase> requestMagicLinkUseCaseProvider;

  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public RequestMagicLinkViewModel_Factory(
      Provider<RequestMagicLinkUseCase> requestMagicLinkUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.requestMagicLinkUseCaseProvider = requestMagicLinkUseCaseProvider;
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  @Override
  public RequestMagicLinkViewModel get() {
    // Every call builds a new view model. Repeated calls create separate instances, and each one
    // gets whatever its providers return.
    return newInstance(requestMagicLinkUseCaseProvider.get(), recordPageViewUseCaseProvider.get(), getTranslationUseCaseProvider.get());
  }

  public static RequestMagicLinkViewModel_Factory create(
      Provider<RequestMagicLinkUseCase> requestMagicLinkUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new RequestMagicLinkViewModel_Factory(requestMagicLinkUseCaseProvider, recordPageViewUseCaseProvider, getTranslationUseCaseProvider);
  }

  public static RequestMagicLinkViewModel newInstance(
      RequestMagicLinkUseCase requestMagicLinkUseCase,
      RecordPageViewUseCase recordPageViewUseCase,
      GetTranslationUseCase getTranslationUseCase) {
    return new RequestMagicLinkViewModel(requestMagicLinkUseCase, recordPageViewUseCase, getTranslationUseCase);
  }
}
