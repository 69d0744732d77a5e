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

import dg.b_2;

import qg.a_2;

/**
 * Builds a MainViewModel from fourteen use cases. It keeps one source per dependency and resolves
 * none of them until get() is called.
 */
public final class MainViewModel_Factory implements b_2<MainViewModel> {
    private final a_2<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

    private final a_2<RecordPageViewUseCase> recordPageViewUseCaseProvider;

    private final a_2<GetAppCountryUseCase> getAppCountryUseCaseProvider;

    private final a_2<ShouldShowLocationPermissionRequestDialogUseCase> shouldShowLocationPermissionRequestDialogUseCaseProvider;

    private final a_2<ShouldShowNotificationsPermissionRequestDialogUseCase> shouldShowNotificationsPermissionRequestDialogUseCaseProvider;

    private final a_2<NotificationsPermissionDeniedUseCase> notificationsPermissionDeniedUseCaseProvider;

    private final a_2<LocationPermissionDeniedUseCase> locationPermissionDeniedUseCaseProvider;

    private final a_2<RecordPageClickUseCase> recordPageClickUseCaseProvider;

    private final a_2<SetIsFirstLaunchUseCase> setIsFirstLaunchUseCaseProvider;

    private final a_2<GetIsFirstLaunchUseCase> getIsFirstLaunchUseCaseProvider;

    private final a_2<ShouldForceUpdateUseCase> shouldForceUpdateUseCaseProvider;

    private final a_2<SetAppCountryUseCase> setAppCountryUseCaseProvider;

    private final a_2<SendBrazeIdUseCase> sendBrazeIdUseCaseProvider;

    private final a_2<GetWasOnboardingShownUseCase> getWasOnboardingShownUseCaseProvider;

    /**
     * Parameter order must match the field order and the MainViewModel constructor order used by
     * newInstance. All fourteen types differ, so a misplaced argument fails to compile instead of
     * silently wiring the wrong use case.
     */
    public MainViewModel_Factory(a_2<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
            a_2<RecordPageViewUseCase> recordPageViewUseCaseProvider,
            a_2<GetAppCountryUseCase> getAppCountryUseCaseProvider,
            a_2<ShouldShowLocationPermissionRequestDialogUseCase> shouldShowLocationPermissionRequestDialogUseCaseProvider,
            a_2<ShouldShowNotificationsPermissionRequestDialogUseCase> shouldShowNotificationsPermissionRequestDialogUseCaseProvider,
            a_2<NotificationsPermissionDeniedUseCase> notificationsPermissionDeniedUseCaseProvider,
            a_2<LocationPermissionDeniedUseCase> locationPermissionDeniedUseCaseProvider,
            a_2<RecordPageClickUseCase> recordPageClickUseCaseProvider,
            a_2<SetIsFirstLaunchUseCase> setIsFirstLaunchUseCaseProvider,
            a_2<GetIsFirstLaunchUseCase> getIsFirstLaunchUseCaseProvider,
            a_2<ShouldForceUpdateUseCase> shouldForceUpdateUseCaseProvider,
            a_2<SetAppCountryUseCase> setAppCountryUseCaseProvider,
            a_2<SendBrazeIdUseCase> sendBrazeIdUseCaseProvider,
            a_2<GetWasOnboardingShownUseCase> getWasOnboardingShownUseCaseProvider) {
        // No null checks are done here. A null source is only noticed when get() calls it.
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

    @Override
    public MainViewModel get() {
        // Every call asks each source again, in field order, and builds a new MainViewModel;
        // nothing is cached in this class. Whether two view models share a use case instance
        // depends entirely on the sources. If one source throws, the sources after it are not
        // asked and no view model is built.
        return newInstance(isUserLoggedInUseCaseProvider.get(), recordPageViewUseCaseProvider.get(), getAppCountryUseCaseProvider.get(), shouldShowLocationPermissionRequestDialogUseCaseProvider.get(), shouldShowNotificationsPermissionRequestDialogUseCaseProvider.get(), notificationsPermissionDeniedUseCaseProvider.get(), locationPermissionDeniedUseCaseProvider.get(), recordPageClickUseCaseProvider.get(), setIsFirstLaunchUseCaseProvider.get(), getIsFirstLaunchUseCaseProvider.get(), shouldForceUpdateUseCaseProvider.get(), setAppCountryUseCaseProvider.get(), sendBrazeIdUseCaseProvider.get(), getWasOnboardingShownUseCaseProvider.get());
    }

    /**
     * Static equivalent of the constructor, with the same fourteen sources in the same order.
     */
    public static MainViewModel_Factory create(
            a_2<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
            a_2<RecordPageViewUseCase> recordPageViewUseCaseProvider,
            a_2<GetAppCountryUseCase> getAppCountryUseCaseProvider,
            a_2<ShouldShowLocationPermissionRequestDialogUseCase> shouldShowLocationPermissionRequestDialogUseCaseProvider,
            a_2<ShouldShowNotificationsPermissionRequestDialogUseCase> shouldShowNotificationsPermissionRequestDialogUseCaseProvider,
            a_2<NotificationsPermissionDeniedUseCase> notificationsPermissionDeniedUseCaseProvider,
            a_2<LocationPermissionDeniedUseCase> locationPermissionDeniedUseCaseProvider,
            a_2<RecordPageClickUseCase> recordPageClickUseCaseProvider,
            a_2<SetIsFirstLaunchUseCase> setIsFirstLaunchUseCaseProvider,
            a_2<GetIsFirstLaunchUseCase> getIsFirstLaunchUseCaseProvider,
            a_2<ShouldForceUpdateUseCase> shouldForceUpdateUseCaseProvider,
            a_2<SetAppCountryUseCase> setAppCountryUseCaseProvider,
            a_2<SendBrazeIdUseCase> sendBrazeIdUseCaseProvider,
            a_2<GetWasOnboardingShownUseCase> getWasOnboardingShownUseCaseProvider) {
        return new MainViewModel_Factory(isUserLoggedInUseCaseProvider, recordPageViewUseCaseProvider, getAppCountryUseCaseProvider, shouldShowLocationPermissionRequestDialogUseCaseProvider, shouldShowNotificationsPermissionRequestDialogUseCaseProvider, notificationsPermissionDeniedUseCaseProvider, locationPermissionDeniedUseCaseProvider, recordPageClickUseCaseProvider, setIsFirstLaunchUseCaseProvider, getIsFirstLaunchUseCaseProvider, shouldForceUpdateUseCaseProvider, setAppCountryUseCaseProvider, sendBrazeIdUseCaseProvider, getWasOnboardingShownUseCaseProvider);
    }

    /**
     * Builds the view model straight from use cases that are already resolved, skipping the
     * sources. get() also goes through this method, so both paths construct the view model the
     * same way. Arguments are passed through unchecked, so a null use case only fails inside
     * MainViewModel.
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
        return new MainViewModel(isUserLoggedInUseCase, recordPageViewUseCase, getAppCountryUseCase, shouldShowLocationPermissionRequestDialogUseCase, shouldShowNotificationsPermissionRequestDialogUseCase, notificationsPermissionDeniedUseCase, locationPermissionDeniedUseCase, recordPageClickUseCase, setIsFirstLaunchUseCase, getIsFirstLaunchUseCase, shouldForceUpdateUseCase, setAppCountryUseCase, sendBrazeIdUseCase, getWasOnboardingShownUseCase);
    }
}
