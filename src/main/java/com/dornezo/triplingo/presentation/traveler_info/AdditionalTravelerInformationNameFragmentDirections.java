/*
 * Describes the navigation move from the name screen to the gender/date screen, together with its
 * travelerIndex argument. The static factory wraps the index in an action object. getActionId
 * supplies the resource id of the action, and getArguments packs the index into a fresh Bundle
 * under "travelerIndex", the same key the receiving Args class reads. Two actions are equal only
 * when both the index and the action id match.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dornezo.triplingo.R;

import java.util.HashMap;

public class AdditionalTravelerInformationNameFragmentDirections {
  private AdditionalTravelerInformationNameFragmentDirections() {
  }

  @NonNull
  public static ActionAdditionalTravelerInformationNameFragmentToAdditionalTravelerInformationGenderDateFragment actionAdditionalTravelerInformationNameFragmentToAdditionalTravelerInformationGenderDateFragment(
      int travelerIndex) {
    return new ActionAdditionalTravelerInformationNameFragmentToAdditionalTravelerInformationGenderDateFragment(travelerIndex);
  }

  public static class ActionAdditionalTravelerInformationNameFragmentToAdditionalTravelerInformationGenderDateFragment implements NavDirections {
    /**
     * Holds only "travelerIndex", boxed. The constructor sets it, so it is present in every
     * instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionAdditionalTravelerInformationNameFragmentToAdditionalTravelerInformationGenderDateFragment(
        int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAdditionalTravelerInformationNameFragmentToAdditionalTravelerInformationGenderDateFragment setTravelerIndex(
        int travelerIndex) {
      // Overwrites the index in place and returns this, so calls can be chained before navigating.
      this.arguments.put("travelerIndex", travelerIndex);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to it do not reach this action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("travelerIndex")) {
        int travelerIndex = (int) arguments.get("travelerIndex");
        __result.putInt("travelerIndex", travelerIndex);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action declared in the navigation graph. Navigation uses it to find the
      // destination.
      return R.id.action_additionalTravelerInformationNameFragment_to_additionalTravelerInformationGenderDateFragment;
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
      ActionAdditionalTravelerInformationNameFragmentToAdditionalTravelerInformationGenderDateFragment that = (ActionAdditionalTravelerInformationNameFragmentToAdditionalTravelerInformationGenderDateFragment) object;
      if (arguments.containsKey("travelerIndex") != that.arguments.containsKey("travelerIndex")) {
        return false;
      }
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
      result = 31 * result + getTravelerIndex();
      // Mixes in the action id after the index. For index 2 and action id A the result is 31 * 33
      // + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAdditionalTravelerInformationNameFragmentToAdditionalTravelerInformationGenderDateFragment(actionId=" + getActionId() + "){"
          + "travelerIndex=" + getTravelerIndex()
          + "}";
    }
  }
}
