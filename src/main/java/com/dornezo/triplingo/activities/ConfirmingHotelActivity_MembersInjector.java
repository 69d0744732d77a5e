/*
 * Writes use cases straight into a ConfirmingHotelActivity's fields, one field per static method.
 * The four setters share no state, so they can be called in any order.
 */
package com.dornezo.triplingo.activities;

import com.dornezo.triplingo.domain.checkout.GetSavedSearchHelperUseCase;
import com.dornezo.triplingo.domain.checkout.StartFinalizeUseCase;
import com.dornezo.triplingo.domain.my_account.RefreshUserUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;

import dagger.MembersInjector;

/**
 * Static setters that put each use case into its ConfirmingHotelActivity field. Each one overwrites
 * whatever the field held before.
 */
public abstract class ConfirmingHotelActivity_MembersInjector implements MembersInjector<ConfirmingHotelActivity>
{
    /**
     * A null argument is stored as is, since nothing here checks it.
     */
    public static void injectGetLoggedInUserUseCase(ConfirmingHotelActivity instance, GetLoggedInUserUseCase loggedInUser)
    {
        // This direct assignment compiles only because the field is visible within this package.
        instance.loggedInUserUseCase = loggedInUser;
    }

    public static void injectGetSavedSearchHelperUseCase(ConfirmingHotelActivity instance, GetSavedSearchHelperUseCase savedSearchHelper)
    {
        instance.savedSearchHelperUseCase = savedSearchHelper;
    }

    public static void injectRefreshUserUseCase(ConfirmingHotelActivity instance, RefreshUserUseCase refreshUser)
    {
        instance.refreshUserUseCase = refreshUser;
    }

    public static void injectStartFinalizeUseCase(ConfirmingHotelActivity instance, StartFinalizeUseCase startFinalize)
    {
        instance.startFinalizeUseCase = startFinalize;
    }
}
