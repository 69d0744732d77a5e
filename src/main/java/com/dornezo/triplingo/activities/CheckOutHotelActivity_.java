/*
 * Runs the hotel checkout screen on top of CheckoutHotelInjectActivity. onCreate installs this
 * instance's notifier and runs initializeActivity, which registers the listener, reads the
 * searchHotelsHelper extra, adds the connectivity action and creates the REST client. It then
 * calls super.onCreate, restores the previous notifier and inflates activity_checkout_hotel. That
 * inflation triggers onViewChanged, which fills the view fields, attaches click and check
 * listeners, and finally calls setupCheckoutViews. IntentBuilder puts the helper into the intent
 * under the same key that readSearchHotelsHelper later reads, and setIntent reads it again when
 * the intent is replaced.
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;

import com.dornezo.triplingo.R;
import com.dornezo.triplingo.data.checkout.model.Cart;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.rest.RestAPI_;
import com.dornezo.triplingo.views.SlideToUnlock;

import java.util.HashMap;
import java.util.Map;

/**
 * CheckoutHotelInjectActivity subclass: reads the searchHotelsHelper extra, binds views and
 * listeners, and routes several superclass calls through org.androidannotations.api.BackgroundExecutor.execute or org.androidannotations.api.UiThreadExecutor.runTask.
 */
