/*
 * Describes the one navigation step from the gender and date screen to the additional traveler
 * information confirmation screen, carrying the required travelerIndex. The static method creates
 * the action object, whose optional setter can change the index, and navigation reads getActionId
 * and getArguments from it. The index sits in a raw HashMap and is copied into a new Bundle on
 * each getArguments call.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dornezo.triplingo.R;

import java.util.HashMap;

public class AdditionalTravelerInformationGenderDateFragmentDirections {
  private AdditionalTravelerInformationGenderDateFragmentDirections() {
  }

  @NonNull
  public static ActionAdditionalTravelerInformationGenderDateFragmentToAdditionalTravelerInformationConfirmationFragment actionAdditionalTravelerInformationGenderDateFragmentToAdditionalTravelerInformationConfirmationFragment(
      int travelerIndex) {
    // The index is required, so the only way to create the action takes it as a parameter.
    return new ActionAdditionalTravelerInformationGenderDateFragmentToAdditionalTravelerInformationConfirmationFragment(travelerIndex);
  }

  public static class ActionAdditionalTravelerInformationGenderDateFragmentToAdditionalTravelerInformationConfirmationFragment implements NavDirections {
    /**
     * Holds the argument values keyed by name; the constructor always fills travelerIndex, so the
     * reads below always find it.
     */
    private final HashMap arguments = new HashMap();

    private ActionAdditionalTravelerInformationGenderDateFragmentToAdditionalTravelerInformationConfirmationFragment(
        int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAdditionalTravelerInformationGenderDateFragmentToAdditionalTravelerInformationConfirmationFragment setTravelerIndex(
        int travelerIndex) {
      // Changes this action in place and returns it for chaining, so a caller holding the same
      // object sees the new index.
      this.arguments.put("travelerIndex", travelerIndex);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on every call; changing it does not affect the action, and a later
      // setTravelerIndex is reflected the next time this runs.
      Bundle __result = new Bundle();
      if (arguments.containsKey("travelerIndex")) {
        int travelerIndex = (int) arguments.get("travelerIndex");
        __result.putInt("travelerIndex", travelerIndex);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id is fixed per class, so two actions differ only by their traveler index.
      return R.id.action_additionalTravelerInformationGenderDateFragment_to_additionalTravelerInformationConfirmationFragment;
    }

    @SuppressWarnings("unchecked")
    public int getTravelerIndex() {
      return (int) arguments.get("travelerIndex");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAdditionalTravelerInformationGenderDateFragmentToAdditionalTravelerInformationConfirmationFragment that = (ActionAdditionalTravelerInformationGenderDateFragmentToAdditionalTravelerInformationConfirmationFragment) object;
      if (arguments.containsKey("travelerIndex") != that.arguments.containsKey("travelerIndex")) {
        return false;
      }
      // After key presence, equality needs both the same index and the same action id.
      if (getTravelerIndex() != that.getTravelerIndex()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the index and then the action id: 31 * (31 * 1 + travelerIndex) + actionId, so
      // travelerIndex 2 gives 31 * 33 + actionId.
      result = 31 * result + getTravelerIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For travelerIndex 3 the text ends with "){travelerIndex=3}" after the numeric action id.
      return "ActionAdditionalTravelerInformationGenderDateFragmentToAdditionalTravelerInformationConfirmationFragment(actionId=" + getActionId() + "){"
          + "travelerIndex=" + getTravelerIndex()
          + "}";
    }
  }
}
