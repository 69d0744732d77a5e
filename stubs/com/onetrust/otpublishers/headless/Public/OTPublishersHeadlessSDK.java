/*
 * The preference center is a plain AlertDialog over the stored categories, not OneTrust's own
 * preference-center screens, and no banner or vendor-list UI is ever shown.
 */
package com.onetrust.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for OneTrust's OTPublishersHeadlessSDK (OneTrust CMP SDK is not served by the registry).
 * Keeps the consent of the four cookie categories (C0002 performance, C0003 functional, C0004 targeting,
 * C0005 social media) in SharedPreferences, and, as the SDK does, broadcasts each category's status as an
 * intent whose action is the category id, with the extra OTT_EVENT_STATUS (1 given, 0 withheld).
 * startSDK works offline: it checks its arguments and loads the stored profile.
 */
public class OTPublishersHeadlessSDK {

    public static final String EVENT_STATUS = "OTT_EVENT_STATUS";
    private static final String PREFERENCES = "OTT_DEFAULT_USER";
    private static final String[] CATEGORIES = {"C0002", "C0003", "C0004", "C0005"};
    private static final String[] CATEGORY_NAMES = {"Performance cookies", "Functional cookies",
            "Targeting cookies", "Social media cookies"};

    private final Context context;
    private final List<OTEventListener> listeners = new ArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void startSDK(String domainURL, String domainId, String languageCode, OTSdkParams params,
            OTCallback callback) {
        final OTResponse response;
        if (domainURL == null || domainURL.isEmpty() || domainId == null || domainId.isEmpty()) {
            response = new OTResponse("OT_ERROR", 400, "Invalid domain URL or application id");
        } else if (languageCode == null || languageCode.isEmpty()) {
            response = new OTResponse("OT_ERROR", 400, "Invalid language code");
        } else {
            SharedPreferences.Editor editor = preferences().edit()
                    .putString("languageCode", languageCode)
                    .putString("countryCode", params == null ? null : params.getOTCountryCode());
            if (params != null && params.shouldCreateProfile() && !preferences().contains("profileCreated")) {
                editor.putLong("profileCreated", System.currentTimeMillis());
            }
            editor.apply();
            response = new OTResponse("OT_SUCCESS", 200, "Data saved successfully");
        }
        // The SDK answers on the main thread once its data is loaded.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (response.getResponseCode() == 200) {
                callback.onSuccess(response);
            } else {
                callback.onFailure(response);
            }
        });
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    /** "Preference Center - Allow All" gives every category; any other interaction saves the choices kept so far. */
    public void saveConsent(String interactionType) {
        // Only an interaction type ending in "Allow All" changes a category. Any other type, a
        // reject-all one included, re-saves the stored values, whereas OneTrust's saveConsent
        // withdraws every category on reject all.
        boolean allowAll = interactionType != null && interactionType.endsWith("Allow All");
        SharedPreferences.Editor editor = preferences().edit();
        for (String category : CATEGORIES) {
            int status = allowAll ? 1 : Math.max(preferences().getInt(category, 0), 0);
            editor.putInt(category, status);
        }
        editor.putString("lastInteraction", interactionType).commit();
        for (String category : CATEGORIES) {
            context.sendBroadcast(new Intent(category).setPackage(context.getPackageName())
                    .putExtra(EVENT_STATUS, preferences().getInt(category, 0)));
        }
    }

    /** The preference center: one switch a category; "Allow all" or "Confirm my choices" saves, closing dismisses. */
    public void showPreferenceCenterUI(Activity activity) {
        final boolean[] checked = new boolean[CATEGORIES.length];
        for (int i = 0; i < CATEGORIES.length; i++) {
            checked[i] = preferences().getInt(CATEGORIES[i], 0) == 1;
        }
        for (OTEventListener listener : listeners) {
            listener.onShowPreferenceCenter(new OTUIDisplayReason());
        }
        new AlertDialog.Builder(activity)
                .setTitle("Privacy preference center")
                .setMultiChoiceItems(CATEGORY_NAMES, checked, (dialog, which, isChecked) -> {
                    checked[which] = isChecked;
                    for (OTEventListener listener : listeners) {
                        listener.onPreferenceCenterPurposeConsentChanged(CATEGORIES[which], isChecked ? 1 : 0);
                    }
                })
                .setPositiveButton("Allow all", (dialog, which) -> {
                    for (OTEventListener listener : listeners) {
                        listener.onPreferenceCenterAcceptAll();
                    }
                    saveConsent("Preference Center - Allow All");
                })
                .setNegativeButton("Confirm my choices", (dialog, which) -> {
                    SharedPreferences.Editor editor = preferences().edit();
                    for (int i = 0; i < CATEGORIES.length; i++) {
                        editor.putInt(CATEGORIES[i], checked[i] ? 1 : 0);
                    }
                    editor.commit();
                    for (OTEventListener listener : listeners) {
                        listener.onPreferenceCenterConfirmChoices();
                    }
                    saveConsent("Preference Center - Confirm");
                })
                .setOnDismissListener(dialog -> {
                    for (OTEventListener listener : new ArrayList<>(listeners)) {
                        listener.onHidePreferenceCenter();
                        listener.allSDKViewsDismissed("Preference Center - Close");
                    }
                })
                .show();
    }
}
