/*
 * Hands a GetAppCountryUseCase to an SURestActivity by plain field assignment, before the
 * activity's onCreate reads it.
 */
package com.dornezo.triplingo.activities;

import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;

/**
 * Sets appCountryUseCase, which SURestActivity.onCreate and onResume call.
 */
public abstract class SURestActivity_MembersInjector implements dagger.MembersInjector<SURestActivity> {

  public static void injectGetAppCountryUseCase(SURestActivity instance,
      GetAppCountryUseCase getAppCountryUseCase) {
    // Overwrites any earlier value, and a null argument is stored as is.
    instance.appCountryUseCase = getAppCountryUseCase;
  }
}
