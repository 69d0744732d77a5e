package com.dornezo.triplingo.activities;

/**
 * Members-injection entry point for TravelerInformationActivity instances.
 */
public interface TravelerInformationActivityInjector {
  void injectTravelerInformationActivity(TravelerInformationActivity activity);
}
