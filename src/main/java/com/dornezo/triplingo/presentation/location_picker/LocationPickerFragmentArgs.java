/*
 * Holds the location picker's two boolean navigation arguments, "departure" and "hotels", in a
 * map. fromBundle and fromSavedStateHandle read them and fill in the defaults (departure false,
 * hotels true) for missing keys. toBundle and toSavedStateHandle write them back with the same
 * defaults. Builder copies or fills the map and produces a new immutable-by-API instance. equals,
 * hashCode and toString are based on both values.
 */
package com.dornezo.triplingo.presentation.location_picker;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LocationPickerFragmentArgs implements NavArgs {
  /**
   * Stores boxed Boolean values under "departure" and "hotels". The getters unbox whatever is
   * stored, so a key must be present before its getter is called.
   */
  private final HashMap arguments = new HashMap();

  private LocationPickerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LocationPickerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocationPickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LocationPickerFragmentArgs __result = new LocationPickerFragmentArgs();
    // Set before any read so that the bundle unparcels with this app's class loader.
    bundle.setClassLoader(LocationPickerFragmentArgs.class.getClassLoader());
    // A missing key falls back to the default: departure false, hotels true. As a result, both
    // keys are always present in the result.
    if (bundle.containsKey("departure")) {
      boolean departure;
      departure = bundle.getBoolean("departure");
      __result.arguments.put("departure", departure);
    } else {
      __result.arguments.put("departure", false);
    }
    if (bundle.containsKey("hotels")) {
      boolean hotels;
      hotels = bundle.getBoolean("hotels");
      __result.arguments.put("hotels", hotels);
    } else {
      __result.arguments.put("hotels", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LocationPickerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LocationPickerFragmentArgs __result = new LocationPickerFragmentArgs();
    // Uses the same defaults as fromBundle, so arguments rebuilt from saved state match those read
    // from a bundle with the same keys missing.
    if (savedStateHandle.contains("departure")) {
      boolean departure;
      departure = savedStateHandle.get("departure");
      __result.arguments.put("departure", departure);
    } else {
      __result.arguments.put("departure", false);
    }
    if (savedStateHandle.contains("hotels")) {
      boolean hotels;
      hotels = savedStateHandle.get("hotels");
      __result.arguments.put("hotels", hotels);
    } else {
      __result.arguments.put("hotels", true);
    }
    return __result;
  }

  public boolean getDeparture() {
    return (boolean) arguments.get("departure");
  }

  public boolean getHotels() {
    return (boolean) arguments.get("hotels");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes both keys even when they are absent from the map, using the same defaults, so
    // fromBundle reading this bundle gets the same values back.
    if (arguments.containsKey("departure")) {
      boolean departure = (boolean) arguments.get("departure");
      __result.putBoolean("departure", departure);
    } else {
      __result.putBoolean("departure", false);
    }
    if (arguments.containsKey("hotels")) {
      boolean hotels = (boolean) arguments.get("hotels");
      __result.putBoolean("hotels", hotels);
    } else {
      __result.putBoolean("hotels", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("departure")) {
      boolean departure = (boolean) arguments.get("departure");
      __result.set("departure", departure);
    } else {
      __result.set("departure", false);
    }
    if (arguments.containsKey("hotels")) {
      boolean hotels = (boolean) arguments.get("hotels");
      __result.set("hotels", hotels);
    } else {
      __result.set("hotels", true);
    }
    return __result;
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
    LocationPickerFragmentArgs that = (LocationPickerFragmentArgs) object;
    // Compares key presence before values, so two instances differ when only one of them holds a
    // key.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: departure true and hotels false give 31*1+1 = 32, then 31*32+0 = 992.
    result = 31 * result + (getDeparture() ? 1 : 0);
    result = 31 * result + (getHotels() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocationPickerFragmentArgs{"
        + "departure=" + getDeparture()
        + ", hotels=" + getHotels()
        + "}";
  }

  /**
   * Starts either from a copy of an existing instance's map or from an empty map. build() copies
   * the map again, so later setter calls do not change an instance that is already built. A
   * Builder started empty has no keys, so call the matching setter before either getter.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LocationPickerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public LocationPickerFragmentArgs build() {
      LocationPickerFragmentArgs result = new LocationPickerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDeparture(boolean departure) {
      this.arguments.put("departure", departure);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHotels(boolean hotels) {
      this.arguments.put("hotels", hotels);
      return this;
    }

    public boolean getDeparture() {
      return (boolean) arguments.get("departure");
    }

    public boolean getHotels() {
      return (boolean) arguments.get("hotels");
    }
  }
}
