/*
 * Carries two boolean arguments for the calendar dialog in a key-to-value map: "hotels", which
 * defaults to true, and "oneWay", which defaults to false. Instances come from a Bundle or a
 * SavedStateHandle, where an absent key takes its default, or from the Builder, which stores only
 * the keys that were set. toBundle and toSavedStateHandle always write both keys back, filling in
 * defaults for absent ones. Equality and hash code depend only on the two flag values.
 */
package com.dornezo.triplingo.presentation.calendar;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CalendarDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument names; values are boxed Booleans, so each getter unboxes them
   * with a cast.
   */
  private final HashMap arguments = new HashMap();

  private CalendarDialogFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later changes to the builder do not alter this instance.
   */
  private CalendarDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static CalendarDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CalendarDialogFragmentArgs __result = new CalendarDialogFragmentArgs();
    // Sets this class's loader on the bundle before any read, as Bundle needs it to unparcel app
    // classes; only booleans are read here.
    bundle.setClassLoader(CalendarDialogFragmentArgs.class.getClassLoader());
    // A missing key falls back to the declared default rather than to false, so a bundle without
    // "hotels" still yields true.
    if (bundle.containsKey("hotels")) {
      boolean hotels;
      hotels = bundle.getBoolean("hotels");
      __result.arguments.put("hotels", hotels);
    } else {
      __result.arguments.put("hotels", true);
    }
    if (bundle.containsKey("oneWay")) {
      boolean oneWay;
      oneWay = bundle.getBoolean("oneWay");
      __result.arguments.put("oneWay", oneWay);
    } else {
      __result.arguments.put("oneWay", false);
    }
    return __result;
  }

  @NonNull
  public static CalendarDialogFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CalendarDialogFragmentArgs __result = new CalendarDialogFragmentArgs();
    // Uses the same defaults as fromBundle: hotels is true and oneWay is false when the key is
    // absent.
    if (savedStateHandle.contains("hotels")) {
      boolean hotels;
      hotels = (boolean) savedStateHandle.get("hotels");
      __result.arguments.put("hotels", hotels);
    } else {
      __result.arguments.put("hotels", true);
    }
    if (savedStateHandle.contains("oneWay")) {
      boolean oneWay;
      oneWay = (boolean) savedStateHandle.get("oneWay");
      __result.arguments.put("oneWay", oneWay);
    } else {
      __result.arguments.put("oneWay", false);
    }
    return __result;
  }

  public boolean getHotels() {
    return (boolean) arguments.get("hotels");
  }

  public boolean getOneWay() {
    return (boolean) arguments.get("oneWay");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes missing keys with their defaults, so the output always holds both keys.
    if (arguments.containsKey("hotels")) {
      boolean hotels = (boolean) arguments.get("hotels");
      __result.putBoolean("hotels", hotels);
    } else {
      __result.putBoolean("hotels", true);
    }
    if (arguments.containsKey("oneWay")) {
      boolean oneWay = (boolean) arguments.get("oneWay");
      __result.putBoolean("oneWay", oneWay);
    } else {
      __result.putBoolean("oneWay", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("hotels")) {
      boolean hotels = (boolean) arguments.get("hotels");
      __result.set("hotels", hotels);
    } else {
      __result.set("hotels", true);
    }
    if (arguments.containsKey("oneWay")) {
      boolean oneWay = (boolean) arguments.get("oneWay");
      __result.set("oneWay", oneWay);
    } else {
      __result.set("oneWay", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CalendarDialogFragmentArgs that = (CalendarDialogFragmentArgs) object;
    // Compares key presence before the values, so an instance that holds a key differs from one
    // that lacks it.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the standard 31-multiplier combine. With hotels true and oneWay false, result goes from
    // 1 to 31+1=32, then to 31*32+0=992.
    result = 31 * result + (getHotels() ? 1 : 0);
    result = 31 * result + (getOneWay() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CalendarDialogFragmentArgs{"
        + "hotels=" + getHotels()
        + ", oneWay=" + getOneWay()
        + "}";
  }

  public static final class Builder {
    /**
     * Starts empty when built with the no-argument constructor, so only keys passed to a setter
     * end up in the built instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CalendarDialogFragmentArgs original) {
      // Copies the original's entries, so a caller can change one flag and keep the other.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public CalendarDialogFragmentArgs build() {
      // The constructor copies this map, so the builder can still be changed and reused after
      // build.
      CalendarDialogFragmentArgs result = new CalendarDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHotels(boolean hotels) {
      this.arguments.put("hotels", hotels);
      return this;
    }

    @NonNull
    public Builder setOneWay(boolean oneWay) {
      this.arguments.put("oneWay", oneWay);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getHotels() {
      return (boolean) arguments.get("hotels");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getOneWay() {
      return (boolean) arguments.get("oneWay");
    }
  }
}
