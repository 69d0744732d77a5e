package com.dornezo.triplingo.presentation.my_account;

import androidx.annotation.NonNull;

import com.dornezo.triplingo.R;

import j3.a_2;
import j3.t_2;

/**
 * Static-only holder. Each call returns a fresh j3.a_2 around one R.id action, so results are
 * never shared and carry no arguments. Because the ids are compile-time constants, removing an
 * action breaks the build here rather than at navigation time.
 */
public class MyAccountHomeFragmentDirections {
    private MyAccountHomeFragmentDirections() {
    }

    @NonNull
    public static t_2 actionMyAccountHomeFragmentToAboutUsActivity() {
        return new a_2(R.id.action_myAccountHomeFragment_to_aboutUsActivity);
    }

    @NonNull
    public static t_2 actionMyAccountHomeFragmentToMyAccountFragment() {
        return new a_2(R.id.action_myAccountHomeFragment_to_myAccountFragment);
    }

    @NonNull
    public static t_2 actionMyAccountHomeFragmentToRegionSelectorDialogFragment() {
        return new a_2(R.id.action_myAccountHomeFragment_to_regionSelectorDialogFragment);
    }

    @NonNull
    public static t_2 actionMyAccountHomeFragmentToSettingsFragment() {
        return new a_2(R.id.action_myAccountHomeFragment_to_settingsFragment);
    }

    @NonNull
    public static t_2 actionMyAccountHomeFragmentToSignInFragment() {
        return new a_2(R.id.action_myAccountHomeFragment_to_signInFragment);
    }

    @NonNull
    public static t_2 actionMyAccountHomeFragmentToSignUpNameFragment() {
        return new a_2(R.id.action_myAccountHomeFragment_to_signUpNameFragment);
    }
}
