/*
 * Only the preference-center callbacks are fired by the stub SDK; OneTrust's SDK also fires the
 * banner and vendor-list ones.
 */
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

/** Stand-in for OneTrust's OTEventListener (OneTrust CMP SDK is not served by the registry). */
public interface OTEventListener {
    void allSDKViewsDismissed(String interactionType);

    void onBannerClickedAcceptAll();

    void onBannerClickedRejectAll();

    void onHideBanner();

    void onHidePreferenceCenter();

    void onHideVendorList();

    void onPreferenceCenterAcceptAll();

    void onPreferenceCenterConfirmChoices();

    void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus);

    void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterest);

    void onPreferenceCenterRejectAll();

    void onShowBanner(OTUIDisplayReason otuiDisplayReason);

    void onShowPreferenceCenter(OTUIDisplayReason otuiDisplayReason);

    void onShowVendorList();

    void onVendorConfirmChoices();

    void onVendorListVendorConsentChanged(String vendorId, int consentStatus);

    void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterest);
}
