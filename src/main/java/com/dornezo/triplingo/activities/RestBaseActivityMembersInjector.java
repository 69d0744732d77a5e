package com.dornezo.triplingo.activities;

import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;

/**
 * Sets appCountryUseCase, which RestBaseActivity.onCreate and onResume call.
 */
public final class RestBaseActivityMembersInjector implements sf.a_2<RestBaseActivity> {

  public static void setGetAppCountryUseCase(RestBaseActivity instance,
      GetAppCountryUseCase getAppCountryUseCase) {
    instance.appCountryUseCase = getAppCountryUseCase;
  }
}
