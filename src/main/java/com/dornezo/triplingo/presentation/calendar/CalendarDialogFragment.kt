/*
 * Lets the user pick a departure and return date, or a check-in and check-out date when opened for
 * hotels, from a calendar that runs from today to one year ahead. Each tap reaches onDateSelected.
 * It uses departureDate, returnDate and selectingDeparture to decide whether the tap starts a new
 * departure or closes the range, writes the date into the activity-scoped flight or hotel view
 * model, and refreshes the header cards. onViewCreated must run first: it reads the navigation
 * arguments, sets up the picker and buttons, and replays dates already held in the view model
 * through onDateSelected. Closing the dialog passes the exact or flexible choice to flight
 * searches.
 */
package com.dornezo.triplingo.presentation.calendar

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import coil.load
import coil.size.Scale
import com.squareup.timessquare.CalendarPickerView
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.flight_search.SearchFlightsViewModel
import com.dornezo.triplingo.presentation.hotel_search.HotelSearchViewModel
import com.dornezo.triplingo.shared.extensions.setCityHeader
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.CalendarDialogFragmentBinding
import ui.SpannableUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The fragment is its own date listener, so once onViewCreated registers it the picker reports
 * taps straight to onDateSelected. Each tap builds its formatters with the default locale, which
 * is why the lint check on locale-less date formats is suppressed.
 */
