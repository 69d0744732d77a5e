/*
 * Carries an error dialog's three arguments, title, message and fromResults, in one map keyed by
 * their names. Values come in through fromBundle, fromSavedStateHandle or the nested Builder, and
 * go out through the getters, toBundle and toSavedStateHandle, which write the same keys back.
 * title must be present but may be null, message must be present and non-null, and fromResults
 * falls back to false when absent. equals, hashCode and toString all read through the getters, and
 * equals also compares which keys are present.
 */
package com.dornezo.triplingo.presentation.checkout;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ErrorDialogWithContactUsInlineFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; only the keys title, message and fromResults are ever
   * written to it.
   */
  private final HashMap arguments = new HashMap();

  private ErrorDialogWithContactUsInlineFragmentArgs() {
  }

  /**
   * Copies the given map, so later changes to a Builder's map do not reach args that were already
   * built.
   */
  private ErrorDialogWithContactUsInlineFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Rebuilds the args from a Bundle. It throws IllegalArgumentException when title or message is
   * missing or when message is null; a missing fromResults becomes false.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ErrorDialogWithContactUsInlineFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ErrorDialogWithContactUsInlineFragmentArgs __result = new ErrorDialogWithContactUsInlineFragmentArgs();
    // Sets this class's loader on the bundle before any value is read, so that unparcelling its
    // contents uses that loader.
    bundle.setClassLoader(ErrorDialogWithContactUsInlineFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fromResults")) {
      boolean fromResults;
      fromResults = bundle.getBoolean("fromResults");
      __result.arguments.put("fromResults", fromResults);
    } else {
      // Storing an explicit false means args read from a Bundle always contain the fromResults
      // key, which matters for equals.
      __result.arguments.put("fromResults", false);
    }
    return __result;
  }

  /**
   * Mirrors fromBundle, with the same required keys, null check and default, but reads from a
   * SavedStateHandle.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ErrorDialogWithContactUsInlineFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ErrorDialogWithContactUsInlineFragmentArgs __result = new ErrorDialogWithContactUsInlineFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("message")) {
      String message;
      message = savedStateHandle.get("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fromResults")) {
      boolean fromResults;
      fromResults = savedStateHandle.get("fromResults");
      __result.arguments.put("fromResults", fromResults);
    } else {
      __result.arguments.put("fromResults", false);
    }
    return __result;
  }

  public boolean getFromResults() {
    // Boolean.TRUE.equals yields false both for a stored false and for a missing key, for example
    // on args from a Builder whose setFromResults was never called.
    return Boolean.TRUE.equals(arguments.get("fromResults"));
  }

  @NonNull
  public String getMessage() {
    return (String) arguments.get("message");
  }

  public String getTitle() {
    return (String) arguments.get("title");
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
    ErrorDialogWithContactUsInlineFragmentArgs that = (ErrorDialogWithContactUsInlineFragmentArgs) object;
    // Key presence is compared before values. So new Builder("T", "M").build(), which lacks
    // fromResults, is not equal to fromBundle args with the same title and message, which carry
    // fromResults=false, even though getFromResults returns false for both.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (arguments.containsKey("fromResults") != that.arguments.containsKey("fromResults")) {
      return false;
    }
    if (getFromResults() != that.getFromResults()) {
      return false;
    }
    return true;
  }

  /**
   * Ignores key presence, which stays consistent with equals because equal args always share
   * values. Example: title null, message "m" and fromResults true give 31*1+0=31, then
   * 31*31+109=1070, then 31*1070+1=33171.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getFromResults() ? 1 : 0);
    return result;
  }

  /**
   * Writes title and message when their keys exist, which every instance has because all creation
   * paths put both. It always writes fromResults, with false as the fallback, so the resulting
   * Bundle passes fromBundle's required-key checks.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    }
    if (arguments.containsKey("fromResults")) {
      boolean fromResults = (boolean) arguments.get("fromResults");
      __result.putBoolean("fromResults", fromResults);
    } else {
      __result.putBoolean("fromResults", false);
    }
    return __result;
  }

  /**
   * Same key handling as toBundle, but targeting a new SavedStateHandle that fromSavedStateHandle
   * can read back.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.set("message", message);
    }
    if (arguments.containsKey("fromResults")) {
      boolean fromResults = (boolean) arguments.get("fromResults");
      __result.set("fromResults", fromResults);
    } else {
      __result.set("fromResults", false);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "ErrorDialogWithContactUsInlineFragmentArgs{"
        + "title=" + getTitle()
        + ", message=" + getMessage()
        + ", fromResults=" + getFromResults()
        + "}";
  }

  /**
   * Mutable builder over its own map; build copies that map, so the builder can keep being changed
   * and reused after producing args.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * title may be null but message may not; fromResults is left unset and reads as false on the
     * built args.
     */
    public Builder(String title, @NonNull String message) {
      this.arguments.put("title", title);
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
    }

    /**
     * Starts from a copy of another args object's entries, including whether fromResults is
     * present.
     */
    public Builder(@NonNull ErrorDialogWithContactUsInlineFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ErrorDialogWithContactUsInlineFragmentArgs build() {
      ErrorDialogWithContactUsInlineFragmentArgs result = new ErrorDialogWithContactUsInlineFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFromResults(boolean fromResults) {
      this.arguments.put("fromResults", fromResults);
      return this;
    }

    @NonNull
    public Builder setMessage(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    public Builder setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    public boolean getFromResults() {
      return (boolean) arguments.get("fromResults");
    }

    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
