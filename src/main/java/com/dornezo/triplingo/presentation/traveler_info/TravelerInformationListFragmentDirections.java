/*
 * Builds the navigation requests that leave the traveler list screen, one per destination, each
 * carrying a single int under the key "travelerIndex". Callers get an action only through the two
 * static factories, because the action constructors are private. The returned object can be
 * adjusted with setTravelerIndex and handed to the Navigation library, which reads getActionId for
 * the route and getArguments for the Bundle. Each action keeps its value in its own HashMap, and
 * the key string written here must match the one the receiving screen's argument reader looks up.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dornezo.triplingo.R;

import java.util.HashMap;

public class TravelerInformationListFragmentDirections {
  private TravelerInformationListFragmentDirections() {
  }

  /**
   * Entry point for the route to the name screen; the index goes straight into the action's map,
   * so the result already carries the key that TravelerInformationNameFragmentArgs.fromBundle
   * requires and would otherwise reject with IllegalArgumentException.
   */
  @NonNull
  public static ActionTravelerInformationListFragmentToTravelerInformationNameFragment actionTravelerInformationListFragmentToTravelerInformationNameFragment(
      int travelerIndex) {
    return new ActionTravelerInformationListFragmentToTravelerInformationNameFragment(travelerIndex);
  }

  /**
   * Same shape as the factory above but for the additional traveler name route; only the action id
   * differs, the argument layout is identical.
   */
  @NonNull
  public static ActionTravelerInformationListFragmentToAdditionalTravelerInformationNameFragment actionTravelerInformationListFragmentToAdditionalTravelerInformationNameFragment(
      int travelerIndex) {
    return new ActionTravelerInformationListFragmentToAdditionalTravelerInformationNameFragment(travelerIndex);
  }

  public static class ActionTravelerInformationListFragmentToTravelerInformationNameFragment implements NavDirections {
    /**
     * Holds the one argument; the constructor fills it and nothing removes it, so the unboxing
     * casts in the getters below never meet a missing entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionTravelerInformationListFragmentToTravelerInformationNameFragment(int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
    }

    /**
     * Overwrites the stored index and returns this for chaining; equals and hashCode read this
     * value, so changing it after the action sits in a hash-based collection leaves it under a
     * stale hash.
     */
    @NonNull
    public ActionTravelerInformationListFragmentToTravelerInformationNameFragment setTravelerIndex(
        int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so a caller may change the result without affecting
      // the action; the value is written with putInt under the same key the receiver reads.
      Bundle __result = new Bundle();
      if (arguments.containsKey("travelerIndex")) {
        int travelerIndex = (int) arguments.get("travelerIndex");
        __result.putInt("travelerIndex", travelerIndex);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id the navigator uses to pick the route; it also feeds equality and hashing.
      return R.id.action_travelerInformationListFragment_to_travelerInformationNameFragment;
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
      // Two actions match when both hold the key with the same index and share the action id, for
      // example two instances made with index 2.
      ActionTravelerInformationListFragmentToTravelerInformationNameFragment that = (ActionTravelerInformationListFragmentToTravelerInformationNameFragment) object;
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
      // Example with index 2: result becomes 31 + 2 = 33, then 33 * 31 = 1023 plus the action id;
      // int arithmetic wraps silently for large ids.
      result = 31 * result + getTravelerIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Yields text such as "...(actionId=<id>){travelerIndex=2}", calling both getters.
      return "ActionTravelerInformationListFragmentToTravelerInformationNameFragment(actionId=" + getActionId() + "){"
          + "travelerIndex=" + getTravelerIndex()
          + "}";
    }
  }

  /**
   * Twin of the action above for the additional traveler name route; every method behaves the same
   * way, and only getActionId returns a different resource id.
   */
  public static class ActionTravelerInformationListFragmentToAdditionalTravelerInformationNameFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTravelerInformationListFragmentToAdditionalTravelerInformationNameFragment(
        int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
    }

    @NonNull
    public ActionTravelerInformationListFragmentToAdditionalTravelerInformationNameFragment setTravelerIndex(
        int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("travelerIndex")) {
        int travelerIndex = (int) arguments.get("travelerIndex");
        __result.putInt("travelerIndex", travelerIndex);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Because this id differs from the other action's, the two classes give different hash codes
      // for the same index.
      return R.id.action_travelerInformationListFragment_to_additionalTravelerInformationNameFragment;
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
      ActionTravelerInformationListFragmentToAdditionalTravelerInformationNameFragment that = (ActionTravelerInformationListFragmentToAdditionalTravelerInformationNameFragment) object;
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTravelerInformationListFragmentToAdditionalTravelerInformationNameFragment(actionId=" + getActionId() + "){"
          + "travelerIndex=" + getTravelerIndex()
          + "}";
    }
  }
}
