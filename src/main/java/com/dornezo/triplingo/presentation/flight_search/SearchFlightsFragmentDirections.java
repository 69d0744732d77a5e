/*
 * Builds the navigation directions that leave the flight search screen, for use with a Navigation
 * controller. Destinations that take no arguments get an ActionOnlyNavDirections that holds just
 * the action id. The calendar and location picker destinations each get a typed class that stores
 * boolean arguments in a map, allows chained setters, and turns those arguments into a Bundle in
 * getArguments. Optional arguments that were never set are written as false in the Bundle.
 */
package com.dornezo.triplingo.presentation.flight_search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dornezo.triplingo.R;

import java.util.HashMap;

/**
 * Works only through its static factory methods; the private constructor prevents instantiation.
 */
public class SearchFlightsFragmentDirections {
  private SearchFlightsFragmentDirections() {
  }

  /**
   * These four factories return directions that hold only an action id, so the target screen
   * receives no arguments.
   */
  @NonNull
  public static NavDirections actionSearchFlightsFragmentToTipsActivity() {
    return new ActionOnlyNavDirections(R.id.action_searchFlightsFragment_to_tipsActivity);
  }

  @NonNull
  public static NavDirections actionSearchFlightsFragmentToSignInFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchFlightsFragment_to_signInFragment);
  }

  @NonNull
  public static NavDirections actionSearchFlightsFragmentToWebPathFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchFlightsFragment_to_webPathFragment);
  }

  @NonNull
  public static NavDirections actionSearchFlightsFragmentToNewsletterDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchFlightsFragment_to_newsletterDialogFragment);
  }

  /**
   * oneWay is required here, which guarantees the calendar directions always hold that key.
   */
  @NonNull
  public static ActionSearchFlightsFragmentToCalendarFragment actionSearchFlightsFragmentToCalendarFragment(
          boolean oneWay) {
    return new ActionSearchFlightsFragmentToCalendarFragment(oneWay);
  }

  /**
   * Takes no arguments because both location picker arguments are optional and default to false.
   */
  @NonNull
  public static ActionSearchFlightsFragmentToLocationPickerFragment actionSearchFlightsFragmentToLocationPickerFragment(
          ) {
    return new ActionSearchFlightsFragmentToLocationPickerFragment();
  }

  /**
   * Holds the calendar arguments in a map whose keys match the Bundle keys the destination reads.
   */
  public static class ActionSearchFlightsFragmentToCalendarFragment implements NavDirections {
    /**
     * Holds only boxed booleans keyed by argument name; the getters unbox them.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchFlightsFragmentToCalendarFragment(boolean oneWay) {
      this.arguments.put("oneWay", oneWay);
    }

    /**
     * Optional flag; if it is never set, getArguments and getHotels both report false.
     */
    @NonNull
    public ActionSearchFlightsFragmentToCalendarFragment setHotels(boolean hotels) {
      this.arguments.put("hotels", hotels);
      return this;
    }

    @NonNull
    public ActionSearchFlightsFragmentToCalendarFragment setOneWay(boolean oneWay) {
      this.arguments.put("oneWay", oneWay);
      return this;
    }

    /**
     * hotels is always written, using false when absent. oneWay is written only if present, which
     * the constructor guarantees.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("hotels")) {
        boolean hotels = (boolean) arguments.get("hotels");
        __outArguments.putBoolean("hotels", hotels);
      } else {
        __outArguments.putBoolean("hotels", false);
      }
      if (arguments.containsKey("oneWay")) {
        boolean oneWay = (boolean) arguments.get("oneWay");
        __outArguments.putBoolean("oneWay", oneWay);
      }
      return __outArguments;
    }

    /**
     * Identifies the calendar navigation action; it is compared in equals and mixed into hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_searchFlightsFragment_to_calendarFragment_;
    }

    /**
     * The presence check comes first, so a missing key returns false instead of unboxing null.
     */
    @SuppressWarnings("unchecked")
    public boolean getHotels() {
      return arguments.containsKey("hotels") && (boolean) arguments.get("hotels");
    }

    /**
     * Has no presence check, because the constructor always stores oneWay.
     */
    @SuppressWarnings("unchecked")
    public boolean getOneWay() {
      return (boolean) arguments.get("oneWay");
    }

    /**
     * Compares whether each key is present as well as its value, so hotels left unset is not equal
     * to hotels set to false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFlightsFragmentToCalendarFragment that = (ActionSearchFlightsFragmentToCalendarFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses values only. For hotels=false and oneWay=true: 1 becomes 31, then 962, then 29822 plus
     * the action id. Unset and false hash alike, which stays consistent with the stricter equals.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getHotels() ? 1 : 0);
      result = 31 * result + (getOneWay() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFlightsFragmentToCalendarFragment(actionId=" + getActionId() + "){"
          + "hotels=" + getHotels()
          + ", oneWay=" + getOneWay()
          + "}";
    }
  }

  /**
   * Both arguments are optional, so a freshly built instance gives a Bundle with hotels and
   * departure set to false.
   */
  public static class ActionSearchFlightsFragmentToLocationPickerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFlightsFragmentToLocationPickerFragment() {
    }

    @NonNull
    public ActionSearchFlightsFragmentToLocationPickerFragment setHotels(boolean hotels) {
      this.arguments.put("hotels", hotels);
      return this;
    }

    @NonNull
    public ActionSearchFlightsFragmentToLocationPickerFragment setDeparture(boolean departure) {
      this.arguments.put("departure", departure);
      return this;
    }

    /**
     * Each key falls back to false when unset, so the destination always receives both booleans.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("hotels")) {
        boolean hotels = (boolean) arguments.get("hotels");
        __outArguments.putBoolean("hotels", hotels);
      } else {
        __outArguments.putBoolean("hotels", false);
      }
      // departure uses the same default-false rule as hotels.
      if (arguments.containsKey("departure")) {
        boolean departure = (boolean) arguments.get("departure");
        __outArguments.putBoolean("departure", departure);
      } else {
        __outArguments.putBoolean("departure", false);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFlightsFragment_to_locationPickerFragment;
    }

    /**
     * Both getters check presence before unboxing, so unset keys read as false.
     */
    @SuppressWarnings("unchecked")
    public boolean getHotels() {
      return arguments.containsKey("hotels") && (boolean) arguments.get("hotels");
    }

    @SuppressWarnings("unchecked")
    public boolean getDeparture() {
      return arguments.containsKey("departure") && (boolean) arguments.get("departure");
    }

    /**
     * As with the calendar directions, presence counts for equality: setDeparture(false) makes an
     * instance unequal to one that never set it.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFlightsFragmentToLocationPickerFragment that = (ActionSearchFlightsFragmentToLocationPickerFragment) object;
      if (arguments.containsKey("hotels") != that.arguments.containsKey("hotels")) {
        return false;
      }
      if (getHotels() != that.getHotels()) {
        return false;
      }
      if (arguments.containsKey("departure") != that.arguments.containsKey("departure")) {
        return false;
      }
      if (getDeparture() != that.getDeparture()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Hashes values only. With both flags false the result is 961 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getHotels() ? 1 : 0);
      result = 31 * result + (getDeparture() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFlightsFragmentToLocationPickerFragment(actionId=" + getActionId() + "){"
          + "hotels=" + getHotels()
          + ", departure=" + getDeparture()
          + "}";
    }
  }
}
