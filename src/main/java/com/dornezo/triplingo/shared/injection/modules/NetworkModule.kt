/*
 * Builds the OkHttp client and Retrofit instance for API calls. One application interceptor
 * handles each request. It picks the host from the current app country and adds the cobrand query
 * pair, cookies and headers. After the response it derives a session ID, stores new cookies and
 * starts device data collection for that session. provideRetrofit's base URL carries the {domain}
 * placeholder, which only this client's interceptor fills in.
 */
package com.dornezo.triplingo.shared.injection.modules

import android.content.pm.ApplicationInfo

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import com.dornezo.triplingo.PreferenceHelper_Store
import com.dornezo.triplingo.DorneZoApplication
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.user.GetUserTokenUseCase
import com.dornezo.triplingo.helpers.AnalyticsHelper
import com.dornezo.triplingo.shared.model.AppCountry
import com.dornezo.triplingo.shared.wapi.WapiUtils

import com.dornezo.triplingo.shared.injection.ServerSetting
import com.kount.api.DataCollector

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import java.util.concurrent.TimeUnit

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

import timber.log.Timber

class NetworkModule {

    /**
     * Both use cases are queried on every request inside the interceptor. A change of country or
     * token therefore applies to the next call without rebuilding the client.
     */
    private fun buildBaseHttpClientBuilder(
        getAppCountryUseCase: GetAppCountryUseCase,
        getUserTokenUseCase: GetUserTokenUseCase
    ): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(135, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val url_ntm = "www.site-us.example"
                    val originalRequest = chain.request()

                    val appCountry = getAppCountryUseCase.execute()
                    // The when lists each AppCountry value with no else, so adding a country fails
                    // compilation until a host is chosen here.
                    val domain = when (appCountry) {
                        AppCountry.US -> url_ntm
                        AppCountry.UK -> "www.site-uk.example"
                        AppCountry.AU -> "www.site-au.example"
                    }

                    // Replaces the literal {domain} placeholder from the Retrofit base URL with
                    // the chosen host.
                    val baseEndPoint = originalRequest.url.toString().replace("{domain}", domain)
                    val urlBuilder = StringBuilder(baseEndPoint)

                    // The separator joins the cobrand pair to any existing query. For example,
                    // ".../list" becomes ".../list?cobrandCode=androidapp", and ".../list?page=2"
                    // becomes ".../list?page=2&cobrandCode=androidapp".
                    if(urlBuilder.contains("?")) {
                        urlBuilder.append("&")
                    } else {
                        urlBuilder.append("?")
                    }

                    urlBuilder.append(COBRAND_CODE)

                    // toHttpUrl throws IllegalArgumentException if the rebased string isn't a
                    // valid URL, which aborts the call.
                    val url = ServerSetting.rebase(urlBuilder.toString()).toHttpUrl()
                    val newRequestBuilder = originalRequest.newBuilder()
                    val request = newRequestBuilder.url(url).build()

                    // Add headers!
                    val newRequestWithHeadersBuilder = request.newBuilder()

                    // Normalize the sessions cookies
                    val cookies = PreferenceHelper_Store.getCookies(DorneZoApplication.getAppContext())
                    // OkHttp rejects header values holding any character other than tab or
                    // 0x20..0x7E, so such a cookie would make addHeader throw. Those cookies are
                    // dropped before the rest are joined with "; " into one Cookie header.
                    if (!cookies.isNullOrEmpty()) {
                        val sbCookieList = cookies.iterator()
                        while (sbCookieList.hasNext()) {
                            val cookie = sbCookieList.next().toString()
                            for (char: Char in cookie) {
                                if (char.toInt() >= 0x7f || (char.toInt() < 0x20 && char.toInt() != 0x09)) {
                                    // Control character in cookie value.
                                    Timber.d("Control character in cookie value or attribute. Removing cookie ---> %s", cookie)
                                    sbCookieList.remove()
                                    // Scanning stops after the removal, because an iterator allows
                                    // only one remove per next.
                                    break
                                }
                            }
                        }
                        newRequestWithHeadersBuilder.addHeader("Cookie", cookies.joinToString("; "))
                    }

                    //do not add AppVersion on upload Document flow
                    if (!request.url.encodedPath.contains("uploadProofs", ignoreCase = true)) {
                        val versionName: String = "6.0.3"
                        val versionCode: String = "6003"
                        newRequestWithHeadersBuilder.addHeader("AppVersion", "$versionName ($versionCode)")
                    }


                    val userAgent: String = System.getProperty("http.agent")
                    newRequestWithHeadersBuilder.addHeader("User-Agent", userAgent)

                    newRequestWithHeadersBuilder.addHeader("Accept", "application/json")
                    newRequestWithHeadersBuilder.addHeader("Content-Type", "application/json")

                    val token = getUserTokenUseCase.execute()
                    // Authorization is added only when the token has a non-whitespace character.
                    if (token.isNotBlank()) {
                        newRequestWithHeadersBuilder.addHeader("Authorization", "Bearer $token")
                    }

                    // A network interceptor, including the debug logger, sees this rewritten
                    // request.
                    val response = chain.proceed(newRequestWithHeadersBuilder.build())

                    // peekBody buffers the body without consuming it, so the caller can still read
                    // the response after checkContactUUID inspects it.
                    WapiUtils.checkContactUUID(response.peekBody(java.lang.Long.MAX_VALUE).string())
                    AnalyticsHelper.trackWithProps("API Call", request.url.encodedPath)

                    var sessionId = ""
                    // The check scans every header pair, case-insensitively. The lookup below
                    // matches JSESSIONID case-sensitively, and only within Set-Cookie. A
                    // ClientID-only response therefore stores cookies but leaves sessionId at its
                    // initial value.
                    if (response.headers.names().contains("Set-Cookie") && (response.headers.toList().toString().contains("JSESSIONID", ignoreCase = true) || response.headers.toList().toString().contains("ClientID", ignoreCase = true))) {
                        var sessionInfo =
                            response.headers.values("Set-Cookie").find { it.contains("JSESSIONID") } ?: ""

                        if (sessionInfo.isNotBlank()) {
                            // Takes the text after the first '=' up to the first ';', so
                            // "JSESSIONID=abc123; Path=/" gives "abc123".
                            sessionId = sessionInfo.substring(sessionInfo.indexOf("=") + 1).substringBefore(";")

                            Timber.d("Setting new session: %s", sessionId)
                            FirebaseCrashlytics.getInstance().log("Setting new session: $sessionId")
                            FirebaseCrashlytics.getInstance().setUserId(sessionId)
                        }

                        // Passes every Set-Cookie value of this response to saveCookies, not only
                        // the session one.
                        PreferenceHelper_Store.saveCookies(response.headers.values("Set-Cookie"), DorneZoApplication.getAppContext())
                        Timber.d("***************COOKIE SET!!!******************")
                    } else {
                        try {
                            // Recovers the ID from the stored cookies' string form, so
                            // "JSESSIONID=abc123; Path=/" yields "abc123". With no JSESSIONID
                            // there is no index 1, and with no ';' after it indexOf is -1. Both
                            // cases throw, are caught, and leave sessionId unchanged.
                            val cookieString = PreferenceHelper_Store.getCookies(DorneZoApplication.getAppContext()).toString()
                            val sessionPart = cookieString
                                .split("JSESSIONID=".toRegex())
                                .toTypedArray()[1]
                            sessionId = sessionPart.substring(0, sessionPart.indexOf(";"))
                        } catch (e: Exception) {
                            //nothing to do
                        }
                    }//endif

                    // Runs on every response with whatever sessionId was found. Any exception is
                    // recorded to Crashlytics, and the response is still returned.
                    try {
                        DataCollector.getInstance().setContext(DorneZoApplication.getAppContext())
                        // account id placeholder
                        DataCollector.getInstance().setMerchantID(0)
                        DataCollector.getInstance().setLocationCollectorConfig(DataCollector.LocationConfig.SKIP)
                        Timber.d("KOUNT PROD")
                        DataCollector.getInstance().setDebug(false)
                        DataCollector.getInstance().setEnvironment(2)
                        // The handlers only log and never affect the returned response.
                        DataCollector.getInstance().collectForSession(sessionId, object: DataCollector.CompletionHandler {
                            override fun completed(sessionID: String) {
                                Timber.d("KOUNT SUCCESSFULL")
                                Timber.d("*********************************************************************")
                            }

                            override fun failed(sessionID: String, error: DataCollector.Error) {
                                Timber.d("KOUNT ERROR")
                                FirebaseCrashlytics.getInstance().log("KOUNT ERROR " + error.description)
                                Timber.d("*********************************************************************")
                            }
                        })
                    } catch (e: java.lang.Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                    return response
                }
            }).also {
                // As a network interceptor, the logger runs after the application interceptor. It
                // prints the rewritten URL, the final headers and full bodies, but only in
                // debuggable builds.
                if (isDebuggableBuild()) {
                    val loggingInterceptor = HttpLoggingInterceptor()
                    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                    it.addNetworkInterceptor(loggingInterceptor)
                }
            }
    }

    private fun isDebuggableBuild(): Boolean {
        // Returns false when the application context is unavailable. Otherwise it tests the
        // FLAG_DEBUGGABLE bit.
        val appInfo = DorneZoApplication.getAppContext()?.applicationInfo ?: return false
        return (appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    private fun buildRxJavaCallAdapterFactory(): RxJava2CallAdapterFactory {
        return RxJava2CallAdapterFactory.create()
    }

    fun provideDefaultOkHttpClient(getAppCountryUseCase: GetAppCountryUseCase, getUserTokenUseCase: GetUserTokenUseCase): OkHttpClient = buildBaseHttpClientBuilder(getAppCountryUseCase, getUserTokenUseCase).build()

    /**
     * Retrofit resolves endpoint paths against this base URL, which must end in '/'. Its host
     * works only with the client from provideDefaultOkHttpClient.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl("https://{domain}/suwebsite-5.61/")
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(buildRxJavaCallAdapterFactory())
        .build()

    companion object {
        // Appended verbatim as one query pair to every request URL.
        const val COBRAND_CODE = "cobrandCode=androidapp"

        const val SU_RETROFIT = "SURetrofit"
    }
}
