/*
 * Builds MainViewModel objects for Dagger from fourteen use-case providers. The constructor, or
 * the static create wrapper, stores the providers without resolving any of them. Each get() call
 * then asks every provider for an instance and passes the fourteen results to newInstance, which
 * calls the MainViewModel constructor. A caller that already holds the use cases can also call
 * newInstance on its own. The parameter order must stay the same across the constructor, create,
 * get and newInstance, because every hand-off between them is positional.
 */
package com.dornezo.triplingo.presentation.main;

import com.dornezo.triplingo.domain.main.LocationPermissionDeniedUseCase;
import com.dornezo.triplingo.domain.main.NotificationsPermissionDeniedUseCase;
import com.dornezo.triplingo.domain.main.ShouldShowLocationPermissionRequestDialogUseCase;
import com.dornezo.triplingo.domain.main.ShouldShowNotificationsPermissionRequestDialogUseCase;
import com.dornezo.triplingo.domain.marketing.SendBrazeIdUseCase;
import com.dornezo.triplingo.domain.onboarding.GetWasOnboardingShownUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.region_selector.SetAppCountryUseCase;
import com.dornezo.triplingo.domain.splash.GetIsFirstLaunchUseCase;
import com.dornezo.triplingo.domain.splash.SetIsFirstLaunchUseCase;
import com.dornezo.triplingo.domain.splash.ShouldForceUpdateUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageClickUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the final provider fields, so one instance can serve any number of get()
 * calls; nothing here caches the MainViewModel it returns.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
    /**
     * Each field keeps a Provider rather than a use case, so the use case is not built until get()
     * runs; whether a provider returns a fresh or a shared object is decided by its own binding,
     * not here.
     */
    private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

    private final Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider;

    private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

    private final Provider<ShouldShowLocationPermissionRequestDialogUseCase> shouldShowLocationPermissionRequestDialogUseCaseProvider;

    private final Provider<ShouldShowNotificationsPermissionRequestDialogUseCase> shouldShowNotificationsPermissionRequestDialogUseCaseProvider;

    private final Provider<NotificationsPermissionDeniedUseCase> notificationsPermissionDeniedUseCaseProvider;

    private final Provider<LocationPermissionDeniedUseCase> locationPermissionDeniedUseCaseProvider;

    private final Provider<RecordPageClickUseCase> recordPageClickUseCaseProvider;

    private final Provider<SetIsFirstLaunchUseCase> setIsFirstLaunchUseCaseProvider;

    private final Provider<GetIsFirstLaunchUseCase> getIsFirstLaunchUseCaseProvider;

    private final Provider<ShouldForceUpdateUseCase> shouldForceUpdateUseCaseProvider;

    private final Provider<SetAppCountryUseCase> setAppCountryUseCaseProvider;

    private final Provider<SendBrazeIdUseCase> sendBrazeIdUseCaseProvider;

    private final Provider<GetWasOnboardingShownUseCase> getWasOnboardingShownUseCaseProvider;

    /**
     * Performs no null checks: a null provider is stored as is and fails with a
     * NullPointerException only when get() dereferences it.
     */
    public MainViewModel_Factory(Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
            Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
            Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
            Provider<ShouldShowLocationPermissionRequestDialogUseCase> shouldShowLocationPermissionRequestDialogUseCaseProvider,
            Provider<ShouldShowNotificationsPermissionRequestDialogUseCase> shouldShowNotificationsPermissionRequestDialogUseCaseProvider,
            Provider<NotificationsPermissionDeniedUseCase> notificationsPermissionDeniedUseCaseProvider,
            Provider<LocationPermissionDeniedUseCase> locationPermissionDeniedUseCaseProvider,
            Provider<RecordPageClickUseCase> recordPageClickUseCaseProvider,
            Provider<SetIsFirstLaunchUseCase> setIsFirstLaunchUseCaseProvider,
            Provider<GetIsFirstLaunchUseCase> getIsFirstLaunchUseCaseProvider,
            Provider<ShouldForceUpdateUseCase> shouldForceUpdateUseCaseProvider,
            Provider<SetAppCountryUseCase> setAppCountryUseCaseProvider,
            Provider<SendBrazeIdUseCase> sendBrazeIdUseCaseProvider,
            Provider<GetWasOnboardingShownUseCase> getWasOnboardingShownUseCaseProvider) {
        // Assignments only; each provider is kept for the factory's lifetime and read again on
        // every get().
        this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
        this.recordPageViewUseCaseProvider = recordPageViewUseCaseProvider;
        this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
        this.shouldShowLocationPermissionRequestDialogUseCaseProvider = shouldShowLocationPermissionRequestDialogUseCaseProvider;
        this.shouldShowNotificationsPermissionRequestDialogUseCaseProvider = shouldShowNotificationsPermissionRequestDialogUseCaseProvider;
        this.notificationsPermissionDeniedUseCaseProvider = notificationsPermissionDeniedUseCaseProvider;
        this.locationPermissionDeniedUseCaseProvider = locationPermissionDeniedUseCaseProvider;
        this.recordPageClickUseCaseProvider = recordPageClickUseCaseProvider;
        this.setIsFirstLaunchUseCaseProvider = setIsFirstLaunchUseCaseProvider;
        this.getIsFirstLaunchUseCaseProvider = getIsFirstLaunchUseCaseProvider;
        this.shouldForceUpdateUseCaseProvider = shouldForceUpdateUseCaseProvider;
        this.setAppCountryUseCaseProvider = setAppCountryUseCaseProvider;
        this.sendBrazeIdUseCaseProvider = sendBrazeIdUseCaseProvider;
        this.getWasOnboardingShownUseCaseProvider = getWasOnboardingShownUseCaseProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are called in field order,
     * isUserLoggedInUseCaseProvider first and getWasOnboardingShownUseCaseProvider last. If one
     * throws, the providers before it have already been called and no MainViewModel is created.
     * Calling get() twice calls every provider twice and yields two distinct MainViewModel
     * objects, since newInstance always uses new.
     */
    @Override
    public MainViewModel get() {
        return newInstance(isUserLoggedInUseCaseProvider.get(), recordPageViewUseCaseProvider.get(), getAppCountryUseCaseProvider.get(), shouldShowLocationPermissionRequestDialogUseCaseProvider.get(), shouldShowNotificationsPermissionRequestDialogUseCaseProvider.get(), notificationsPermissionDeniedUseCaseProvider.get(), locationPermissionDeniedUseCaseProvider.get(), recordPageClickUseCaseProvider.get(), setIsFirstLaunchUseCaseProvider.get(), getIsFirstLaunchUseCaseProvider.get(), shouldForceUpdateUseCaseProvider.get(), setAppCountryUseCaseProvider.get(), sendBrazeIdUseCaseProvider.get(), getWasOnboardingShownUseCaseProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; it takes the same fourteen providers in
     * the same order and adds no checks or caching.
     */
    public static MainViewModel_Factory create(
            Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
            Provider<RecordPageViewUseCase> recordPageViewUseCaseProvider,
            Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
            Provider<ShouldShowLocationPermissionRequestDialogUseCase> shouldShowLocationPermissionRequestDialogUseCaseProvider,
            Provider<ShouldShowNotificationsPermissionRequestDialogUseCase> shouldShowNotificationsPermissionRequestDialogUseCaseProvider,
            Provider<NotificationsPermissionDeniedUseCase> notificationsPermissionDeniedUseCaseProvider,
            Provider<LocationPermissionDeniedUseCase> locationPermissionDeniedUseCaseProvider,
            Provider<RecordPageClickUseCase> recordPageClickUseCaseProvider,
            Provider<SetIsFirstLaunchUseCase> setIsFirstLaunchUseCaseProvider,
            Provider<GetIsFirstLaunchUseCase> getIsFirstLaunchUseCaseProvider,
            Provider<ShouldForceUpdateUseCase> shouldForceUpdateUseCaseProvider,
            Provider<SetAppCountryUseCase> setAppCountryUseCaseProvider,
            Provider<SendBrazeIdUseCase> sendBrazeIdUseCaseProvider,
            Provider<GetWasOnboardingShownUseCase> getWasOnboardingShownUseCaseProvider) {
        return new MainViewModel_Factory(isUserLoggedInUseCaseProvider, recordPageViewUseCaseProvider, getAppCountryUseCaseProvider, shouldShowLocationPermissionRequestDialogUseCaseProvider, shouldShowNotificationsPermissionRequestDialogUseCaseProvider, notificationsPermissionDeniedUseCaseProvider, locationPermissionDeniedUseCaseProvider, recordPageClickUseCaseProvider, setIsFirstLaunchUseCaseProvider, getIsFirstLaunchUseCaseProvider, shouldForceUpdateUseCaseProvider, setAppCountryUseCaseProvider, sendBrazeIdUseCaseProvider, getWasOnboardingShownUseCaseProvider);
    }

    /**
     * Skips providers entirely: the caller supplies the fourteen use cases directly. A mismatch
     * between this argument list and MainViewModel's constructor fails compilation only where the
     * types at a swapped position differ, so keep both lists aligned when adding or removing a
     * dependency.
     */
    public static MainViewModel newInstance(IsUserLoggedInUseCase isUserLoggedInUseCase,
            RecordPageViewUseCase recordPageViewUseCase, GetAppCountryUseCase getAppCountryUseCase,
            ShouldShowLocationPermissionRequestDialogUseCase shouldShowLocationPermissionRequestDialogUseCase,
            ShouldShowNotificationsPermissionRequestDialogUseCase shouldShowNotificationsPermissionRequestDialogUseCase,
            NotificationsPermissionDeniedUseCase notificationsPermissionDeniedUseCase,
            LocationPermissionDeniedUseCase locationPermissionDeniedUseCase,
            RecordPageClickUseCase recordPageClickUseCase,
            SetIsFirstLaunchUseCase setIsFirstLaunchUseCase,
            GetIsFirstLaunchUseCase getIsFirstLaunchUseCase,
            ShouldForceUpdateUseCase shouldForceUpdateUseCase,
            SetAppCountryUseCase setAppCountryUseCase, SendBrazeIdUseCase sendBrazeIdUseCase,
            GetWasOnboardingShownUseCase getWasOnboardingShownUseCase) {
        // Adding a dependency means extending the field list, the constructor, create, get() and
        // this call together, in the same position everywhere.
        return new MainViewModel(isUserLoggedInUseCase, recordPageViewUseCase, getAppCountryUseCase, shouldShowLocationPermissionRequestDialogUseCase, shouldShowNotificationsPermissionRequestDialogUseCase, notificationsPermissionDeniedUseCase, locationPermissionDeniedUseCase, recordPageClickUseCase, setIsFirstLaunchUseCase, getIsFirstLaunchUseCase, shouldForceUpdateUseCase, setAppCountryUseCase, sendBrazeIdUseCase, getWasOnboardingShownUseCase);
    }
}
