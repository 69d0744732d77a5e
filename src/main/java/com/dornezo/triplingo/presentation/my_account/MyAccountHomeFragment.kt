/*
 * Shows the account home screen, switching between a logged-in card and a sign-in/sign-up prompt
 * and wiring taps to navigation, external intents and logout. Each resume re-attaches a country
 * observer and replaces the login-status subscription, whose emissions also route a pending deep
 * link when the user is logged out. Logout runs on an IO thread behind a progress dialog; a
 * non-empty response message clears stored account data and then re-runs onResume so the card
 * flips to the logged-out layout. Both view models are activity-scoped, so state such as the
 * pending deep link is shared with the host activity.
 */
package com.dornezo.triplingo.presentation.my_account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.PreferenceHelper_Store
import com.dornezo.triplingo.R
import com.dornezo.triplingo.helpers.PreferenceHelper
import com.dornezo.triplingo.presentation.contact_us.ContactUsActivity
import com.dornezo.triplingo.presentation.main.MainViewModel
import com.dornezo.triplingo.shared.extensions.safeNavigate
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dornezo.triplingo.DorneZoApplication
import timber.log.Timber
import ui.SpannableUtils
import ui.binding.MyAccountHomeBinding

@AndroidEntryPoint
class MyAccountHomeFragment: Hilt_MyAccountHomeFragment() {

    /**
     * Assigned only when the logout row is tapped; the logout callbacks dismiss whichever dialog
     * was last assigned.
     */
    lateinit var dialog: AlertDialog
    private var _binding: MyAccountHomeBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView, including from the
     * Rx callbacks below.
     */
    private val binding get() = _binding!!
    private val viewModel by activityViewModels<MyAccountHomeViewModel>()
    private val mainActivityViewModel by activityViewModels<MainViewModel>()
    /**
     * Replaced on every resume and disposed only in onDestroy, not when the view is destroyed.
     */
    private var userLoggedInStatusDisposable: Disposable? = null
    /**
     * Holds the logout subscription and is bound in onCreateView to the fragment's lifecycle
     * rather than the view's.
     */
    private val autoDisposables = AutoDisposable()

    /**
     * Removes one key from the "Pref" file opened with mode 0 (private); apply writes
     * asynchronously, so the removal is not yet on disk when this returns.
     */
    fun cleanSearchFilters() {
        val pref = DorneZoApplication.getAppContext().getSharedPreferences("Pref", 0);
        val edit = pref.edit()
        edit.remove("SearchFilters")
        edit.apply()
    }

    private fun goToSignIn(view: View) {
        val action = MyAccountHomeFragmentDirections.actionMyAccountHomeFragmentToSignInFragment()
        view.findNavController().navigate(action)
    }

