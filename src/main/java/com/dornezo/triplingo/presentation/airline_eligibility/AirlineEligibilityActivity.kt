/*
 * Shows a fare eligibility table for the student, youth, faculty, adult and guest passenger types,
 * built from an Itinerary or a BrandDetail that arrives in the launch intent. onCreate reads the
 * extras and fills the trip header and table from the itinerary, collecting carrier codes from
 * every flight segment. It then handles the brand detail, which hides the header, adds its display
 * carrier code and refills the table. The number of distinct carrier codes picks the airline
 * wording of the requirements sentence, and the exclusive flag switches between the not-qualified
 * and eligible footers.
 */
package com.dornezo.triplingo.presentation.airline_eligibility

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import coil.load
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.itinerary.model.EligibleTypes
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import com.dornezo.triplingo.data.upsell.model.BrandDetail
import com.dornezo.triplingo.helpers.DBHelper
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.main.MainActivity
import com.dornezo.triplingo.presentation.search_results.SearchResultsActivity
import com.dornezo.triplingo.shared.extensions.setCityHeader
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import ui.CurrencyUtils
import ui.SpannableUtils
import ui.binding.AirlineEligibilityBinding
import java.text.SimpleDateFormat

@AndroidEntryPoint
class AirlineEligibilityActivity : Hilt_AirlineEligibilityActivity() {
    private val autoDisposables = AutoDisposable()

    private lateinit var binding: AirlineEligibilityBinding
    private val viewModel: AirlineEligibilityViewModel by viewModels()

    private var itinerary: Itinerary? = null
    private var brandDetail: BrandDetail? = null
    private var exclusiveDeal = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AirlineEligibilityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        autoDisposables.bindTo(lifecycle)

        // A missing extra casts to null, so the matching let block below is skipped.
        itinerary = intent.getSerializableExtra(ITINERARY) as Itinerary?
        brandDetail = intent.getSerializableExtra(BRAND_DETAIL) as BrandDetail?
        exclusiveDeal = intent.getBooleanExtra(EXCLUSIVE, false)

        // The set removes duplicate carrier codes across legs and segments. A null code still
        // counts as one entry.
        val carrierCodeSet = hashSetOf<String?>()

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        itinerary?.let {
            setupToolbar(it)
            setupTable(it.eligibleTypes)
            it.legs.forEach { leg ->
                leg.flightSegments?.forEach { flight ->
                    carrierCodeSet.add(flight.carrierCode)
                }
            }
        }

        // This runs after the itinerary block, so if both extras were present it would hide the
        // header and its table values would overwrite the itinerary's.
        brandDetail?.let {
            binding.toolbarLayout.isVisible = false
            carrierCodeSet.add(it.displayCarrierCode)
            setupTable(it.eligibleTypes)
        }

        val airlineInfo: String
        // Examples: the single code "AA" needs one lookup. Two codes that are both found give "X
        // and Y set". If either lookup returns null, the text falls back to "Multiple airlines".
        // The double asterisks mark the span passed to applyBoldMarkup.
        when (carrierCodeSet.size) {
            0 -> airlineInfo = "The airline sets"
            1 -> {
                val airline = DBHelper.getAirlineWithCode(carrierCodeSet.first())
                airlineInfo = "**${if (airline != null) airline.name!! else getString(R.string.the_airline)}** sets"
            }
            2 -> {
                val firstAirline = DBHelper.getAirlineWithCode(carrierCodeSet.first())
                // HashSet iteration order is not insertion order, so which airline is named first
                // is not fixed.
                val secondAirline = DBHelper.getAirlineWithCode(carrierCodeSet.last())
                if (firstAirline != null && secondAirline != null) {
                    airlineInfo = "**${firstAirline.name} and ${secondAirline.name}** set"
                } else {
                    airlineInfo = "**Multiple airlines** set"
                }
            }
            else -> airlineInfo = "**Multiple airlines** set"
        }
        binding.eligibilityRequirements.text = SpannableUtils.applyBoldMarkup(
            getString(R.string.sets_eligibility_requirements, airlineInfo)
        )

        // Exclusive deals show the not-qualified text, an account link and a search-again button.
        // Other launches hide all three and show the eligible message instead.
        if (exclusiveDeal) {
            binding.youDoNotQualifyText.isVisible = true
            binding.bottomMessage.text = HtmlCompat.fromHtml(
                getString(R.string.if_you_think_there_is_an_error_visit_your_account),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.bottomMessage.setOnClickListener {
                startActivity(MainActivity.makeIntent(this, R.id.myAccount))
            }
            binding.searchAgainText.isVisible = true
            binding.searchAgainButton.isVisible = true
            // eligibleTypesOnly is called on the view model before SearchResultsActivity is
            // started.
            binding.searchAgainButton.setOnClickListener {
                viewModel.eligibleTypesOnly()
                startActivity(SearchResultsActivity.makeIntentToGoBack(this))
            }
        } else {
            binding.youDoNotQualifyText.isVisible = false
            binding.bottomMessage.setText(R.string.you_eligible_making_purchase)
            binding.searchAgainText.isVisible = false
            binding.searchAgainButton.isVisible = false
        }
    }

