/*
 * Hosts the app's main screen, a bottom navigation bar whose five tabs each own a navigation
 * graph, and runs the startup work that comes before it. onCreate holds the splash screen and sets
 * up crash reporting, image loading and the SDKs through appInit. appInit's coroutine then either
 * opens a forced update or runs the consent and onboarding flow, and that flow releases the
 * splash. Deep links from AppsFlyer, Firebase Dynamic Links and intent extras all end in
 * handleDeepLinkData, which picks a tab, may store the link in the view model as unprocessed, and
 * selects that tab on the UI thread. State shared across methods is the binding, the current tab's
 * NavController, the splash flag and four consent receivers. The receivers are registered only
 * while onboarding is pending.
 */
package com.dornezo.triplingo.presentation.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import coil.Coil
import coil.ImageLoader
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.dornezo.triplingo.R
import com.dornezo.triplingo.PreferenceHelper_Store
import com.dornezo.triplingo.helpers.AnalyticsHelper
import com.dornezo.triplingo.helpers.PreferenceHelper
import com.dornezo.triplingo.presentation.force_update.ForceUpdateActivity
import com.dornezo.triplingo.presentation.onboarding.OnboardingWelcomeFragment
import com.dornezo.triplingo.shared.extensions.setupWithNavController
import com.dornezo.triplingo.shared.worker.AppDataWorker
import com.uber.rxdogtag.RxDogTag
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import coil.decode.SvgDecoder
import com.facebook.FacebookSdk
import com.jakewharton.threetenabp.AndroidThreeTen
import timber.log.Timber
import ui.CurrencyUtils
import ui.binding.ActivityMainBinding
import java.util.Locale

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Shared view model that holds region, onboarding, permission and analytics state, and holds
     * the deep link that handleDeepLinkData leaves for later processing.
     */
    private val viewModel: MainViewModel by viewModels()
    /**
     * The four consent receivers are created and registered together in
     * setupOneTrustBroadcastReceivers, so they are either all null or all registered; onDestroy
     * relies on this.
     */
    private var performanceCookiesReceiver: BroadcastReceiver? = null
    private var functionalCookiesReceiver: BroadcastReceiver? = null
    private var targetingCookiesReceiver: BroadcastReceiver? = null
    private var socialMediaCookiesReceiver: BroadcastReceiver? = null

    /**
     * Emits the NavController of the selected tab; it stays null until setupBottomNavigationBar
     * runs, and onSupportNavigateUp then returns false.
     */
    private var currentNavController: LiveData<NavController>? = null

    /**
     * Polled by the splash screen: it stays true until checkOnboardingStatus clears it, either
     * right away when onboarding was already shown or when the consent SDK call finishes.
     */
    var shouldKeepShowingSplashScreen = true
    /**
     * Assigned in onCreate after appInit, so code that reads it, such as deep-link handling and
     * the badge update, must run after inflation.
     */
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, the order the splash library
        // expects; the keep condition set below holds it until the flag is cleared.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        splashScreen.setKeepOnScreenCondition { shouldKeepShowingSplashScreen }

        AndroidThreeTen.init(this)

        FirebaseApp.initializeApp(this)

        // Errors that RxJava cannot deliver to any subscriber go to this global handler and are
        // recorded in Crashlytics.
        RxJavaPlugins.setErrorHandler { e ->
            if (e != null) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Global Coil image loader with an additional decoder
        Coil.setImageLoader(
            ImageLoader.Builder(this)
                .components { add(SvgDecoder.Factory()) }
                .build()
        )

        // Runs before the layout is inflated; its coroutine resumes later, once the view model
        // answers whether an update is forced.
        appInit()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The tab setup runs once per creation: here on a fresh start, or from
        // onRestoreInstanceState when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }

        // Every call to onCreate, recreations included, enqueues a new one-time run of
        // AppDataWorker.
        val workManager = WorkManager.getInstance(this)

        val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(AppDataWorker::class.java).build()

        workManager.enqueue(
            workRequest
        )

        validatePermissions()

        // Deep links delivered through AppsFlyer
        AppsFlyerLib.getInstance().subscribeForDeepLink(object : DeepLinkListener {

            override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
                when (deepLinkResult.status) {
                    DeepLinkResult.Status.FOUND -> {
                        Timber.d("Deep link found")
                        val deepLinkObj: DeepLink = deepLinkResult.deepLink
                        try {
                            Timber.d("The DeepLink data is: $deepLinkObj")

                            var deepLinkValue = deepLinkObj.deepLinkValue
                            // A link value that is null or only whitespace is replaced by the
                            // "af_dp" parameter; if both are missing an empty string is passed,
                            // and handleDeepLinkData then falls back to the intent's deeplink
                            // extra.
                            if (deepLinkValue.isNullOrBlank()) {
                                // Fall back to the "af_dp" parameter when no deep link value is set
                                deepLinkValue = deepLinkObj.getStringValue("af_dp")
                            }
                            handleDeepLinkData(deepLinkValue ?: "")
                        } catch (e: Exception) {
                            // A failure while reading or routing the link is logged and recorded,
                            // not rethrown, so the callback never crashes the activity.
                            e.printStackTrace()
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }

                    DeepLinkResult.Status.NOT_FOUND -> {
                        Timber.d("Deep link not found. Nothing to do")
                    }

                    else -> {
                        // Any status other than FOUND or NOT_FOUND is an error; it is recorded as
                        // an exception named after the error.
                        val error = deepLinkResult.error
                        FirebaseCrashlytics.getInstance()
                            .recordException(Exception(error.name))
                    }
                }
            }
        })

        // The launch intent is also checked for a Firebase dynamic link; onNewIntent repeats this
        // for later intents.
        handleIntentFirebase(intent)
    }

    /**
     * Startup steps that run on every creation: both stored tokens are cleared first, then
     * analytics, logging, Rx stack tagging and AppsFlyer start, then the version check and the
     * async gate in the coroutine.
     */
    private fun appInit() {
        PreferenceHelper_Store.savePaymentToken(null, this)
        PreferenceHelper_Store.saveToken(null, this)

        AnalyticsHelper.start()
        Timber.plant(Timber.DebugTree())
        RxDogTag.install()

        // Initialize AppsFlyer
        AppsFlyerLib.getInstance().start(this)

        //Clear preferences if version has changed
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionCode = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()

            // A stored version differing from the installed one resets the rate-dialog flag. For
            // example, with 41 stored and 42 installed, "showedRateDialog" is removed and 42 is
            // saved, so the check passes on the next launch.
            if (versionCode != PreferenceHelper.getInt("versionCode")) {
                PreferenceHelper.remove("showedRateDialog")
                PreferenceHelper.save("versionCode", versionCode)
            }
        } catch (e: Exception) {
            // If the package lookup throws, the flag is cleared but no version is saved, so the
            // check runs again at the next start.
            PreferenceHelper.remove("showedRateDialog")
        }

        viewModel.checkRegion(Locale.getDefault())

        lifecycleScope.launch {
            // A null answer counts as "no update needed". When an update is forced, the splash
            // flag is never cleared, because this activity finishes.
            if (viewModel.shouldForceUpdate() == true) {
                startActivity(ForceUpdateActivity.makeIntent(this@MainActivity))
                finish()
            } else {
                checkOnboardingStatus()

                try {
                    val userId = Braze.getInstance(this@MainActivity).currentUser?.userId
                    // The device id is sent and Braze is configured and opened only while Braze
                    // has no user id; otherwise only a log line is written.
                    if (userId.isNullOrBlank()) {
                        viewModel.sendBrazeId(Braze.getInstance(this@MainActivity).deviceId)

                        val brazeConfig = BrazeConfig.Builder()
                            .setApiKey("YOUR_BRAZE_API_KEY")
                            .setSmallNotificationIcon(
                                resources.getResourceEntryName(
                                    R.drawable.mdpiic_launcher_app
                                )
                            )
                            .build()

                        Braze.configure(this@MainActivity, brazeConfig)

                        Braze.getInstance(this@MainActivity).openSession(this@MainActivity)
                    } else {
                        Timber.d("SDK has identified user $userId but backend/website_client does not yet")
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Called for intents sent to the running instance, such as those from makeIntent with its
     * CLEAR_TOP and SINGLE_TOP flags.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let {
            // The new intent replaces the stored one, so handleDeepLinkData, which reads extras
            // from intent, sees this intent's tab and deeplink.
            setIntent(it)
            handleIntentFirebase(it)

            val tabExtra = it.getIntExtra(EXTRA_DESTINATION_TAB, 0)
            // Tab extras are menu item ids, so only a positive value names a tab; a missing extra
            // reads as 0 and leaves the selection unchanged.
            if (tabExtra > 0) {
                runOnUiThread {
                    // When the requested tab is already selected, resume its current fragment again
                    if (binding.bottomNavigation.selectedItemId == tabExtra) {
                        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
                            ?.onResume()
                    }
                    binding.bottomNavigation.selectedItemId = tabExtra
                }
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Rebuilds the tab controllers after recreation; onCreate skips this when saved state is
        // present.
        setupBottomNavigationBar()
    }

    /**
     * Up navigation is handed to the selected tab's controller, so Up stays within that tab's back
     * stack.
     */
    override fun onSupportNavigateUp(): Boolean = currentNavController?.value?.navigateUp() ?: false

    override fun onDestroy() {
        // One null check covers all four receivers, since they are always set together; when
        // onboarding was already shown, none were registered and nothing is unregistered.
        if (performanceCookiesReceiver != null) {
            unregisterReceiver(performanceCookiesReceiver)
            unregisterReceiver(functionalCookiesReceiver)
            unregisterReceiver(targetingCookiesReceiver)
            unregisterReceiver(socialMediaCookiesReceiver)
        }

        super.onDestroy()
    }

    /**
     * Decides how the splash ends. When onboarding is still pending, the consent receivers are
     * registered and the consent SDK is started; success shows the onboarding sheet, failure only
     * logs. When onboarding was shown before, the splash is released at once.
     */
    private fun checkOnboardingStatus() {
        if (!viewModel.onboardingShown()) {
            setupOneTrustBroadcastReceivers()
            val otPublishersHeadlessSDK =
                OTPublishersHeadlessSDK(this)
            // The app country is sent by its ISO 3166 code, "GB" for the UK.
            val countryCode = viewModel.appCountry.isoCountryCode
            // Builds the SDK parameters with the app country and shouldCreateProfile set to the
            // string "true".
            val otSdkParams: OTSdkParams = OTSdkParams.SdkParamsBuilder.newInstance()
                .setOTCountryCode(countryCode)
                .shouldCreateProfile("true")
                .build()

            // The language passed is the part of the messages locale before the first underscore;
            // for example "en_GB" gives "en".
            otPublishersHeadlessSDK.startSDK(
                "cdn.cookielaw.org",
                "YOUR_ONETRUST_APP_ID",
                CurrencyUtils.getMessagesLocale(viewModel.appCountry).split("_").firstOrNull(),
                otSdkParams,
                object : OTCallback {
                    override fun onSuccess(otSuccessResponse: OTResponse) {
                        // Once the activity is resumed, the onboarding fragment is shown, and the
                        // splash released, only when both fragment-manager checks are false.
                        lifecycleScope.launchWhenResumed {
                            if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved) {
                                val onboardingWelcomeFragment =
                                    OnboardingWelcomeFragment.newInstance().apply {
                                        // The sheet gets the same SDK instance that just finished
                                        // loading, so its consent screens use the loaded data.
                                        setupOneTrust(otPublishersHeadlessSDK)
                                    }
                                onboardingWelcomeFragment.show(
                                    supportFragmentManager,
                                    "OnboardingWelcomeFragment"
                                )

                                shouldKeepShowingSplashScreen = false
                            }
                        }
                    }

                    // On failure the error is logged and recorded and the splash is released, but
                    // the onboarding sheet is not shown.
                    override fun onFailure(otErrorResponse: OTResponse) {
                        Timber.e("${otErrorResponse.responseCode}")
                        Timber.e(otErrorResponse.responseMessage)
                        Timber.e(otErrorResponse.toString())
                        FirebaseCrashlytics.getInstance()
                            .recordException(Exception(otErrorResponse.toString()))

                        shouldKeepShowingSplashScreen = false
                    }
                }
            )
        } else {
            shouldKeepShowingSplashScreen = false
        }
    }

    /**
     * Maps a link string to a tab; cases are tested in order and the first match wins. For
     * example, a link that contains both the hotels and the inbox paths goes to hotels. Only the
     * flights, magicLink, forgotPassword and signup cases keep the link in the view model for
     * later handling.
     */
    private fun handleDeepLinkData(deepLink: String) {
        // Start from the tab passed in the intent, falling back to flights
        var destinationTab = intent.getIntExtra(EXTRA_DESTINATION_TAB, TAB_FLIGHTS)

        // A blank link is replaced by the intent's deeplink extra; otherwise the web prefix is
        // rewritten to the app scheme. The rewrite is case-sensitive, so a prefix in other letter
        // case is left as it is and the app-scheme checks below do not match it.
        val fixedDeepLink = if (deepLink.isBlank()) {
            intent.getStringExtra(EXTRA_DEEPLINK) ?: ""
        } else {
            deepLink.replace("http://travelapp.example/", "travelapp://", false)
        }

        when {
            // Flights, magicLink and forgotPassword require the link to start with their text,
            // while the other cases accept it anywhere in the link; all comparisons ignore case.
            fixedDeepLink.startsWith("travelapp://flights", true) -> {
                destinationTab = TAB_FLIGHTS
                viewModel.unprocessedDeepLink = fixedDeepLink
            }

            fixedDeepLink.contains("travelapp://hotels", true) -> {
                destinationTab = TAB_HOTELS
            }

            fixedDeepLink.contains("travelapp://mytrips", true) -> {
                destinationTab = TAB_TRIPS
            }

            fixedDeepLink.contains("travelapp://inbox", true) -> {
                destinationTab = TAB_INBOX
            }

            fixedDeepLink.contains("travelapp://account", true) -> {
                destinationTab = TAB_ACCOUNT
            }

            fixedDeepLink.startsWith("travelapp://magicLink", true) -> {
                destinationTab = TAB_ACCOUNT
                viewModel.unprocessedDeepLink = fixedDeepLink
            }

            fixedDeepLink.startsWith("forgotPassword", true) -> {
                destinationTab = TAB_ACCOUNT
                viewModel.unprocessedDeepLink = fixedDeepLink
            }

            fixedDeepLink.contains("travelapp://signup", true) -> {
                // A signup link changes nothing for a user who is already logged in: the tab stays
                // at the intent's value and no link is stored.
                if (!viewModel.isUserLoggedIn()) {
                    destinationTab = TAB_ACCOUNT
                    viewModel.unprocessedDeepLink = fixedDeepLink
                }
            }
        }

        // Posted to the UI thread because this also runs from SDK callbacks; if no case matched,
        // the tab from the intent extra, or flights, is still selected.
        runOnUiThread {
            // When the destination tab is already selected, resume its current fragment again
            if (binding.bottomNavigation.selectedItemId == destinationTab) {
                supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
                    ?.onResume()
            }

            binding.bottomNavigation.selectedItemId = destinationTab
        }
    }

    private fun checkInboxBadge() {
        // The inbox badge is shown only while Braze reports one or more unviewed content cards,
        // and it is hidden at 0.
        val unviewedCount = Braze.getInstance(this).getContentCardUnviewedCount()
        binding.bottomNavigation.getOrCreateBadge(R.id.inbox).apply {
            isVisible = unviewedCount > 0
        }
    }

    private fun setupBottomNavigationBar() {
        // One graph per tab; the graph ids used below in the page-view mapping match the TAB
        // constants in the companion.
        val navGraphIds = listOf(
            R.xml.flights,
            R.xml.hotels,
            R.xml.my_trips,
            R.xml.inbox,
            R.xml.my_account
        )

        val controller = binding.bottomNavigation.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )

        currentNavController = controller
        // Each time the selected tab's controller changes, a page view is recorded for its graph
        // and the inbox badge is refreshed, so the badge is current whenever the tab changes.
        controller.observe(this) { navController ->
            when (navController.graph.id) {
                R.id.flights -> viewModel.recordPageView("/flights")
                R.id.hotels -> viewModel.recordPageView("/hotels")
                R.id.myTrips -> viewModel.recordPageView("myUpcomingTrips")
                R.id.inbox -> viewModel.reportInboxPageView()
                R.id.myAccount -> viewModel.recordPageView("myAccount")
            }

            checkInboxBadge()
        }
    }

    /**
     * Creates one receiver per consent category, each reading the status extra with a default of
     * 0, then registers each one on its category action. Only the targeting receiver acts on the
     * status.
     */
    private fun setupOneTrustBroadcastReceivers() {

        performanceCookiesReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                val status = intent.getIntExtra("OTT_EVENT_STATUS", 0)
                Timber.d("Intent name: ${intent.action} -  status = $status")
            }
        }

        functionalCookiesReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                val status = intent.getIntExtra("OTT_EVENT_STATUS", 0)
                Timber.d("Intent name: ${intent.action} -  status = $status")
            }
        }

        targetingCookiesReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                val status = intent.getIntExtra("OTT_EVENT_STATUS", 0)
                Timber.d("Intent name: ${intent.action} -  status = $status")

                // A status of 1 turns the Facebook SDK and tracker on. Any other value turns them
                // off, including 0, the default for a missing extra.
                when (status) {
                    1 -> {
                        AnalyticsHelper.startFacebookTracker()
                        FacebookSdk.setAutoInitEnabled(true)
                        FacebookSdk.setAutoLogAppEventsEnabled(true)
                        FacebookSdk.fullyInitialize()
                    }

                    else -> {
                        FacebookSdk.setAutoInitEnabled(false)
                        FacebookSdk.setAutoLogAppEventsEnabled(false)
                        AnalyticsHelper.disableFacebookTracker()
                    }
                }
            }
        }

        socialMediaCookiesReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                val status = intent.getIntExtra("OTT_EVENT_STATUS", 0)
                Timber.d("Intent name: ${intent.action} -  status = $status")
            }
        }

        registerReceiver(performanceCookiesReceiver, IntentFilter(OT_PERFORMANCE_CATEGORY))
        registerReceiver(functionalCookiesReceiver, IntentFilter(OT_FUNCTIONAL_CATEGORY))
        registerReceiver(targetingCookiesReceiver, IntentFilter(OT_TARGETING_CATEGORY))
        registerReceiver(socialMediaCookiesReceiver, IntentFilter(OT_SOCIALMEDIA_CATEGORY))
    }

    /**
     * Runs once per onCreate. Each prompt appears only when the view model asks for it and the
     * permission is not yet granted; the explanatory dialog comes before the system request, and
     * the answer comes back in onRequestPermissionsResult.
     */
    private fun validatePermissions() {
        // Position validation
        val shouldShowLocation = viewModel.shouldShowLocationPermissionRequest()

        // Cancel in the dialog marks location as denied without asking the system; OK records the
        // click and then opens the system request.
        if (shouldShowLocation) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    viewModel.recordPageView("droidLocationPrompt")

                    MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.enhance_your_app_experience))
                        .setMessage(getString(R.string.enable_location_services_to_ensure_you_get_the_travel_deals_that_are_most_important_to_you))
                        .setNegativeButton(android.R.string.cancel) { dialog, which ->
                            dialog.dismiss()
                            viewModel.locationPermissionDenied()
                            viewModel.recordPageClick("droidLocationPrompt", "locationConsent", "secondaryButton")
                        }
                        .setPositiveButton(android.R.string.ok) { dialog, which ->
                            dialog.dismiss()

                            viewModel.recordPageClick("droidLocationPrompt", "locationConsent", "primaryButton")
                            viewModel.recordPageView("droidLocationPopup")

                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                                REQUEST_CODE_LOCATION
                            )
                        }
                        .show()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                        REQUEST_CODE_LOCATION
                    )
                }
            }
        }

        // Notifications validation
        val shouldShowNotifications = viewModel.shouldShowNotificationsPermissionRequest()
        // The outer condition limits this to API 33 and later, the levels where POST_NOTIFICATIONS
        // is a runtime permission.
        if (shouldShowNotifications && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    viewModel.recordPageView("droidNotificationsPrompt")

                    MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.enhance_your_app_experience))
                        .setMessage(getString(R.string.notifications_permission_prompt_text))
                        .setNegativeButton(android.R.string.cancel) { dialog, which ->
                            dialog.dismiss()
                            viewModel.notificationsPermissionDenied()
                            viewModel.recordPageClick("droidNotificationsPrompt", "notificationsConsent", "secondaryButton")
                        }
                        .setPositiveButton(android.R.string.ok) { dialog, which ->
                            dialog.dismiss()

                            viewModel.recordPageClick("droidNotificationsPrompt", "notificationsConsent", "primaryButton")
                            viewModel.recordPageView("droidNotificationsPopup")

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                ActivityCompat.requestPermissions(
                                    this,
                                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                    REQUEST_CODE_NOTIFICATIONS
                                )
                            }
                        }
                        .show()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        REQUEST_CODE_NOTIFICATIONS
                    )
                }
            }
        }
    }

    /**
     * Resolves a Firebase dynamic link from the intent and routes it only when a link is present.
     * The listeners are bound to this activity, so they are removed when it stops.
     */
    private fun handleIntentFirebase(intent: Intent) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                Timber.d("The DEEPLINK -> %s", pendingDynamicLinkData?.link)
                pendingDynamicLinkData?.link?.let {
                    handleDeepLinkData(pendingDynamicLinkData.link.toString())
                }
            }
            .addOnFailureListener(this) { e ->
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
    }

    /**
     * Reports the outcome of each system dialog, matched by request code, to analytics and the
     * view model.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_LOCATION -> {
                // Any granted entry counts as the primary button. For example, [GRANTED] records
                // only the primary click, while an empty array, which a cancelled request returns,
                // records the secondary click and also marks the permission as denied.
                if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                    viewModel.recordPageClick("droidLocationPopup", "locationConsent", "primaryButton")
                } else {
                    viewModel.recordPageClick("droidLocationPopup", "locationConsent", "secondaryButton")
                }

                if (grantResults.isEmpty() || grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                    viewModel.locationPermissionDenied()
                }
            }

            REQUEST_CODE_NOTIFICATIONS -> {
                if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                    viewModel.recordPageClick("droidNotificationsPopup", "notificationsConsent", "primaryButton")
                } else {
                    viewModel.recordPageClick("droidNotificationsPopup", "notificationsConsent", "secondaryButton")
                }

                if (grantResults.isEmpty() || grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                    viewModel.notificationsPermissionDenied()
                }
            }
        }
    }

    /**
     * Logs the fetch result only when the task succeeded, and runs appInit whatever the outcome.
     */
    private fun onConfigFetchComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            val updated = task.result
            Timber.d(
                MainActivity::class.java.canonicalName,
                "Config params updated: $updated"
            )
        }
        appInit()
    }

    /**
     * Takes a View visibility constant, so callers can hide the bar on screens that need the full
     * height.
     */
    fun setBottomNavigationVisibility(visibility: Int) {
        binding.bottomNavigation.visibility = visibility
    }

    companion object {
        /**
         * These request codes tell the two permission results apart in onRequestPermissionsResult.
         */
        const val REQUEST_CODE_LOCATION: Int = 125

        const val REQUEST_CODE_NOTIFICATIONS: Int = 126

        private const val EXTRA_DEEPLINK: String = "deeplink"
        private const val EXTRA_DESTINATION_TAB: String = "tab"

        @JvmOverloads
        fun makeIntent(context: Context, tabId: Int? = null, deeplink: String? = null): Intent {
            return Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_DESTINATION_TAB, tabId)
                .putExtra(EXTRA_DEEPLINK, deeplink)
        }

        /**
         * Tab ids are the bottom navigation menu item ids, used both as selectedItemId values and
         * as the graph ids compared in setupBottomNavigationBar.
         */
        const val TAB_FLIGHTS: Int = R.id.flights
        const val TAB_HOTELS: Int = R.id.hotels
        const val TAB_TRIPS: Int = R.id.myTrips
        const val TAB_INBOX: Int = R.id.inbox
        const val TAB_ACCOUNT: Int = R.id.myAccount
        const val TAB_DEFAULT: Int = TAB_FLIGHTS

        /**
         * Broadcast action strings that the consent receivers are registered for, one per cookie
         * category.
         */
        const val OT_PERFORMANCE_CATEGORY = "C0002"
        const val OT_FUNCTIONAL_CATEGORY = "C0003"
        const val OT_TARGETING_CATEGORY = "C0004"
        const val OT_SOCIALMEDIA_CATEGORY = "C0005"
    }
}
