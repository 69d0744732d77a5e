/*
 * Carries the one required navigation argument, travelerIndex, into the additional traveler
 * information confirmation screen and converts it between a Bundle, a SavedStateHandle and a typed
 * object. fromBundle and fromSavedStateHandle read the index or throw, the Builder assembles or
 * copies values, and toBundle or toSavedStateHandle write them back out. All state sits in one raw
 * HashMap keyed by argument name, and every instance made by the public factories or the Builder
 * holds that key.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AdditionalTravelerInformationConfirmationFragmentArgs implements NavArgs {
  /**
   * Keys are argument names and values are boxed Integers; the raw map type is why the reads below
   * need casts.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which either fill the map or throw before returning.
   */
  private AdditionalTravelerInformationConfirmationFragmentArgs() {
  }

  private AdditionalTravelerInformationConfirmationFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach an args object that
    // was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AdditionalTravelerInformationConfirmationFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    AdditionalTravelerInformationConfirmationFragmentArgs __result = new AdditionalTravelerInformationConfirmationFragmentArgs();
    // Points the bundle at this class's loader before reading, so any parcelled values in it
    // unpack with the app's classes.
    bundle.setClassLoader(AdditionalTravelerInformationConfirmationFragmentArgs.class.getClassLoader());
    // The explicit presence check matters because Bundle.getInt returns 0 for a missing key, which
    // would otherwise pass as traveler index 0.
    if (bundle.containsKey("travelerIndex")) {
      int travelerIndex;
      travelerIndex = bundle.getInt("travelerIndex");
      __result.arguments.put("travelerIndex", travelerIndex);
    } else {
      // The argument has no default, so a bundle without it cannot produce an args object at all.
      throw new IllegalArgumentException("Required argument \"travelerIndex\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AdditionalTravelerInformationConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AdditionalTravelerInformationConfirmationFragmentArgs __result = new AdditionalTravelerInformationConfirmationFragmentArgs();
    if (savedStateHandle.contains("travelerIndex")) {
      int travelerIndex;
      // The stored value is cast to Integer and unboxed into int, so a value of another type fails
      // here with ClassCastException.
      travelerIndex = savedStateHandle.get("travelerIndex");
      __result.arguments.put("travelerIndex", travelerIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"travelerIndex\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getTravelerIndex() {
    // Casts the raw map value to Integer and unboxes it; this relies on every construction path
    // having put the key.
    return (int) arguments.get("travelerIndex");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only if present, so toBundle followed by fromBundle gives an equal object,
    // for example travelerIndex 2 comes back as 2.
    if (arguments.containsKey("travelerIndex")) {
      int travelerIndex = (int) arguments.get("travelerIndex");
      __result.putInt("travelerIndex", travelerIndex);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle each call, so changes made to the returned handle do not reach this
    // object.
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
    AdditionalTravelerInformationConfirmationFragmentArgs that = (AdditionalTravelerInformationConfirmationFragmentArgs) object;
    // Compares whether each side holds the key first, then compares the index values.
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
    // Uses the standard 31-based combination over the single field: travelerIndex 2 gives 31 * 1 +
    // 2 = 33.
    result = 31 * result + getTravelerIndex();
    return result;
  }

  @Override
  public String toString() {
    return "AdditionalTravelerInformationConfirmationFragmentArgs{"
        + "travelerIndex=" + getTravelerIndex()
        + "}";
  }

  /**
   * Assembles or adjusts args before building; it keeps its own map separate from any args object
   * it copies or creates.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AdditionalTravelerInformationConfirmationFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
    }

    @NonNull
    public AdditionalTravelerInformationConfirmationFragmentArgs build() {
      // The constructor copies the map again, so the Builder can keep being changed and reused
      // after build without affecting results already returned.
      AdditionalTravelerInformationConfirmationFragmentArgs result = new AdditionalTravelerInformationConfirmationFragmentArgs(arguments);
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
