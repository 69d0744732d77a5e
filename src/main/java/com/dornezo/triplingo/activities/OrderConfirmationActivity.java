/*
 * Runs the order confirmation screen: setupOrderConfirmation logs analytics, resets stored booking
 * state and sets up the toolbar. onResume shows a five-star rating dialog at most once per
 * activity instance, and never again once a preference records a submission. Star clicks set
 * cumulative rating flags and star images; four or five stars enable send directly, while lower
 * ratings need review text first. Submitting sends four or five stars to the Play Store and lower
 * ratings to Crashlytics as review text.
 */
package com.dornezo.triplingo.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornezo.triplingo.PreferenceHelper_Store;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.helpers.AnalyticsHelper;
import com.dornezo.triplingo.helpers.PreferenceHelper;
import com.dornezo.triplingo.presentation.main.MainActivity;

public class OrderConfirmationActivity extends SURestActivity {
   private ImageView star1;
   private ImageView star2;
   private ImageView star3;
   private ImageView star4;
   private ImageView star5;
   private EditText reviewText;
   private AlertDialog rateDialog;
   /**
    * Per-instance guard: onResume clears it the first time it builds the dialog, so resuming the
    * same instance does not rebuild it. The lasting guard is the showedRateDialog preference.
    */
   private boolean rateDialogPending = true;
   /**
    * Cumulative flags: choosing N stars sets the flags for stars 1 to N true and the rest false,
    * so three stars sets one, two and three. Only the highest true flag gives the real rating,
    * which is why submitRating checks from five downward.
    */
   private boolean ratingOneSelected = false;
   private boolean ratingTwoSelected = false;
   private boolean ratingThreeSelected = false;
   private boolean ratingFourSelected = false;
   private boolean ratingFiveSelected = false;

