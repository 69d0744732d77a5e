/*
 * Carries the required travelerIndex argument into the gender and date step of the additional
 * traveler information flow, converting it between a Bundle, a SavedStateHandle and a typed
 * object. The static readers fill a raw HashMap or throw when the key is absent, the Builder
 * creates or copies the map, and the to-methods write its contents back out. Because every public
 * path leaves the key in the map, the getters and equality checks can always read it.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AdditionalTravelerInformationGenderDateFragmentArgs implements NavArgs {
  /**
   * Maps argument names to boxed values; the raw type means each read casts the value back to
   * Integer.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Reached only from fromBundle and fromSavedStateHandle, which fill the map or throw before
   * returning.
   */
  private AdditionalTravelerInformationGenderDateFragmentArgs() {
  }

  private AdditionalTravelerInformationGenderDateFragmentArgs(HashMap argumentsMap) {
    // The entries are copied so that the Builder's map and the new args object do not share state.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AdditionalTravelerInformationGenderDateFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    AdditionalTravelerInformationGenderDateFragmentArgs __result = new AdditionalTravelerInformationGenderDateFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any read, so parcelled contents
    // unpack with the app's classes.
    bundle.setClassLoader(AdditionalTravelerInformationGenderDateFragmentArgs.class.getClassLoader());
    // Checks presence first because getInt would return 0 for a missing key and hide the absence.
    if (bundle.containsKey("travelerIndex")) {
      int travelerIndex;
      travelerIndex = bundle.getInt("travelerIndex");
      __result.arguments.put("travelerIndex", travelerIndex);
    } else {
      // With no default available, a missing index stops construction with an exception instead of
      // yielding a partial object.
      throw new IllegalArgumentException("Required argument \"travelerIndex\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AdditionalTravelerInformationGenderDateFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AdditionalTravelerInformationGenderDateFragmentArgs __result = new AdditionalTravelerInformationGenderDateFragmentArgs();
    if (savedStateHandle.contains("travelerIndex")) {
      int travelerIndex;
      // The generic get result is cast to Integer and unboxed, so a value of any other type throws
      // ClassCastException here.
      travelerIndex = savedStateHandle.get("travelerIndex");
      __result.arguments.put("travelerIndex", travelerIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"travelerIndex\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getTravelerIndex() {
    // Casts the stored value to Integer and unboxes it; each construction path guarantees the key
    // is present.
    return (int) arguments.get("travelerIndex");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writing only a present key means fromBundle(toBundle()) rebuilds an equal object, for
    // example travelerIndex 4 returns as 4.
    if (arguments.containsKey("travelerIndex")) {
      int travelerIndex = (int) arguments.get("travelerIndex");
      __result.putInt("travelerIndex", travelerIndex);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle is created on each call, so changes to it never flow back into this object.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("travelerIndex")) {
      int travelerIndex = (int) arguments.get("travelerIndex");
      __result.set("travelerIndex", travelerIndex);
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
    AdditionalTravelerInformationGenderDateFragmentArgs that = (AdditionalTravelerInformationGenderDateFragmentArgs) object;
    // Checks that both sides agree on holding the key before comparing the index values
    // themselves.
    if (arguments.containsKey("travelerIndex") != that.arguments.containsKey("travelerIndex")) {
      return false;
    }
    if (getTravelerIndex() != that.getTravelerIndex()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the one field into 31 * 1 + travelerIndex, so travelerIndex 4 hashes to 35.
    result = 31 * result + getTravelerIndex();
    return result;
  }

  @Override
  public String toString() {
    return "AdditionalTravelerInformationGenderDateFragmentArgs{"
        + "travelerIndex=" + getTravelerIndex()
        + "}";
  }

  /**
   * Builds args either from a raw index or from a copy of an existing args object, keeping its own
   * separate map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AdditionalTravelerInformationGenderDateFragmentArgs original) {
      // The original's entries are copied, so setters on the builder do not change the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
    }

    @NonNull
    public AdditionalTravelerInformationGenderDateFragmentArgs build() {
      // The new object copies this map, so later setter calls on the builder do not alter args
      // already built.
      AdditionalTravelerInformationGenderDateFragmentArgs result = new AdditionalTravelerInformationGenderDateFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTravelerIndex(int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getTravelerIndex() {
      return (int) arguments.get("travelerIndex");
    }
  }
}
