/*
 * Shows a hotel filter screen built from a FiltersInfo of filter summaries and turns the user's
 * choices back into a Filters object. onViewCreated reads both objects from the arguments that
 * newInstance sets. It then builds one section per summary it finds in setupFiltersInfo and pushes
 * any held Filters into those sections through setupCurrentFilters. That order matters, because
 * the second step writes only into sections the first created. Price bounds and star flags live in
 * fragment fields updated by listeners, while the other sections keep their own selection until
 * getFilters reads them back.
 */
package com.dornezo.triplingo.presentation.hotels

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import coil.load
import com.google.android.material.card.MaterialCardView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.rest.search_hotels.FilterSummary
import com.dornezo.triplingo.rest.search_hotels.Filters
import com.dornezo.triplingo.rest.search_hotels.FiltersInfo
import com.dornezo.triplingo.rest.search_hotels.PriceFilterRange
import ui.binding.FiltersFragmentBinding
import ui.binding.HotelFilterStarsBinding
import app.trip.views.RangeSeekBar

class HotelFiltersFragment : Hilt_HotelFiltersFragment() {

    private var _binding: FiltersFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: HotelFiltersFragmentViewModel by viewModels()

    /**
     * getFilters writes into this object in place and returns it; getFilters creates an empty one
     * when no filters were passed.
     */
    private var _filters: Filters? = null

    /**
     * Kept so reset can rebuild the sections; when it is missing, onViewCreated leaves the screen.
     */
    private var filtersInfo: FiltersInfo? = null

    /**
     * Null until a "priceRange" summary is found; getFilters uses its presence to decide whether
     * to write a price range.
     */
    private var rangeSeekBar: RangeSeekBar<Double>? = null
    /**
     * Stays 0.0 when there is no "priceRange" summary, and getFilters() then leaves the price
     * range as it was.
     */
    private var selectedMinValue: Double = 0.0
    private var selectedMaxValue: Double = 0.0

    private var flexibilityFilters: HotelFiltersCategoryView? = null

    private var tripAdvisorFilters: HotelFiltersCategorySingleSelectionView? = null

    private var starsFilters: HotelFilterStarsBinding? = null
    /**
     * Star selections live in these flags rather than in the cards: click listeners toggle them,
     * setupStarsFiltersValues paints from them and getFilters turns them into the stars list.
     */
    private var twoStarsSelected = false
    private var threeStarsSelected = false
    private var fourStarsSelected = false
    private var fiveStarsSelected = false

    private var distanceFilters: HotelFiltersCategorySingleSelectionView? = null

    private var neighborhoodFilters: HotelFiltersCategoryView? = null

    private var propertyFilters: HotelFiltersCategoryView? = null

    private var amenityFilters: HotelFiltersCategoryView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FiltersFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values come from the bundle built in newInstance; FILTERS may be absent, in which
        // case nothing is preselected.
        _filters = arguments?.getSerializable(FILTERS) as Filters?
        filtersInfo = arguments?.getSerializable(FILTERS_INFO) as FiltersInfo?
        if (filtersInfo == null) {
            // Without FiltersInfo there is nothing to build, so the fragment pops itself and skips
            // the rest.
            activity?.onBackPressedDispatcher?.onBackPressed()
            return
        }
        setupFiltersInfo(filtersInfo!!)

