/*
 * Gives the one navigation action out of the error dialog, toward the flight search screen. It is
 * an ActionOnlyNavDirections that carries only its R.id action and no arguments, and the private
 * constructor prevents instances.
 */
package com.dornezo.triplingo.presentation.checkout;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dornezo.triplingo.R;

public class ErrorDialogWithContactUsInlineFragmentDirections {
  private ErrorDialogWithContactUsInlineFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionErrorDialogWithContactUsInlineFragmentToSearchFlightsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_errorDialogWithContactUsInlineFragment_to_searchFlightsFragment);
  }
}
