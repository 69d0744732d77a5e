/*
 * Carries one required int, travelerIndex, into a navigation destination and back out. fromBundle
 * and fromSavedStateHandle read it from either container, and throw IllegalArgumentException when
 * the key is absent. toBundle and toSavedStateHandle write it back under the same key. Builder
 * starts from an existing instance or an index, and build copies its map into a new instance.
 * Every way of making an instance puts the key, so the getter, equals, hashCode and toString can
 * read it directly.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AdditionalTravelerInformationNameFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. It holds only the "travelerIndex" entry, boxed as an Integer,
   * so every read unboxes it with an int cast.
   */
  private final HashMap arguments = new HashMap();

  private AdditionalTravelerInformationNameFragmentArgs() {
  }

  private AdditionalTravelerInformationNameFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AdditionalTravelerInformationNameFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AdditionalTravelerInformationNameFragmentArgs __result = new AdditionalTravelerInformationNameFragmentArgs();
    // Set before any lookup so that values unparcelled from the bundle resolve against this app's
    // classes.
    bundle.setClassLoader(AdditionalTravelerInformationNameFragmentArgs.class.getClassLoader());
    // A missing key throws instead of falling back, since this argument has no default value.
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
  public static AdditionalTravelerInformationNameFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AdditionalTravelerInformationNameFragmentArgs __result = new AdditionalTravelerInformationNameFragmentArgs();
    if (savedStateHandle.contains("travelerIndex")) {
      int travelerIndex;
      // The stored value is unboxed to int here, so it must have been saved as an Integer under
      // this key.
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
    AdditionalTravelerInformationNameFragmentArgs that = (AdditionalTravelerInformationNameFragmentArgs) object;
    // Presence is compared first and the value second, so two instances match only when both carry
    // the same index.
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
    // With travelerIndex 2 this gives 31 * 1 + 2 = 33. Equal indexes give equal hashes, which is
    // consistent with equals.
    result = 31 * result + getTravelerIndex();
    return result;
  }

  @Override
  public String toString() {
    return "AdditionalTravelerInformationNameFragmentArgs{"
        + "travelerIndex=" + getTravelerIndex()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AdditionalTravelerInformationNameFragmentArgs original) {
      // Copies the entries, so later setTravelerIndex calls on the builder leave original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
    }

    @NonNull
    public AdditionalTravelerInformationNameFragmentArgs build() {
      // The private constructor copies the map again, so reusing the builder does not change an
      // instance that was already built.
      AdditionalTravelerInformationNameFragmentArgs result = new AdditionalTravelerInformationNameFragmentArgs(arguments);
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
