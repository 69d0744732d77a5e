/*
 * Hides the on-screen keyboard from a fragment's window, but only while the input method is
 * accepting text.
 */
package com.dornezo.triplingo.fragments;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.dornezo.triplingo.presentation.shared.BaseFragment;

public abstract class KeyboardFragment extends BaseFragment {

    void hideKeyboard2() {
        final InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token is required, so nothing is hidden before the view exists or
        // after it is destroyed.
        if (imm != null && imm.isAcceptingText() && getView() != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }
}