    private fun goToSignUp(view: View) {
        val action = MyAccountHomeFragmentDirections.actionMyAccountHomeFragmentToSignUpNameFragment()
        view.findNavController().navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MyAccountHomeBinding.inflate(inflater, container, false)
        // Binds to the fragment lifecycle, which outlives a single view, so it is called again
        // each time the view is recreated.
        autoDisposables.bindTo(lifecycle)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (userLoggedInStatusDisposable != null) {
            userLoggedInStatusDisposable!!.dispose()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment stops referencing the destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // onResume runs many times per view, so the previous observer is removed first; without
        // this, each resume would stack another observer writing the same title.
        viewModel.appCountry.removeObservers(viewLifecycleOwner)
        viewModel.appCountry.observe(viewLifecycleOwner) { country ->
            binding.regionTitle.text = getString(R.string.region_country, country.countryName)
        }

        // Ends the previous resume's subscription so only one login-status listener drives the UI
        // at a time.
        userLoggedInStatusDisposable?.dispose()
        userLoggedInStatusDisposable = viewModel.isUserLoggedIn
            .subscribe { isLoggedIn ->
                if (isLoggedIn) {
                    binding.loggedInCard.visibility = View.VISIBLE
                    binding.loginOrSignupContainer.visibility = View.GONE
                    binding.userName.text = viewModel.userName
                    // A logged-in user needs no sign-in routing, so the pending link is consumed
                    // here; in the logged-out branch it stays set.
                    mainActivityViewModel.unprocessedDeepLink = null
                } else {
                    binding.loggedInCard.visibility = View.GONE
                    binding.loginOrSignupContainer.visibility = View.VISIBLE
                    val deepLink = mainActivityViewModel.unprocessedDeepLink
                    if (deepLink != null) { // route a pending deep link to sign-in or sign-up
                        // Case-insensitive substring checks, with sign-in tested first: a link
                        // containing both "forgot" and "signup" goes to sign-in, and a link
                        // matching none of the three words navigates nowhere.
                        if (deepLink.contains("magicLink", ignoreCase = true) || deepLink.contains("forgot", ignoreCase = true)) {
                            goToSignIn(requireView())
                        } else if (deepLink.contains("signup", ignoreCase = true)) {
                            goToSignUp(requireView())
                        }
                    }
                }
            }

        // Called on every resume, after the login-status subscription above has been set up.
        viewModel.refreshUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.loginOrSignupText.text = SpannableUtils.applyBoldMarkup(getString(R.string.log_in_or_sign_up_to_get_all_the_member_only_benefits))

        binding.logInButton.setOnClickListener {
            goToSignIn(it)
        }

        binding.signUpButton.setOnClickListener {
            goToSignUp(it)
        }

        binding.loggedInContainer.setOnClickListener {
            // The account-settings page opens in the web path screen, with the "myAccount" flag
            // set to true in its arguments.
            mainActivityViewModel.recordPageView("accountSettings")
            val bundle = bundleOf("myAccount" to true)
            view.findNavController().navigate(R.id.webPathFragment, bundle)
        }

        binding.logoutContainer.setOnClickListener {
            // Start progress dialog
            dialog = setProgressDialog(requireContext(), getString(R.string.loading))
            dialog.show()

            // The call runs on the IO scheduler and its results arrive on the main thread, where
            // the toast, dialog and view work happen.
            autoDisposables.addDisposable(viewModel.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError{
                    // doOnError handles the failure side effects; the empty error consumer passed
                    // to subscribe keeps RxJava from treating the error as unhandled.
                    Toast.makeText(requireContext(), R.string.error_on_log_out, Toast.LENGTH_SHORT).show()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    dialog.dismiss()
                }
                .subscribe({
                    dialog.dismiss()
                    // Success is judged by a non-empty response message; a null message counts as
                    // empty, so a response with message null takes the else branch and leaves
                    // every stored value untouched.
                    if ((it.message ?: "").isNotEmpty()) {
                        Timber.d("LOGOUT SUCCESS ------------")
                        // First-open preferences are reset first, then the token is blanked and
                        // each stored account field is nulled one by one.
                        PreferenceHelper_Store.resetPreferencesForFirstOpen(
                            activity
                        )
                        PreferenceHelper_Store.putPreference(
                            "Token",
                            "",
                            activity
                        )
                        cleanSearchFilters()
                        PreferenceHelper_Store.savePaymentToken(
                            null, activity)
                        PreferenceHelper_Store.saveUserName(
                            null, activity)
                        PreferenceHelper_Store.saveAuthToken(
                            null, activity)
                        PreferenceHelper_Store.saveAccountNumber(
                            null, activity)
                        PreferenceHelper_Store.saveAppCountry(
                            null, activity)
                        PreferenceHelper_Store.savePhone(
                            null, activity
                        )
                        PreferenceHelper_Store.saveContactEmail(
                            null, activity)
                        // These two keys live in a different preference helper from the store
                        // calls above, so they are removed separately.
                        PreferenceHelper.remove("email_saved")
                        PreferenceHelper.remove("latest_hotel_searches")
                        // While the fragment is resumed, called directly after logout so the login
                        // check reruns and the card switches to the sign-in and sign-up container
                        // without waiting for a real resume.
                        if (isResumed) onResume()
                    } else {
                        Timber.d("LOGOUT ERROR --------------")
                    }
                }, {
                    // Reported and dismissed in doOnError above.
                })
            )
        }

        binding.regionContainer.setOnClickListener {
            val action = MyAccountHomeFragmentDirections.actionMyAccountHomeFragmentToRegionSelectorDialogFragment()
            it.findNavController().navigate(action)
        }

        binding.contactUsContainer.setOnClickListener {
            // Click callbacks can fire while the fragment is detached; the check avoids
            // requireActivity throwing.
            if (activity != null) {
                startActivity(ContactUsActivity.makeIntent(requireActivity(), null))
            }
        }

        binding.aboutUsContainer.setOnClickListener {
            val action = MyAccountHomeFragmentDirections.actionMyAccountHomeFragmentToAboutUsActivity()
            it.findNavController().safeNavigate(action)
        }

        binding.rateAppContainer.setOnClickListener {
            // setPackage limits the intent to the store app, so startActivity throws if that app
            // is missing; the exception is caught and reported instead of crashing.
            try {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://play.google.com/store/apps/details?id=com.dornezo.triplingo")
                i.setPackage("com.android.vending")
                startActivity(i)
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        binding.settingsContainer.setOnClickListener {
            val action = MyAccountHomeFragmentDirections.actionMyAccountHomeFragmentToSettingsFragment()
            it.findNavController().safeNavigate(action)
        }

        binding.referFriendContainer.setOnClickListener {
            // The visit is recorded before the custom tab is launched.
            viewModel.recordPageView("referAFriend")
            val builder = CustomTabsIntent.Builder()
            builder.setShowTitle(true)
            builder.setUrlBarHidingEnabled(true)
            builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
            val customTabsIntent: CustomTabsIntent = builder.build()

            val contactEmail = viewModel.contactEmail
            // With an email the referral link carries it as a query value; otherwise the same page
            // opens without one.
            if (contactEmail.isNotEmpty()) {
                val referUrl = "https://refer.travel.example/in-app?email=" + Uri.encode(contactEmail.toString(), "@")
                customTabsIntent.launchUrl(requireContext(), Uri.parse(referUrl))
            } else {
                customTabsIntent.launchUrl(requireContext(), Uri.parse("https://refer.travel.example/in-app"))
            }
        }
    }
}
