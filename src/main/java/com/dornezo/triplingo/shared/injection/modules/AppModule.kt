/*
 * Provides app-wide singletons: preferences, a config manager built on them and its live country,
 * a configured Moshi, a Gson and a clock.
 */
package com.dornezo.triplingo.shared.injection.modules

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.NonNull
import androidx.lifecycle.LiveData

import com.squareup.moshi.Moshi
import com.dornezo.triplingo.shared.config.ConfigManager
import com.dornezo.triplingo.shared.model.AppCountry
import com.dornezo.triplingo.shared.moshi.ForceToBooleanJsonAdapter
import com.dornezo.triplingo.shared.moshi.ProductDetailsAdapter
import com.dornezo.triplingo.shared.moshi.UpsellAdapter

import com.google.gson.Gson
import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import org.threeten.bp.Clock

class AppModule {

  @NonNull
  fun provideConfigManager(sharedPreferences: SharedPreferences): ConfigManager = ConfigManager(sharedPreferences)

  fun provideLiveConfig(configManager: ConfigManager): LiveData<AppCountry> = configManager.liveAppCountry

  /**
   * Moshi consults factories in the order they were added. The three custom adapters therefore win
   * over KotlinJsonAdapterFactory, which acts as the reflective fallback for any type they don't
   * handle.
   */
  fun provideMoshi(): Moshi {
    return Moshi.Builder()
        .add(ProductDetailsAdapter())
        .add(UpsellAdapter())
        .add(ForceToBooleanJsonAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
  }

  /**
   * Opens the private preferences file named by SHARED_PREFERENCES. Every caller of this provider
   * shares that one file.
   */
  fun provideSharedPreferences(applicationContext: Context): SharedPreferences =
      applicationContext.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE)

  fun provideClock(applicationContext: Context): Clock {
    // Time-zone data must be loaded before Clock.systemDefaultZone looks up the default zone, so
    // init runs first.
    AndroidThreeTen.init(applicationContext)
    return Clock.systemDefaultZone()
  }

  fun provideGson(): Gson = Gson()

  private companion object {
    const val SHARED_PREFERENCES = "student-universe-prefereces-file"
  }
}
