package com.dornezo.triplingo.shared.injection.modules

import android.content.pm.ApplicationInfo

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import com.dornezo.triplingo.CookieHelper
import com.dornezo.triplingo.DorneZoApplication
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.user.GetUserTokenUseCase
import com.dornezo.triplingo.helpers.AnalyticsHelper
import com.dornezo.triplingo.shared.model.AppCountry
import com.dornezo.triplingo.shared.wapi.WapiUtils

import fe.b_2

import hk.d0_2
import hk.v_2
import hk.w_2
import hk.z_2

import java.util.concurrent.TimeUnit

import uk.a_2

import wl.e0_2

import xl.g_2

class NetworkModule {

    /**
     * One interceptor rewrites every request's host, query, cookies and headers. Its response
     * handling drives session tracking.
     */
    private fun buildBaseHttpClientBuilder(
        getAppCountryUseCase: GetAppCountryUseCase,
        getUserTokenUseCase: GetUserTokenUseCase
    ): z_2.a_2 {
        return z_2.a_2()
            .d(135, TimeUnit.SECONDS)
            .I(100, TimeUnit.SECONDS)
            .a(object : w_2 {
                override fun intercept(chain: w_2.a_2): d0_2 {
                    val url_ntm = "www.site-us.example"
                    val originalRequest = chain.c()

                    val appCountry = getAppCountryUseCase.execute()
                    // This when has no else, so adding an AppCountry value does not compile until
                    // it gets a domain here.
                    val domain = when (appCountry) {
                        AppCountry.US -> url_ntm
                        AppCountry.UK -> "www.site-uk.example"
                        AppCountry.AU -> "www.site-au.example"
                    }

                    // The base URL in provideRetrofit holds a literal {domain}. It is replaced per
                    // request, so changing country needs no new client.
                    val baseEndPoint = originalRequest.j().toString().replace("{domain}", domain)
                    val urlBuilder = StringBuilder(baseEndPoint)

                    // For example, .../search?q=a becomes .../search?q=a&cobrandCode=androidapp,
                    // and .../search becomes .../search?cobrandCode=androidapp.
                    if(urlBuilder.contains("?")) {
                        urlBuilder.append("&")
                    } else {
                        urlBuilder.append("?")
                    }

                    urlBuilder.append(COBRAND_CODE)

                    val url = v_2.k.f(urlBuilder.toString())
                    val newRequestBuilder = originalRequest.h()
                    val request = newRequestBuilder.i(url).b()

                    // Add headers!
                    val newRequestWithHeadersBuilder = request.h()

                    // Normalize the sessions cookies
                    val cookies = CookieHelper.getCookies(DorneZoApplication.getAppContext())
                    if (!cookies.isNullOrEmpty()) {
                        // Any cookie with a char at or above 0x7F, or below 0x20 other than tab,
                        // is dropped. Removal goes through the iterator while the collection is
                        // walked, and break stops checking that cookie.
                        val sbCookieList = cookies.iterator()
                        while (sbCookieList.hasNext()) {
                            val cookie = sbCookieList.next().toString()
                            for (char: Char in cookie) {
                                if (char.toInt() >= 0x7f || (char.toInt() < 0x20 && char.toInt() != 0x09)) {
                                    // Control character in cookie value.
                                    cm.a_2.a.a("Control character in cookie value or attribute. Removing cookie ---> %s", cookie)
                                    sbCookieList.remove()
                                    break
                                }
                            }
                        }
                        newRequestWithHeadersBuilder.a("Cookie", cookies.toString())
                    }

                    //do not add AppVersion on upload Document flow
                    if (!request.j().d().contains("uploadProofs", ignoreCase = true)) {
                        // Sent as "AppVersion: 6.0.3 (6003)".
                        val versionName: String = "6.0.3"
                        val versionCode: String = "6003"
                        newRequestWithHeadersBuilder.a("AppVersion", "$versionName ($versionCode)")
                    }


                    val userAgent: String = System.getProperty("http.agent")
                    newRequestWithHeadersBuilder.a("User-Agent", userAgent)

                    newRequestWithHeadersBuilder.a("Accept", "application/json")
                    newRequestWithHeadersBuilder.a("Content-Type", "application/json")

                    val token = getUserTokenUseCase.execute()
                    // A blank token adds no Authorization header, so such calls go out without
                    // credentials.
                    if (token.isNotBlank()) {
                        newRequestWithHeadersBuilder.a("Authorization", "Bearer $token")
                    }

                    val response = chain.a(newRequestWithHeadersBuilder.b())

                    WapiUtils.checkContactUUID(response.W(java.lang.Long.MAX_VALUE).v())
                    AnalyticsHelper.trackWithProps("API Call", request.j().d())

                    var sessionId = ""
                    // Stored cookies are replaced only when a response sets a JSESSIONID or
                    // ClientID cookie. Otherwise the session id is read back from the stored
                    // cookie text.
                    if (response.I().n().contains("Set-Cookie") && (response.I().toList().toString().contains("JSESSIONID", ignoreCase = true) || response.I().toList().toString().contains("ClientID", ignoreCase = true))) {
                        var sessionInfo =
                            response.I().u("Set-Cookie").find { it.contains("JSESSIONID") } ?: ""

                        if (sessionInfo.isNotBlank()) {
                            // Takes the text between the first = and the first ;. For example,
                            // "JSESSIONID=abc123; Path=/" gives abc123.
                            sessionId = sessionInfo.substring(sessionInfo.indexOf("=") + 1, sessionInfo.indexOf(";"))

                            cm.a_2.a.a("Setting new session: %s", sessionId)
                            FirebaseCrashlytics.getInstance().c("Setting new session: $sessionId")
                            FirebaseCrashlytics.getInstance().e(sessionId)
                        }

                        // All Set-Cookie values are saved, even when only ClientID matched and
                        // sessionId stays empty.
                        CookieHelper.saveCookies(response.I().u("Set-Cookie"), DorneZoApplication.getAppContext())
                        cm.a_2.a.a("***************COOKIE SET!!!******************")
                    } else {
                        // For stored text "...JSESSIONID=abc; ...", the part after the split is
                        // "abc; ..." and the result is abc. Any failure, such as no JSESSIONID,
                        // leaves sessionId empty.
                        try {
                            val cookieString = CookieHelper.getCookies(DorneZoApplication.getAppContext()).toString()
                            val sessionPart = cookieString
                                .split("JSESSIONID=".toRegex())
                                .toTypedArray()[1]
                            sessionId = sessionPart.substring(0, sessionPart.indexOf(";"))
                        } catch (e: Exception) {
                            //nothing to do
                        }
                    }//endif

                    // sessionId may be empty here. Any exception is recorded and swallowed so the
                    // response is still returned.
                    try {
                        b_2.q().t(DorneZoApplication.getAppContext())
                        // account id placeholder
                        b_2.q().x(0)
                        b_2.q().w(b_2.f_2.SKIP)
                        cm.a_2.a.a("KOUNT PROD")
                        b_2.q().u(false)
                        b_2.q().v(2)
                        b_2.q().l(sessionId, object: b_2.d_2 {
                            override fun completed(sessionID: String) {
                                cm.a_2.a.a("KOUNT SUCCESSFULL")
                                cm.a_2.a.a("*********************************************************************")
                            }

                            override fun failed(sessionID: String, error: b_2.e_2) {
                                cm.a_2.a.a("KOUNT ERROR")
                                FirebaseCrashlytics.getInstance().c("KOUNT ERROR " + error.a())
                                cm.a_2.a.a("*********************************************************************")
                            }
                        })
                    } catch (e: java.lang.Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                    return response
                }
            }).also {
                // Body logging is added only when the app has FLAG_DEBUGGABLE, so builds without
                // that flag skip it.
                if (isDebuggableBuild()) {
                    val loggingInterceptor = a_2()
                    loggingInterceptor.b(a_2.a_3.BODY)
                    it.b(loggingInterceptor)
                }
            }
    }

    private fun isDebuggableBuild(): Boolean {
        // Without an application context the build counts as not debuggable, and logging stays
        // off.
        val appInfo = DorneZoApplication.getAppContext()?.applicationInfo ?: return false
        return (appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    private fun buildRxJavaCallAdapterFactory(): g_2 {
        return g_2.d()
    }

    fun provideDefaultOkHttpClient(getAppCountryUseCase: GetAppCountryUseCase, getUserTokenUseCase: GetUserTokenUseCase): z_2 = buildBaseHttpClientBuilder(getAppCountryUseCase, getUserTokenUseCase).c()

    fun provideRetrofit(okHttpClient: z_2, moshi: Moshi): e0_2 = e0_2.b_2()
        .g(okHttpClient)
        .d("https://{domain}/suwebsite-5.61/")
        .b(zl.a_2.f(moshi))
        .a(buildRxJavaCallAdapterFactory())
        .e()

    companion object {
        // This query parameter is appended to every request URL by the interceptor.
        const val COBRAND_CODE = "cobrandCode=androidapp"

        const val SU_RETROFIT = "SURetrofit"
    }
}
