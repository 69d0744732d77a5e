/*
 * Looks up one named property remotely by POSTing its name to propertyWapi/getProperty and keeping
 * only the returned value string. The service is built once from the supplied Retrofit, and each
 * lookup blocks the calling thread.
 */
package com.dornezo.triplingo.data.property

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.data.property.model.GetPropertyRequest
import com.dornezo.triplingo.data.property.model.PropertyResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class PropertiesRemoteDataSource(retrofit: Retrofit) {

    interface PropertiesService {
        @POST("propertyWapi/getProperty")
        fun getProperty(@Body getPropertyRequest: GetPropertyRequest): Call<PropertyResponse>
    }

    private val propertiesService = retrofit.create(PropertiesService::class.java)

    fun getProperty(propertyName: String): String {
        return try {
            val getPropertyRequest = GetPropertyRequest(propertyName)
            // A non-success response leaves body() null, so the !! throws into the catch below,
            // just like network or parsing errors.
            val propertyResponse = propertiesService.getProperty(getPropertyRequest).execute().body()!!
            propertyResponse.property.value
        } catch (e: Exception) {
            // Failures are reported and an empty value is returned
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
    }
}
