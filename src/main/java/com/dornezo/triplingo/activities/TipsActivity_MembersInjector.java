/*
 * Static setters that assign each injected use case to its field on a TipsActivity.
 */
package com.dornezo.triplingo.activities;

import com.dornezo.triplingo.domain.fare_alerts.SetFareAlertShouldShowUseCase;
import com.dornezo.triplingo.domain.hotels.SaveHotelResultsUseCase;

public abstract class TipsActivity_MembersInjector implements dagger.MembersInjector<TipsActivity> {
  public static void injectSetFareAlertShouldShowUseCase(TipsActivity instance,
      SetFareAlertShouldShowUseCase setFareAlertShouldShowUseCase) {
    // The target field is named fareAlertShouldShowUseCase, not after the parameter.
    instance.fareAlertShouldShowUseCase = setFareAlertShouldShowUseCase;
  }

  public static void injectSaveHotelResultsUseCase(TipsActivity instance,
      SaveHotelResultsUseCase saveHotelResultsUseCase) {
    instance.saveHotelResultsUseCase = saveHotelResultsUseCase;
  }
}
