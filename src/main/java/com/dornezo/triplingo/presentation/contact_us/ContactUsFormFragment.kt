/*
 * Shows a full-screen dialog form where the user picks a contact reason, enters name, email and
 * message, and sends them through ContactUsFormViewModel. For a logged-in user, name and email are
 * pre-filled from the activity-scoped account view model, and the active-trips stream is
 * subscribed to so that a lone trip's invoice number fills the reservation field. The reservation
 * field appears only for the fourth reason. On send, each field is validated, the message is
 * extended with the reservation number and the region, and a progress dialog covers the request.
 * Both Rx subscriptions are disposed in onDestroy, while the binding is cleared earlier, in
 * onDestroyView.
 */
package com.dornezo.triplingo.presentation.contact_us

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ui.binding.ContactUsFormBinding
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.user.model.ContactUsFormRequest
import com.dornezo.triplingo.presentation.my_account.MyAccountHomeViewModel
import com.dornezo.triplingo.presentation.my_trips.MyTripsViewModel
import com.dornezo.triplingo.shared.extensions.validEmail
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

@AndroidEntryPoint
class ContactUsFormFragment: Hilt_ContactUsFormFragment(), AdapterView.OnItemSelectedListener {
    private var _binding: ContactUsFormBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Reassigned for each loading phase; the subscription callbacks dismiss whichever progress
     * dialog was assigned last.
     */
    lateinit var dialog: AlertDialog
    private var activeTripsDisposable: Disposable? = null
    private var contactFormDisposable: Disposable? = null

    private val viewModel: ContactUsFormViewModel by viewModels()
    private val viewModelMyAccount: MyAccountHomeViewModel by activityViewModels()
    private val viewModelMyTrips: MyTripsViewModel by activityViewModels()

    /**
     * Order matters: index 3 drives onItemSelected, and the same text is matched as a literal on
     * send.
     */
    var reasons = arrayOf(
        "Feedback/Comments",
        "Technical Support Request",
        "Verification/Eligibility Request",
        "Existing Reservation Inquiry"
    )

