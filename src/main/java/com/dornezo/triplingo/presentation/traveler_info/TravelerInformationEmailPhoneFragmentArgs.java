/*
 * Holds the required int travelerIndex for the email/phone screen and moves it between the
 * navigation containers. fromBundle and fromSavedStateHandle read the key into a private map, and
 * throw IllegalArgumentException if it is absent. toBundle and toSavedStateHandle put it back
 * under the same name. Builder either copies an instance or takes an index, lets the index be
 * replaced, and build passes a copy of its map to a new instance. Since the key is always present,
 * getTravelerIndex and the value methods read it without checks.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TravelerInformationEmailPhoneFragmentArgs implements NavArgs {
  /**
   * Maps argument names to boxed values. Only "travelerIndex" is ever stored, as an Integer.
   */
  private final HashMap arguments = new HashMap();

  private TravelerInformationEmailPhoneFragmentArgs() {
  }

  private TravelerInformationEmailPhoneFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TravelerInformationEmailPhoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TravelerInformationEmailPhoneFragmentArgs __result = new TravelerInformationEmailPhoneFragmentArgs();
    // Sets the loader that the bundle uses when unparcelling, before anything is read from it.
    bundle.setClassLoader(TravelerInformationEmailPhoneFragmentArgs.class.getClassLoader());
    // Absence is an error, because no default value is declared for this argument.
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
  public static TravelerInformationEmailPhoneFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TravelerInformationEmailPhoneFragmentArgs __result = new TravelerInformationEmailPhoneFragmentArgs();
    if (savedStateHandle.contains("travelerIndex")) {
      int travelerIndex;
      // The cast to int unboxes the stored value. It must be an Integer saved under
      // "travelerIndex".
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
    // Every instance holds the key, so this always writes it, as an int via putInt.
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
    TravelerInformationEmailPhoneFragmentArgs that = (TravelerInformationEmailPhoneFragmentArgs) object;
    // Instances match only if both have the key and their indexes are equal.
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
    // For travelerIndex 3: 31 * 1 + 3 = 34, so equal indexes hash alike.
    result = 31 * result + getTravelerIndex();
    return result;
  }

  @Override
  public String toString() {
    return "TravelerInformationEmailPhoneFragmentArgs{"
        + "travelerIndex=" + getTravelerIndex()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TravelerInformationEmailPhoneFragmentArgs original) {
      // Copies the map entries, so the builder can change the index without touching original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
    }

    @NonNull
    public TravelerInformationEmailPhoneFragmentArgs build() {
      // The constructor copies this map, so the built instance stays fixed if the builder is
      // changed afterwards.
      TravelerInformationEmailPhoneFragmentArgs result = new TravelerInformationEmailPhoneFragmentArgs(arguments);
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
