/*
 * Runs the finalize step of a hotel checkout and sends the user on according to its outcome. Each
 * onResume disposes any earlier subscription and starts startFinalizeUseCase again on the io
 * scheduler, so handleFinalizeResponse and handleError run off the main thread. On success the
 * activity may refresh the user, tracks the purchase and opens the confirmation screen with
 * cartResponse and the invoice number. On failure it shows the session-expired dialog or returns
 * result 45677 with the response. A network error shows a dialog whose OK cancels and goes back.
 * cart, cartResponse and totalPrice are not assigned in this class but are read on the success
 * path.
 */
package com.dornezo.triplingo.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.braze.Braze;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornezo.triplingo.R;
import com.dornezo.triplingo.PreferenceHelper_Store;
import com.dornezo.triplingo.data.checkout.model.Cart;
import com.dornezo.triplingo.data.checkout.model.CartResponse;
import com.dornezo.triplingo.data.itinerary.model.Itinerary;
import com.dornezo.triplingo.data.user.model.UserInfo;
import com.dornezo.triplingo.domain.checkout.GetSavedSearchHelperUseCase;
import com.dornezo.triplingo.domain.checkout.StartFinalizeUseCase;
import com.dornezo.triplingo.domain.my_account.RefreshUserUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;
import com.dornezo.triplingo.helpers.AnalyticsHelper;
import com.dornezo.triplingo.model.ExtraTravelerInfo;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.dornezo.triplingo.presentation.search_expired.SearchExpiredDialogFragment;
import com.dornezo.triplingo.rest.checkout.FinalizeCartResponse;

import timber.log.Timber;
import ui.CurrencyUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class ConfirmingHotelActivity extends HiltInjectedTravelerBaseActivity implements SearchExpiredDialogFragment.SearchExpiredDialogListener {

    @Inject
    GetSavedSearchHelperUseCase savedSearchHelperUseCase;
    @Inject
    StartFinalizeUseCase startFinalizeUseCase;

    @Inject
    GetLoggedInUserUseCase loggedInUserUseCase;
    @Inject
    RefreshUserUseCase refreshUserUseCase;

    /**
     * Holds the current finalize subscription. Each startFinalize replaces it, and onDestroy
     * disposes it, ignoring any exception, including the one a never-started subscription's null
     * value would raise.
     */
    private Disposable disposable;

    protected Itinerary itinerary;
    protected Cart cart;
    protected ArrayList<Itinerary> itineraries;
    protected CartResponse cartResponse;
    protected Float totalPrice;

    /**
     * Every path except a session expiry reaches finish(); that early return keeps the activity
     * alive so the dialog can show. A status that is neither success nor fail just finishes. Any
     * exception in the body opens the hotel error screen before finishing.
     */
    private void handleFinalizeResponse(FinalizeCartResponse finalizeCartResponse) {
        Timber.d("FinalizeCartResponse ---> %s", new Gson().toJson(finalizeCartResponse));


        try {
            if (finalizeCartResponse.getContactUuid() != null) {
                // Switches the Braze user only when the response carries a contact UUID.
                Braze.getInstance(this).changeUser(finalizeCartResponse.getContactUuid());
            }
            if ("FINALIZE_SUCCESS".equals(finalizeCartResponse.getFinalizeStatus())) {
                // Get cached user and compare their info with the traveler info that booked this trip.
                // If they differ, refresh the user info.
                UserInfo currentUser = loggedInUserUseCase.executeNow();
                ArrayList<ExtraTravelerInfo> extraTravelers = PreferenceHelper_Store.getTravelersInfo(this);

                // Refreshes only when a user is logged in and the first saved traveler's first or
                // last name differs from that user's, ignoring case, so "ann" and "Ann" count as
                // equal.
                if (currentUser != null && !extraTravelers.isEmpty() && (
                        !extraTravelers.get(0).getFirstName().equalsIgnoreCase(currentUser.getFirstName())
                                || !extraTravelers.get(0).getLastName().equalsIgnoreCase(currentUser.getLastName())
                )) {
                    refreshUserUseCase.execute(true);
                }

                // A tracking failure is recorded to Crashlytics but does not stop the success
                // screen from opening.
                try {
                    AnalyticsHelper.INSTANCE.trackPurchase(
                            cart,
                            finalizeCartResponse.getInvoiceNumber(),
                            totalPrice,
                            CurrencyUtils.getMoneySign(this, appCountry)
                    );
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                openSuccessScreen(finalizeCartResponse);
            } else if ("FINALIZE_FAIL".equals(finalizeCartResponse.getFinalizeStatus())) {
                if ("SESSION_EXPIRED".equals(finalizeCartResponse.getFinalizeFailReason())) {
                    runOnUiThread(() -> {
                        showSearchExpiredFragment();
                    });
                    return;
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("finalizeCartResponse", finalizeCartResponse);
                    // Returns result 45677 with the whole response under the
                    // "finalizeCartResponse" extra, then goes back on the UI thread.
                    setResult(45677, intent);
                    runOnUiThread(this::onBackPressed);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            AshamedActivityHotels_.builder(this).start();
        }

        finish();
    }

    /**
     * OK on the network error dialog sets a cancelled result and goes back.
     */
    private void onErrorDialogOk(DialogInterface dialog, int which) {
        setResult(RESULT_CANCELED);
        runOnUiThread(this::onBackPressed);
    }

    private void showSearchExpiredFragment() {
        FragmentManager fm = getSupportFragmentManager();
        SearchExpiredDialogFragment areYouSureForDeleteDialogFragment = new SearchExpiredDialogFragment();
        areYouSureForDeleteDialogFragment.show(fm, "searchExpiredDialogFragment");
    }

    /**
     * Every kind of throwable gets the same internet-connection dialog.
     */
    private void handleError(Throwable throwable) {
        showNoInternetDialog();
    }

    void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.please_check_your_internet_connection_and_try_again))
                .setCancelable(false)
                .setNeutralButton(R.string.ok, this::onErrorDialogOk);
        AlertDialog alert = builder.create();
        alert.show();
    }

    void openSuccessScreen(FinalizeCartResponse finalizeCartResponse) {
        CheckoutSuccessHotelActivity_.builderFor(this)
                .withAddItemToCartResponse(cartResponse)
                .withInvoiceNumber(finalizeCartResponse.getInvoiceNumber())
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2345 sets result 45677 and closes; other request codes are ignored.
        if (requestCode == 2345) {
            setResult(45677);
            onBackPressed();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            disposable.dispose();
        } catch (Exception ignore) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Finalize restarts on every resume, so coming back to this screen disposes the old
        // subscription and calls the use case again.
        startFinalize();
    }

    @Override
    public void searchAgain() {
        Intent intent = MainActivity.Companion.makeIntent(this);
        startActivity(intent);
    }

    protected void startAirplaneAnimation() {
        Animation dottedLineAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_lines);
        Animation planeAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_plane_almost_there);

        ImageView dottedLine = findViewById(R.id.dotted_line);
        ImageView airplane = findViewById(R.id.airplane);
        // Animations start only when both views exist in the current layout.
        if (dottedLine != null & airplane != null) {
            airplane.startAnimation(planeAnim);
            dottedLine.startAnimation(dottedLineAnim);
        }
    }

    void startFinalize() {
        if (disposable != null) {
            disposable.dispose();
        }
        // Both subscribe and observe happen on io, so the handlers run off the main thread, which
        // is why the UI work above goes through runOnUiThread.
        disposable = startFinalizeUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::handleFinalizeResponse, this::handleError);
    }
}
