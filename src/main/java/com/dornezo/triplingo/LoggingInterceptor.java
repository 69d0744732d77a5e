/*
 * Spring request interceptor that prepares every outgoing call and logs it through Timber. Before
 * sending, it adds language, content type, app version, bearer token, user agent, accept and
 * cookie headers, reading the token and cookies from PreferenceHelper_Store. After the response
 * arrives, it reads the body for WapiUtils and stores any Set-Cookie values back into the same
 * cookie preference. It then extracts the JSESSIONID value and starts a Kount DataCollector run
 * for it. It needs DorneZoApplication.onCreate to have run, so that getAppContext is non-null.
 */
package com.dornezo.triplingo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornezo.triplingo.helpers.StreamUtils;
import com.dornezo.triplingo.shared.wapi.WapiUtils;

import com.kount.api.DataCollector;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * Provides logging of the request and response data.
 */
public class LoggingInterceptor implements ClientHttpRequestInterceptor {

	public LoggingInterceptor() {}

	@Override
	public ClientHttpResponse intercept(HttpRequest requestData, byte[] requestBody, ClientHttpRequestExecution chain) throws IOException {
		// Add content-type and accepted language
		requestData.getHeaders().add("Accept-Language", "en-US");

		// A multipart Content-Type, such as multipart/form-data with its boundary, is left alone;
		// any other value, or a missing header, is replaced, so text/plain becomes
		// application/json.
		try {
			if (requestData.getHeaders().containsKey("Content-Type") && requestData.getHeaders().get("Content-Type") != null) {
				if (!requestData.getHeaders().get("Content-Type").get(0).contains("multipart")) {
					requestData.getHeaders().remove("Content-Type");
					requestData.getHeaders().add("Content-Type", "application/json");
				}
			} else {
				requestData.getHeaders().remove("Content-Type");
				requestData.getHeaders().add("Content-Type", "application/json");
			}
		} catch (Exception e) {
			// Don't need to add the Content-Type
		}

		try {
			// Builds a value like "2.3.1 (231)" from versionName and versionCode; if the package
			// lookup fails, the AppVersion header is left off.
			PackageInfo pInfo = DorneZoApplication.getAppContext().getPackageManager().getPackageInfo(DorneZoApplication.getAppContext().getPackageName(), 0);
			String version = pInfo.versionName;
			String versionCode = String.valueOf(pInfo.versionCode);
			requestData.getHeaders().add("AppVersion", String.format("%s (%s)", version, versionCode));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Add token in headers if needed
		if (PreferenceHelper_Store.getPreference("Token", DorneZoApplication.getAppContext()) != null && !PreferenceHelper_Store.getPreference("Token", DorneZoApplication.getAppContext()).isEmpty()) {
			// getPreference returns "" for a missing key, so the Authorization header is added
			// only when a non-empty token is stored.
			requestData.getHeaders().add("Authorization", "Bearer " + PreferenceHelper_Store.getPreference("Token", DorneZoApplication.getAppContext()));
		}

		final String agent = System.getProperty("http.agent");
		requestData.getHeaders().add("User-Agent", agent);
		requestData.getHeaders().add("Accept", "application/json");

		Timber.d("--------------User Agent: %s", agent);
		Timber.d("--------------Request URL: %s", requestData.getURI().toURL().toString());
		// Bodies of URLs containing "login" are not logged; other bodies are decoded with the
		// platform default charset.
		if (!requestData.getURI().toString().contains("login")) {
			Timber.d("--------------Request body: %s", new String(requestBody));
		}

		// Add cookie if needed

		List<String> cookieList = PreferenceHelper_Store.getCookies(DorneZoApplication.getAppContext());
		// A cookie holding any character below 0x20 or at or above 0x7f, except tab, is dropped
		// whole. The break then moves on to the next cookie. The header value joins the list
		// with "; ", so ["a=1", "b=2"] is sent as "a=1; b=2".
		if (cookieList != null && !cookieList.isEmpty()) {
			// getCookies parses the stored JSON into a new list on each call, so removing entries
			// here leaves the stored preference unchanged.
			Iterator<String> iterator = cookieList.iterator();
			while (iterator.hasNext()) {
				String cookie = iterator.next().toString();
				int length = cookie.length();
				for (int i = 0; i < length; i++) {
					char ch = cookie.charAt(i);
					if ((ch < 0x20 || ch >= 0x7f) && ch != 0x09) {
						Timber.tag("LoggerInterceptor").d("Control character in cookie value or attribute. Removing cookie ---> %s", cookie);
						iterator.remove();
						break;
					}
				}
			}
			// If every cookie was dropped, the join yields an empty string and an empty Cookie
			// header is still added.
			requestData.getHeaders().add("Cookie", TextUtils.join("; ", cookieList));
		}
		Timber.tag("LoggerInterceptor").d("--------------Request Headers: %s", requestData.getHeaders());

		ClientHttpResponse responseData = chain.execute(requestData, requestBody);

		// The body is read fully as text with the default charset so that
		// WapiUtils.checkContactUUID can inspect it.
		String responseBody = StreamUtils.copyToString(responseData.getBody(), Charset.defaultCharset());

		WapiUtils.checkContactUUID(responseBody);

		Timber.tag("LoggerInterceptor").d("--------------Response Headers: %s", responseData.getHeaders());

		// Save cookie if possible
		String SESSION_ID = "";
		// Expects Set-Cookie to contain "JSESSIONID=" followed later by ';'. Otherwise SESSION_ID
		// stays empty. Example: "JSESSIONID=abc; Path=/" gives "abc".
		if (responseData.getHeaders().containsKey("Set-Cookie") && (responseData.getHeaders().toString().contains("JSESSIONID") || responseData.getHeaders().toString().contains("ClientID"))) {
			try {
				// String.valueOf renders the header list as, say, "[JSESSIONID=abc; Path=/]"; when
				// only ClientID matched, the split has no second element, the index throws, and
				// SESSION_ID resets.
				SESSION_ID = String.valueOf(responseData.getHeaders().get("Set-Cookie")).split("JSESSIONID=")[1];
				SESSION_ID = SESSION_ID.substring(0, SESSION_ID.indexOf(";"));
			} catch (RuntimeException e) {
				SESSION_ID = "";
			}
			Timber.tag("LoggerInterceptor").d("Setting new session");
			FirebaseCrashlytics.getInstance().log("Setting new session");
			// The whole Set-Cookie list is stored even when no JSESSIONID was parsed; saveCookies
			// replaces stored cookies by name.
			PreferenceHelper_Store.saveCookies(responseData.getHeaders().get("Set-Cookie"), DorneZoApplication.getAppContext());
			Timber.tag("LoggerInterceptor").d("***************COOKIE SET!!!******************");
		} else {
			try {
				// Falls back to the stored cookies, so "[JSESSIONID=abc;, x=1]" gives "abc"; a
				// null list renders as "null", the split finds no second part, and the empty catch
				// leaves SESSION_ID as it was.
				String sessionPart = String.valueOf(PreferenceHelper_Store.getCookies(DorneZoApplication.getAppContext())).split("JSESSIONID=")[1];
				SESSION_ID = sessionPart.substring(0, sessionPart.indexOf(";"));
			} catch (Exception e) {
			}
		}

		try {
			DataCollector.getInstance().setContext(DorneZoApplication.getAppContext());
			DataCollector.getInstance().setMerchantID(0); // Kount merchant ID
			DataCollector.getInstance().setLocationCollectorConfig(DataCollector.LocationConfig.SKIP);
			Timber.d("KOUNT PROD");
			DataCollector.getInstance().setDebug(false);

			DataCollector.getInstance().setEnvironment(2);

			// The callbacks only log, and the surrounding catch drops any exception, so the
			// response is returned whatever DataCollector does.
			DataCollector.getInstance().collectForSession(SESSION_ID, new DataCollector.CompletionHandler() {
				@Override
				public void completed(String s) {
					Timber.tag("LoggerInterceptor").d("KOUNT SUCCESSFULL");
					Timber.tag("LoggerInterceptor").d("*********************************************************************");
				}

				@Override
				public void failed(String s, DataCollector.Error failReason) {
					Timber.tag("LoggerInterceptor").d("KOUNT ERROR");
					Timber.tag("LoggerInterceptor").d("*********************************************************************");
				}
			});
		} catch (Exception ignored) {}

		return responseData;
	}
}