        // Runs after setupFiltersInfo because it writes only into sections and the slider that
        // step created; saved values for sections that were not built are ignored, apart from the
        // star flags.
        _filters?.let {
            setupCurrentFilters(it)
        }

    }

    private fun configurePriceRangeSlider(filtersInfo: FiltersInfo?) {
        // The label match here is exact and case-sensitive, unlike the other sections; with no
        // match the method returns before touching the slider or the selected values.
        val sliderInfo =
            filtersInfo?.filterSummaries?.firstOrNull { it.label == "priceRange" } ?: return
        // The starting selection spans the whole range, so an untouched slider reports the
        // summary's min and max.
        selectedMinValue = sliderInfo.sliderInfo.minValue.toDouble()
        selectedMaxValue = sliderInfo.sliderInfo.maxValue.toDouble()
        rangeSeekBar = RangeSeekBar<Double>(context, viewModel.appCountry).also {
            it.currencyCode = viewModel.appCountry.currencyCode
            it.setRangeValues(
                sliderInfo.sliderInfo.minValue,
                sliderInfo.sliderInfo.maxValue
            )
            it.selectedMinValue = sliderInfo.sliderInfo.minValue
            it.selectedMaxValue = sliderInfo.sliderInfo.maxValue
            // This listener is the only path from the slider back to the fragment; getFilters
            // reads these fields, not the slider.
            it.setOnRangeSeekBarChangeListener { _, minValue, maxValue ->
                selectedMinValue = minValue
                selectedMaxValue = maxValue
            }
            // Clearing first keeps repeated calls, as from reset, from stacking sliders in the
            // container.
            binding.seekbarPriceRange.removeAllViews()
            binding.seekbarPriceRange.addView(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupFiltersInfo(filtersInfo: FiltersInfo) {
        // Every call starts from an empty container, so sections are rebuilt rather than appended;
        // the blocks below add them in screen order: flexibility, guest rating, stars, distance,
        // neighborhood, property type, amenities.
        binding.summaries.removeAllViews()

        configurePriceRangeSlider(filtersInfo)

        // Each summary is looked up by label ignoring case, taking the first match; a missing
        // label skips that section and leaves its field holding whatever it held before.
        val flexibilitySummary =
            filtersInfo.filterSummaries?.firstOrNull { it.label.equals("flexibility", true) }
        flexibilitySummary?.let {
            flexibilityFilters = HotelFiltersCategoryView(requireContext()).apply {
                bind(
                    viewModel = viewModel,
                    title = getString(R.string.flexibility),
                    summary = it,
                )
            }
            binding.summaries.addView(flexibilityFilters)
        }

        val tripAdvisorSummary =
            filtersInfo.filterSummaries?.firstOrNull { it.label.equals("guestRating", true) }
        tripAdvisorSummary?.let {
            tripAdvisorFilters = HotelFiltersCategorySingleSelectionView(requireContext()).apply {
                bind(
                    viewModel = viewModel,
                    title = getString(R.string.tripadvisor_rating),
                    summary = it,
                    filterCategory = HotelFiltersCategory.TRIP_ADVISOR,
                )
                setTitleCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.trip_advisor_small_logo,
                    0
                )
            }
            binding.summaries.addView(tripAdvisorFilters)
        }

        val starsSummary =
            filtersInfo.filterSummaries?.firstOrNull { it.label.equals("stars", true) }
        starsSummary?.let {
            // This local binding shadows the fragment's binding, which is why the container is
            // reached through the qualified this below.
            val binding = HotelFilterStarsBinding.inflate(layoutInflater)
            starsFilters = binding

            binding.title.text = getString(R.string.stars)

            // Each tap flips one flag and repaints only that card.
            binding.twoStarsCard.setOnClickListener {
                twoStarsSelected = !twoStarsSelected
                setStarsCardSelected(twoStarsSelected, binding.twoStarsCard)
            }
            binding.threeStarsCard.setOnClickListener {
                threeStarsSelected = !threeStarsSelected
                setStarsCardSelected(threeStarsSelected, binding.threeStarsCard)
            }
            binding.fourStarsCard.setOnClickListener {
                fourStarsSelected = !fourStarsSelected
                setStarsCardSelected(fourStarsSelected, binding.fourStarsCard)
            }
            binding.fiveStarsCard.setOnClickListener {
                fiveStarsSelected = !fiveStarsSelected
                setStarsCardSelected(fiveStarsSelected, binding.fiveStarsCard)
            }

            this@HotelFiltersFragment.binding.summaries.addView(binding.root)

            // Paints all four cards from the current flags, so after reset they show cleared and
            // on first build they match any flags already set.
            setupStarsFiltersValues(binding)
        }

        val distanceSummary =
            filtersInfo.filterSummaries?.firstOrNull { it.label.equals("distance", true) }
        distanceSummary?.let {
            distanceFilters = HotelFiltersCategorySingleSelectionView(requireContext()).apply {
                bind(
                    viewModel = viewModel,
                    title = getString(R.string.distance_sort),
                    summary = it,
                    filterCategory = HotelFiltersCategory.DISTANCE,
                )
            }
            binding.summaries.addView(distanceFilters)
        }

        val neighborhoodSummary =
            filtersInfo.filterSummaries?.firstOrNull { it.label.equals("neighborhood", true) }
        neighborhoodSummary?.let {
            neighborhoodFilters = HotelFiltersCategoryView(requireContext()).apply {
                bind(
                    viewModel = viewModel,
                    title = getString(R.string.neighborhood),
                    summary = it,
                    maxVisibleItems = 5
                )
            }
            binding.summaries.addView(neighborhoodFilters)
        }

        val propertySummary =
            filtersInfo.filterSummaries?.firstOrNull { it.label.equals("propertyType", true) }
        propertySummary?.let {
            propertyFilters = HotelFiltersCategoryView(requireContext()).apply {
                bind(
                    viewModel = viewModel,
                    title = getString(R.string.property_type),
                    summary = it,
                )
            }
            binding.summaries.addView(propertyFilters)
        }

        val amenitiesSummary =
            filtersInfo.filterSummaries?.firstOrNull { it.label.equals("amenities", true) }
        amenitiesSummary?.let {
            amenityFilters = HotelFiltersCategoryView(requireContext()).apply {
                bind(
                    viewModel = viewModel,
                    title = getString(R.string.amenities),
                    summary = it,
                    filtersCategory = HotelFiltersCategory.AMENITIES,
                    maxVisibleItems = 5
                )
            }
            binding.summaries.addView(amenityFilters)
        }
    }

    private fun setupCurrentFilters(filters: Filters) {
        // First: setup the value of Price range slider
        if (rangeSeekBar != null && filters.priceRange != null) {
            // Overrides the summary bounds set by configurePriceRangeSlider; the fields are
            // updated too, so getFilters returns this range even if the slider is never moved.
            selectedMinValue = filters.priceRange.minValue.toDouble()
            selectedMaxValue = filters.priceRange.maxValue.toDouble()
            rangeSeekBar?.selectedMinValue = this@HotelFiltersFragment.selectedMinValue
            rangeSeekBar?.selectedMaxValue = this@HotelFiltersFragment.selectedMaxValue
        }

        // Second: setup values for Flexibility choices
        if (filters.flexibilities?.isNotEmpty() == true) {
            flexibilityFilters?.setSelectedOptions(filters.flexibilities)
        }

        // Third: setup value for Trip Advisor Rating
        if (filters.guestRating?.isNotBlank() == true) {
            // A rating that parses to zero or less is treated as no selection.
            if (filters.guestRating.toFloat() > 0f) {
                tripAdvisorFilters?.setSelectedOption(filters.guestRating.toString())
            }
        }

        // Fourth: setup values for stars
        if (filters.stars?.isNotEmpty() == true) {
            // Only 2 to 5 map to a card; any other number in the list is dropped and will be
            // missing from the next getFilters result.
            twoStarsSelected = filters.stars.contains(2)
            threeStarsSelected = filters.stars.contains(3)
            fourStarsSelected = filters.stars.contains(4)
            fiveStarsSelected = filters.stars.contains(5)
            // starsFilters is null when there was no stars summary; the flags are still set, so
            // getFilters will still report them.
            starsFilters?.let {
                setupStarsFiltersValues(it)
            }
        }

        // Fifth: setup the value for distance
        if (filters.distanceFromCityCtr?.isNotBlank() == true) {
            // As with the rating, a distance of zero or less leaves the option unselected.
            if (filters.distanceFromCityCtr.toFloat() > 0f) {
                distanceFilters?.setSelectedOption(filters.distanceFromCityCtr.toString())
            }
        }

        // Sixth: set the neighborhood filters
        if (filters.neighborhoods?.isNotEmpty() == true) {
            neighborhoodFilters?.setSelectedOptions(filters.neighborhoods)
        }

        // Seventh: set the properties filters
        if (filters.propertyTypes?.isNotEmpty() == true) {
            propertyFilters?.setSelectedOptions(filters.propertyTypes)
        }

        // Eighth: set the amenities filters
        if (filters.amenities?.isNotEmpty() == true) {
            // Amenities are held as numbers but the section works with strings; getFilters turns
            // them back with toIntOrNull.
            amenityFilters?.setSelectedOptions(filters.amenities.map { it.toString() })
        }
    }

    /**
     * Fills the card green with a white icon when selected, or makes it transparent with a grey
     * stroke and a black icon when not. The icon is found by comparing the card with the four
     * cards of starsFilters, so a card from another binding gets the colours but no icon change.
     */
    private fun setStarsCardSelected(selected: Boolean, starsCard: MaterialCardView) {
        if (selected) {
            starsCard.apply {
                setCardBackgroundColor(
                    ResourcesCompat.getColor(
                        this@HotelFiltersFragment.resources,
                        R.color.su_green,
                        null
                    )
                )
                strokeColor = ResourcesCompat.getColor(this@HotelFiltersFragment.resources, R.color.su_green, null)
            }
            if (starsCard == starsFilters?.twoStarsCard) {
                starsFilters?.twoStarsIcon?.load(R.drawable.two_stars_white)
            } else if (starsCard == starsFilters?.threeStarsCard) {
                starsFilters?.threeStarsIcon?.load(R.drawable.three_stars_white)
            } else if (starsCard == starsFilters?.fourStarsCard) {
                starsFilters?.fourStarsIcon?.load(R.drawable.four_stars_white)
            } else if (starsCard == starsFilters?.fiveStarsCard) {
                starsFilters?.fiveStarsIcon?.load(R.drawable.five_stars_white)
            }
        } else {
            starsCard.apply {
                setCardBackgroundColor(
                    ResourcesCompat.getColor(
                        this@HotelFiltersFragment.resources,
                        R.color.transparent,
                        null
                    )
                )
                strokeColor = ResourcesCompat.getColor(this@HotelFiltersFragment.resources, R.color.su_grey, null)
            }
            if (starsCard == starsFilters?.twoStarsCard) {
                starsFilters?.twoStarsIcon?.load(R.drawable.two_stars_black)
            } else if (starsCard == starsFilters?.threeStarsCard) {
                starsFilters?.threeStarsIcon?.load(R.drawable.three_stars_black)
            } else if (starsCard == starsFilters?.fourStarsCard) {
                starsFilters?.fourStarsIcon?.load(R.drawable.four_stars_black)
            } else if (starsCard == starsFilters?.fiveStarsCard) {
                starsFilters?.fiveStarsIcon?.load(R.drawable.five_stars_black)
            }
        }
    }

    /**
     * Called both on first build and from setupCurrentFilters, so the cards always reflect the
     * flags rather than their previous look.
     */
    private fun setupStarsFiltersValues(starsFilters: HotelFilterStarsBinding) {
        setStarsCardSelected(twoStarsSelected, starsFilters.twoStarsCard)
        setStarsCardSelected(threeStarsSelected, starsFilters.threeStarsCard)
        setStarsCardSelected(fourStarsSelected, starsFilters.fourStarsCard)
        setStarsCardSelected(fiveStarsSelected, starsFilters.fiveStarsCard)
    }

    /**
     * Builds the result from the live sections on every call; a section that was never built
     * yields null for its field, overwriting whatever the passed-in filters held, except for the
     * price range.
     */
    fun getFilters(): Filters? {
        if (_filters == null) {
            _filters = Filters()
        }

        _filters?.apply {
            guestRating = tripAdvisorFilters?.getSelectedOption()
            // Routing through Float normalises the text, for example "5" becomes "5.0", and a
            // value that does not parse becomes null.
            distanceFromCityCtr =
                distanceFilters?.getSelectedOption()?.toFloatOrNull()?.toString()
            // A string that is not an integer becomes a null element rather than being dropped.
            amenities = amenityFilters?.getSelectedOptions()?.map { it.toIntOrNull() }
            flexibilities = flexibilityFilters?.getSelectedOptionsOrNull()
            neighborhoods = neighborhoodFilters?.getSelectedOptionsOrNull()
            propertyTypes = propertyFilters?.getSelectedOptionsOrNull()

            // Filled in fixed order, so picking four stars and then two still yields [2, 4].
            val stars = ArrayList<Int>()
            if (twoStarsSelected) {
                stars.add(2)
            }
            if (threeStarsSelected) {
                stars.add(3)
            }
            if (fourStarsSelected) {
                stars.add(4)
            }
            if (fiveStarsSelected) {
                stars.add(5)
            }

            // An empty list is stored as null, so no selected stars means no star filter.
            this.stars = stars.takeIf { it.isNotEmpty() }

            // With a slider, the price range is written even when the user never moved it, and
            // then holds the summary bounds. Without a slider the held range is kept.
            if (rangeSeekBar != null) {
                this.priceRange = PriceFilterRange().also { range ->
                    range.minValue = selectedMinValue
                    range.maxValue = selectedMaxValue
                }
            }
        }

        return _filters
    }

    /**
     * Clears the stars and rebuilds every section from filtersInfo; setupCurrentFilters is not run
     * again, so the held filters are not reapplied and the slider returns to the summary bounds.
     */
    fun reset() {
        if (filtersInfo == null) {
            return
        }
        // Flags must be cleared before the rebuild, because setupStarsFiltersValues inside it
        // paints the new cards from them.
        twoStarsSelected = false
        threeStarsSelected = false
        fourStarsSelected = false
        fiveStarsSelected = false
        setupFiltersInfo(filtersInfo!!)
    }


    companion object {
        const val FILTERS = "FILTERS"
        const val FILTERS_INFO = "FILTERS_INFO"

        /**
         * filters may be null; onViewCreated then preselects nothing, and getFilters starts from
         * an empty Filters.
         */
        fun newInstance(filtersInfo: FiltersInfo, filters: Filters?): HotelFiltersFragment {
            val fragment = HotelFiltersFragment()
            fragment.arguments = bundleOf(
                FILTERS_INFO to filtersInfo,
                FILTERS to filters,
            )
            return fragment
        }
    }
}
