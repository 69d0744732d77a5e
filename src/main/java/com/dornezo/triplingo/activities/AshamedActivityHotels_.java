/*
 * Extends SelectAnotherHotelActivity with a view-change hook, one click handler and a connectivity
 * listener. onCreate installs this instance's notifier and registers the activity as its listener
 * through setupInjection. Each setContentView overload then notifies that notifier, so
 * onViewChanged runs once the new layout exists and binds see_all_hotels to openSearchResults. The
 * connectivity receiver is registered in onResume and unregistered in onPause, so
 * updateConnectivityDialog is only called while the activity is resumed. IntentBuilder creates
 * intents aimed at this class and picks a launcher in startForResult.
 */
package com.dornezo.triplingo.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.dornezo.triplingo.R;

import java.util.HashMap;
import java.util.Map;

public final class AshamedActivityHotels_ extends com.dornezo.triplingo.activities.SelectAnotherHotelActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
   private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
   private final Map<Class<?>, Object> classObjects = new HashMap<>();
   private final IntentFilter connectivityFilter = new IntentFilter();
   /**
    * Forwards every matching broadcast to updateConnectivityDialog. The filter has no action until
    * setupInjection runs.
    */
   private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
      public void onReceive(Context context, Intent intent) {
         AshamedActivityHotels_.this.updateConnectivityDialog();
      }
   };

   /**
    * The listener is registered with whichever notifier is current, which during onCreate is this
    * instance's own, so later notifyViewChanged calls reach onViewChanged.
    */
   private void setupInjection(Bundle savedInstanceState) {
      org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
      this.connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
   }

   /**
    * Each call returns a new builder bound to the given context.
    */
   public static com.dornezo.triplingo.activities.AshamedActivityHotels_.IntentBuilder builder(Context context) {
      return new com.dornezo.triplingo.activities.AshamedActivityHotels_.IntentBuilder(context);
   }

   /**
    * Lookup used by onViewChanged; it returns null when the current layout has no view with that
    * id.
    */
   public <T extends View> T internalFindViewById(int resId) {
      return this.findViewById(resId);
   }

   /**
    * Runs after every setContentView; a layout without see_all_hotels skips the binding, and a new
    * layout gets a fresh listener on its own view.
    */
   public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
      View view_seeAll = finder.internalFindViewById(R.id.see_all_hotels);
      if (view_seeAll != null) {
         view_seeAll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               AshamedActivityHotels_.this.openSearchResults();
            }
         });
      }

   }

   /**
    * setupInjection runs before super.onCreate, so the filter is ready before superclass code
    * runs. The value returned by the first org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier call is handed back after super.onCreate, so
    * the two calls stay paired.
    */
   public void onCreate(Bundle savedInstanceState) {
      org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier);
      this.setupInjection(savedInstanceState);
      super.onCreate(savedInstanceState);
      org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   /**
    * Unregisters before super.onPause to pair with the registration in onResume; unregistering a
    * receiver that is not registered throws IllegalArgumentException.
    */
   public void onPause() {
      this.unregisterReceiver(this.connectivityReceiver);
      super.onPause();
   }

   /**
    * Registers after super.onResume, so broadcasts are only handled between resume and pause.
    */
   public void onResume() {
      super.onResume();
      this.registerReceiver(this.connectivityReceiver, this.connectivityFilter);
   }

   /**
    * super runs first so the views exist before onViewChanged looks them up; the other two
    * overloads do the same.
    */
   public void setContentView(int layoutResID) {
      super.setContentView(layoutResID);
      this.onViewChangedNotifier.notifyViewChanged(this);
   }

   public void setContentView(View view, ViewGroup.LayoutParams params) {
      super.setContentView(view, params);
      this.onViewChangedNotifier.notifyViewChanged(this);
   }

   public void setContentView(View view) {
      super.setContentView(view);
      this.onViewChangedNotifier.notifyViewChanged(this);
   }

   /**
    * Fluent builder whose intent always targets AshamedActivityHotels_.
    */
   public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<com.dornezo.triplingo.activities.AshamedActivityHotels_.IntentBuilder> {
      private Fragment fragment;
      private androidx.fragment.app.Fragment supportFragment;

      public IntentBuilder(Context context) {
         super(context, com.dornezo.triplingo.activities.AshamedActivityHotels_.class);
      }

      /**
       * Launcher priority is support fragment, then platform fragment, then an Activity context
       * through ActivityCompat; any other context uses plain startActivity, so the request code is
       * dropped and no result comes back. The support fragment path passes no options bundle.
       */
      public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
         if (this.supportFragment != null) {
            this.supportFragment.startActivityForResult(this.intent, requestCode);
         } else if (this.fragment != null) {
            this.fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
         } else if (this.context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity)this.context, this.intent, requestCode, this.lastOptions);
         } else {
            this.context.startActivity(this.intent, this.lastOptions);
         }

         return new org.androidannotations.api.builder.PostActivityStarter(this.context);
      }
   }
}
