/*
 * Declares the injection method for TravelerInformationActivity_ that its component provides.
 */
package com.dornezo.triplingo.activities;

public interface TravelerInformationActivityComponent {
   void injectTravelerInformationActivity_(TravelerInformationActivity_ activity);
}
