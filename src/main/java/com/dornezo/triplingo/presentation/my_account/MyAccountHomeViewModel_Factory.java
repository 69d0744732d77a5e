/*
 * Builds MyAccountHomeViewModel objects from six providers: five for use cases and one for a
 * LiveData of AppCountry. The constructor or create stores them unresolved. Each get() call
 * resolves all six in field order and passes them positionally to newInstance, which calls the
 * view model's constructor.
 */
package com.dornezo.triplingo.presentation.my_account;

import androidx.lifecycle.LiveData;

import com.dornezo.triplingo.domain.my_account.LogoutUseCase;
import com.dornezo.triplingo.domain.search.ClearRecentSearchesUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;
import com.dornezo.triplingo.shared.model.AppCountry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountHomeViewModel_Factory implements Factory<MyAccountHomeViewModel> {
    private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

    private final Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

    private final Provider<LogoutUseCase> logoutUserUseCaseProvider;

    private final Provider<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider;

    private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

    /**
     * Unlike the other fields, this one supplies an observable value rather than a use case. The
     * view model receives whatever LiveData object the provider returns, so whether that LiveData
     * is shared across view models depends on its binding.
     */
    private final Provider<LiveData<AppCountry>> appCountryLiveDataProvider;

    /**
     * No null checks; a null provider shows up as a NullPointerException in get().
     */
    public MyAccountHomeViewModel_Factory(
            Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
            Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
            Provider<LogoutUseCase> logoutUserUseCaseProvider,
            Provider<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider,
            Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
            Provider<LiveData<AppCountry>> appCountryLiveDataProvider) {
        this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
        this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
        this.logoutUserUseCaseProvider = logoutUserUseCaseProvider;
        this.clearRecentSearchesUseCaseProvider = clearRecentSearchesUseCaseProvider;
        this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
        this.appCountryLiveDataProvider = appCountryLiveDataProvider;
    }

    /**
     * Resolves every provider on each call, left to right; an exception from one stops
     * construction after the earlier providers have already been called. Two calls give two
     * separate view models.
     */
    @Override
    public MyAccountHomeViewModel get() {
        return newInstance(isUserLoggedInUseCaseProvider.get(), getLoggedInUserUseCaseProvider.get(), logoutUserUseCaseProvider.get(), clearRecentSearchesUseCaseProvider.get(), recordPageViewUseCaseProvider.get(), appCountryLiveDataProvider.get());
    }

    /**
     * Same as the constructor, with the same six providers in the same order.
     */
    public static MyAccountHomeViewModel_Factory create(
            Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
            Provider<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
            Provider<LogoutUseCase> logoutUserUseCaseProvider,
            Provider<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider,
            Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
            Provider<LiveData<AppCountry>> appCountryLiveDataProvider) {
        return new MyAccountHomeViewModel_Factory(isUserLoggedInUseCaseProvider, getLoggedInUserUseCaseProvider, logoutUserUseCaseProvider, clearRecentSearchesUseCaseProvider, recordPageViewUseCaseProvider, appCountryLiveDataProvider);
    }

    /**
     * For callers holding ready instances. The argument order must match MyAccountHomeViewModel's
     * constructor, which the compiler can enforce only where the types differ.
     */
    public static MyAccountHomeViewModel newInstance(IsUserLoggedInUseCase isUserLoggedInUseCase,
            GetLoggedInUserUseCase getLoggedInUserUseCase, LogoutUseCase logoutUseCase,
            ClearRecentSearchesUseCase clearRecentSearchesUseCase,
            RecordPageViewUseCase recordPageViewUseCase,
            LiveData<AppCountry> appCountryLiveData) {
        return new MyAccountHomeViewModel(isUserLoggedInUseCase, getLoggedInUserUseCase, logoutUseCase, clearRecentSearchesUseCase, recordPageViewUseCase, appCountryLiveData);
    }
}