public final class CheckOutHotelActivity_ extends com.dornezo.triplingo.activities.CheckoutHotelInjectActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
   /**
    * setContentView notifies this field directly, so the listener registered while it was current
    * is still reached after onCreate restores the previous notifier.
    */
   private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
   private final Map<Class<?>, Object> classObjects = new HashMap<>();
   /**
    * Empty until initializeActivity adds the connectivity action; the receiver is registered with
    * it in onResume.
    */
   private final IntentFilter connectivityFilter = new IntentFilter();
   /**
    * Calls updateConnectivityDialog for every matching broadcast, whatever the intent holds.
    */
   private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
      public void onReceive(Context context, Intent intent) {
         CheckOutHotelActivity_.this.updateConnectivityDialog();
      }
   };

   /**
    * Runs before super.onCreate, so searchHotelsHelper and restApi are already assigned when
    * superclass onCreate code reads them, and the listener registration lands on this instance's
    * notifier.
    */
   private void initializeActivity(Bundle savedInstanceState) {
      org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
      this.readSearchHotelsHelper();
      this.connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
      // A new client is made on each creation, replacing any value the superclass held.
      super.restApi = new RestAPI_(this);
   }

   /**
    * The field is only overwritten when the extra is present, so a missing bundle or key leaves it
    * unchanged. A value under that key that is not a SearchHotelsHelper throws ClassCastException.
    */
   private void readSearchHotelsHelper() {
      Bundle extras_ = this.getIntent().getExtras();
      if (extras_ != null && extras_.containsKey("searchHotelsHelper")) {
         super.searchHotelsHelper = (SearchHotelsHelper)extras_.getSerializable("searchHotelsHelper");
      }
   }

   /**
    * Each call returns a new builder bound to the given context.
    */
   public static IntentBuilder builder(Context context) {
      return new IntentBuilder(context);
   }

   /**
    * The superclass call is handed to org.androidannotations.api.BackgroundExecutor.execute. Any Throwable it raises is caught and passed to
    * the default uncaught exception handler of the thread running execute(). refreshCart,
    * loadFundingSources and recordPageView follow the same pattern.
    */
   void openConfirmingHotel() {
      org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0L, "") {
         public void execute() {
            try {
               CheckOutHotelActivity_.super.openConfirmingHotel();
            } catch (Throwable e) {
               Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }

         }
      });
   }

   /**
    * The caller returns without waiting, so the cart is refreshed later on a background thread, as
    * with openConfirmingHotel.
    */
   public void refreshCart() {
      org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0L, "") {
         public void execute() {
            try {
               CheckOutHotelActivity_.super.refreshCart();
            } catch (Throwable e) {
               Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }

         }
      });
   }

   /**
    * Same background pattern as refreshCart; any results arrive after this call returns.
    */
   void loadFundingSources() {
      org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0L, "") {
         public void execute() {
            try {
               CheckOutHotelActivity_.super.loadFundingSources();
            } catch (Throwable e) {
               Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }

         }
      });
   }

   /**
    * Lookup used by onViewChanged; it returns null for ids that are absent from the current
    * layout.
    */
   public <T extends View> T internalFindViewById(int resId) {
      return this.findViewById(resId);
   }

   /**
    * Every field is reassigned from the current layout, and an id that is not found leaves that
    * field null. Listeners are attached only to views that exist. setupCheckoutViews is called
    * last so it sees all the assignments.
    */
   public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
      this.scrollView = (ScrollView)finder.internalFindViewById(R.id.container);
      this.hotelNameLabel = (TextView)finder.internalFindViewById(R.id.hotel_name);
      this.hotelImage = (ImageView)finder.internalFindViewById(R.id.hotel_image);
      this.starRatingImage = (ImageView)finder.internalFindViewById(R.id.stars_image);
      this.roomTitleLabel = (TextView)finder.internalFindViewById(R.id.room_description);
      this.datesLabel = (TextView)finder.internalFindViewById(R.id.dates);
      this.nightsLabel = (TextView)finder.internalFindViewById(R.id.nights_number);
      this.guestsLabel = (TextView)finder.internalFindViewById(R.id.passengers_number);
      this.subtotalLabel = (TextView)finder.internalFindViewById(R.id.base_fare);
      this.taxesLabel = (TextView)finder.internalFindViewById(R.id.taxes_and_fees);
      this.termsLabel = (TextView)finder.internalFindViewById(R.id.terms_text);
      this.totalPriceLabel = (TextView)finder.internalFindViewById(R.id.total_price);
      this.travelersLabel = (TextView)finder.internalFindViewById(R.id.traveler_name);
      this.paymentLabel = (TextView)finder.internalFindViewById(R.id.card_number);
      this.feesLabel = (TextView)finder.internalFindViewById(R.id.credit_card_fee_label);
      this.bookingFeeLabel = (TextView)finder.internalFindViewById(R.id.credit_card_fee_value);
      this.promoLabel = (TextView)finder.internalFindViewById(R.id.promo_code_label);
      this.promoPrice = (TextView)finder.internalFindViewById(R.id.promo_code_value);
      this.taxesHintLabel = (TextView)finder.internalFindViewById(R.id.promo_code_button);
      this.guestsCountLabel = (TextView)finder.internalFindViewById(R.id.passenger_count);
      this.nightsCountLabel = (TextView)finder.internalFindViewById(R.id.nights_count);
      this.termsCheckBox = (SwitchCompat)finder.internalFindViewById(R.id.terms_switch);
      this.slideToUnlock = (SlideToUnlock)finder.internalFindViewById(R.id.slidetounlock);
      // Kept as a plain View with no cast, so any view type under this id is accepted.
      this.loadingView = finder.internalFindViewById(R.id.mytrips_button);
      this.travelerIcon = (ImageView)finder.internalFindViewById(R.id.arrow);
      this.paymentIcon = (ImageView)finder.internalFindViewById(R.id.arrow_2);
      this.termsIcon = (ImageView)finder.internalFindViewById(R.id.arrow_3);
      this.checkoutLayout = (LinearLayout)finder.internalFindViewById(R.id.taxes_layout);
      this.footerLayout = (LinearLayout)finder.internalFindViewById(R.id.price_alert_container);
      this.currencyNote = (TextView)finder.internalFindViewById(R.id.all_prices_in_currency);
      // These four views are only needed for their click listeners, so they stay local instead of
      // becoming fields.
      View travelInfo_ = finder.internalFindViewById(R.id.travel_info_container);
      View paymentInfo_ = finder.internalFindViewById(R.id.card_info_container);
      View cancellationButton_ = finder.internalFindViewById(R.id.cancellation_button);
      View importantInfoButton_ = finder.internalFindViewById(R.id.important_info_button);
      if (travelInfo_ != null) {
         travelInfo_.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               CheckOutHotelActivity_.this.openTravelerInformation();
            }
         });
      }

      if (paymentInfo_ != null) {
         paymentInfo_.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               CheckOutHotelActivity_.this.openPayment();
            }
         });
      }

      // The terms label and the terms icon both open openTermsOfUse.
      if (this.termsLabel != null) {
         this.termsLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               CheckOutHotelActivity_.this.openTermsOfUse();
            }
         });
      }

      if (this.termsIcon != null) {
         this.termsIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               CheckOutHotelActivity_.this.openTermsOfUse();
            }
         });
      }

      if (cancellationButton_ != null) {
         cancellationButton_.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               CheckOutHotelActivity_.this.showRoomCancellationDialog();
            }
         });
      }

      if (importantInfoButton_ != null) {
         importantInfoButton_.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               CheckOutHotelActivity_.this.showHotelInfoDialog();
            }
         });
      }

      // isChecked is ignored, so updateTermsState has to read the switch state itself.
      if (this.termsCheckBox != null) {
         this.termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               CheckOutHotelActivity_.this.updateTermsState();
            }
         });
      }

      // Runs after all lookups and listeners, even when some fields are null.
      this.setupCheckoutViews();
   }

   /**
    * Each setContentView call after this re-runs onViewChanged and rebinds every field and
    * listener.
    */
   public void onCreate(Bundle savedInstanceState) {
      org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier);
      this.initializeActivity(savedInstanceState);
      super.onCreate(savedInstanceState);
      org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // Calling setContentView here after restoring the previous component manager keeps it
      // outside the paired org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier calls.
      this.setContentView(R.layout.activity_checkout_hotel);
   }

   /**
    * Unregisters before super.onPause to pair with onResume; unregistering a receiver that is not
    * registered throws IllegalArgumentException.
    */
   public void onPause() {
      this.unregisterReceiver(this.connectivityReceiver);
      super.onPause();
   }

   /**
    * Registered after super.onResume, so connectivity changes are only handled while the activity
    * is resumed.
    */
   public void onResume() {
      super.onResume();
      this.registerReceiver(this.connectivityReceiver, this.connectivityFilter);
   }

   /**
    * pageName is captured as final for the background task; the caller returns before the page
    * view is recorded.
    */
   protected void recordPageView(final String pageName) {
      org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0L, "") {
         public void execute() {
            try {
               CheckOutHotelActivity_.super.recordPageView(pageName);
            } catch (Throwable e) {
               Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }

         }
      });
   }

   /**
    * super runs first so the views exist when onViewChanged looks them up; the other two overloads
    * follow the same order.
    */
   public void setContentView(int layoutResID) {
      super.setContentView(layoutResID);
      this.onViewChangedNotifier.notifyViewChanged(this);
   }

   /**
    * Reads the extra again from the new intent; a new intent without the key keeps the earlier
    * helper.
    */
   public void setIntent(Intent newIntent) {
      super.setIntent(newIntent);
      this.readSearchHotelsHelper();
   }

   /**
    * Unlike the org.androidannotations.api.BackgroundExecutor wrappers, these do not catch exceptions here; validateInfo and applyCart
    * both go through org.androidannotations.api.UiThreadExecutor.runTask with a 0L delay.
    */
   protected void validateInfo() {
      org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
         public void run() {
            CheckOutHotelActivity_.super.validateInfo();
         }
      }, 0L);
   }

   /**
    * cart is captured as final and handed to the superclass on the UI thread, so the caller does
    * not see the cart applied when this returns.
    */
   protected void applyCart(final Cart cart) {
      org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
         public void run() {
            CheckOutHotelActivity_.super.applyCart(cart);
         }
      }, 0L);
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
    * Fluent builder whose intent always targets CheckOutHotelActivity_.
    */
   public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<CheckOutHotelActivity_.IntentBuilder> {
      private Fragment fragment;
      private androidx.fragment.app.Fragment supportFragment;

      public IntentBuilder(Context context) {
         super(context, CheckOutHotelActivity_.class);
      }

      /**
       * The key must match the one readSearchHotelsHelper checks, or the helper is never read
       * back.
       */
      public CheckOutHotelActivity_.IntentBuilder withSearchHotelsHelper(SearchHotelsHelper searchHotelsHelper) {
         return super.extra("searchHotelsHelper", searchHotelsHelper);
      }

      /**
       * Launcher priority is support fragment, then platform fragment, then an Activity context; a
       * context that is not an Activity falls back to startActivity, which drops the request code,
       * so no result is delivered.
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