   // Shows the rating dialog once, unless it was already handled before
   @Override
   @SuppressLint({"InflateParams"})
   protected void onResume() {
      super.onResume();
      // Only openRatingStore and sendFeedback save this preference; closing the dialog does not,
      // so a later instance of this screen shows the dialog again.
      if (PreferenceHelper.getBoolean("showedRateDialog", false)) {
         return;
      }
      if (!this.rateDialogPending) {
         return;
      }

      this.rateDialogPending = false;
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      // Not cancelable, so back presses and outside taps leave it open; only the close button, a
      // submission or onDestroy dismisses it.
      builder.setView(this.getLayoutInflater().inflate(R.layout.rate_app, null)).setCancelable(false);
      this.rateDialog = builder.create();
      if (this.rateDialog.getWindow() != null) {
         this.rateDialog.show();
         // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, applied after show().
         this.rateDialog.getWindow().setLayout(-1, -2);
      } else {
         this.rateDialog.show();
      }

      // The views are looked up only after show(), once the inflated layout is installed in the
      // dialog; any of them is null if the layout lacks that id.
      this.star1 = (ImageView)this.rateDialog.findViewById(R.id.star_1);
      this.star2 = (ImageView)this.rateDialog.findViewById(R.id.star_2);
      this.star3 = (ImageView)this.rateDialog.findViewById(R.id.star_3);
      this.star4 = (ImageView)this.rateDialog.findViewById(R.id.star_4);
      this.star5 = (ImageView)this.rateDialog.findViewById(R.id.star_5);
      this.reviewText = (EditText)this.rateDialog.findViewById(R.id.rate_review);
      View close = this.rateDialog.findViewById(R.id.close_dialog);
      if (close != null) {
         close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               OrderConfirmationActivity.this.closeRateDialog(view);
            }
         });
      }

      View send = this.rateDialog.findViewById(R.id.send_rating);
      if (send != null) {
         try {
            // Send starts disabled and dimmed to 0.7 alpha until a star selection, plus review
            // text for low ratings, enables it.
            send.setEnabled(false);
            send.setAlpha(0.7F);
            send.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                  OrderConfirmationActivity.this.submitRating(view);
               }
            });
         } catch (Exception e) {
         }
      }

      // Star listeners are attached only when all five stars are found, so a layout missing one
      // leaves every star inert.
      if (this.star1 != null && this.star2 != null && this.star3 != null && this.star4 != null && this.star5 != null) {
         this.star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               // send is the local found above and may be null; the select methods check it.
               OrderConfirmationActivity.this.selectOneStar(send, v);
            }
         });
         this.star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               OrderConfirmationActivity.this.selectTwoStars(send, v);
            }
         });
         this.star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               OrderConfirmationActivity.this.selectThreeStars(send, v);
            }
         });
         this.star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               OrderConfirmationActivity.this.selectFourStars(send, v);
            }
         });
         this.star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               OrderConfirmationActivity.this.selectFiveStars(send, v);
            }
         });
      }

      if (this.reviewText != null) {
         // Re-evaluates the send button on every edit, so typing or clearing the review enables or
         // disables it.
         TextWatcher reviewWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
               OrderConfirmationActivity.this.updateSendButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
         };
         this.reviewText.addTextChangedListener(reviewWatcher);
      }
   }

   /**
    * Sets a one-star rating: star 1 on and stars 2 to 5 off, then shows the review field. The
    * first updateSendButton call runs before the flags change, so it reflects the previous
    * selection; the call at the end uses the new one.
    */
   private final void selectOneStar(View send, View v) {
      if (send != null) {
         this.updateSendButton();
      }

      // Coil loads each drawable asynchronously with a crossfade, so an image may change after its
      // flag below is already set.
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_on).crossfade(true).target(this.star1).build());
      this.ratingOneSelected = true;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_off).crossfade(true).target(this.star2).build());
      this.ratingTwoSelected = false;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_off).crossfade(true).target(this.star3).build());
      this.ratingThreeSelected = false;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_off).crossfade(true).target(this.star4).build());
      this.ratingFourSelected = false;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_off).crossfade(true).target(this.star5).build());
      this.ratingFiveSelected = false;
      if (this.reviewText != null) {
         // 0 is View.VISIBLE; low ratings need review text before send is enabled.
         this.reviewText.setVisibility(0);
         this.updateSendButton();
      }

   }

   /**
    * Two stars: stars 1 and 2 on, 3 to 5 off, with the same review flow as selectOneStar.
    */
   private final void selectTwoStars(View send, View v) {
      if (send != null) {
         this.updateSendButton();
      }

      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_on).crossfade(true).target(this.star1).build());
      this.ratingOneSelected = true;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_on).crossfade(true).target(this.star2).build());
      this.ratingTwoSelected = true;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_off).crossfade(true).target(this.star3).build());
      this.ratingThreeSelected = false;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_off).crossfade(true).target(this.star4).build());
      this.ratingFourSelected = false;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_off).crossfade(true).target(this.star5).build());
      this.ratingFiveSelected = false;
      if (this.reviewText != null) {
         this.reviewText.setVisibility(0);
         this.updateSendButton();
      }

   }

   /**
    * Three stars, the highest rating that still asks for review text.
    */
   private final void selectThreeStars(View send, View v) {
      if (send != null) {
         this.updateSendButton();
      }

      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_on).crossfade(true).target(this.star1).build());
      this.ratingOneSelected = true;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_on).crossfade(true).target(this.star2).build());
      this.ratingTwoSelected = true;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_on).crossfade(true).target(this.star3).build());
      this.ratingThreeSelected = true;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_off).crossfade(true).target(this.star4).build());
      this.ratingFourSelected = false;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_off).crossfade(true).target(this.star5).build());
      this.ratingFiveSelected = false;
      if (this.reviewText != null) {
         this.reviewText.setVisibility(0);
         this.updateSendButton();
      }

   }

   /**
    * Four stars enable send at full alpha straight away, with no review needed.
    */
   private final void selectFourStars(View send, View v) {
      if (send != null) {
         send.setEnabled(true);
         send.setAlpha(1.0F);
      }

      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_on).crossfade(true).target(this.star1).build());
      this.ratingOneSelected = true;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_on).crossfade(true).target(this.star2).build());
      this.ratingTwoSelected = true;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_on).crossfade(true).target(this.star3).build());
      this.ratingThreeSelected = true;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_on).crossfade(true).target(this.star4).build());
      this.ratingFourSelected = true;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_off).crossfade(true).target(this.star5).build());
      this.ratingFiveSelected = false;
      if (this.reviewText != null) {
         // 8 is View.GONE, hiding the review field because high ratings go to the store.
         this.reviewText.setVisibility(8);
      }

   }

   /**
    * Five stars: every star on, send enabled and the review hidden, as with four.
    */
   private final void selectFiveStars(View send, View v) {
      if (send != null) {
         send.setEnabled(true);
         send.setAlpha(1.0F);
      }

      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_on).crossfade(true).target(this.star1).build());
      this.ratingOneSelected = true;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_on).crossfade(true).target(this.star2).build());
      this.ratingTwoSelected = true;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_on).crossfade(true).target(this.star3).build());
      this.ratingThreeSelected = true;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_on).crossfade(true).target(this.star4).build());
      this.ratingFourSelected = true;
      coil.Coil.imageLoader(this).enqueue(new coil.request.ImageRequest.Builder(this).data(R.drawable.star_on).crossfade(true).target(this.star5).build());
      this.ratingFiveSelected = true;
      if (this.reviewText != null) {
         this.reviewText.setVisibility(8);
      }

   }

   /**
    * Must run after the content view is set, because setupToolbar looks up the toolbar by id. It
    * stores false for the flag and null for the search criteria and traveler info.
    */
   protected void setupOrderConfirmation() {
      this.recordPageView("OrderConfirmationPage");
      AnalyticsHelper.INSTANCE.trackFirebaseEvent("View_Invoice", null);
      PreferenceHelper_Store.storeFlag(false, this);
      this.setupToolbar();
      PreferenceHelper_Store.storeSearchCriteria(null, this);
      PreferenceHelper_Store.storeTravelersInfo(null, this);
   }

   private final void setupToolbar() {
      Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
      // The toolbar must contain a TextView with id title, which is used without a check.
      if (toolbar != null) {
         ((TextView)toolbar.findViewById(R.id.title)).setText(R.string.purchase_confirmed);
      }

      // Called even when the toolbar is null; the up and home flags are set only if an action bar
      // results.
      this.setSupportActionBar(toolbar);
      if (this.getSupportActionBar() != null) {
         this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
         this.getSupportActionBar().setDisplayShowHomeEnabled(true);
      }

   }

   /**
    * Saves the preference and dismisses the dialog first, so the dialog stays gone even if the
    * store fails to open. The market URI targets the store app; if no activity handles it,
    * ActivityNotFoundException falls back to the web page for the same package.
    */
   private final void openRatingStore() {
      PreferenceHelper.save("showedRateDialog", true);
      this.rateDialog.dismiss();

      String packageName = this.getPackageName();

      try {
         Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
         this.startActivity(marketIntent);
      } catch (ActivityNotFoundException e) {
         Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
         this.startActivity(webIntent);
      }

   }

   /**
    * Dismisses without saving the preference, so this does not count as a submission.
    */
   private final void closeRateDialog(View view) {
      this.rateDialog.dismiss();
   }

   // High ratings open the store, low ratings send the typed feedback
   private final void submitRating(View v) {
      // Checks from five down because the flags are cumulative. For three stars, five and four are
      // false and three is true, so sendFeedback runs.
      if (this.star5 != null && this.ratingFiveSelected) {
         this.openRatingStore();
      } else if (this.star4 != null && this.ratingFourSelected) {
         this.openRatingStore();
      } else if (this.star3 != null && this.ratingThreeSelected) {
         this.sendFeedback();
      } else if (this.star2 != null && this.ratingTwoSelected) {
         this.sendFeedback();
      } else if (this.star1 != null && this.ratingOneSelected) {
         this.sendFeedback();
      }

      // Logged after whichever branch ran, and also when no flag is set.
      AnalyticsHelper.INSTANCE.trackWithProps("feedback", null);
   }

   /**
    * The preference is saved and the dialog dismissed before the null check, so a missing review
    * field still counts as submitted. The review text is recorded as the message of a non-fatal
    * Crashlytics exception, and any error while doing so is ignored.
    */
   private final void sendFeedback() {
      PreferenceHelper.save("showedRateDialog", true);
      this.rateDialog.dismiss();

      if (this.reviewText == null) {
         return;
      }

      try {
         FirebaseCrashlytics.getInstance().recordException(new Exception("Feedback: " + this.reviewText.getText().toString()));
      } catch (Exception e) {
      }

   }

   /**
    * Because the flags are cumulative, the condition holds for any chosen rating. Empty text
    * leaves send disabled at 0.7 alpha, while text such as "ok" enables it at 1.0. With nothing
    * selected, the button is left as it is. This needs rateDialog to exist, which holds because
    * only dialog listeners call it.
    */
   private final void updateSendButton() {
      View send = this.rateDialog.findViewById(R.id.send_rating);
      if (send == null) {
         return;
      }

      try {
         if (this.ratingThreeSelected || this.ratingTwoSelected || this.ratingOneSelected) {
            if (this.reviewText != null && this.reviewText.length() > 0) {
               send.setEnabled(true);
               send.setAlpha(1.0F);
            } else {
               send.setEnabled(false);
               send.setAlpha(0.7F);
            }
         }
      } catch (Exception e) {
      }

   }

   @Override
   public boolean onSupportNavigateUp() {
      // Opens MainActivity with the flights item id before the default up navigation runs.
      this.startActivity(MainActivity.Companion.makeIntent(this, Integer.valueOf(R.id.flights)));
      return super.onSupportNavigateUp();
   }

   @Override
   protected void onDestroy() {
      // A dialog still showing when the activity is destroyed would leak its window, so it is
      // dismissed first.
      if (this.rateDialog != null && this.rateDialog.isShowing()) {
         this.rateDialog.dismiss();
      }
      super.onDestroy();
   }
}
