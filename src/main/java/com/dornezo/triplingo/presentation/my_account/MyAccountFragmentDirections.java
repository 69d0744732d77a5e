package com.dornezo.triplingo.presentation.my_account;

import androidx.annotation.NonNull;

import com.dornezo.triplingo.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The private constructor allows only static use. Each method returns a new ActionOnlyNavDirections wrapping a
 * single R.id action constant, with no arguments attached.
 */
public class MyAccountFragmentDirections {
    private MyAccountFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionMyAccountFragmentToUniversityDialogFragment() {
        return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_universityDialogFragment);
    }

    @NonNull
    public static NavDirections actionMyAccountFragmentToUpdatePasswordFragment() {
        return new ActionOnlyNavDirections(R.id.action_myAccountFragment_to_updatePasswordFragment);
    }
}
