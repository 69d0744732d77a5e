/*
 * Packs the one required argument of the confirmation screen, the int travelerIndex, and restores
 * it from a Bundle or a SavedStateHandle. Either static reader copies the value into a private
 * map, or throws IllegalArgumentException when the key is missing. toBundle and toSavedStateHandle
 * write it back under the same "travelerIndex" key. Builder copies an existing instance or starts
 * from an index, and build hands a copy of its map to a new instance. Every path sets the key, so
 * the getter, equals, hashCode and toString read it directly.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TravelerInformationConfirmationFragmentArgs implements NavArgs {
  /**
   * Single entry "travelerIndex", stored as a boxed Integer. The getters cast it back to int.
   */
  private final HashMap arguments = new HashMap();

  private TravelerInformationConfirmationFragmentArgs() {
  }

  private TravelerInformationConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TravelerInformationConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TravelerInformationConfirmationFragmentArgs __result = new TravelerInformationConfirmationFragmentArgs();
    // Set before containsKey so that the bundle unparcels its contents with this app's class
    // loader.
    bundle.setClassLoader(TravelerInformationConfirmationFragmentArgs.class.getClassLoader());
    // No default exists, so a missing key throws instead of quietly yielding 0 from getInt.
    if (bundle.containsKey("travelerIndex")) {
      int travelerIndex;
      travelerIndex = bundle.getInt("travelerIndex");
      __result.arguments.put("travelerIndex", travelerIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"travelerIndex\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TravelerInformationConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TravelerInformationConfirmationFragmentArgs __result = new TravelerInformationConfirmationFragmentArgs();
    if (savedStateHandle.contains("travelerIndex")) {
      int travelerIndex;
      // Unboxes to int, so the handle must hold an Integer under this key.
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
    // This test is true for any instance of this class, so the key is always copied.
    if (arguments.containsKey("travelerIndex")) {
      int travelerIndex = (int) arguments.get("travelerIndex");
      __result.putInt("travelerIndex", travelerIndex);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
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
    TravelerInformationConfirmationFragmentArgs that = (TravelerInformationConfirmationFragmentArgs) object;
    // An instance with the key never equals one without it. The values are compared only when both
    // hold it.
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
    // For travelerIndex 5: 31 * 1 + 5 = 36.
    result = 31 * result + getTravelerIndex();
    return result;
  }

  @Override
  public String toString() {
    return "TravelerInformationConfirmationFragmentArgs{"
        + "travelerIndex=" + getTravelerIndex()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TravelerInformationConfirmationFragmentArgs original) {
      // Takes a copy of the entries, so changes to the builder leave original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
    }

    @NonNull
    public TravelerInformationConfirmationFragmentArgs build() {
      // Copied again here, so reusing the builder after build does not alter instances already
      // built.
      TravelerInformationConfirmationFragmentArgs result = new TravelerInformationConfirmationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTravelerIndex(int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getTravelerIndex() {
      return (int) arguments.get("travelerIndex");
    }
  }
}
