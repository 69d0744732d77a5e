/*
 * Application subclass that starts the app's services when the process is created and gives
 * WorkManager a configuration built around the injected HiltWorkerFactory.
 * HiltBaseApplication.onCreate, reached through super.onCreate, injects the dependencies field
 * before this class's own onCreate body runs. That body then stores the application context for
 * static access and sets up lifecycle tracking, event logging, preferences, the DBFlow database,
 * Braze and AppsFlyer in a fixed order. LoggingInterceptor reads the context back through
 * getAppContext, which returns null until onCreate has run.
 */
package com.dornezo.triplingo;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.appsflyer.AppsFlyerLib;
import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.configuration.BrazeConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.dornezo.triplingo.helpers.PreferenceHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class DorneZoApplication extends HiltBaseApplication implements Configuration.Provider {

	/**
	 * Written once per process in onCreate and read back through getAppContext.
	 */
	@SuppressLint("StaticFieldLeak")
	private static Context appContext;

	/**
	 * Set by DorneZoApplication_MembersInjector during HiltBaseApplication.onCreate. It is
	 * package-private so that injector can write it directly.
	 */
	androidx.hilt.work.HiltWorkerFactory dependencies;

	public static Context getAppContext() {
		return appContext;
	}



	/**
	 * Reads the dependencies field, which injection fills during super.onCreate; a configuration
	 * requested before that carries a null worker factory.
	 */
	@NonNull
	@Override
	public Configuration getWorkManagerConfiguration() {
		return new Configuration.Builder()
				.setWorkerFactory(dependencies)
				.build();
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex.install needs the base context that the super call attaches, so it must come
		// after that call.
		androidx.multidex.MultiDex.install(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();

		// Register Braze's activity lifecycle listener.
		BrazeActivityLifecycleCallbackListener listener =
				new BrazeActivityLifecycleCallbackListener(
						true,
						true,
						new HashSet<>(),  // Activities to exclude
						null
				);
		registerActivityLifecycleCallbacks(listener);

		com.facebook.appevents.AppEventsLogger.activateApp(this);
		PreferenceHelper.init(this);

		try {
			// openDatabasesOnInit(true) opens the DBFlow databases inside init, so errors from
			// opening them are thrown from this call.
			FlowManager.init(new com.raizlabs.android.dbflow.config.FlowConfig.Builder(this).openDatabasesOnInit(true).build());
		} catch (Exception e) {
			// Database initialization failures are ignored
		}

		// Braze is configured here, ahead of the getInstance call below that reads the device id.
		Braze.configure(
				this,
				new BrazeConfig.Builder()
						.setApiKey("YOUR_BRAZE_API_KEY")
						.setSmallNotificationIcon(getResources().getResourceEntryName(R.drawable.mdpiic_launcher_app))
						.build());

		HashMap<String, Object> data = new HashMap<>();
		// The Braze device id is passed to AppsFlyer as additional data under brazeCustomerId,
		// before AppsFlyer's init call.
		data.put("brazeCustomerId", Braze.getInstance(DorneZoApplication.this).getDeviceId());
		AppsFlyerLib.getInstance().setAdditionalData(data);
		// AppsFlyer: initialize the SDK
		AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this);
		AppsFlyerLib.getInstance().addPushNotificationDeepLinkPath("af_push_link");
		AppsFlyerLib.getInstance().setDebugLog(true);
	}
}
