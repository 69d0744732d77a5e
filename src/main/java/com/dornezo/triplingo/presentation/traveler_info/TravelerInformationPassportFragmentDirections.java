/*
 * Creates the navigation request that moves from the passport screen to the confirmation screen,
 * carrying the traveler's int index under "travelerIndex". The one static factory constructs the
 * action, whose constructor is private. The Navigation library reads the route from getActionId
 * and the arguments from getArguments. The index can still be changed through setTravelerIndex
 * before the action is used, and equality and hashing follow the index together with the action
 * id.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dornezo.triplingo.R;

import java.util.HashMap;

public class TravelerInformationPassportFragmentDirections {
  private TravelerInformationPassportFragmentDirections() {
  }

  /**
   * The index is stored at construction, so the action is complete without any further setter
   * call.
   */
  @NonNull
  public static ActionTravelerInformationPassportFragmentToTravelerInformationConfirmationFragment actionTravelerInformationPassportFragmentToTravelerInformationConfirmationFragment(
      int travelerIndex) {
    return new ActionTravelerInformationPassportFragmentToTravelerInformationConfirmationFragment(travelerIndex);
  }

  public static class ActionTravelerInformationPassportFragmentToTravelerInformationConfirmationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTravelerInformationPassportFragmentToTravelerInformationConfirmationFragment(
        int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
    }

    /**
     * Mutates this action and returns it for chaining; the change alters equals and hashCode
     * results, so do not do it while the action is a key in a hash-based collection.
     */
    @NonNull
    public ActionTravelerInformationPassportFragmentToTravelerInformationConfirmationFragment setTravelerIndex(
        int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle per call, so changes to it do not reach the action's own map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("travelerIndex")) {
        int travelerIndex = (int) arguments.get("travelerIndex");
        __result.putInt("travelerIndex", travelerIndex);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Route identifier consumed by the navigator and also compared in equals.
      return R.id.action_travelerInformationPassportFragment_to_travelerInformationConfirmationFragment;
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
      // Equal only when the class, key presence, index and action id all match.
      ActionTravelerInformationPassportFragmentToTravelerInformationConfirmationFragment that = (ActionTravelerInformationPassportFragmentToTravelerInformationConfirmationFragment) object;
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
      // For index 5: 31 + 5 = 36, then 36 * 31 = 1116 plus the action id, wrapping on int
      // overflow.
      result = 31 * result + getTravelerIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTravelerInformationPassportFragmentToTravelerInformationConfirmationFragment(actionId=" + getActionId() + "){"
          + "travelerIndex=" + getTravelerIndex()
          + "}";
    }
  }
}
