/*
 * Reads and writes the one required argument of the traveler name screen, an int under
 * "travelerIndex". Instances come from fromBundle or fromSavedStateHandle, which throw
 * IllegalArgumentException when the key is absent, or from Builder, whose constructors set it.
 * Every instance therefore holds the key, and getTravelerIndex can unbox without a null check.
 * toBundle and toSavedStateHandle write the map back out under the same key, so reading either
 * result back gives an equal object.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TravelerInformationNameFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which either fill the map right after or throw.
   */
  @SuppressWarnings("unchecked")
  private TravelerInformationNameFragmentArgs() {
  }

  /**
   * Copies the builder's map rather than sharing it, so later builder calls do not change an
   * instance already built.
   */
  @SuppressWarnings("unchecked")
  private TravelerInformationNameFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TravelerInformationNameFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TravelerInformationNameFragmentArgs __result = new TravelerInformationNameFragmentArgs();
    // The class loader is set before any lookup, so values in the bundle are read with this app's
    // classes.
    bundle.setClassLoader(TravelerInformationNameFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("travelerIndex")) {
      int travelerIndex;
      // Bundle.getInt returns 0 when the key maps to a non-int value instead of failing.
      travelerIndex = bundle.getInt("travelerIndex");
      __result.arguments.put("travelerIndex", travelerIndex);
    } else {
      // The argument has no default, so a missing key stops construction rather than silently
      // yielding 0.
      throw new IllegalArgumentException("Required argument \"travelerIndex\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TravelerInformationNameFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TravelerInformationNameFragmentArgs __result = new TravelerInformationNameFragmentArgs();
    if (savedStateHandle.contains("travelerIndex")) {
      int travelerIndex;
      // The value is unboxed on assignment: a stored null raises NullPointerException and a
      // non-Integer value raises ClassCastException.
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
    // Compares key presence and index only; args from new Builder(3).build() and from a bundle
    // holding 3 are equal.
    TravelerInformationNameFragmentArgs that = (TravelerInformationNameFragmentArgs) object;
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
    // Example: index 3 gives 31 * 1 + 3 = 34.
    result = 31 * result + getTravelerIndex();
    return result;
  }

  @Override
  public String toString() {
    return "TravelerInformationNameFragmentArgs{"
        + "travelerIndex=" + getTravelerIndex()
        + "}";
  }

  /**
   * Mutable companion for making or editing args: start from an index or copy an existing
   * instance, change it with setTravelerIndex, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TravelerInformationNameFragmentArgs original) {
      // Copies the original's entries, so edits made through this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int travelerIndex) {
      this.arguments.put("travelerIndex", travelerIndex);
    }

    @NonNull
    public TravelerInformationNameFragmentArgs build() {
      TravelerInformationNameFragmentArgs result = new TravelerInformationNameFragmentArgs(arguments);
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
      // Reads the builder's current value; both constructors set the key, so the unboxing cannot
      // hit a missing entry.
      return (int) arguments.get("travelerIndex");
    }
  }
}
