/*
 * Shows a full-screen, transparent privacy dialog during onboarding and sends the user's choice to
 * the consent SDK. The view model supplies an app-open count that picks the wording, and it
 * records page views and clicks as analytics. The host must pass the SDK in through setupOneTrust
 * before either button is tapped. The SDK listener registered there reports choices made in the
 * preference screen and closes this dialog once every SDK view has closed.
 */
package com.dornezo.triplingo.presentation.onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.shared.SUOnDismissListener
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.OnboardingWelcomeBinding

@AndroidEntryPoint
class OnboardingWelcomeFragment : Hilt_OnboardingWelcomeFragment() {

    /**
     * Analytics context for every click recorded here, including the SDK callbacks; onViewCreated
     * switches it to "upgradeOnboarding" when the app has been opened before.
     */
    var flow = "installOnboarding"
    private val viewModel: OnboardingWelcomeViewModel by viewModels()
    private var _binding: OnboardingWelcomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Set only by setupOneTrust; a button tap before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var otPublishersHeadlessSDK: OTPublishersHeadlessSDK

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog so that the created dialog uses this
        // theme.
        setStyle(STYLE_NORMAL, R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = OnboardingWelcomeBinding.inflate(inflater, container, false)
        // Runs on every view creation, so a recreated view logs the popup view again.
        viewModel.recordPageView("privacyPopup")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The when stops at the first match, so an activity implementing both listener types receives
     * only the plain DialogInterface callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        when (val activity = activity) {
            is DialogInterface.OnDismissListener -> activity.onDismiss(dialog)
            is SUOnDismissListener -> activity.onDismiss(dialog, this::class.java)
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Full-screen transparent dialog with a translucent, black navigation bar
        dialog?.apply {
            // The window exists once the dialog has started; window!! throws if it is null.
            window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window!!.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.transparent
                    )
                )
            )
            window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
            window!!.setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks onboarding as shown as soon as the view exists, before the user makes any choice.
        viewModel.onboardingShown()

        // A count of 0 gives the welcome text with no cookie icon and keeps flow
        // "installOnboarding"; a count of 3 gives the privacy heading, shows the icon and sets
        // flow to "upgradeOnboarding".
        if (viewModel.openAppCounter > 0) {
            flow = "upgradeOnboarding"
            binding.welcomeTextView.setText(R.string.we_value_your_privacy)
            binding.textView.setText(R.string.just_a_heads_up_we_use_cookies_to_give_you_a_better_experience_and_to_look_at_our_app_performance_we_also_share_information_about_app_usage_to_our_social_media_advertising_and_analytics_partners)
            binding.cookieIcon.visibility = View.VISIBLE
        } else {
            binding.welcomeTextView.setText(R.string.welcome_to_dornezo)
            binding.textView.setText(R.string.just_an_fyi_we_use_cookies_to_give_you_a_better_experience_and_to_look_at_our_app_performance_we_also_share_information_about_app_usage_to_our_social_media_advertising_and_analytics_partners)
            binding.cookieIcon.visibility = View.GONE
        }

        binding.acceptButton.setOnClickListener {
            viewModel.recordPageClick(
                "privacyPopup",
                context = flow, parameter1 = "primaryButton"
            )
            // Saves consent for everything, then closes the dialog; the state-loss variant still
            // works after the activity's state has been saved.
            otPublishersHeadlessSDK.saveConsent("Preference Center - Allow All")
            dismissAllowingStateLoss()
        }

        binding.managePreferences.setOnClickListener {
            viewModel.recordPageClick(
                "privacyPopup",
                context = flow, parameter1 = "secondaryButton"
            )
            viewModel.recordPageView("oneTrustPreferences")
            // Opens the SDK's preference screen over the activity while this dialog stays open;
            // allSDKViewsDismissed closes the dialog later.
            otPublishersHeadlessSDK.showPreferenceCenterUI(requireActivity())
        }

    }

    fun setupOneTrust(otPublishersHeadlessSDK: OTPublishersHeadlessSDK) {
        this.otPublishersHeadlessSDK = otPublishersHeadlessSDK
        otPublishersHeadlessSDK.addEventListener(object : OTEventListener {

            // Closing the SDK's views also closes this dialog, so the onboarding step ends after
            // the preference screen.
            override fun allSDKViewsDismissed(tag: String?) {
                dismissAllowingStateLoss()
            }

            // Logged under the preference page with the same button labels as the popup:
            // accept-all is "primaryButton" and confirm-choices is "secondaryButton".
            override fun onPreferenceCenterAcceptAll() {
                viewModel.recordPageClick(
                    page = "oneTrustPreferences",
                    context = flow,
                    parameter1 = "primaryButton"
                )
            }

            override fun onPreferenceCenterConfirmChoices() {
                viewModel.recordPageClick(
                    page = "oneTrustPreferences",
                    context = flow,
                    parameter1 = "secondaryButton"
                )
            }

            // This and the remaining callbacks have empty bodies, so the events they report cause
            // no action here.
            override fun onBannerClickedAcceptAll() {
            }

            override fun onBannerClickedRejectAll() {
            }

            override fun onHideBanner() {
            }

            override fun onHidePreferenceCenter() {
            }

            override fun onHideVendorList() {
            }

            override fun onPreferenceCenterPurposeConsentChanged(id: String?, status: Int) {
            }

            override fun onPreferenceCenterPurposeLegitimateInterestChanged(
                id: String?,
                status: Int
            ) {
            }

            override fun onPreferenceCenterRejectAll() {
            }

            override fun onShowBanner(disp: OTUIDisplayReason?) {
            }

            override fun onShowPreferenceCenter(disp: OTUIDisplayReason?) {
            }

            override fun onShowVendorList() {
            }

            override fun onVendorConfirmChoices() {
            }

            override fun onVendorListVendorConsentChanged(id: String?, status: Int) {
            }

            override fun onVendorListVendorLegitimateInterestChanged(id: String?, status: Int) {
            }
        })
    }

    companion object {
        /**
         * Takes no arguments; the caller still has to call setupOneTrust on the instance.
         */
        fun newInstance() = OnboardingWelcomeFragment()
    }
}
