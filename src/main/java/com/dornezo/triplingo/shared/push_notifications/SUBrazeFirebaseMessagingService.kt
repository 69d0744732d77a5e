/*
 * Extends Braze's Firebase messaging service so that each refreshed push token is first handled by
 * Braze and then passed to AppsFlyer as the uninstall-tracking token.
 */
package com.dornezo.triplingo.shared.push_notifications

import com.appsflyer.AppsFlyerLib
import com.braze.push.BrazeFirebaseMessagingService

class SUBrazeFirebaseMessagingService : BrazeFirebaseMessagingService() {
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        AppsFlyerLib
            .getInstance()
            .updateServerUninstallToken(
                applicationContext,
                newToken
            )
    }
}
