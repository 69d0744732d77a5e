/*
 * Builds ConfirmingTicketDialogViewModel instances for Dagger out of six use-case providers. The
 * constructor or the static create method stores the providers, and none is queried until get
 * runs. get then asks each provider for one instance, in the order of the view model's constructor
 * parameters, and passes them to newInstance, which calls that constructor. newInstance also
 * accepts resolved use cases directly, which bypasses the providers.
 */
package com.dornezo.triplingo.presentation.checkout;

import com.dornezo.triplingo.domain.checkout.CheckFinalizeUseCase;
import com.dornezo.triplingo.domain.checkout.StartFinalizeUseCase;
import com.dornezo.triplingo.domain.my_account.RefreshUserUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.trips.GetInvoiceUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmingTicketDialogViewModel_Factory implements Factory<ConfirmingTicketDialogViewModel> {
  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  private final Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

  private final Provider<StartFinalizeUseCase> startFinalizeUseCaseProvider;

  private final Provider<CheckFinalizeUseCase> checkFinalizeUseCaseProvider;

  private final Provider<GetInvoiceUseCase> getInvoiceUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  /**
   * Stores the providers without null checks or calls; every parameter has its own Provider type,
   * so a mismatched assignment fails to compile.
   */
  public ConfirmingTicketDialogViewModel_Factory(
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<StartFinalizeUseCase> startFinalizeUseCaseProvider,
      Provider<CheckFinalizeUseCase> checkFinalizeUseCaseProvider,
      Provider<GetInvoiceUseCase> getInvoiceUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
    this.refreshUserUseCaseProvider = refreshUserUseCaseProvider;
    this.startFinalizeUseCaseProvider = startFinalizeUseCaseProvider;
    this.checkFinalizeUseCaseProvider = checkFinalizeUseCaseProvider;
    this.getInvoiceUseCaseProvider = getInvoiceUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
  }

  @Override
  public ConfirmingTicketDialogViewModel get() {
    // Arguments are evaluated left to right, getAppCountryUseCaseProvider first and
    // isUserLoggedInUseCaseProvider last; if one provider throws, the later ones are skipped and
    // no view model is made. Each successful call yields a new view model.
    return newInstance(getAppCountryUseCaseProvider.get(), refreshUserUseCaseProvider.get(), startFinalizeUseCaseProvider.get(), checkFinalizeUseCaseProvider.get(), getInvoiceUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get());
  }

  public static ConfirmingTicketDialogViewModel_Factory create(
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<StartFinalizeUseCase> startFinalizeUseCaseProvider,
      Provider<CheckFinalizeUseCase> checkFinalizeUseCaseProvider,
      Provider<GetInvoiceUseCase> getInvoiceUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider) {
    // Returns a new factory on every call; no instance is cached.
    return new ConfirmingTicketDialogViewModel_Factory(getAppCountryUseCaseProvider, refreshUserUseCaseProvider, startFinalizeUseCaseProvider, checkFinalizeUseCaseProvider, getInvoiceUseCaseProvider, isUserLoggedInUseCaseProvider);
  }

  public static ConfirmingTicketDialogViewModel newInstance(
      GetAppCountryUseCase getAppCountryUseCase, RefreshUserUseCase refreshUserUseCase,
      StartFinalizeUseCase startFinalizeUseCase, CheckFinalizeUseCase checkFinalizeUseCase,
      GetInvoiceUseCase getInvoiceUseCase, IsUserLoggedInUseCase isUserLoggedInUseCase) {
    // Passes the six resolved use cases to the ConfirmingTicketDialogViewModel constructor
    // unchanged and in order.
    return new ConfirmingTicketDialogViewModel(getAppCountryUseCase, refreshUserUseCase, startFinalizeUseCase, checkFinalizeUseCase, getInvoiceUseCase, isUserLoggedInUseCase);
  }
}
