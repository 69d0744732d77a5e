package com.dornezo.triplingo.presentation.my_account;

import androidx.lifecycle.LiveData;

import com.dornezo.triplingo.domain.my_account.LogoutUseCase;
import com.dornezo.triplingo.domain.search.ClearRecentSearchesUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;
import com.dornezo.triplingo.shared.model.AppCountry;

import dg.b_2;

import qg.a_2;

/**
 * Builds a MyAccountHomeViewModel from five use cases plus a LiveData of AppCountry, all held as
 * unresolved sources.
 */
public final class MyAccountHomeViewModel_Factory implements b_2<MyAccountHomeViewModel> {
    private final a_2<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

    private final a_2<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider;

    /**
     * This field is named logoutUser but holds the LogoutUseCase source, which newInstance
     * receives as logoutUseCase.
     */
    private final a_2<LogoutUseCase> logoutUserUseCaseProvider;

    private final a_2<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider;

    private final a_2<RecordPageViewUseCase> recordPageViewUseCaseProvider;

    private final a_2<LiveData<AppCountry>> appCountryLiveDataProvider;

    public MyAccountHomeViewModel_Factory(
            a_2<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
            a_2<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
            a_2<LogoutUseCase> logoutUserUseCaseProvider,
            a_2<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider,
            a_2<RecordPageViewUseCase> recordPageViewUseCaseProvider,
            a_2<LiveData<AppCountry>> appCountryLiveDataProvider) {
        this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
        this.getLoggedInUserUseCaseProvider = getLoggedInUserUseCaseProvider;
        this.logoutUserUseCaseProvider = logoutUserUseCaseProvider;
        this.clearRecentSearchesUseCaseProvider = clearRecentSearchesUseCaseProvider;
        this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
        this.appCountryLiveDataProvider = appCountryLiveDataProvider;
    }

    @Override
    public MyAccountHomeViewModel get() {
        // Each call asks every source again, including the LiveData source. Whether separate view
        // models observe the same LiveData therefore depends on that source, not on this class. If
        // a source throws, no view model is built.
        return newInstance(isUserLoggedInUseCaseProvider.get(), getLoggedInUserUseCaseProvider.get(), logoutUserUseCaseProvider.get(), clearRecentSearchesUseCaseProvider.get(), recordPageViewUseCaseProvider.get(), appCountryLiveDataProvider.get());
    }

    public static MyAccountHomeViewModel_Factory create(
            a_2<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
            a_2<GetLoggedInUserUseCase> getLoggedInUserUseCaseProvider,
            a_2<LogoutUseCase> logoutUserUseCaseProvider,
            a_2<ClearRecentSearchesUseCase> clearRecentSearchesUseCaseProvider,
            a_2<RecordPageViewUseCase> recordPageViewUseCaseProvider,
            a_2<LiveData<AppCountry>> appCountryLiveDataProvider) {
        return new MyAccountHomeViewModel_Factory(isUserLoggedInUseCaseProvider, getLoggedInUserUseCaseProvider, logoutUserUseCaseProvider, clearRecentSearchesUseCaseProvider, recordPageViewUseCaseProvider, appCountryLiveDataProvider);
    }

    /**
     * Direct construction from resolved values, in the same order as the constructor. get() uses
     * it too.
     */
    public static MyAccountHomeViewModel newInstance(IsUserLoggedInUseCase isUserLoggedInUseCase,
            GetLoggedInUserUseCase getLoggedInUserUseCase, LogoutUseCase logoutUseCase,
            ClearRecentSearchesUseCase clearRecentSearchesUseCase,
            RecordPageViewUseCase recordPageViewUseCase,
            LiveData<AppCountry> appCountryLiveData) {
        return new MyAccountHomeViewModel(isUserLoggedInUseCase, getLoggedInUserUseCase, logoutUseCase, clearRecentSearchesUseCase, recordPageViewUseCase, appCountryLiveData);
    }
}
