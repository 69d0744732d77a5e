/*
 * Produces MyTripsViewModel instances for Dagger from five use-case providers kept in final
 * fields. get resolves each provider once per call, in declaration order, and passes the five
 * results to newInstance, which calls the view model constructor. create is a static shortcut for
 * building the factory. newInstance builds the view model without providers.
 */
package com.dornezo.triplingo.presentation.my_trips;

import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;
import com.dornezo.triplingo.domain.trips.GetActiveTripsUseCase;
import com.dornezo.triplingo.domain.trips.GetInvoiceUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTripsViewModel_Factory implements Factory<MyTripsViewModel> {
  /**
   * All five providers are fixed at construction and the factory holds no other state, so one
   * instance can serve any number of get calls.
   */
  private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<GetActiveTripsUseCase> getActiveTripsUseCaseProvider;

  private final Provider<GetInvoiceUseCase> getInvoiceUseCaseProvider;

  private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

  public MyTripsViewModel_Factory(Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetActiveTripsUseCase> getActiveTripsUseCaseProvider,
      Provider<GetInvoiceUseCase> getInvoiceUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider) {
    this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.getActiveTripsUseCaseProvider = getActiveTripsUseCaseProvider;
    this.getInvoiceUseCaseProvider = getInvoiceUseCaseProvider;
    this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
  }

  @Override
  public MyTripsViewModel get() {
    // Provider order here matches the constructor parameter order. Because all five use-case types
    // differ, a misordering fails to compile rather than silently swapping dependencies.
    return newInstance(getLoggedInUserUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get(), getActiveTripsUseCaseProvider.get(), getInvoiceUseCaseProvider.get(), recordPageViewUseCaseProvider.get());
  }

  public static MyTripsViewModel_Factory create(
      Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetActiveTripsUseCase> getActiveTripsUseCaseProvider,
      Provider<GetInvoiceUseCase> getInvoiceUseCaseProvider,
      Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider) {
    // Forwards its arguments unchanged and checks nothing, so a null provider is only noticed as a
    // NullPointerException inside a later get call.
    return new MyTripsViewModel_Factory(getLoggedInUserUseCaseProvider, isUserLoggedInUseCaseProvider, getActiveTripsUseCaseProvider, getInvoiceUseCaseProvider, recordPageViewUseCaseProvider);
  }

  /**
   * Unlike get, this never touches stored providers. Callers must supply all five use cases
   * themselves, in the constructor's order: logged-in user, login check, active trips, invoice,
   * page view.
   */
  public static MyTripsViewModel newInstance(GetLoggedInUserUseCase getLoggedInUserUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase, GetActiveTripsUseCase getActiveTripsUseCase,
      GetInvoiceUseCase getInvoiceUseCase, RecordPageViewUseCase recordPageViewUseCase) {
    return new MyTripsViewModel(getLoggedInUserUseCase, isUserLoggedInUseCase, getActiveTripsUseCase, getInvoiceUseCase, recordPageViewUseCase);
  }
}
