/*
 * Shows a full-screen dialog that lists checked-bag fees for each leg of an itinerary. The
 * itinerary and an optional search key arrive in the arguments bundle built by newInstance. When
 * the dialog appears, a search key makes the view model confirm the itinerary first, and setupFees
 * renders the result on the main thread. Without a key, the bundled itinerary is rendered
 * directly. setupFees adds one row per leg, joins the baggage descriptions into one text block and
 * reveals the container, while AutoDisposable ties subscriptions to the fragment lifecycle.
 */
package com.dornezo.triplingo.presentation.flight_details

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import coil.load
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import com.dornezo.triplingo.helpers.DBHelper
import com.dornezo.triplingo.presentation.web.WebActivity
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.BaggageFeesDialogBinding
import ui.binding.BaggageFeesItemBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import ui.CurrencyUtils

@AndroidEntryPoint
class BaggageFeesDialogFragment : Hilt_BaggageFeesDialogFragment() {
  private var _binding: BaggageFeesDialogBinding? = null
  /**
   * Throws if read outside the view lifecycle, i.e. before onCreateView or after onDestroyView
   * clears the backing field.
   */
  private val binding get() = _binding!!
  private val viewModel: BaggageFeesDialogViewModel by viewModels()
  private val autoDisposables = AutoDisposable()
  private lateinit var itinerary: Itinerary
  private var searchKey: String? = null
  /**
   * Shown while a confirm request runs and dismissed either by setupFees or by the error handler.
   */
  internal var progressDialog: AlertDialog? = null

