/*
 * Waiting screen for a hotel search: it spins an airplane and a dotted line and stacks random tip
 * cards while the search runs. setupViews runs once the layout is bound; it starts the animations,
 * launches searchHotels when the intent carries a true "hotels" extra, and builds the card stack.
 * searchHotels rejects a check-in before today and calls the search and location-matching
 * endpoints. It then records an analytics event, saves the results and opens the results screen,
 * or shows an error dialog whose dismissal closes this screen. The active flag, cleared by
 * onBackPressed, stops that navigation once the user has backed out.
 */
package com.dornezo.triplingo.activities;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.androidannotations.api.BackgroundExecutor;
import cards.TipCardView;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.domain.fare_alerts.SetFareAlertShouldShowUseCase;
import com.dornezo.triplingo.domain.hotels.SaveHotelResultsUseCase;
import com.dornezo.triplingo.helpers.AnalyticsHelper;
import com.dornezo.triplingo.helpers.SearchHotelsHelper;
import com.dornezo.triplingo.presentation.checkout.ErrorDialogWithContactUsInlineFragment;
import com.dornezo.triplingo.rest.search_hotels.LocationRS;
import com.dornezo.triplingo.rest.search_hotels.MatchHotelLocationRQ;
import com.dornezo.triplingo.rest.search_hotels.SearchHotelsResponse;
import com.google.gson.Gson;
import timber.log.Timber;
import androidx.core.content.ContextCompat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

public class TipsActivity extends TipsActivityBase
{
    private static final String TAG = "com.dornezo.triplingo.activities.TipsActivity";
    /**
     * Nine tip drawables, filled once by loadTipImages; createTipCard picks from them by random
     * index.
     */
    private final ArrayList<Drawable> tipImages = new ArrayList<>();
    protected TextView searchingBestLabel;
    SetFareAlertShouldShowUseCase fareAlertShouldShowUseCase;
    SaveHotelResultsUseCase saveHotelResultsUseCase;
    /**
     * Index of the last tip image used. Because it starts at 0, the very first random card can
     * never show image 0, since that draw is rerolled.
     */
    private int lastTipIndex = 0;
    /**
     * Display width in pixels, read in setupViews and used by onStart to send the top card past
     * the right edge.
     */
    private int screenWidth;
    private FrameLayout cardviewContainer;
    /**
     * Cleared by onBackPressed; searchHotels checks it on its background thread before saving
     * results and opening the results screen.
     */
    private boolean active = true;