    /**
     * Sets a tick or cross icon and an age label for each passenger type. A null eligibleTypes
     * marks every row with a cross and "-". A true student, youth or faculty flag requires its age
     * range to be non-null, because the !! throws otherwise.
     */
    private fun setupTable(eligibleTypes: EligibleTypes?) {
        val greenTick = R.drawable.green_tick
        val redCross = R.drawable.red_x

        if (eligibleTypes?.student == true) {
            // Student
            binding.studentEligibility.load(greenTick)
            val studentAgeRange = eligibleTypes.studentAgeRange!!
            // The range 0 to 99 is shown as the "all" string. Any other range is formatted as "min
            // - max", for example 12 and 25 becomes "12 - 25".
            if (studentAgeRange.min == 0 && eligibleTypes.studentAgeRange.max == 99) {
                binding.studentAgeRange.setText(R.string.all_capitalized)
            } else {
                binding.studentAgeRange.text = String.format(
                    "%d - %d",
                    eligibleTypes.studentAgeRange.min,
                    eligibleTypes.studentAgeRange.max
                )
            }
        } else {
            binding.studentEligibility.load(redCross)
            binding.studentAgeRange.text = "-"
        }

        if (eligibleTypes?.youth == true) {
            // Youth
            binding.youthEligibility.load(greenTick)
            val youthAgeRange = eligibleTypes.youthAgeRange!!
            if (youthAgeRange.min == 0 && eligibleTypes.youthAgeRange.max == 99) {
                binding.youthAgeRange.setText(R.string.all_capitalized)
            } else {
                binding.youthAgeRange.text = String.format(
                    "%d - %d",
                    eligibleTypes.youthAgeRange.min,
                    eligibleTypes.youthAgeRange.max
                )
            }
        } else {
            binding.youthEligibility.load(redCross)
            binding.youthAgeRange.text = "-"
        }

        if (eligibleTypes?.faculty == true) {
            // Faculty
            binding.facultyEligibility.load(greenTick)
            val facultyAgeRange = eligibleTypes.facultyAgeRange!!
            if (facultyAgeRange.min == 0 && eligibleTypes.facultyAgeRange.max == 99) {
                binding.facultyAgeRange.setText(R.string.all_capitalized)
            } else {
                binding.facultyAgeRange.text = String.format(
                    "%d - %d",
                    eligibleTypes.facultyAgeRange.min,
                    eligibleTypes.facultyAgeRange.max
                )
            }
        } else {
            binding.facultyEligibility.load(redCross)
            binding.facultyAgeRange.text = "-"
        }

        // Adult and guest rows carry no age range, so an eligible row always shows the "all"
        // string.
        if (eligibleTypes?.adult == true) {
            // Adult
            binding.adultEligibility.load(greenTick)
            binding.adultAgeRange.setText(R.string.all_capitalized)
        } else {
            binding.adultEligibility.load(redCross)
            binding.adultAgeRange.text = "-"
        }

        if (eligibleTypes?.guest == true) {
            // Guest
            binding.guestEligibility.load(greenTick)
            binding.guestAgeRange.setText(R.string.all_capitalized)
        } else {
            binding.guestEligibility.load(redCross)
            binding.guestAgeRange.text = "-"
        }
    }

    /**
     * Needs at least one leg, because first() throws on an empty list. The arrival code is the
     * itinerary's destination airport, not the last leg's airport.
     */
    private fun setupToolbar(itinerary: Itinerary) {
        binding.headerImage.setCityHeader(itinerary.destinationAirport, false)

        // With a US locale, the pattern gives labels such as "Mar 05".
        val dateFormat = SimpleDateFormat("MMM dd", CurrencyUtils.getUsLocale())

        binding.departureAirportCode.text = itinerary.legs.first().departureAirport
        binding.arrivalAirportCode.text = itinerary.destinationAirport
        binding.departureDate.text =
            dateFormat.format(DateHelper.dateFromString(itinerary.legs.first().departureTime))
        // With more than one leg, the return date is the last leg's departure. A one-way trip
        // hides the return date while keeping its layout space, and shows the one-way icon.
        if (itinerary.legs.size > 1) {
            binding.returnDate.text =
                dateFormat.format(DateHelper.dateFromString(itinerary.legs.last().departureTime))
            binding.tripIcon.setImageResource(R.drawable.round_trip_icon)
        } else {
            binding.returnDate.isInvisible = true
            binding.tripIcon.setImageResource(R.drawable.one_way_icon)
        }
        // Shows the header again, which the brand detail branch hides.
        binding.toolbarLayout.isVisible = true
    }

    companion object {
        /**
         * These keys are shared by makeIntent and onCreate, so renaming one side alone breaks the
         * extras lookup.
         */
        private const val ITINERARY = "ITINERARY"
        private const val BRAND_DETAIL = "BRAND_DETAIL"
        private const val EXCLUSIVE = "EXCLUSIVE"

        /**
         * Builds an intent with the itinerary and no brand detail, so the activity shows the trip
         * header. exclusive defaults to false.
         */
        fun makeIntent(context: Context, itinerary: Itinerary, exclusive: Boolean = false): Intent =
            Intent(context, AirlineEligibilityActivity::class.java)
                .putExtra(ITINERARY, itinerary)
                .putExtra(EXCLUSIVE, exclusive)

        /**
         * Builds an intent with the brand detail and no itinerary, so the header stays hidden and
         * the table comes from the brand.
         */
        fun makeIntent(context: Context, brandDetail: BrandDetail, exclusive: Boolean = false): Intent =
            Intent(context, AirlineEligibilityActivity::class.java)
                .putExtra(BRAND_DETAIL, brandDetail)
                .putExtra(EXCLUSIVE, exclusive)
    }
}
