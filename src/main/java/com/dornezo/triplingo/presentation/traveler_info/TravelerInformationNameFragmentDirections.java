/*
 * Supplies the single navigation request from the traveler name screen to the email and phone
 * screen, passing the traveler's int index under "travelerIndex". The static factory is the only
 * way to obtain the action, since its constructor is private. The Navigation library then reads
 * getActionId for the route and getArguments for the Bundle. Equality and hashing combine the
 * index with the action id.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dornezo.triplingo.R;

import java.util.HashMap;

public class TravelerInformationNameFragmentDirections {
  private TravelerInformationNameFragmentDirections() {
  }

  /**
   * Returns a new action with the index already stored, so getArguments never produces an empty
   * Bundle.
   */
  @NonNull
  public static ActionTravelerInformationNameFragmentToTravelerInformationEmailPhoneFragment actionTravelerInformationNameFragmentToTravelerInformationEmailPhoneFragment(
      int travelerIndex) {
    return new ActionTravelerInformationNameFragmentToTravelerInformationEmailPhoneFragment(travelerIndex);
  }

  public static class ActionTravelerInformationNameFragmentToTravelerInformationEmailPhoneFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTravelerInformationNameFragmentToTravelerInformationEmailPhoneFragment(
        int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
    }

    /**
     * Replaces the index in place and returns the same object; anyone holding this action sees the
     * change, and its hash code changes with it.
     */
    @NonNull
    public ActionTravelerInformationNameFragmentToTravelerInformationEmailPhoneFragment setTravelerIndex(
        int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, holding the index written with putInt.
      Bundle __result = new Bundle();
      if (arguments.containsKey("travelerIndex")) {
        int travelerIndex = (int) arguments.get("travelerIndex");
        __result.putInt("travelerIndex", travelerIndex);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_travelerInformationNameFragment_to_travelerInformationEmailPhoneFragment;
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
      // Matching needs the same class, the same key presence, the same index and the same action
      // id, checked in that order.
      ActionTravelerInformationNameFragmentToTravelerInformationEmailPhoneFragment that = (ActionTravelerInformationNameFragmentToTravelerInformationEmailPhoneFragment) object;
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
      // For index 1: 31 + 1 = 32, then 32 * 31 = 992 plus the action id.
      result = 31 * result + getTravelerIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Both getters are called, so the text shows the numeric resource id next to the index.
      return "ActionTravelerInformationNameFragmentToTravelerInformationEmailPhoneFragment(actionId=" + getActionId() + "){"
          + "travelerIndex=" + getTravelerIndex()
          + "}";
    }
  }
}
