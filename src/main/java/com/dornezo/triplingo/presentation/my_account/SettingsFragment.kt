/*
 * Shows the app's settings screen: a push-notification prompt, a shortcut to the app's system
 * settings for location, app/session/device identifiers with a copy button, and links to legal
 * pages opened in WebActivity. The view binding exists only between onCreateView and
 * onDestroyView, so every read through binding must fall in that window. onResume recomputes the
 * notification prompt and the identifier texts each time the screen returns to the foreground,
 * while onViewCreated wires the click listeners once per view. Each user action is reported
 * through SettingsViewModel before its intent is started.
 */
package com.dornezo.triplingo.presentation.my_account

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ui.binding.SettingsBinding
import com.braze.Braze
import com.google.android.material.snackbar.Snackbar
import com.dornezo.triplingo.PreferenceHelper_Store
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.web.WebActivity
import com.dornezo.triplingo.shared.extensions.areNotificationsFullyEnabled
import com.dornezo.triplingo.shared.extensions.isSilent
import com.dornezo.triplingo.shared.extensions.setChecked
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep the view
     * hierarchy after the view is torn down.
     */
    private var _binding: SettingsBinding? = null
    /**
     * Throws if read outside the view's lifetime, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning from the system settings screen opened below
        // refreshes whether the prompt is shown.
        val notificationManagerCompat = NotificationManagerCompat.from(requireContext())
        val areNotificationsEnabled = notificationManagerCompat.areNotificationsFullyEnabled()

        if (areNotificationsEnabled) {
            binding.pushNotificationsContainer.visibility = View.GONE
        } else {
            // The prompt is visible only while notifications are not fully enabled.
            binding.pushNotificationsContainer.visibility = View.VISIBLE

            // Set the checked state
            binding.pushNotificationsSwitch.setOnCheckedChangeListener(null)
            // In this branch areNotificationsEnabled is always false, so the switch is shown
            // unchecked. The listener is detached first so this programmatic change cannot open
            // settings.
            binding.pushNotificationsSwitch.setChecked(areNotificationsEnabled, true)

            // Add the click listener
            binding.pushNotificationsSwitch.setOnCheckedChangeListener { _, _ ->
                if (binding.pushNotificationsSwitch.isSilent()) return@setOnCheckedChangeListener

                // Changes for which isSilent() reports true return early. Any other change is
                // recorded before the app hands off to the system settings screen.
                viewModel.recordPageClick("appPushPreferences")

                val intent = Intent()
                // API 26 and later can open the app's own notification settings page. Older
                // versions fall back to the general app details screen, identified by a package:
                // URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
                } else {
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + context?.packageName)
                }
                startActivity(intent)
            }
        }

        // These texts are rebuilt on each resume. The session ID comes from PreferenceHelper_Store
        // and the device ID from the Braze instance.
        binding.appVersion.text = getString(R.string.version, "6.0.3")
        binding.sessionId.text =
            getString(R.string.session_id, PreferenceHelper_Store.getSessionId(requireContext()))
        binding.deviceId.text =
            getString(R.string.device_id_, Braze.getInstance(requireContext()).deviceId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is recorded once per view creation, not on each resume.
        viewModel.recordPageView("appSettings")

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // This opens the app details screen on every API level, since no location-specific
        // settings action is used here.
        binding.locationContainer.setOnClickListener {
            viewModel.recordPageClick("appLocationPreferences")
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                addCategory(Intent.CATEGORY_DEFAULT)
                data = Uri.parse("package:" + context?.packageName)
            }
            startActivity(intent)
        }

        binding.copyButton.setOnClickListener {
            viewModel.recordPageClick("appDetailsCopy")
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            Snackbar.make(requireView(), R.string.info_copied_to_clipboard, Snackbar.LENGTH_SHORT)
                .setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                .show()

            // Builds the same three strings shown on screen, joined by "; ", so the copied text
            // matches what the user sees.
            val deviceInfo = "${getString(R.string.version, "6.0.3")}; " +
                    "${getString(R.string.session_id, PreferenceHelper_Store.getSessionId(requireContext()))}; " +
                    getString(R.string.device_id_, Braze.getInstance(requireContext()).deviceId)
            val clip = ClipData.newPlainText("Example Travel", deviceInfo)
            clipboard.setPrimaryClip(clip)
        }

        // Read once when the view is created. The three link listeners below capture this value,
        // so a country change is not reflected until the view is recreated.
        val appCountry = viewModel.getAppCountry()
        binding.privacyNotice.setOnClickListener {
            // The legal links are recorded as page views under a path, unlike the other actions,
            // which are recorded as clicks.
            viewModel.recordPageView("/about-us/privacy-notice")
            startActivity(WebActivity.makeIntent(requireContext(), appCountry.privacyPolicyLink))
        }
        binding.termsOfUse.setOnClickListener {
            viewModel.recordPageView("/about-us/terms-of-use")
            startActivity(WebActivity.makeIntent(requireContext(), appCountry.termsOfUseLink))
        }
        binding.bookingTerms.setOnClickListener {
            viewModel.recordPageView("/about-us/booking-terms-conditions")
            startActivity(WebActivity.makeIntent(requireContext(), appCountry.bookingTermsLink))
        }
    }
}