@SuppressLint("SimpleDateFormat")
@AndroidEntryPoint
class CalendarDialogFragment : Hilt_CalendarDialogFragment(),
    CalendarPickerView.OnDateSelectedListener {

    private val searchFlightsViewModel: SearchFlightsViewModel by activityViewModels()
    private val hotelSearchViewModel: HotelSearchViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
     * are torn down; binding throws if read outside that window.
     */
    private var _binding: CalendarDialogFragmentBinding? = null

    private val binding get() = _binding!!

    private lateinit var calendarPickerView: CalendarPickerView

    /**
     * Together with returnDate this is the range as the dialog sees it; a set departure with a
     * null return means the range is half done and a later tap can close it.
     */
    private var departureDate: Date? = null

    private var returnDate: Date? = null

    /**
     * True when the next tap is taken as a departure. Only enableReturn sets it to false;
     * onDateSelected, the reset handler and onViewCreated set it back to true.
     */
    private var selectingDeparture = true

    /**
     * Toggled by the exact and flexible buttons and read only on dismiss, and only for flights.
     */
    private var flexibleDates = false

    /**
     * Chooses which view model receives the dates and hides the flight-only controls.
     */
    private var hotels: Boolean = false

    /**
     * Copied from the navigation arguments in onViewCreated, then turned false by the plus icon or
     * forced false for hotels.
     */
    private var oneWay: Boolean = false

    val args by navArgs<CalendarDialogFragmentArgs>()

    override fun getTheme(): Int {
        return R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CalendarDialogFragmentBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    /**
     * Handles both calendar taps and the replay of saved dates. Example on a round trip with
     * departure day 10: a tap on day 8 makes day 8 the new departure because it is not after the
     * old one. A tap on day 15 becomes the return. A further tap on day 20 starts over, with day
     * 20 as departure and the return cleared. A null date is ignored.
     */
    override fun onDateSelected(newDate: Date?) {
        if (newDate != null) {

            var dayName: String
            var month: String
            var day: String

            // Full month name, two-digit day of month and full weekday name in the default locale;
            // a Tuesday the 5th gives the weekday "Tuesday" and the day "05".
            val monthFormat = SimpleDateFormat("MMMM")
            val dayFormat = SimpleDateFormat("dd")
            val dateFormat = SimpleDateFormat("EEEE")

            // A date on or before the current departure, or any date after a full range, starts a new departure
            if (returnDate == null) {
                // Equal dates count as not after, so tapping the departure day again keeps
                // selecting a departure.
                if (departureDate != null && !departureDate!!.before(newDate)) {
                    selectingDeparture = true
                }
            } else {
                selectingDeparture = true
            }

            // In one-way mode enableReturn is never called, so this stays true and every tap
            // replaces the departure.
            if (selectingDeparture) {
                departureDate = newDate

                if (hotels) {
                    hotelSearchViewModel.checkinDate.value = newDate
                } else {
                    searchFlightsViewModel.departureDate.value = newDate
                }

                // Cleared so that a later tap counts as a return instead of hitting the reset rule
                // above. A return already picked is also cleared in the view model, as it may now
                // fall before the new departure.
                if (returnDate != null) {
                    if (hotels) {
                        hotelSearchViewModel.checkoutDate.value = null
                    } else {
                        searchFlightsViewModel.returnDate.value = null
                    }
                }
                returnDate = null

                dayName = dateFormat.format(newDate)
                month = monthFormat.format(newDate)
                day = dayFormat.format(newDate)

                // On a round trip this goes on to call enableReturn, which sets selectingDeparture
                // to false for the next tap.
                onDepartureSelected(dayName, month, day)

            } else {
                // Reached only after enableReturn has run and with a tap later than departureDate.
                returnDate = newDate

                if (hotels) {
                    hotelSearchViewModel.checkoutDate.value = newDate
                } else {
                    // Choosing a return is what marks the flight search as a round trip.
                    searchFlightsViewModel.isRoundTrip.value = true
                    searchFlightsViewModel.returnDate.value = newDate
                }

                dayName = dateFormat.format(newDate)
                month = monthFormat.format(newDate)
                day = dayFormat.format(newDate)

                onReturnSelected(dayName, month, day)
            }
        }
    }


    /**
     * Fills the departure card and swaps its prompt for the chosen date; isInvisible keeps the
     * prompt's space in the layout. A one-way trip is complete at this point, so the confirm
     * button shows. On a round trip the return card is reset and armed, and confirm stays hidden
     * until a return is picked.
     */
    private fun onDepartureSelected(dayName: String, month: String, day: String) {
        binding.departureSelectedDayName.text = dayName
        binding.departureSelectedMonth.text = month
        binding.departureSelectedDay.text = day
        binding.departureContainer.isInvisible = true
        binding.departureSelectedContainer.visibility = View.VISIBLE

        if (oneWay) {
            onAllDatesSelected()
        } else {
            deselectReturn()
            enableReturn()
            binding.selectDatesContainer.visibility = View.GONE
        }
    }

    /**
     * Shows the empty prompt in place of the chosen-date view; the stored dates are left as they
     * are.
     */
    private fun deselectDeparture() {
        binding.departureContainer.visibility = View.VISIBLE
        binding.departureSelectedContainer.visibility = View.GONE
    }

    private fun onReturnSelected(dayName: String, month: String, day: String) {
        binding.returnSelectedDayName.text = dayName
        binding.returnSelectedMonth.text = month
        binding.returnSelectedDay.text = day
        binding.returnContainer.isInvisible = true
        binding.returnSelectedContainer.visibility = View.VISIBLE

        onAllDatesSelected()
    }

    private fun deselectReturn() {
        binding.returnContainer.visibility = View.VISIBLE
        binding.returnSelectedContainer.visibility = View.GONE
    }

    /**
     * Shows the confirm button, whose click dismisses the dialog.
     */
    private fun onAllDatesSelected() {
        binding.selectDatesContainer.visibility = View.VISIBLE
    }

    /**
     * Greys out the return card without touching selectingDeparture. The parameter shadows the
     * field, and the plus icon appears only when it is true, offering the switch to a round trip.
     */
    private fun disableReturn(oneWay: Boolean) {
        binding.returnContainer.setBackgroundColor(Color.TRANSPARENT)
        binding.returnContainer.alpha = 0.5f
        binding.returnLabel.setTextColor(Color.WHITE)
        binding.returnDateLabel.setTextColor(Color.WHITE)
        binding.returnCalendarIcon.setImageResource(R.drawable.ic_calendar_return)

        if (oneWay) {
            binding.plusIcon.visibility = View.VISIBLE
        } else {
            binding.plusIcon.visibility = View.GONE
        }
    }

    /**
     * Besides restyling the return card as active, this sets selectingDeparture to false, so
     * onDateSelected treats the next later tap as the return. It is called after a round-trip
     * departure and when the plus icon adds a return.
     */
    private fun enableReturn() {
        selectingDeparture = false
        binding.returnContainer.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.calendar_depart_return_bg,
            context?.theme
        )
        binding.returnContainer.alpha = 1.0f
        binding.returnLabel.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.calendar_return_active,
                context?.theme
            )
        )
        binding.returnDateLabel.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.su_grey,
                context?.theme
            )
        )
        binding.returnCalendarIcon.setImageResource(R.drawable.ic_calendar_gray)
    }

    override fun onDateUnselected(date: Date?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs on every close, whether by the toolbar, the confirm button or otherwise. Hotel searches
     * have no flexible option, so their view model is left alone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!hotels) {
            searchFlightsViewModel.flexibleSearch.value = flexibleDates
        }
    }

    /**
     * Fixes hotels and oneWay, sets up the picker range and mode, resets the cards and wires the
     * buttons. Only then does it replay saved dates, because the replay depends on hotels and
     * oneWay already being set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hotels = args.hotels

        oneWay = args.oneWay

        // The selectable range runs from now to the same moment one year later; the reset and
        // plus-icon handlers reuse today and end to rebuild that same range.
        val end = Calendar.getInstance()
        end.add(Calendar.YEAR, 1)

        calendarPickerView = view.findViewById<CalendarPickerView>(R.id.calendar_view)!!

        val today = Date()

        // A one-way trip takes a single date; otherwise the picker highlights a range.
        if (oneWay)
            calendarPickerView.init(today, end.time)
                .inMode(CalendarPickerView.SelectionMode.SINGLE)
        else
            calendarPickerView.init(today, end.time)
                .inMode(CalendarPickerView.SelectionMode.RANGE)
        calendarPickerView.setBackgroundColor(Color.TRANSPARENT)
        calendarPickerView.setOnDateSelectedListener(this)

        selectingDeparture = true
        deselectDeparture()
        deselectReturn()
        disableReturn(oneWay)

        // Tapping the selected departure resets the whole selection
        binding.departureSelectedContainer.setOnClickListener {
            // Reads oneWay at click time, so a trip switched by the plus icon is rebuilt in range
            // mode.
            calendarPickerView.clearHighlightedDates()
            calendarPickerView.init(today, end.time)
                .inMode(if (oneWay) CalendarPickerView.SelectionMode.SINGLE else CalendarPickerView.SelectionMode.RANGE)
            deselectDeparture()
            deselectReturn()
            disableReturn(oneWay)
            selectingDeparture = true
            binding.selectDatesContainer.visibility = View.GONE
        }

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        binding.exactDatesButton.setOnClickListener {
            flexibleDates = false
            binding.exactDatesButton.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.green_button_rounded_corners,
                context?.theme
            )
            binding.flexibleButton.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.rounded_transparent_button_green_border,
                context?.theme
            )
        }

        binding.flexibleButton.setOnClickListener {
            flexibleDates = true
            binding.exactDatesButton.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.rounded_transparent_button_green_border,
                context?.theme
            )
            binding.flexibleButton.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.green_button_rounded_corners,
                context?.theme
            )
        }

        // Switches a one-way search to a round trip, keeping an already chosen departure
        binding.plusIcon.setOnClickListener {
            oneWay = false
            disableReturn(oneWay)
            // The picker is rebuilt in range mode. If a departure was already chosen, it is
            // selected again and enableReturn makes the next later tap the return.
            calendarPickerView.init(today, end.time)
                .inMode(CalendarPickerView.SelectionMode.RANGE)
            if (departureDate != null) {
                enableReturn()
                calendarPickerView.selectDate(departureDate)
            }
            // Confirm stays hidden until a full range exists.
            binding.selectDatesContainer.visibility = View.GONE
        }

        if (hotels) {
            binding.departureLabel.setText(R.string.checkin)
            binding.returnLabel.setText(R.string.checkout)
            // A hotel stay always needs a check-out, so one-way is forced off before the replay
            // below, and the plus icon and flight-only controls are hidden.
            oneWay = false
            binding.plusIcon.visibility = View.GONE
            binding.toolbar.title = ""
            binding.fromIcon.visibility = View.GONE
            binding.toIcon.visibility = View.GONE
            binding.calendarIcon.visibility = View.GONE
            binding.exactDatesButton.visibility = View.GONE
            binding.flexibleButton.visibility = View.GONE
            binding.areYourDatesFlexible.visibility = View.GONE

            // Restores a previous stay only when both dates exist. With check-out after check-in,
            // the first onDateSelected call sets check-in and arms the return, and the second sets
            // check-out. That leaves both cards filled and confirm visible.
            if (hotelSearchViewModel.checkinDate.value != null &&
                hotelSearchViewModel.checkoutDate.value != null
            ) {
                calendarPickerView.selectDate(hotelSearchViewModel.checkinDate.value)
                onDateSelected(hotelSearchViewModel.checkinDate.value)
                calendarPickerView.selectDate(hotelSearchViewModel.checkoutDate.value)
                onDateSelected(hotelSearchViewModel.checkoutDate.value)
            }
        } else {

            // The destination airport code may be null here and is passed on as it is.
            binding.headerImage.setCityHeader(searchFlightsViewModel.toAirport.value?.code, false)

            // Uses the same two-step replay as for hotels to restore a saved round trip into the
            // cards and the picker.
            if (searchFlightsViewModel.departureDate.value != null &&
                searchFlightsViewModel.returnDate.value != null
            ) {
                calendarPickerView.selectDate(searchFlightsViewModel.departureDate.value!!)
                onDateSelected(searchFlightsViewModel.departureDate.value!!)
                calendarPickerView.selectDate(searchFlightsViewModel.returnDate.value!!)
                onDateSelected(searchFlightsViewModel.returnDate.value!!)
            }

            // The route title and checked icons need both airports; without them the title is
            // blanked and the route icons are hidden.
            if (searchFlightsViewModel.fromAirport.value != null &&
                searchFlightsViewModel.toAirport.value != null
            ) {
                binding.toolbar.setTitleTextAppearance(
                    context,
                    R.style.Theme_Appsutheme_NewDesign_TranslucentToolbarTitle
                )
                binding.toolbar.title = SpannableUtils.applyBoldMarkup(
                    getString(
                        R.string.from_airport_to_airport,
                        searchFlightsViewModel.fromAirport.value!!.code,
                        searchFlightsViewModel.toAirport.value!!.code
                    )
                )
                binding.fromIcon.load(R.drawable.ic_flight_depart_checked) {
                    scale(Scale.FILL)
                }
                binding.toIcon.load(R.drawable.ic_flight_return_checked) {
                    scale(Scale.FILL)
                }
            } else {
                binding.toolbar.title = ""
                binding.fromIcon.visibility = View.GONE
                binding.toIcon.visibility = View.GONE
                binding.calendarIcon.visibility = View.GONE
            }
        }

        binding.selectDatesButton.setOnClickListener {
            dismiss()
        }
    }
}
