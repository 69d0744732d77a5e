/*
 * Wraps one private SharedPreferences file in static typed getters and savers keyed by string.
 * init must run before any other method, because all of them use the static field it sets and
 * would otherwise hit a null. Each save opens an editor, writes one entry and calls apply, so the
 * new value can be read back at once while the disk write happens in the background. Hotel and
 * flight searches are stored as Gson JSON text.
 */
package com.dornezo.triplingo.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornezo.triplingo.model.LatestFlightSearch;
import com.dornezo.triplingo.model.LatestHotelSearch;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.GsonBuilder;

/**
 * Handles all requests for retrieving or saving stuff in SharedPreferences
 */
public final class PreferenceHelper {

    private static SharedPreferences mSharedPreferences;

    public static boolean contains(String key) {
        return mSharedPreferences.contains(key);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Returns 0 both for a stored 0 and for a missing key; contains tells the two cases apart.
     */
    public static int getInt(String key) {
        return mSharedPreferences.getInt(key, 0);
    }

    public static long getLong(String key) {
        return mSharedPreferences.getLong(key, 0);
    }

    public static Set<String> getSet(String key) {
        return mSharedPreferences.getStringSet(key, new HashSet<>());
    }

    public static String getString(String key) {
        return mSharedPreferences.getString(key, null);
    }

    public static void init(Context context) {
        mSharedPreferences = context.getSharedPreferences("dorneZoPreferences", Context.MODE_PRIVATE);
    }

    public static void remove(String key) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    public static void save(String key, String val) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, val);
        editor.apply();
    }

    public static void save(String key, int val) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, val);
        editor.apply();
    }

    public static void save(String key, boolean val) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, val);
        editor.apply();
    }

    public static void save(String key, long val) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, val);
        editor.apply();
    }

    /**
     * Builds a fresh set holding one JSON string per search, and putStringSet replaces any set
     * already stored under the key; fields carrying the modifier flags passed to Gson are left out
     * of the JSON.
     */
    public static void save(String key, HashSet<LatestHotelSearch> val) {
        HashSet<String> stringSet = new HashSet<>();
        for (LatestHotelSearch latestSearch : val) {
            // The date pattern writes only month, day and year, so checkin, checkout and timestamp
            // lose their time of day once stored.
            stringSet.add(new GsonBuilder().setDateFormat("MM dd, yyyy").excludeFieldsWithModifiers(128, 8).create()
                    .toJson(latestSearch));
        }
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putStringSet(key, stringSet);
        editor.apply();
    }

    public static void save(String key, LatestFlightSearch val) {
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, new GsonBuilder().setDateFormat("MM dd, yyyy").create().toJson(val));
        editor.apply();
    }
}
