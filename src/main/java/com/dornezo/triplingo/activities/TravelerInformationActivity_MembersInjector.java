/*
 * Each static method assigns one use case to one field of the given activity and does nothing
 * else, so calling one twice replaces the earlier value. The assignments compile only because
 * those fields can be reached from this package.
 */
package com.dornezo.triplingo.activities;

import com.dornezo.triplingo.domain.traveler.GetTravelerManifestUseCase;
import com.dornezo.triplingo.domain.traveler.UpdateTravelerManifestUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;

/**
 * Writes the three use cases into TravelerInformationActivity's fields. They must be set before
 * loadUser, submit or updatePassportWarning run.
 */
public abstract class TravelerInformationActivity_MembersInjector implements dagger.MembersInjector<TravelerInformationActivity> {

  /**
   * A null argument is stored as given, because nothing here checks it.
   */
  public static void injectGetTravelerManifestUseCase(TravelerInformationActivity instance,
      GetTravelerManifestUseCase getTravelerManifestUseCase) {
    instance.getManifestUseCase = getTravelerManifestUseCase;
  }

  public static void injectUpdateTravelerManifestUseCase(TravelerInformationActivity instance,
      UpdateTravelerManifestUseCase updateTravelerManifestUseCase) {
    instance.updateManifestUseCase = updateTravelerManifestUseCase;
  }

  public static void injectIsUserLoggedInUseCase(TravelerInformationActivity instance,
      IsUserLoggedInUseCase isUserLoggedInUseCase) {
    instance.isUserLoggedInUseCase = isUserLoggedInUseCase;
  }
}