    protected void setupViews()
    {
        // The result is set to OK first, so the caller sees RESULT_OK when this screen finishes
        // unless a later call replaces it.
        setResult(RESULT_OK);
        loadTipImages();

        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;

        cardviewContainer = (FrameLayout) findViewById(R.id.cardview_container);

        Animation rotateLinesAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_lines);
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);

        ImageView dottedLineImageView = (ImageView) findViewById(R.id.dotted_line);
        ImageView airplaneImageView = (ImageView) findViewById(R.id.airplane);

        if (airplaneImageView != null)
            airplaneImageView.startAnimation(rotateAnimation);
        if (dottedLineImageView != null)
            dottedLineImageView.startAnimation(rotateLinesAnimation);

        // searchHotels is overridden in TipsActivity_ to run on a background thread, so this call
        // returns at once and the label below is set while the search is still running. The label
        // field must already be bound here.
        if (getIntent().getBooleanExtra("hotels", false))
        {
            searchHotels(getIntent());
            searchingBestLabel.setText(R.string.tips_search_hotels_label);
        }
        addTipCards();
    }

    /**
     * Builds four cards: three tips, then the waiting card as the last child, which the
     * FrameLayout draws on top. animateCards then tops the real cards up to four and fans them
     * out, and onStart later flies the top card away.
     */
    private void addTipCards()
    {
        for (int i = 0; i < 4; i++)
        {
            View card;
            if (i != 3)
            {
                card = createTipCard(false);
            }
            else
            {
                // last card shows the waiting image
                card = createTipCard(true);
            }
            cardviewContainer.addView(card);
        }
        animateCards(cardviewContainer);
    }

    /**
     * The order and count set the random range used in createTipCard: nine images give indices 0
     * to 8.
     */
    private void loadTipImages()
    {
        tipImages.add(ContextCompat.getDrawable(getApplicationContext(), R.drawable.tip1flexible));
        tipImages.add(ContextCompat.getDrawable(getApplicationContext(), R.drawable.tip2huge));
        tipImages.add(ContextCompat.getDrawable(getApplicationContext(), R.drawable.tip4somethingnew));
        tipImages.add(ContextCompat.getDrawable(getApplicationContext(), R.drawable.tip5beatenpath));
        tipImages.add(ContextCompat.getDrawable(getApplicationContext(), R.drawable.tip6paysplay));
        tipImages.add(ContextCompat.getDrawable(getApplicationContext(), R.drawable.tip7gobble));
        tipImages.add(ContextCompat.getDrawable(getApplicationContext(), R.drawable.tip8money));
        tipImages.add(ContextCompat.getDrawable(getApplicationContext(), R.drawable.tip9early));
        tipImages.add(ContextCompat.getDrawable(getApplicationContext(), R.drawable.tip10feather));
    }

    /**
     * The dialog cannot be cancelled, so its OK button is the way out, and that button closes this
     * screen through onBackPressed. TipsActivity_ posts this method to the UI thread because
     * searchHotels calls it from a background thread.
     */
    protected void showDatesInPastDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dates_in_the_past).setCancelable(false).setPositiveButton(R.string.ok, this::onDatesInPastDismissed);

        builder.create().show();
    }

    private void onDatesInPastDismissed(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        onBackPressed();
    }

    /**
     * Runs blocking network calls, so it must not run on the UI thread; TipsActivity_ runs it as a
     * background task. Each error path returns to the UI thread before showing a dialog.
     */
    void searchHotels(Intent intent)
    {
        // The helper comes from the "searchHotelsHelper" extra; without it the log call below
        // fails on null.
        SearchHotelsHelper searchHotelsHelper = (SearchHotelsHelper) intent.getSerializableExtra("searchHotelsHelper");
        Timber.tag(TAG).d("searchHotelsRQ: %s", new Gson().toJson(searchHotelsHelper.getSearchRequest()));

        try
        {
            // Formatting today as yyyyMMdd and parsing it back drops the time of day, giving
            // midnight of today in the default time zone. At 15:30, today becomes 00:00, so a
            // check-in dated today passes and one dated yesterday fails the before() test.
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
            Date today = dateFormat.parse(dateFormat.format(new Date()));
            if (searchHotelsHelper.getCheckinDate().before(today))
            {
                showDatesInPastDialog();
                return;
            }
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        SearchHotelsResponse searchHotelsRS = restApi.searchHotels(searchHotelsHelper.getSearchRequest());
        Timber.tag(TAG).d("searchHotelsRS: %s", new Gson().toJson(searchHotelsRS));

        // The analytics event is sent before the response is checked, so it fires for failed and
        // empty searches too. Dates here use yyyy-MM-dd, unlike the compact pattern above.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        HashMap<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_content_type", "hotel");
        eventValue.put("af_region", appCountryUseCase.execute().getCountryString());
        eventValue.put("af_destination_b", searchHotelsHelper.getCityName());
        eventValue.put("af_date_a", dateFormat.format(searchHotelsHelper.getCheckinDate()));
        eventValue.put("af_date_b", dateFormat.format(searchHotelsHelper.getCheckoutDate()));
        eventValue.put("af_num_adults", searchHotelsHelper.getGuestsNumber());
        AnalyticsHelper.INSTANCE.trackAFEvent("af_hotel_search", eventValue);

        // A search counts as successful only when the response and its hotel properties both
        // exist; otherwise the nothing-available dialog is shown.
        if (searchHotelsRS != null && searchHotelsRS.getHapiProperties() != null)
        {
            // The search key from the response is stored on the helper, which is then handed to
            // the results screen.
            searchHotelsHelper.setSearchKey(searchHotelsRS.getSearchKey());

            LocationRS locationRS = restApi.matchHotelLocation(new MatchHotelLocationRQ(searchHotelsHelper.getDestination()));


            if (locationRS != null && locationRS.getLocation() != null)
            {
                // If the user backed out while the requests ran, nothing is saved and no results
                // screen opens.
                if (!active) return;

                saveHotelResultsUseCase.execute(searchHotelsRS, locationRS.getLocation());

                SearchHotelsResultsActivity_.intentBuilder(TipsActivity.this)
                        .withSearchHotelsHelper(searchHotelsHelper)
                        .start()
                        .withAnimation(R.anim.slide_in_right, R.anim.slide_out_left);

                // finish removes this screen, so going back from the results does not return to
                // the waiting animation.
                finish();
            }
            else
            {
                // runOnUiThread is needed because this method runs on a background thread and
                // dialogs must be shown from the UI thread. Both failure dialogs use the same
                // message text.
                runOnUiThread(this::showNoLocationError);
            }
        }
        else
        {
            runOnUiThread(this::showNothingAvailableError);
        }
    }

    /**
     * Shows the error dialog and registers a one-shot lifecycle callback. The first time a
     * fragment view in this manager is destroyed, as when the dialog is dismissed, the screen
     * closes through onBackPressed and the callback unregisters itself. The false flag limits it
     * to this manager's direct fragments, not nested ones.
     */
    private void showErrorDialog(String text)
    {
        final DialogFragment errorDialogFragment = ErrorDialogWithContactUsInlineFragment.Companion.newInstance(getString(R.string.sorry), text);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks()
        {
            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f)
            {
                super.onFragmentViewDestroyed(fm, f);
                onBackPressed();
                fm.unregisterFragmentLifecycleCallbacks(this);
            }
        }, false);
        errorDialogFragment.show(getSupportFragmentManager(), "errorDialogWithContactUsInlineFragment");
    }

    private void showNothingAvailableError()
    {
        showErrorDialog(getString(R.string.we_have_nothing_available));
    }

    private void showNoLocationError()
    {
        showErrorDialog(getString(R.string.we_have_nothing_available));
    }

    /**
     * The waiting card is tagged "first_view" and disabled, so animateCards leaves it out of both
     * its count and its fan-out. Tip cards get a random image from tipImages.
     */
    private View createTipCard(boolean isLast)
    {
        TipCardView tipCardView = new TipCardView(this);

        if (isLast)
        {
            tipCardView.getView().setTag("first_view");
            tipCardView.setCardEnabled(false);
            tipCardView.setImage(ContextCompat.getDrawable(getApplicationContext(), R.drawable.waiting_image));
        }
        else if (tipImages != null)
        {
            // avoid showing the same tip twice in a row
            int nextImage = new Random().nextInt((tipImages.size() - 1) + 1);
            // nextInt(size) yields 0 to 8 for nine images, and a draw equal to lastTipIndex is
            // rerolled until it differs. E.g. with last 3, draws of 3 then 5 give the card image
            // 5.
            while (nextImage == lastTipIndex)
            {
                nextImage = new Random().nextInt((tipImages.size() - 1) + 1);
            }
            lastTipIndex = nextImage;
            tipCardView.setImage(tipImages.get(nextImage));
        }

        return tipCardView.getView();
    }


    /**
     * Counts the real cards (enabled and untagged), tops them up to four, then animates each real
     * card to an offset set by its position among the real cards.
     */
    public void animateCards(FrameLayout container)
    {
        int index = 0;
        int realViews = 0;

        //count real views
        for (int v = 0; v < container.getChildCount(); v++)
        {
            if (container.getChildAt(v).isEnabled() &&
                    container.getChildAt(v).getTag() == null)
                realViews += 1;
        }

        if (realViews < 4)
        {
            // Missing cards are inserted at index 0, the bottom of the stack, and start at the
            // translation of child 1, the card that was lowest before the insert, so they slide
            // out from behind it. After addTipCards there are three real cards, so one is added
            // here.
            for (int v = realViews; v < 4; v++)
            {
                View addedCard = createTipCard(false);
                container.addView(addedCard, 0);
                addedCard.setTranslationX(container.getChildAt(1).getTranslationX());
                addedCard.setTranslationY(container.getChildAt(1).getTranslationY());
            }
        }

        for (int i = 0, l = container.getChildCount(); i < l; i++)
        {
            View child = container.getChildAt(i);
            if (child.isEnabled() && (child.getTag() == null
                    || !child.getTag().equals("first_view")))
            {
                // For positions 0, 1, 2 and 3 the targets are (10, 40), (2, 31.5), (-6, 23) and
                // (-14, 14.5): each card above sits 8 px further left and 8.5 px higher.
                child.animate()
                        .translationX(10 - (8 * index))
                        .translationY(40 - (8.5f * index))
                        .setDuration(400)
                        .start();
            }
            else
            {
                // The decrement cancels the increment below, so a skipped card such as the waiting
                // card takes no position.
                index--;
            }
            index++;
        }
    }

    @Override
    public void onBackPressed()
    {
        // active is cleared first so that a search still running on its background thread stops
        // before navigating.
        active = false;
        // Cancels background tasks registered under the id "searchFlights", interrupting any that
        // are running.
        BackgroundExecutor.cancelAll("searchFlights", true);
        // super.onBackPressed runs only while the window has focus, for example not while a dialog
        // holds it; finish always runs, so the screen closes either way.
        if (hasWindowFocus())
            super.onBackPressed();
        finish();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // cardviewContainer is set by setupViews, which runs during setContentView in onCreate, so
        // it is bound before onStart.
        final ViewGroup topCardView = cardviewContainer;
        final View lastCard = topCardView.getChildAt(topCardView.getChildCount() - 1);
        // getChildAt returns null when the container is empty, leaving no card to fly away.
        if (lastCard == null)
            return;
        // With five children, as after setup, the card is placed at x = 40 - 60 = -20 and y = 40 -
        // 34 = 6.
        lastCard.setX(40 - (12 * (cardviewContainer.getChildCount())));
        lastCard.setY(40 - (8.5f * (cardviewContainer.getChildCount() - 1)));
        // After a 1.5 s delay the card moves over 400 ms at constant speed to just past the right
        // edge (screen width plus its own width), drops to y 250 and turns 30 degrees.
        lastCard.animate()
                .setListener(new Animator.AnimatorListener()
                {
                    @Override
                    public void onAnimationStart(Animator animation)
                    {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        // The card is removed once it has left the screen, shrinking the stack by
                        // one.
                        cardviewContainer.removeView(lastCard);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation)
                    {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation)
                    {

                    }
                })
                .x(screenWidth + lastCard.getWidth())
                .y(250)
                .rotation(30)
                .setInterpolator(new LinearInterpolator())
                .setDuration(400)
                .setStartDelay(1500)
                .start();
    }
}
