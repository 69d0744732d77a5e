package com.miui.referrer.api;

/**
 * Stand-in for the listener of Xiaomi's GetApps install-referrer library (com.miui.referrer, not served by the
 * registry). AppsFlyer implements it and uses the library only when its client class is present; the JVM's
 * verifier still loads this interface when AppsFlyer starts. The client is left out, so AppsFlyer skips the
 * GetApps referrer as on a device without that store.
 */
public interface GetAppsReferrerStateListener {

    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
