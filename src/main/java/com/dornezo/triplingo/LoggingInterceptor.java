package com.dornezo.triplingo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornezo.triplingo.helpers.StreamUtils;
import com.dornezo.triplingo.shared.wapi.WapiUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

/**
 * Provides logging of the request and response data.
 */
public class LoggingInterceptor implements gl.k_2 {

	public LoggingInterceptor() {}

	/**
	 * Adds headers and logs the request, forwards it through chain, then records the session
	 * cookie. Returns the chain's response unchanged.
	 */
	@Override
	public gl.l_2 a(fl.h_2 requestData, byte[] requestBody, gl.i_2 chain) throws IOException {
		// Add content-type and accepted language
		requestData.a().d("Accept-Language", "en-US");

		// A multipart Content-Type is kept; any other value, or a missing one, becomes
		// application/json. An exception here, such as from an empty header list, leaves the
		// headers as they were.
		try {
			if (requestData.a().containsKey("Content-Type") && requestData.a().get("Content-Type") != null) {
				if (!requestData.a().get("Content-Type").get(0).contains("multipart")) {
					requestData.a().remove("Content-Type");
					requestData.a().d("Content-Type", "application/json");
				}
			} else {
				requestData.a().remove("Content-Type");
				requestData.a().d("Content-Type", "application/json");
			}
		} catch (Exception e) {
			// Don't need to add the Content-Type
		}

		// For example, versionName "2.3" and versionCode 45 produce the AppVersion header "2.3
		// (45)".
		try {
			PackageInfo pInfo = DorneZoApplication.getAppContext().getPackageManager().getPackageInfo(DorneZoApplication.getAppContext().getPackageName(), 0);
			String version = pInfo.versionName;
			String versionCode = String.valueOf(pInfo.versionCode);
			requestData.a().d("AppVersion", String.format("%s (%s)", version, versionCode));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Add token in headers if needed
		if (PreferenceHelper_Store.getPreference("Token", DorneZoApplication.getAppContext()) != null && !PreferenceHelper_Store.getPreference("Token", DorneZoApplication.getAppContext()).isEmpty()) {
			requestData.a().d("Authorization", "Bearer " + PreferenceHelper_Store.getPreference("Token", DorneZoApplication.getAppContext()));
		}

		final String agent = System.getProperty("http.agent");
		requestData.a().d("User-Agent", agent);
		requestData.a().d("Accept", "application/json");

		cm.a_2.d("--------------User Agent: %s", agent);
		cm.a_2.d("--------------Request URL: %s", requestData.f().toURL().toString());
		// Request bodies are not logged when the URL contains "login".
		if (!requestData.f().toString().contains("login")) {
			cm.a_2.d("--------------Request body: %s", new String(requestBody));
		}

		// Add cookie if needed

		List<String> cookieList = PreferenceHelper_Store.getCookies(DorneZoApplication.getAppContext());
		// A cookie holding any character below 0x20 or at or above 0x7f, except tab, is dropped
		// whole. The break then moves on to the next cookie. The header value is the list's
		// toString, so ["a=1", "b=2"] is sent as "[a=1, b=2]".
		if (cookieList != null && !cookieList.isEmpty()) {
			Iterator<String> iterator = cookieList.iterator();
			while (iterator.hasNext()) {
				String cookie = iterator.next().toString();
				int length = cookie.length();
				for (int i = 0; i < length; i++) {
					char ch = cookie.charAt(i);
					if ((ch < 0x20 || ch >= 0x7f) && ch != 0x09) {
						cm.a_2.e("LoggerInterceptor").a("Control character in cookie value or attribute. Removing cookie ---> %s", cookie);
						iterator.remove();
						break;
					}
				}
			}
			requestData.a().d("Cookie", cookieList.toString());
		}
		cm.a_2.e("LoggerInterceptor").a("--------------Request Headers: %s", requestData.a());

		gl.l_2 responseData = chain.a(requestData, requestBody);

		String responseBody = StreamUtils.copyToString(responseData.getBody(), Charset.defaultCharset());

		WapiUtils.checkContactUUID(responseBody);

		cm.a_2.e("LoggerInterceptor").a("--------------Response Headers: %s", responseData.a());

		// Save cookie if possible
		String SESSION_ID = "";
		// Expects Set-Cookie to contain "JSESSIONID=" followed later by ';'. Otherwise the split
		// or substring throws out of this method. Example: "JSESSIONID=abc; Path=/" gives "abc".
		if (responseData.a().containsKey("Set-Cookie") && (responseData.a().toString().contains("JSESSIONID") || responseData.a().toString().contains("ClientID"))) {
			SESSION_ID = String.valueOf(responseData.a().get("Set-Cookie")).split("JSESSIONID=")[1];
			SESSION_ID = SESSION_ID.substring(0, SESSION_ID.indexOf(";"));
			cm.a_2.e("LoggerInterceptor").a("Setting new session");
			FirebaseCrashlytics.getInstance().log("Setting new session");
			PreferenceHelper_Store.saveCookies(responseData.a().get("Set-Cookie"), DorneZoApplication.getAppContext());
			cm.a_2.e("LoggerInterceptor").a("***************COOKIE SET!!!******************");
		} else {
			// Falls back to the stored cookies. Any failure leaves SESSION_ID empty.
			try {
				String sessionPart = String.valueOf(PreferenceHelper_Store.getCookies(DorneZoApplication.getAppContext())).split("JSESSIONID=")[1];
				SESSION_ID = sessionPart.substring(0, sessionPart.indexOf(";"));
			} catch (Exception e) {
			}
		}

		// Every exception in this block is swallowed, so the response is returned even if this
		// setup fails.
		try {
			fe.b_2.q().t(DorneZoApplication.getAppContext());
			fe.b_2.q().x(0); // Kount merchant ID
			fe.b_2.q().w(fe.b_2.f_2.SKIP);
			cm.a_2.d("KOUNT PROD");
			fe.b_2.q().u(false);

			fe.b_2.q().v(2);

			fe.b_2.q().l(SESSION_ID, new fe.b_2.d_2() {
				@Override
				public void completed(String s) {
					cm.a_2.e("LoggerInterceptor").a("KOUNT SUCCESSFULL");
					cm.a_2.e("LoggerInterceptor").a("*********************************************************************");
				}

				@Override
				public void failed(String s, fe.b_2.e_2 failReason) {
					cm.a_2.e("LoggerInterceptor").a("KOUNT ERROR");
					cm.a_2.e("LoggerInterceptor").a("*********************************************************************");
				}
			});
		} catch (Exception ignored) {}

		return responseData;
	}
}
