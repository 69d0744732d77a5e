/*
 * Shows a full-screen, transparent dialog with a flight search's route, trip type and dates, takes
 * an email address and submits a fare alert through its view model. The search data and a maximum
 * price come in as fragment arguments set by newInstance, and they are read again from those
 * arguments on every access. With a valid email, the create button first calls createAlert and
 * then subscribes to the view model's createFareAlert stream. Each result opens a message dialog
 * on the main thread, and dismissing that dialog also dismisses this fragment. With an invalid
 * email, an error is set on the input layout and a watcher checks the email again as the user
 * types.
 */
package com.dornezo.triplingo.presentation.fare_alerts

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.dornezo.triplingo.R
import com.dornezo.triplingo.shared.SearchFlightsHelper
import com.dornezo.triplingo.shared.extensions.validEmail
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import databinding.FareAlertDialogBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

@AndroidEntryPoint
class FareAlertDialogFragment : Hilt_FareAlertDialogFragment() {

    private val viewModel: FareAlertDialogViewModel by viewModels()

    private var _binding: FareAlertDialogBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because the non-null assertion throws
     * once _binding has been cleared.
     */
    private val binding get() = _binding!!

    /**
     * These getters read and cast the argument again on each access. requireArguments throws if
     * the fragment was built without arguments, as newInstance sets them.
     */
    private val searchFlightsHelper get() = requireArguments().getSerializable("searchFlightsHelper") as SearchFlightsHelper
    private val maxPrice get() = requireArguments().getFloat("maxPrice")
    private var createFareAlertDisposable: Disposable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so the dialog is built with the full-screen
        // transparent theme.
        setStyle(STYLE_NORMAL, R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FareAlertDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        createFareAlertDisposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // The dialog's window exists by onStart. MATCH_PARENT on both axes fills the screen,
            // and the transparent background lets the layout's own styling show.
            window!!.run {
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent)))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appText.text = viewModel.getTranslation("fareAlert_appText.label")
        // When getUserInfo returns null, the email field is left empty for the user to fill in.
        viewModel.getUserInfo()?.run {
            binding.email.setText(contactEmail)
        }

        binding.closeButton.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }

        // Search input details
        binding.originText.text = searchFlightsHelper.fromAirportCode
        binding.destinationText.text = searchFlightsHelper.toAirportCode

        // Renders epoch milliseconds in the device's zone with English month names, so a departure
        // on the fifth of March shows as "Mar 05".
        val longDateFormatter = DateTimeFormatter.ofPattern("MMM dd")
            .withLocale(Locale.US)
            .withZone(ZoneId.systemDefault())

        // Only round trips show a return date. One-way trips switch the icon and remove the
        // return-date view from the layout with GONE.
        if (searchFlightsHelper.isRoundTrip) {
            binding.tripTypeIcon.setImageResource(R.drawable.ic_round_trip_grey)
            binding.returnDateText.text = longDateFormatter.format(Instant.ofEpochMilli(searchFlightsHelper.returnDate))
            binding.returnDateText.visibility = View.VISIBLE
        } else {
            binding.tripTypeIcon.setImageResource(R.drawable.ic_one_way_grey)
            binding.returnDateText.visibility = View.GONE
        }
        binding.departureDateText.text = longDateFormatter.format(Instant.ofEpochMilli(searchFlightsHelper.departureDate))

        // Create alert button clicked
        binding.createAlertButton.setOnClickListener {
            if (binding.email.validEmail()) { // Ensure valid email
                // Dates are sent as year-month-day in the default time zone, unlike the display
                // formatter above, which uses ZoneId.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val email = binding.email.text.toString()
                val tripType = if (searchFlightsHelper.isRoundTrip) "ROUND_TRIP" else "ONE_WAY"
                // Missing airport codes are sent as empty strings rather than null.
                val fromAirport = searchFlightsHelper.fromAirportCode ?: ""
                val toAirport = searchFlightsHelper.toAirportCode ?: ""
                val departDate = simpleDateFormat.format(Date(searchFlightsHelper.departureDate))
                // One-way alerts pass a null return date, so returnDate on the helper is not read
                // for them.
                val returnDate = if (!searchFlightsHelper.isRoundTrip) null else simpleDateFormat.format(Date(searchFlightsHelper.returnDate))

                viewModel.createAlert(email, tripType, fromAirport, toAirport, departDate, returnDate, searchFlightsHelper.isFlexible, maxPrice, searchFlightsHelper.premiumCabins)

                // Each valid click disposes the earlier subscription before replacing this reference,
                // and the last one is disposed in onDestroy, so the subscription outlives the view
                // and uses requireContext rather than the binding.
                createFareAlertDisposable?.dispose()
                // An empty string or "UNSUCCESSFUL" maps to a generic error, and "SUCCESSFUL" maps
                // to the check-your-inbox message. Any other string is shown as the message
                // exactly as received.
                createFareAlertDisposable = viewModel.createFareAlert
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result ->
                        val message = when(result) {
                            "" -> getString(R.string.something_went_wrong_try_again_later)
                            "UNSUCCESSFUL" -> getString(R.string.something_went_wrong_try_again_later)
                            "SUCCESSFUL" -> getString(R.string.be_sure_to_check_your_inbox_well_send_you_an_email_as_soon_as_the_price_drops)
                            else -> result
                        }
                        MaterialAlertDialogBuilder(requireContext()).create().apply {
                            // Only a successful result gets a title. Every other result shows just
                            // the message.
                            if (result == "SUCCESSFUL") setTitle(R.string.success)
                            setMessage(message)
                            setCanceledOnTouchOutside(true)
                            setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok)) { _, _ ->
                                this@FareAlertDialogFragment.dismiss()
                            }
                            // Dismissal by any route, the OK button or a touch outside, also
                            // closes this fragment, so the user returns to the screen beneath it.
                            setOnDismissListener {
                                this@FareAlertDialogFragment.dismiss()
                            }
                            show()
                        }
                    }

            } else {
                binding.emailLayout.error = getString(R.string.validate_msg_email)

                // The watcher keeps the error in step with the text. It clears the error once the
                // address passes validEmail and sets it again when the address stops passing.
                binding.email.addTextChangedListener(object: TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        if (binding.email.validEmail()) {
                            binding.emailLayout.error = null
                        } else {
                            binding.emailLayout.error = getString(R.string.validate_msg_email)
                        }
                    }
                })
            }
        }

    }

    companion object {
        /**
         * Both values are passed as arguments, so a dialog the system recreates has them too.
         */
        fun newInstance(searchFlightsHelper: SearchFlightsHelper, maxPrice: Float): FareAlertDialogFragment {
            val fareAlertDialogFragment = FareAlertDialogFragment()
            fareAlertDialogFragment.arguments = bundleOf("searchFlightsHelper" to searchFlightsHelper, "maxPrice" to maxPrice)
            return fareAlertDialogFragment
        }
    }
}
