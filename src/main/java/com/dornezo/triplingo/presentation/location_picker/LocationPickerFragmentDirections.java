/*
 * Describes the navigation action from the location picker to the calendar screen, which carries
 * the boolean arguments "oneWay" and "hotels". The factory method requires oneWay. The setters may
 * add hotels or replace oneWay. getArguments turns the map into the Bundle that the navigation
 * library delivers together with the action id from getActionId. equals, hashCode and toString
 * cover both arguments and the action id.
 */
package com.dornezo.triplingo.presentation.location_picker;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dornezo.triplingo.R;

import java.util.HashMap;

public class LocationPickerFragmentDirections {
  private LocationPickerFragmentDirections() {
  }

  @NonNull
  public static ActionLocationPickerFragmentToCalendarFragment actionLocationPickerFragmentToCalendarFragment(
      boolean oneWay) {
    return new ActionLocationPickerFragmentToCalendarFragment(oneWay);
  }

  public static class ActionLocationPickerFragmentToCalendarFragment implements NavDirections {
    /**
     * The constructor always sets oneWay. hotels is present only after setHotels is called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLocationPickerFragmentToCalendarFragment(boolean oneWay) {
      this.arguments.put("oneWay", oneWay);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLocationPickerFragmentToCalendarFragment setHotels(boolean hotels) {
      this.arguments.put("hotels", hotels);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLocationPickerFragmentToCalendarFragment setOneWay(boolean oneWay) {
      this.arguments.put("oneWay", oneWay);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // hotels defaults to false when it was never set, which matches getHotels. oneWay needs no
      // default because the constructor always stores it.
      if (arguments.containsKey("hotels")) {
        boolean hotels = (boolean) arguments.get("hotels");
        __result.putBoolean("hotels", hotels);
      } else {
        __result.putBoolean("hotels", false);
      }
      if (arguments.containsKey("oneWay")) {
        boolean oneWay = (boolean) arguments.get("oneWay");
        __result.putBoolean("oneWay", oneWay);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_locationPickerFragment_to_calendarFragment;
    }

    public boolean getHotels() {
      // Returns false when hotels was never set, instead of unboxing a missing value.
      return arguments.containsKey("hotels") && (boolean) arguments.get("hotels");
    }

    public boolean getOneWay() {
      return (boolean) arguments.get("oneWay");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLocationPickerFragmentToCalendarFragment that = (ActionLocationPickerFragmentToCalendarFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getHotels() ? 1 : 0);
      result = 31 * result + (getOneWay() ? 1 : 0);
      // Example: hotels false and oneWay true give 31, then 31*31+1 = 962, then 31*962 + actionId
      // = 29822 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLocationPickerFragmentToCalendarFragment(actionId=" + getActionId() + "){"
          + "hotels=" + getHotels()
          + ", oneWay=" + getOneWay()
          + "}";
    }
  }
}
