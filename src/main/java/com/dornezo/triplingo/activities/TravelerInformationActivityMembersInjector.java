package com.dornezo.triplingo.activities;

import com.dornezo.triplingo.domain.traveler.GetTravelerManifestUseCase;
import com.dornezo.triplingo.domain.traveler.UpdateTravelerManifestUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;

/**
 * Writes the three use cases into TravelerInformationActivity2's fields. They must be set before
 * loadUser, submit or updatePassportWarning run.
 */
public final class TravelerInformationActivityMembersInjector implements sf.a_2<TravelerInformationActivity2> {

  public static void setGetTravelerManifestUseCase(TravelerInformationActivity2 instance,
      GetTravelerManifestUseCase getTravelerManifestUseCase) {
    instance.getManifestUseCase = getTravelerManifestUseCase;
  }

  public static void setUpdateTravelerManifestUseCase(TravelerInformationActivity2 instance,
      UpdateTravelerManifestUseCase updateTravelerManifestUseCase) {
    instance.updateManifestUseCase = updateTravelerManifestUseCase;
  }

  public static void setIsUserLoggedInUseCase(TravelerInformationActivity2 instance,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    instance.isUserLoggedInUseCase = isUserLoggedInUseCase;
  }
}
