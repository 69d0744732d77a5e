/*
 * Builds the two navigation moves out of the email/phone screen, one to the confirmation screen
 * and one to the passport screen, each carrying the same required travelerIndex. Each static
 * factory wraps the index in its action class. The two classes differ only in the resource id that
 * getActionId returns and the name that toString prints. getArguments writes the index under
 * "travelerIndex", and equality and hashing cover both the index and the action id.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dornezo.triplingo.R;

import java.util.HashMap;

public class TravelerInformationEmailPhoneFragmentDirections {
  private TravelerInformationEmailPhoneFragmentDirections() {
  }

  @NonNull
  public static ActionTravelerInformationEmailPhoneFragmentToTravelerInformationConfirmationFragment actionTravelerInformationEmailPhoneFragmentToTravelerInformationConfirmationFragment(
      int travelerIndex) {
    // This factory is the only way to create this action, since its constructor is private. The
    // index is required here and can be changed afterwards with setTravelerIndex.
    return new ActionTravelerInformationEmailPhoneFragmentToTravelerInformationConfirmationFragment(travelerIndex);
  }

  @NonNull
  public static ActionTravelerInformationEmailPhoneFragmentToTravelerInformationPassportFragment actionTravelerInformationEmailPhoneFragmentToTravelerInformationPassportFragment(
      int travelerIndex) {
    return new ActionTravelerInformationEmailPhoneFragmentToTravelerInformationPassportFragment(travelerIndex);
  }

  public static class ActionTravelerInformationEmailPhoneFragmentToTravelerInformationConfirmationFragment implements NavDirections {
    /**
     * Keyed by argument name. The constructor always puts "travelerIndex", so the getters can
     * unbox it without a null check.
     */
    private final HashMap arguments = new HashMap();

    private ActionTravelerInformationEmailPhoneFragmentToTravelerInformationConfirmationFragment(
        int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTravelerInformationEmailPhoneFragmentToTravelerInformationConfirmationFragment setTravelerIndex(
        int travelerIndex) {
      // Replaces the index and returns this for chaining. The action id stays fixed.
      this.arguments.put("travelerIndex", travelerIndex);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changing it later does not alter this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("travelerIndex")) {
        int travelerIndex = (int) arguments.get("travelerIndex");
        __result.putInt("travelerIndex", travelerIndex);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action leading to the confirmation screen. The navigation controller
      // uses it to resolve the destination.
      return R.id.action_travelerInformationEmailPhoneFragment_to_travelerInformationConfirmationFragment;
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
      ActionTravelerInformationEmailPhoneFragmentToTravelerInformationConfirmationFragment that = (ActionTravelerInformationEmailPhoneFragmentToTravelerInformationConfirmationFragment) object;
      // Presence is compared before the value, so an instance without the key never matches one
      // with it. Here every instance holds the key.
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
      // For index 1 and action id A: 31 * 1 + 1 = 32, then 31 * 32 + A = 992 + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTravelerInformationEmailPhoneFragmentToTravelerInformationConfirmationFragment(actionId=" + getActionId() + "){"
          + "travelerIndex=" + getTravelerIndex()
          + "}";
    }
  }

  /**
   * Same shape as the confirmation action, but getActionId points at the passport destination, so
   * navigating with it opens that screen with the given index.
   */
  public static class ActionTravelerInformationEmailPhoneFragmentToTravelerInformationPassportFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTravelerInformationEmailPhoneFragmentToTravelerInformationPassportFragment(
        int travelerIndex) {
      // Put at construction, so getTravelerIndex, equals and hashCode always find a value.
      this.arguments.put("travelerIndex", travelerIndex);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTravelerInformationEmailPhoneFragmentToTravelerInformationPassportFragment setTravelerIndex(
        int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("travelerIndex")) {
        int travelerIndex = (int) arguments.get("travelerIndex");
        // Stored with putInt, so a reader must use getInt with the same "travelerIndex" key.
        __result.putInt("travelerIndex", travelerIndex);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_travelerInformationEmailPhoneFragment_to_travelerInformationPassportFragment;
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
      ActionTravelerInformationEmailPhoneFragmentToTravelerInformationPassportFragment that = (ActionTravelerInformationEmailPhoneFragmentToTravelerInformationPassportFragment) object;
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
      // Index first, then action id. For index 0: 31 * 1 + 0 = 31, then 31 * 31 + A = 961 + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the numeric action id together with the index, which tells the two action classes
      // apart in logs.
      return "ActionTravelerInformationEmailPhoneFragmentToTravelerInformationPassportFragment(actionId=" + getActionId() + "){"
          + "travelerIndex=" + getTravelerIndex()
          + "}";
    }
  }
}
