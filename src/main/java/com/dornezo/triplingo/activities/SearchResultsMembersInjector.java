package com.dornezo.triplingo.activities;

import com.dornezo.triplingo.domain.checkout.GetSavedSearchHelperUseCase;
import com.dornezo.triplingo.domain.checkout.StartFinalizeUseCase;
import com.dornezo.triplingo.domain.my_account.RefreshUserUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;

import inject.MembersInjector;

/**
 * Static setters that put each use case into its FinalizeCartActivity field. Each one overwrites
 * whatever the field held before.
 */
public final class SearchResultsMembersInjector implements MembersInjector<FinalizeCartActivity>
{
    public static void injectLoggedInUser(FinalizeCartActivity instance, GetLoggedInUserUseCase loggedInUser)
    {
        instance.loggedInUserUseCase = loggedInUser;
    }

    public static void injectSavedSearchHelper(FinalizeCartActivity instance, GetSavedSearchHelperUseCase savedSearchHelper)
    {
        instance.savedSearchHelperUseCase = savedSearchHelper;
    }

    public static void injectRefreshUser(FinalizeCartActivity instance, RefreshUserUseCase refreshUser)
    {
        instance.refreshUserUseCase = refreshUser;
    }

    public static void injectStartFinalize(FinalizeCartActivity instance, StartFinalizeUseCase startFinalize)
    {
        instance.startFinalizeUseCase = startFinalize;
    }
}
