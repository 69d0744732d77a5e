package com.dornezo.triplingo.presentation.my_account;

import androidx.annotation.NonNull;

import com.dornezo.triplingo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Static-only holder. Each call returns a fresh ActionOnlyNavDirections around one R.id action, so results are
 * never shared and carry no arguments. Because the ids are compile-time constants, removing an
 * action breaks the build here rather than at navigation time.
 */
public class MyAccountHomeFragmentDirections {
    private MyAccountHomeFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionMyAccountHomeFragmentToAboutUsActivity() {
        return new ActionOnlyNavDirections(R.id.action_myAccountHomeFragment_to_aboutUsActivity);
    }

    @NonNull
    public static NavDirections actionMyAccountHomeFragmentToMyAccountFragment() {
        return new ActionOnlyNavDirections(R.id.action_myAccountHomeFragment_to_myAccountFragment);
    }

    @NonNull
    public static NavDirections actionMyAccountHomeFragmentToRegionSelectorDialogFragment() {
        return new ActionOnlyNavDirections(R.id.action_myAccountHomeFragment_to_regionSelectorDialogFragment);
    }

    @NonNull
    public static NavDirections actionMyAccountHomeFragmentToSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_myAccountHomeFragment_to_settingsFragment);
    }

    @NonNull
    public static NavDirections actionMyAccountHomeFragmentToSignInFragment() {
        return new ActionOnlyNavDirections(R.id.action_myAccountHomeFragment_to_signInFragment);
    }

    @NonNull
    public static NavDirections actionMyAccountHomeFragmentToSignUpNameFragment() {
        return new ActionOnlyNavDirections(R.id.action_myAccountHomeFragment_to_signUpNameFragment);
    }
}
