/*
 * Holds the passport screen's one required argument, an int stored under "travelerIndex". Reading
 * goes through fromBundle or fromSavedStateHandle, which either copy the value into the map or
 * throw IllegalArgumentException. Building goes through Builder, which sets the key in both
 * constructors, so no instance lacks it. toBundle and toSavedStateHandle produce the matching
 * carrier with the same key, and equals and hashCode depend only on the index.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TravelerInformationPassportFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Only the static readers call this, and each fills the map or throws before returning.
   */
  @SuppressWarnings("unchecked")
  private TravelerInformationPassportFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TravelerInformationPassportFragmentArgs(HashMap argumentsMap) {
    // putAll into this instance's own map detaches it from the builder that supplied the entries.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TravelerInformationPassportFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TravelerInformationPassportFragmentArgs __result = new TravelerInformationPassportFragmentArgs();
    // Assigns this class's loader to the bundle before reading, so stored values are resolved with
    // the app's classes.
    bundle.setClassLoader(TravelerInformationPassportFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("travelerIndex")) {
      int travelerIndex;
      // getInt gives 0 if the key holds a value of another type, so a wrongly typed entry passes
      // through as index 0.
      travelerIndex = bundle.getInt("travelerIndex");
      __result.arguments.put("travelerIndex", travelerIndex);
    } else {
      // With no default value declared, an absent key fails here instead of producing an index of
      // 0.
      throw new IllegalArgumentException("Required argument \"travelerIndex\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TravelerInformationPassportFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TravelerInformationPassportFragmentArgs __result = new TravelerInformationPassportFragmentArgs();
    if (savedStateHandle.contains("travelerIndex")) {
      int travelerIndex;
      // Assigning to int unboxes the stored object, so a null value throws NullPointerException
      // and a non-Integer throws ClassCastException.
      travelerIndex = savedStateHandle.get("travelerIndex");
      __result.arguments.put("travelerIndex", travelerIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"travelerIndex\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTravelerIndex() {
    return (int) arguments.get("travelerIndex");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("travelerIndex")) {
      int travelerIndex = (int) arguments.get("travelerIndex");
      __result.putInt("travelerIndex", travelerIndex);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Creates a new handle on each call and sets the index under the same key fromSavedStateHandle
    // reads.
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
    // Only key presence and the index are compared; there is no action id here, unlike the
    // direction classes.
    TravelerInformationPassportFragmentArgs that = (TravelerInformationPassportFragmentArgs) object;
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
    // Example: index 0 gives 31 * 1 + 0 = 31.
    result = 31 * result + getTravelerIndex();
    return result;
  }

  @Override
  public String toString() {
    // For index 4 this yields "TravelerInformationPassportFragmentArgs{travelerIndex=4}".
    return "TravelerInformationPassportFragmentArgs{"
        + "travelerIndex=" + getTravelerIndex()
        + "}";
  }

  /**
   * Mutable builder: seed it with an index or an existing instance, adjust with setTravelerIndex,
   * then build; each build call makes an independent copy.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TravelerInformationPassportFragmentArgs original) {
      // Takes a copy of the original's entries, so the original stays unchanged while the builder
      // is edited.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
    }

    @NonNull
    public TravelerInformationPassportFragmentArgs build() {
      TravelerInformationPassportFragmentArgs result = new TravelerInformationPassportFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
