/*
 * Builds MyAccountViewModel objects from five use-case providers. Construction, directly or
 * through create, only stores the providers. Each get() call resolves all five in field order and
 * passes the results positionally to newInstance, which calls the view model's constructor. Every
 * signature here uses the same five-parameter order, so a new dependency must be added at matching
 * positions throughout.
 */
package com.dornezo.triplingo.presentation.my_account;

import com.dornezo.triplingo.domain.data.GetCodeForCountryNameUseCase;
import com.dornezo.triplingo.domain.my_account.RefreshUserUseCase;
import com.dornezo.triplingo.domain.my_account.UpdateUserUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.shared.GetCountriesForDialogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no instance it returns; the five final provider fields are its only state.
 */
public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
    private final Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

    private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

    private final Provider<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider;

    private final Provider<GetCodeForCountryNameUseCase> getCodeForCountryNameUseCaseProvider;

    private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

    /**
     * Stores providers without resolving or checking them; a null one fails only once get() runs.
     */
    public MyAccountViewModel_Factory(Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
            Provider<UpdateUserUseCase> updateUserUseCaseProvider,
            Provider<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider,
            Provider<GetCodeForCountryNameUseCase> getCodeForCountryNameUseCaseProvider,
            Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
        this.refreshUserUseCaseProvider = refreshUserUseCaseProvider;
        this.updateUserUseCaseProvider = updateUserUseCaseProvider;
        this.getCountriesForDialogUseCaseProvider = getCountriesForDialogUseCaseProvider;
        this.getCodeForCountryNameUseCaseProvider = getCodeForCountryNameUseCaseProvider;
        this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
    }

    /**
     * Every call resolves all five providers again and returns a new view model. If, say, the
     * third provider throws, the first two have already been asked and nothing is returned.
     */
    @Override
    public MyAccountViewModel get() {
        return newInstance(refreshUserUseCaseProvider.get(), updateUserUseCaseProvider.get(), getCountriesForDialogUseCaseProvider.get(), getCodeForCountryNameUseCaseProvider.get(), getAppCountryUseCaseProvider.get());
    }

    /**
     * Static equivalent of the constructor with no added behavior.
     */
    public static MyAccountViewModel_Factory create(
            Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
            Provider<UpdateUserUseCase> updateUserUseCaseProvider,
            Provider<GetCountriesForDialogUseCase> getCountriesForDialogUseCaseProvider,
            Provider<GetCodeForCountryNameUseCase> getCodeForCountryNameUseCaseProvider,
            Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
        return new MyAccountViewModel_Factory(refreshUserUseCaseProvider, updateUserUseCaseProvider, getCountriesForDialogUseCaseProvider, getCodeForCountryNameUseCaseProvider, getAppCountryUseCaseProvider);
    }

    /**
     * Lets a caller supply the five use cases directly, skipping providers.
     */
    public static MyAccountViewModel newInstance(RefreshUserUseCase refreshUserUseCase,
            UpdateUserUseCase updateUserUseCase,
            GetCountriesForDialogUseCase getCountriesForDialogUseCase,
            GetCodeForCountryNameUseCase getCodeForCountryNameUseCase,
            GetAppCountryUseCase getAppCountryUseCase) {
        return new MyAccountViewModel(refreshUserUseCase, updateUserUseCase, getCountriesForDialogUseCase, getCodeForCountryNameUseCase, getAppCountryUseCase);
    }
}