    /**
     * Applies a full-screen dialog style to this fragment's window.
     */
    override fun getTheme(): Int = R.style.Theme_Appsutheme_FullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resizes the host window when the keyboard opens, so the lower form fields stay
        // reachable.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        _binding = ContactUsFormBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        activeTripsDisposable?.dispose()
        contactFormDisposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Position 3 is "Existing Reservation Inquiry". Any other choice hides the reservation views
     * and clears their error, so a stale error does not show if the user switches back.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (position){
            3 -> {
                binding.pnrTitle.visibility = View.VISIBLE
                binding.pnrDesc.visibility = View.VISIBLE
                binding.pnr.visibility = View.VISIBLE
            }
            else -> {
                binding.pnrTitle.visibility = View.GONE
                binding.pnrDesc.visibility = View.GONE
                binding.pnr.visibility = View.GONE
                binding.pnr.error = null
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var arrow = binding.toolbar.navigationIcon
        binding.toolbar.navigationIcon = arrow
        binding.toolbar.setNavigationOnClickListener{
            dismissAllowingStateLoss()
        }

        // Comparing with true treats a null result the same as logged out.
        if (viewModelMyTrips.isUserLoggedIn() == true) {
            binding.fullName.setText(viewModelMyAccount.userName)
            binding.contactEmail.setText(viewModelMyAccount.contactEmail)

            dialog = setProgressDialog(requireContext(), getString(R.string.loading))
            dialog.show()

            activeTripsDisposable = viewModelMyTrips.activeTrips
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dialog.dismiss()

                    // Only the second component, the trip list, is used; with zero or several
                    // trips the field is left empty.
                    val (_, activeTrips) = it

                    // A single active trip pre-fills the reservation number
                    if (activeTrips.size == 1) {
                        binding.pnr.setText(activeTrips.first().invoiceNo.toString())
                    }
                }
        }


        // Starts hidden because the default selection, index 0, does not use a reservation number.
        binding.pnrTitle.visibility = View.GONE
        binding.pnrDesc.visibility = View.GONE
        binding.pnr.visibility = View.GONE

        var adapter = context?.let {
            ArrayAdapter<String>(
                it,
                android.R.layout.simple_spinner_item, reasons
            )
        }
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.reason.apply {
            this.adapter = adapter
            // The selection is set without animation before the listener is attached.
            setSelection(0, false)
            onItemSelectedListener = this@ContactUsFormFragment
            prompt = ""
            gravity = Gravity.CENTER
        }

        binding.sendForm.setOnClickListener {
            // The selected text is compared below against the literal reason, so renaming an entry
            // in reasons would turn off the reservation check.
            val reasonSelected = binding.reason.selectedItem.toString()

            val validName = binding.fullName.text.toString().isNotBlank()
            if (!validName) binding.fullName.error =
                getString(R.string.please_complete_info_capitalized)

            // The lambda supplies the error text to show on the email field.
            val validEmail = binding.contactEmail.validEmail {
                binding.contactEmail.error =
                    getString(R.string.validate_msg_email)
            }

            val validMessage = binding.message.text.toString().isNotBlank()
            if (!validMessage) binding.message.error =
                getString(R.string.please_complete_info_capitalized)

            // A blank reservation number returns early. Errors already set on the other fields
            // stay visible, but nothing is sent.
            when(reasonSelected){
                "Existing Reservation Inquiry" -> {
                    val validPnr = binding.pnr.text.toString().isNotBlank()
                    if (!validPnr) {
                        binding.pnr.error = getString(R.string.please_complete_info_capitalized)
                        return@setOnClickListener
                    }
                }
            }

            // All three checks are evaluated first, so every invalid field gets its error in one
            // tap. For example, a blank name and blank message flag both fields before this test
            // fails.
            if (validEmail && validName && validMessage) {
                var message = binding.message.text.toString()

                when(reasonSelected){
                    "Existing Reservation Inquiry" -> {
                        val pnr = binding.pnr.text.toString()
                        // For example, "Hi" with reservation 123 becomes "Hi -- Existing PNR:
                        // 123".
                        message = "$message -- Existing PNR: $pnr"
                    }
                }

                // Clears observers left by earlier taps so a single observer appends the region.
                // The appended text only reaches body if the value is delivered before the request
                // is built below.
                viewModelMyAccount.appCountry.removeObservers(viewLifecycleOwner)
                viewModelMyAccount.appCountry.observe(viewLifecycleOwner) {
                    message = "$message -- ${getString(R.string.region_country, it!!.countryName)}"
                }

                val body = ContactUsFormRequest(
                    binding.contactEmail.text.toString(),
                    message,
                    binding.fullName.text.toString(),
                    binding.reason.selectedItem.toString()
                )

                dialog = setProgressDialog(requireContext(), getString(R.string.loading))
                dialog.show()

                // The error path only logs the stack trace and dismisses the progress dialog; no
                // message is shown to the user.
                contactFormDisposable = viewModel.sendContactForm(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { it.printStackTrace() }
                    .subscribe({
                        dialog.dismiss()

                        // A non-empty message in the response means the form was rejected
                        if (it.message.orEmpty().isNotEmpty()) Timber.d("CONTACT FORM ERROR --------------: %s", it.message)
                        else {
                            Timber.d("CONTACT FORM SUCCESS ------------: %s", it)
                            // The thank-you text comes from the view model's translations, and OK
                            // closes the form by performing a back press.
                            val dialog: AlertDialog = AlertDialog.Builder(requireActivity())
                                .setTitle("")
                                .setMessage(viewModel.getTranslation("terms.contactUsThankyou.label"))
                                .setPositiveButton("OK") { _, _ ->
                                    requireActivity().onBackPressed()
                                }
                                .create()
                            dialog.show()
                        }
                    }, { dialog.dismiss() })
            }
        }
    }
}
