package com.dornezo.triplingo;

import android.content.Context;

/**
 * Small app-wide helpers. The "booking in progress" flag is kept in the app's preferences file.
 */
public final class AppUtils {

    private static final String SHARED_PREF_FILE = "student-universe-prefereces-file";
    private static final String IN_PROGRESS = "IN_PROGRESS";

    private AppUtils() {
    }

    public static void setInProgress(boolean inProgress, Context context) {
        context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE).edit().putBoolean(IN_PROGRESS, inProgress).apply();
    }
}
