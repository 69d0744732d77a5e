/*
 * Contract for sending a device ID to the marketing backend.
 */
package com.dornezo.triplingo.data.marketing

interface MarketingRepository {
    fun sendBrazeId(deviceId: String)
}
