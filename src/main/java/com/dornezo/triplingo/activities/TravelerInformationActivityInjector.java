package com.dornezo.triplingo.activities;

/**
 * Members-injection entry point for TravelerInformationActivity2 instances.
 */
public interface TravelerInformationActivityInjector {
  void injectTravelerInformationActivity(TravelerInformationActivity2 activity);
}
