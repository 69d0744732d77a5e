/*
 * Supplies MyTripDetailViewModel instances to Dagger from five use-case providers, held in final
 * fields from construction or create onward. Each get call reads every provider once, in field
 * order, and forwards the five results to newInstance. newInstance invokes the view model
 * constructor with the same argument order.
 */
package com.dornezo.triplingo.presentation.my_trips;

import com.dornezo.triplingo.domain.checkout.GetRatingDialogShouldShowUseCase;
import com.dornezo.triplingo.domain.checkout.SetRatingDialogShouldShowUseCase;
import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTripDetailViewModel_Factory implements Factory<MyTripDetailViewModel> {
  /**
   * Field order fixes the argument order used in get and newInstance, so a new dependency must be
   * added the same way in the constructor, create, get and newInstance.
   */
  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  private final Provider<GetRatingDialogShouldShowUseCase> getRatingDialogShouldShowUseCaseProvider;

  private final Provider<SetRatingDialogShouldShowUseCase> setRatingDialogShouldShowUseCaseProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public MyTripDetailViewModel_Factory(Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetRatingDialogShouldShowUseCase> getRatingDialogShouldShowUseCaseProvider,
      Provider<SetRatingDialogShouldShowUseCase> setRatingDialogShouldShowUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
    this.getRatingDialogShouldShowUseCaseProvider = getRatingDialogShouldShowUseCaseProvider;
    this.setRatingDialogShouldShowUseCaseProvider = setRatingDialogShouldShowUseCaseProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  @Override
  public MyTripDetailViewModel get() {
    // Nothing is cached here. Two get calls query each provider twice, and whether they yield the
    // same use-case objects depends only on the providers' bindings.
    return newInstance(getAppCountryUseCaseProvider.get(), recordPageViewUseCaseProvider.get(), getRatingDialogShouldShowUseCaseProvider.get(), setRatingDialogShouldShowUseCaseProvider.get(), getTranslationUseCaseProvider.get());
  }

  /**
   * Only forwards to the constructor and performs no checks, so a null provider surfaces as a
   * NullPointerException when get is first called.
   */
  public static MyTripDetailViewModel_Factory create(
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
      Provider<GetRatingDialogShouldShowUseCase> getRatingDialogShouldShowUseCaseProvider,
      Provider<SetRatingDialogShouldShowUseCase> setRatingDialogShouldShowUseCaseProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new MyTripDetailViewModel_Factory(getAppCountryUseCaseProvider, recordPageViewUseCaseProvider, getRatingDialogShouldShowUseCaseProvider, setRatingDialogShouldShowUseCaseProvider, getTranslationUseCaseProvider);
  }

  /**
   * Builds the view model straight from use cases that are already made, with no provider lookups,
   * so its arguments must already be valid instances.
   */
  public static MyTripDetailViewModel newInstance(GetAppCountryUseCase getAppCountryUseCase,
      RecordPageViewUseCase recordPageViewUseCase,
      GetRatingDialogShouldShowUseCase getRatingDialogShouldShowUseCase,
      SetRatingDialogShouldShowUseCase setRatingDialogShouldShowUseCase,
      GetTranslationUseCase getTranslationUseCase) {
    return new MyTripDetailViewModel(getAppCountryUseCase, recordPageViewUseCase, getRatingDialogShouldShowUseCase, setRatingDialogShouldShowUseCase, getTranslationUseCase);
  }
}