  @SuppressLint("SetTextI18n")
  internal fun setupFees(itinerary: Itinerary?) {
    // A set keeps a description only once when several legs share it; a null entry is later
    // written as empty text.
    val baggageFeesDescriptionSet = mutableSetOf<String?>()
    itinerary?.legs?.forEach { leg ->
      try {
        // The description is collected before any skip below, so a leg whose row is dropped still
        // contributes its text.
        baggageFeesDescriptionSet.add(leg.baggageInfo?.description)
        val baggageFeesItemBinding = BaggageFeesItemBinding.inflate(layoutInflater)
        var carrierCode = leg.baggageInfo?.carrierCode
        // The carrier code "0W" gets a generic label with no airline lookup, and its logo URL
        // still uses that code.
        val airlineName =
          if (carrierCode == "0W") {
            requireContext().getString(R.string.a_major_airline)
          } else {
            // A blank baggage carrier code falls back to the leg's own code; if no airline record
            // is found, return@forEach skips this leg's row.
            if (carrierCode.isNullOrBlank()) carrierCode = leg.carrierCode
            (DBHelper.getAirlineWithCode(carrierCode) ?: return@forEach).name!!
          }

        Uri.parse(
          "https://images.travelsite.example/new/webui/carrierlogos/$carrierCode.svg"
        ).let {
          baggageFeesItemBinding.airlineLogo.load(it)
        }

        baggageFeesItemBinding.airlineName.text = airlineName
        baggageFeesItemBinding.route.text = leg.departureAirport + "-" + leg.arrivalAirport

        // A negative fee means unknown: the price is hidden and the currency field shows a message
        // with the contact phone. For example, 35.0 shows as "35.00" and -1 shows the message. A
        // null fee throws, and the catch then skips the row.
        if (leg.baggageInfo!!.checkedBag1Fee!! >= 0) {
          baggageFeesItemBinding.firstCheckedBagPrice.visibility = View.VISIBLE
          baggageFeesItemBinding.firstCheckedBagCurrency.text =
            CurrencyUtils.getCurrencySign(viewModel.appCountry, leg.baggageInfo.currencyCode, requireContext())

          baggageFeesItemBinding.firstCheckedBagPrice.text = "%.2f".format(leg.baggageInfo.checkedBag1Fee)
        } else {
          baggageFeesItemBinding.firstCheckedBagPrice.visibility = View.GONE
          val contactPhone = viewModel.appCountry.contactPhoneWithin

          baggageFeesItemBinding.firstCheckedBagCurrency.text = requireContext().getString(
            R.string.unknown_baggage_fee,
            contactPhone
          )
        }

        // An exception here, after the first-bag fields are filled, still prevents the row from
        // being added, because addView comes later.
        if (leg.baggageInfo.checkedBag2Fee!! >= 0) {
          baggageFeesItemBinding.secondCheckedBagPrice.visibility = View.VISIBLE
          baggageFeesItemBinding.secondCheckedBagCurrency.text =
            CurrencyUtils.getCurrencySign(viewModel.appCountry, leg.baggageInfo.currencyCode, requireContext())
          baggageFeesItemBinding.secondCheckedBagPrice.text = "%.2f".format(leg.baggageInfo.checkedBag2Fee)
        } else {
          baggageFeesItemBinding.secondCheckedBagPrice.visibility = View.GONE
          val contactPhone = viewModel.appCountry.contactPhoneWithin

          baggageFeesItemBinding.secondCheckedBagCurrency.text = requireContext().getString(
            R.string.unknown_baggage_fee,
            contactPhone
          )
        }

        baggageFeesItemBinding.root.setOnClickListener {
          // Tapping a row opens the leg's baggage URL in WebActivity; with no URL the tap does
          // nothing.
          leg.baggageInfo.url?.let { url -> startActivity(WebActivity.makeIntent(requireContext(), url)) }
        }
        binding.airlineBaggageFees.addView(baggageFeesItemBinding.root)
        baggageFeesItemBinding.root.invalidateOutline()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    // Each description is followed by two newlines, so the text ends with blank lines, and a null
    // itinerary yields empty text.
    binding.baggageInfo.text =
      baggageFeesDescriptionSet.fold(StringBuilder()) { sb, string ->
        sb.append(string ?: "").append("\n\n")
      }.toString()

    binding.feesContainer.visibility = View.VISIBLE
    // Closes the progress dialog on both the confirm path and the local path.
    progressDialog?.dismiss()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The style must be set before super.onCreateDialog builds the dialog for the full-screen
    // theme to apply.
    setStyle(
      STYLE_NORMAL,
      R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground
    )
    return super.onCreateDialog(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = BaggageFeesDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onStart() {
    super.onStart()
    // Full-screen transparent dialog with a translucent navigation bar
    dialog?.let {
      it.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
      it.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent)))
      it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      it.window!!.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.black)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Lets AutoDisposable dispose of the added subscriptions as the lifecycle ends.
    autoDisposables.bindTo(lifecycle)
    binding.xButton.setOnClickListener {
      dismissAllowingStateLoss()
    }

    // A missing itinerary argument makes this cast throw.
    itinerary = arguments?.get(ITINERARY) as Itinerary
    searchKey = arguments?.get(SEARCH_KEY) as String?

    dialog?.setOnShowListener {
      // This runs only once the dialog is shown, so the binding and dialog window already exist.
      if (searchKey != null) {
        autoDisposables.addDisposable(
          viewModel.confirmItineraryResponse
            .doOnError {
              it.printStackTrace()
              progressDialog?.dismiss()
              dismissAllowingStateLoss()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setupFees(it) }
        )

        progressDialog = requireContext().setProgressDialog(requireContext().getString(R.string.loading))
        progressDialog?.show()
        // A missing uuid is sent as an empty string.
        viewModel.confirmItinerary(searchKey!!, itinerary.uuid ?: "")
      } else {
        setupFees(itinerary)
      }
    }
  }

  companion object {

    private const val ITINERARY = "ITINERARY"
    private const val SEARCH_KEY = "SEARCH_KEY"

    /**
     * Passing no search key selects the path that renders the given itinerary without a confirm
     * request.
     */
    fun newInstance(itinerary: Itinerary, searchKey: String? = null): BaggageFeesDialogFragment {
      return BaggageFeesDialogFragment().apply {
        arguments = bundleOf(
          ITINERARY to itinerary,
          SEARCH_KEY to searchKey
        )
      }
    }
  }
}
