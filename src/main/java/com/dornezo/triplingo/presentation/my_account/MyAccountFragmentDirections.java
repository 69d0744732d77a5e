package com.dornezo.triplingo.presentation.my_account;

import androidx.annotation.NonNull;

import com.dornezo.triplingo.R;

import j3.a_2;
import j3.t_2;

/**
 * The private constructor allows only static use. Each method returns a new j3.a_2 wrapping a
 * single R.id action constant, with no arguments attached.
 */
public class MyAccountFragmentDirections {
    private MyAccountFragmentDirections() {
    }

    @NonNull
    public static t_2 actionMyAccountFragmentToUniversityDialogFragment() {
        return new a_2(R.id.action_myAccountFragment_to_universityDialogFragment);
    }

    @NonNull
    public static t_2 actionMyAccountFragmentToUpdatePasswordFragment() {
        return new a_2(R.id.action_myAccountFragment_to_updatePasswordFragment);
    }
}
