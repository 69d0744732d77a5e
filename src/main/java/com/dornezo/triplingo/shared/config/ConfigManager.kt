/*
 * Holds the selected AppCountry, persisted in SharedPreferences and published as LiveData. The
 * constructor loads it once and falls back to US on failure; the appCountry setter saves each
 * change and then publishes it to liveAppCountry observers.
 */
package com.dornezo.triplingo.shared.config

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.shared.model.AppCountry

class ConfigManager(private val sharedPreferences: SharedPreferences) {

    private companion object {
        @Deprecated("Use only to migrate old shared preference values")
        const val APP_COUNTRY_KEY = "app_country"
        val DEFAULT_COUNTRY = AppCountry.US
    }

    private val countryLiveData = MutableLiveData<AppCountry>()

    private var country: AppCountry = DEFAULT_COUNTRY

    init {
        try {
            // A missing key yields the default's countryString, and valueOf then needs that string
            // to match an enum constant name.
            val countryKey = sharedPreferences.getString(APP_COUNTRY_KEY, DEFAULT_COUNTRY.countryString)
            country = AppCountry.valueOf(countryKey!!)
            countryLiveData.value = country
        } catch (t: Throwable) {
            // Any read or parse failure is reported, then the default is stored back so later
            // launches read a valid value.
            FirebaseCrashlytics.getInstance().recordException(t)
            country = DEFAULT_COUNTRY
            countryLiveData.value = country
            sharedPreferences.edit().putString(APP_COUNTRY_KEY, country.countryString).apply()
        }
    }

    var appCountry: AppCountry
        get() {
            return countryLiveData.value ?: country
        }
        set(value) {
            // Skipping equal values avoids a redundant write and re-notifying observers.
            if (value != countryLiveData.value) {
                with(sharedPreferences.edit()) {
                    putString(APP_COUNTRY_KEY, value.countryString)
                    apply()
                }
                countryLiveData.value = value
            }
        }

    val liveAppCountry: LiveData<AppCountry>
        get() = countryLiveData
}
