/*
 * Builds the two navigation actions that leave the hotel search screen, one to the location picker
 * and one to the calendar. Each action pairs a fixed action id with a bundle of two boolean
 * arguments, read from a private map with a default for any key the map lacks.
 */
package com.dornezo.triplingo.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dornezo.triplingo.R;

import java.util.HashMap;

/**
 * A simple classes with static local navigation actions the SearchHotelsFragment class.
 */
public class SearchHotelsFragmentDirections {

  @NonNull
  public static ActionToLocationPicker actionToLocationPicker() {
    // Each call returns a fresh action whose argument map starts empty.
    return new ActionToLocationPicker();
  }

  @NonNull
  public static ActionToCalendar actionToCalendar() {
    return new ActionToCalendar();
  }

  /**
   * Inner class representing the navigation action/route from the current fragment
   * to the LocationPickerFragment.
   */
  public static class ActionToLocationPicker implements androidx.navigation.NavDirections {
    /**
     * Raw map of boxed booleans keyed by argument name; reads cast and unbox, so a key mapped to
     * null would throw NullPointerException.
     */
    private final HashMap arguments = new HashMap();

    private ActionToLocationPicker() {
    }

    @Override
    @SuppressWarnings("unchecked")
	@NonNull
    public Bundle getArguments() {
      // Both keys are always written: with an empty map the bundle holds departure=false and
      // hotels=true.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("departure")) {
        boolean departure = (boolean) arguments.get("departure");
        __outBundle.putBoolean("departure", departure);
      } else {
        __outBundle.putBoolean("departure", false);
      }
      if (arguments.containsKey("hotels")) {
        boolean hotels = (boolean) arguments.get("hotels");
        __outBundle.putBoolean("hotels", hotels);
      } else {
        __outBundle.putBoolean("hotels", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Fixed id the navigation controller uses to find this route.
      return R.id.action_searchHotelsFragment_to_locationPickerFragment;
    }

    public boolean getDeparture() {
      return arguments.containsKey("departure") ? (boolean) arguments.get("departure") : false;
    }

    public boolean getHotels() {
      return arguments.containsKey("hotels") ? (boolean) arguments.get("hotels") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToLocationPicker that = (ActionToLocationPicker) object;
      // Equality compares key presence as well as value, so an action storing hotels=true
      // explicitly is not equal to one relying on the default true, although their hash codes
      // match.
      if (arguments.containsKey("departure") != that.arguments.containsKey("departure")) {
        return false;
      }
      if (getDeparture() != that.getDeparture()) {
          return false;
      }
      if (arguments.containsKey("hotels") != that.arguments.containsKey("hotels")) {
        return false;
      }
      if (getHotels() != that.getHotels()) {
          return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes values only, which keeps equal objects' hashes equal. With defaults: 31*1+0=31,
      // then 31*31+1=962, then 962*31+actionId=29822+actionId.
      result = 31 * result + (getDeparture() ? 1 : 0);
      result = 31 * result + (getHotels() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchHotelsFragmentToLocationPickerFragment(actionId=" + getActionId() + "){"
          + "departure=" + getDeparture()
          + ", hotels=" + getHotels()
          + "}";
    }
  }

  /**
   * Inner class representing the navigation action/route from the current fragment
   * to the CalendarFragment.
   */
  public static class ActionToCalendar implements androidx.navigation.NavDirections {

    /**
     * Same map rules as ActionToLocationPicker, with keys hotels and oneWay.
     */
    private final HashMap arguments = new HashMap();

    private ActionToCalendar() {
    }

    @Override
    @SuppressWarnings("unchecked")
	@NonNull
    public Bundle getArguments() {
      // Defaults here are hotels=true and oneWay=false, so an empty map gives exactly that bundle.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("hotels")) {
        boolean hotels = (boolean) arguments.get("hotels");
        __outBundle.putBoolean("hotels", hotels);
      } else {
        __outBundle.putBoolean("hotels", true);
      }
      if (arguments.containsKey("oneWay")) {
        boolean oneWay = (boolean) arguments.get("oneWay");
        __outBundle.putBoolean("oneWay", oneWay);
      } else {
        __outBundle.putBoolean("oneWay", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_searchHotelsFragment_to_calendarFragment;
    }

    public boolean getHotels() {
      return arguments.containsKey("hotels") ? (boolean) arguments.get("hotels") : true;
    }

    public boolean getOneWay() {
      return arguments.containsKey("oneWay") ? (boolean) arguments.get("oneWay") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToCalendar that = (ActionToCalendar) object;
      if (arguments.containsKey("hotels") != that.arguments.containsKey("hotels")) {
        return false;
      }
      if (getHotels() != that.getHotels()) {
          return false;
      }
      if (arguments.containsKey("oneWay") != that.arguments.containsKey("oneWay")) {
        return false;
      }
      if (getOneWay() != that.getOneWay()) {
          return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With defaults: 31*1+1=32, then 32*31+0=992, then 992*31+actionId=30752+actionId.
      result = 31 * result + (getHotels() ? 1 : 0);
      result = 31 * result + (getOneWay() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists current values with defaults filled in, under the full action name.
      return "ActionSearchHotelsFragmentToCalendarFragment(actionId=" + getActionId() + "){"
          + "hotels=" + getHotels()
          + ", oneWay=" + getOneWay()
          + "}";
    }
  }
}
