/*
 * Holds typed references to the views of the search_flights_fragment layout, whose root is a
 * ScrollView, so callers reach each child through a field instead of looking it up by id.
 * Instances come only from the two static factories. inflate turns the layout resource into a view
 * tree, optionally adds it to a parent, and passes the root to bind. bind looks up 71 children by
 * resource id in a fixed order, throws at the first one that is absent, and otherwise hands every
 * view to the private constructor, which stores them in final fields. getRoot returns the
 * ScrollView so the caller can place the whole tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dornezo.triplingo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose contract here is getRoot alone. Every public field is final and
 * set once by the constructor. Because bind refuses to build an instance while any child is
 * missing, no field of a built instance is null.
 */
public final class SearchFlightsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting whatever root it was
   * given to ScrollView, so a root of any other class fails there rather than here.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The fields, the constructor parameters and the lookups in bind are all sorted by resource id
   * name. This shared order decides which view is named in the error when several are missing: the
   * first one in this order wins.
   */
  @NonNull
  public final AppCompatImageView addPassengerButton;

  /**
   * cabinEconomy, cabinEconomyIcon and cabinEconomyText are three independent lookups. Each must
   * exist on its own for bind to succeed, whatever their nesting in the layout.
   */
  @NonNull
  public final LinearLayout cabinEconomy;

  @NonNull
  public final AppCompatImageView cabinEconomyIcon;

  @NonNull
  public final AppCompatTextView cabinEconomyText;

  /**
   * Declared as plain View. bind therefore accepts any widget class under this id and cannot fail
   * here with a class mismatch, only with absence. The same holds for departureCabinSeparator and
   * fromDepartureSeparator.
   */
  @NonNull
  public final View cabinPassengersSeparator;

  @NonNull
  public final LinearLayout cabinPremium;

  @NonNull
  public final AppCompatImageView cabinPremiumIcon;

  @NonNull
  public final AppCompatTextView cabinPremiumText;

  @NonNull
  public final AppCompatTextView cabinType;

  @NonNull
  public final AppCompatImageView calendarIcon;

  @NonNull
  public final AppCompatImageView departingIcon;

  @NonNull
  public final View departureCabinSeparator;

  @NonNull
  public final AppCompatTextView departureCity;

  /**
   * Several container views such as this ConstraintLayout are bound alongside their contents.
   * Callers can act on the group as a whole, for example its visibility, or on single children.
   */
  @NonNull
  public final ConstraintLayout departureReturnContainer;

  @NonNull
  public final ConstraintLayout departureSelectedContainer;

  /**
   * Declared as TextView, not AppCompatTextView. The declared type is what bind casts the found
   * view to, so the widget class in the layout must stay assignable to TextView. Changing a
   * field's type here means changing the matching local in bind and the constructor parameter too.
   */
  @NonNull
  public final TextView departureSelectedDay;

  @NonNull
  public final TextView departureSelectedDayName;

  @NonNull
  public final AppCompatImageView departureSelectedIcon;

  @NonNull
  public final TextView departureSelectedMonth;

  @NonNull
  public final AppCompatTextView departureText;

  @NonNull
  public final AppCompatTextView departureTextSelected;

  /**
   * departureWarning, fromWarning, returnWarning and toWarning are each typed ConstraintLayout.
   * bind requires all four, each with its own lookup.
   */
  @NonNull
  public final ConstraintLayout departureWarning;

  @NonNull
  public final AppCompatTextView enterValidDeparture;

  @NonNull
  public final AppCompatTextView enterValidFrom;

  @NonNull
  public final AppCompatTextView enterValidReturn;

  @NonNull
  public final AppCompatTextView enterValidTo;

  /**
   * A plain TextView like letUsHelp and lookingForInspiration. Only methods of TextView are
   * reachable through it without a further cast.
   */
  @NonNull
  public final TextView findCheapFlights;

  @NonNull
  public final AppCompatTextView flexibleText;

  @NonNull
  public final AppCompatTextView fromAirportCode;

  @NonNull
  public final AppCompatTextView fromCity;

  @NonNull
  public final TextView fromCityName;

  @NonNull
  public final View fromDepartureSeparator;

  @NonNull
  public final AppCompatTextView fromText;

  @NonNull
  public final ConstraintLayout fromToContainer;

  @NonNull
  public final ConstraintLayout fromWarning;

  @NonNull
  public final AppCompatTextView insiderTipText;

  @NonNull
  public final TextView letUsHelp;

  @NonNull
  public final ConstraintLayout loginBanner;

  @NonNull
  public final AppCompatImageView loginIcon;

  @NonNull
  public final TextView loginSignupText;

  @NonNull
  public final TextView lookingForInspiration;

  /**
   * Typed TextView despite its name. A click handler set on it works through the View API, which
   * TextView inherits.
   */
  @NonNull
  public final TextView noThanksButton;

  @NonNull
  public final LinearLayout oneWay;

  /**
   * passengerCount and passengersText differ only by an s in their ids. The sorted order places
   * passenger_count first, because the underscore sorts before the letter s.
   */
  @NonNull
  public final AppCompatTextView passengerCount;

  @NonNull
  public final AppCompatTextView passengersText;

  @NonNull
  public final TextView recentSearches;

  @NonNull
  public final LinearLayout recentSearchesContainer;

  /**
   * The only list widget here, typed as the Epoxy library's EpoxyRecyclerView. bind succeeds only
   * if the view under this id is that class or a subclass of it.
   */
  @NonNull
  public final EpoxyRecyclerView recentSearchesList;

  @NonNull
  public final AppCompatImageView removePassengerButton;

  @NonNull
  public final AppCompatTextView returnCity;

  @NonNull
  public final ConstraintLayout returnSelectedContainer;

  @NonNull
  public final TextView returnSelectedDay;

  @NonNull
  public final TextView returnSelectedDayName;

  @NonNull
  public final AppCompatImageView returnSelectedIcon;

  @NonNull
  public final TextView returnSelectedMonth;

  @NonNull
  public final AppCompatTextView returnText;

  @NonNull
  public final AppCompatTextView returnTextSelected;

  @NonNull
  public final ConstraintLayout returnWarning;

  @NonNull
  public final LinearLayout roundTrip;

  @NonNull
  public final LinearLayout roundTripOneWayContainer;

  @NonNull
  public final ConstraintLayout searchBox;

  /**
   * Typed as the framework Button. Unlike the image-view controls such as addPassengerButton, it
   * carries the Button API directly.
   */
  @NonNull
  public final Button searchFlights;

  @NonNull
  public final AppCompatTextView toAirportCode;

  @NonNull
  public final AppCompatTextView toCity;

  @NonNull
  public final TextView toCityName;

  @NonNull
  public final AppCompatTextView toText;

  @NonNull
  public final ConstraintLayout toWarning;

  /**
   * The four warning icons close the sorted order. warning_icon_to is the last lookup in bind, so
   * reaching past it means every child was found.
   */
  @NonNull
  public final AppCompatImageView warningIconDeparture;

  @NonNull
  public final AppCompatImageView warningIconFrom;

  @NonNull
  public final AppCompatImageView warningIconReturn;

  @NonNull
  public final AppCompatImageView warningIconTo;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, such as
   * AppCompatTextView, TextView and ConstraintLayout. Swapping two arguments of the same type
   * would still compile and silently bind the wrong views, so the argument list in bind must
   * follow this order exactly.
   */
  private SearchFlightsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView addPassengerButton, @NonNull LinearLayout cabinEconomy,
      @NonNull AppCompatImageView cabinEconomyIcon, @NonNull AppCompatTextView cabinEconomyText,
      @NonNull View cabinPassengersSeparator, @NonNull LinearLayout cabinPremium,
      @NonNull AppCompatImageView cabinPremiumIcon, @NonNull AppCompatTextView cabinPremiumText,
      @NonNull AppCompatTextView cabinType, @NonNull AppCompatImageView calendarIcon,
      @NonNull AppCompatImageView departingIcon, @NonNull View departureCabinSeparator,
      @NonNull AppCompatTextView departureCity,
      @NonNull ConstraintLayout departureReturnContainer,
      @NonNull ConstraintLayout departureSelectedContainer,
      @NonNull TextView departureSelectedDay, @NonNull TextView departureSelectedDayName,
      @NonNull AppCompatImageView departureSelectedIcon,
      @NonNull TextView departureSelectedMonth, @NonNull AppCompatTextView departureText,
      @NonNull AppCompatTextView departureTextSelected,
      @NonNull ConstraintLayout departureWarning,
      @NonNull AppCompatTextView enterValidDeparture, @NonNull AppCompatTextView enterValidFrom,
      @NonNull AppCompatTextView enterValidReturn, @NonNull AppCompatTextView enterValidTo,
      @NonNull TextView findCheapFlights, @NonNull AppCompatTextView flexibleText,
      @NonNull AppCompatTextView fromAirportCode, @NonNull AppCompatTextView fromCity,
      @NonNull TextView fromCityName, @NonNull View fromDepartureSeparator,
      @NonNull AppCompatTextView fromText, @NonNull ConstraintLayout fromToContainer,
      @NonNull ConstraintLayout fromWarning, @NonNull AppCompatTextView insiderTipText,
      @NonNull TextView letUsHelp, @NonNull ConstraintLayout loginBanner,
      @NonNull AppCompatImageView loginIcon, @NonNull TextView loginSignupText,
      @NonNull TextView lookingForInspiration, @NonNull TextView noThanksButton,
      @NonNull LinearLayout oneWay, @NonNull AppCompatTextView passengerCount,
      @NonNull AppCompatTextView passengersText, @NonNull TextView recentSearches,
      @NonNull LinearLayout recentSearchesContainer,
      @NonNull EpoxyRecyclerView recentSearchesList,
      @NonNull AppCompatImageView removePassengerButton,
      @NonNull AppCompatTextView returnCity,
      @NonNull ConstraintLayout returnSelectedContainer,
      @NonNull TextView returnSelectedDay, @NonNull TextView returnSelectedDayName,
      @NonNull AppCompatImageView returnSelectedIcon, @NonNull TextView returnSelectedMonth,
      @NonNull AppCompatTextView returnText, @NonNull AppCompatTextView returnTextSelected,
      @NonNull ConstraintLayout returnWarning, @NonNull LinearLayout roundTrip,
      @NonNull LinearLayout roundTripOneWayContainer,
      @NonNull ConstraintLayout searchBox, @NonNull Button searchFlights,
      @NonNull AppCompatTextView toAirportCode, @NonNull AppCompatTextView toCity,
      @NonNull TextView toCityName, @NonNull AppCompatTextView toText,
      @NonNull ConstraintLayout toWarning, @NonNull AppCompatImageView warningIconDeparture,
      @NonNull AppCompatImageView warningIconFrom, @NonNull AppCompatImageView warningIconReturn,
      @NonNull AppCompatImageView warningIconTo) {
    // Stores each argument without checking it. The non-null guarantee rests on bind having
    // rejected every null before this call.
    this.rootView = rootView;
    this.addPassengerButton = addPassengerButton;
    this.cabinEconomy = cabinEconomy;
    this.cabinEconomyIcon = cabinEconomyIcon;
    this.cabinEconomyText = cabinEconomyText;
    this.cabinPassengersSeparator = cabinPassengersSeparator;
    this.cabinPremium = cabinPremium;
    this.cabinPremiumIcon = cabinPremiumIcon;
    this.cabinPremiumText = cabinPremiumText;
    this.cabinType = cabinType;
    this.calendarIcon = calendarIcon;
    this.departingIcon = departingIcon;
    this.departureCabinSeparator = departureCabinSeparator;
    this.departureCity = departureCity;
    this.departureReturnContainer = departureReturnContainer;
    this.departureSelectedContainer = departureSelectedContainer;
    this.departureSelectedDay = departureSelectedDay;
    this.departureSelectedDayName = departureSelectedDayName;
    this.departureSelectedIcon = departureSelectedIcon;
    this.departureSelectedMonth = departureSelectedMonth;
    this.departureText = departureText;
    this.departureTextSelected = departureTextSelected;
    this.departureWarning = departureWarning;
    this.enterValidDeparture = enterValidDeparture;
    this.enterValidFrom = enterValidFrom;
    this.enterValidReturn = enterValidReturn;
    this.enterValidTo = enterValidTo;
    this.findCheapFlights = findCheapFlights;
    this.flexibleText = flexibleText;
    this.fromAirportCode = fromAirportCode;
    this.fromCity = fromCity;
    this.fromCityName = fromCityName;
    this.fromDepartureSeparator = fromDepartureSeparator;
    this.fromText = fromText;
    this.fromToContainer = fromToContainer;
    this.fromWarning = fromWarning;
    this.insiderTipText = insiderTipText;
    this.letUsHelp = letUsHelp;
    this.loginBanner = loginBanner;
    this.loginIcon = loginIcon;
    this.loginSignupText = loginSignupText;
    this.lookingForInspiration = lookingForInspiration;
    this.noThanksButton = noThanksButton;
    this.oneWay = oneWay;
    this.passengerCount = passengerCount;
    this.passengersText = passengersText;
    this.recentSearches = recentSearches;
    this.recentSearchesContainer = recentSearchesContainer;
    this.recentSearchesList = recentSearchesList;
    this.removePassengerButton = removePassengerButton;
    this.returnCity = returnCity;
    this.returnSelectedContainer = returnSelectedContainer;
    this.returnSelectedDay = returnSelectedDay;
    this.returnSelectedDayName = returnSelectedDayName;
    this.returnSelectedIcon = returnSelectedIcon;
    this.returnSelectedMonth = returnSelectedMonth;
    this.returnText = returnText;
    this.returnTextSelected = returnTextSelected;
    this.returnWarning = returnWarning;
    this.roundTrip = roundTrip;
    this.roundTripOneWayContainer = roundTripOneWayContainer;
    this.searchBox = searchBox;
    this.searchFlights = searchFlights;
    this.toAirportCode = toAirportCode;
    this.toCity = toCity;
    this.toCityName = toCityName;
    this.toText = toText;
    this.toWarning = toWarning;
    this.warningIconDeparture = warningIconDeparture;
    this.warningIconFrom = warningIconFrom;
    this.warningIconReturn = warningIconReturn;
    this.warningIconTo = warningIconTo;
  }

  /**
   * Narrows the return type from ViewBinding's View to ScrollView, so callers get the scroll
   * container without a cast. It returns the same instance bind received, not a copy.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static SearchFlightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. In that case LayoutInflater
    // returns the layout's own root, and parent, when not null, only supplies its layout params.
    // If it were true, the inflater would return parent itself, and bind would then try to cast
    // the parent to ScrollView.
    View root = inflater.inflate(R.layout.search_flights_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation. When this runs, the new tree is added as the last
      // child of parent.
      parent.addView(root);
    }
    // The lookups run on the inflated root whether or not it was attached. bind either returns a
    // complete binding or throws, and in the throwing case an attached tree stays in parent.
    return bind(root);
  }

  /**
   * Accepts any View, such as one inflated elsewhere. All 71 lookups run before the root is cast,
   * so a missing child is reported before a wrong root class. The cast to ScrollView comes last
   * and throws ClassCastException if the root is some other class.
   */
  @NonNull
  public static SearchFlightsFragmentBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // A labeled block, not a loop. Each failed check breaks out of it, which skips the return and
    // lands on the code after the block. id is assigned before each lookup, so at that point it
    // still holds the id that was not found.
    missingId: {
      // Example: if add_passenger_button is found and cabin_economy is not, id is
      // R.id.cabin_economy when the break runs. The message then names cabin_economy, and no later
      // lookups run.
      id = R.id.add_passenger_button;
      // findChildViewById is generic and infers its type from this variable. A view with the right
      // id but another class throws ClassCastException at this assignment instead of producing the
      // missing-view message.
      AppCompatImageView addPassengerButton = ViewBindings.findChildViewById(rootView, id);
      if (addPassengerButton == null) {
        break missingId;
      }

      id = R.id.cabin_economy;
      LinearLayout cabinEconomy = ViewBindings.findChildViewById(rootView, id);
      if (cabinEconomy == null) {
        break missingId;
      }

      id = R.id.cabin_economy_icon;
      AppCompatImageView cabinEconomyIcon = ViewBindings.findChildViewById(rootView, id);
      if (cabinEconomyIcon == null) {
        break missingId;
      }

      id = R.id.cabin_economy_text;
      AppCompatTextView cabinEconomyText = ViewBindings.findChildViewById(rootView, id);
      if (cabinEconomyText == null) {
        break missingId;
      }

      // The variable is a plain View, so any widget under this id passes the type step. Only a
      // null result stops the binding.
      id = R.id.cabin_passengers_separator;
      View cabinPassengersSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cabinPassengersSeparator == null) {
        break missingId;
      }

      id = R.id.cabin_premium;
      LinearLayout cabinPremium = ViewBindings.findChildViewById(rootView, id);
      if (cabinPremium == null) {
        break missingId;
      }

      id = R.id.cabin_premium_icon;
      AppCompatImageView cabinPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (cabinPremiumIcon == null) {
        break missingId;
      }

      id = R.id.cabin_premium_text;
      AppCompatTextView cabinPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (cabinPremiumText == null) {
        break missingId;
      }

      id = R.id.cabin_type;
      AppCompatTextView cabinType = ViewBindings.findChildViewById(rootView, id);
      if (cabinType == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      AppCompatImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.departing_icon;
      AppCompatImageView departingIcon = ViewBindings.findChildViewById(rootView, id);
      if (departingIcon == null) {
        break missingId;
      }

      id = R.id.departure_cabin_separator;
      View departureCabinSeparator = ViewBindings.findChildViewById(rootView, id);
      if (departureCabinSeparator == null) {
        break missingId;
      }

      id = R.id.departure_city;
      AppCompatTextView departureCity = ViewBindings.findChildViewById(rootView, id);
      if (departureCity == null) {
        break missingId;
      }

      // Containers are checked like leaf views, with no special handling. A missing container and
      // a missing child of it produce the same kind of error, naming whichever id comes first in
      // sorted order.
      id = R.id.departure_return_container;
      ConstraintLayout departureReturnContainer = ViewBindings.findChildViewById(rootView, id);
      if (departureReturnContainer == null) {
        break missingId;
      }

      id = R.id.departure_selected_container;
      ConstraintLayout departureSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (departureSelectedContainer == null) {
        break missingId;
      }

      id = R.id.departure_selected_day;
      TextView departureSelectedDay = ViewBindings.findChildViewById(rootView, id);
      if (departureSelectedDay == null) {
        break missingId;
      }

      id = R.id.departure_selected_day_name;
      TextView departureSelectedDayName = ViewBindings.findChildViewById(rootView, id);
      if (departureSelectedDayName == null) {
        break missingId;
      }

      id = R.id.departure_selected_icon;
      AppCompatImageView departureSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (departureSelectedIcon == null) {
        break missingId;
      }

      id = R.id.departure_selected_month;
      TextView departureSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (departureSelectedMonth == null) {
        break missingId;
      }

      id = R.id.departure_text;
      AppCompatTextView departureText = ViewBindings.findChildViewById(rootView, id);
      if (departureText == null) {
        break missingId;
      }

      id = R.id.departure_text_selected;
      AppCompatTextView departureTextSelected = ViewBindings.findChildViewById(rootView, id);
      if (departureTextSelected == null) {
        break missingId;
      }

      id = R.id.departure_warning;
      ConstraintLayout departureWarning = ViewBindings.findChildViewById(rootView, id);
      if (departureWarning == null) {
        break missingId;
      }

      // The four enter_valid ids follow in sorted order: departure, from, return, to. This is the
      // order in which their absence would be reported.
      id = R.id.enter_valid_departure;
      AppCompatTextView enterValidDeparture = ViewBindings.findChildViewById(rootView, id);
      if (enterValidDeparture == null) {
        break missingId;
      }

      id = R.id.enter_valid_from;
      AppCompatTextView enterValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (enterValidFrom == null) {
        break missingId;
      }

      id = R.id.enter_valid_return;
      AppCompatTextView enterValidReturn = ViewBindings.findChildViewById(rootView, id);
      if (enterValidReturn == null) {
        break missingId;
      }

      id = R.id.enter_valid_to;
      AppCompatTextView enterValidTo = ViewBindings.findChildViewById(rootView, id);
      if (enterValidTo == null) {
        break missingId;
      }

      id = R.id.find_cheap_flights;
      TextView findCheapFlights = ViewBindings.findChildViewById(rootView, id);
      if (findCheapFlights == null) {
        break missingId;
      }

      id = R.id.flexible_text;
      AppCompatTextView flexibleText = ViewBindings.findChildViewById(rootView, id);
      if (flexibleText == null) {
        break missingId;
      }

      id = R.id.from_airport_code;
      AppCompatTextView fromAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (fromAirportCode == null) {
        break missingId;
      }

      id = R.id.from_city;
      AppCompatTextView fromCity = ViewBindings.findChildViewById(rootView, id);
      if (fromCity == null) {
        break missingId;
      }

      id = R.id.from_city_name;
      TextView fromCityName = ViewBindings.findChildViewById(rootView, id);
      if (fromCityName == null) {
        break missingId;
      }

      id = R.id.from_departure_separator;
      View fromDepartureSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fromDepartureSeparator == null) {
        break missingId;
      }

      id = R.id.from_text;
      AppCompatTextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.from_to_container;
      ConstraintLayout fromToContainer = ViewBindings.findChildViewById(rootView, id);
      if (fromToContainer == null) {
        break missingId;
      }

      id = R.id.from_warning;
      ConstraintLayout fromWarning = ViewBindings.findChildViewById(rootView, id);
      if (fromWarning == null) {
        break missingId;
      }

      id = R.id.insider_tip_text;
      AppCompatTextView insiderTipText = ViewBindings.findChildViewById(rootView, id);
      if (insiderTipText == null) {
        break missingId;
      }

      id = R.id.let_us_help;
      TextView letUsHelp = ViewBindings.findChildViewById(rootView, id);
      if (letUsHelp == null) {
        break missingId;
      }

      id = R.id.login_banner;
      ConstraintLayout loginBanner = ViewBindings.findChildViewById(rootView, id);
      if (loginBanner == null) {
        break missingId;
      }

      id = R.id.login_icon;
      AppCompatImageView loginIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.login_signup_text;
      TextView loginSignupText = ViewBindings.findChildViewById(rootView, id);
      if (loginSignupText == null) {
        break missingId;
      }

      id = R.id.looking_for_inspiration;
      TextView lookingForInspiration = ViewBindings.findChildViewById(rootView, id);
      if (lookingForInspiration == null) {
        break missingId;
      }

      id = R.id.no_thanks_button;
      TextView noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      // one_way sorts before round_trip, so with both missing the error names one_way.
      id = R.id.one_way;
      LinearLayout oneWay = ViewBindings.findChildViewById(rootView, id);
      if (oneWay == null) {
        break missingId;
      }

      id = R.id.passenger_count;
      AppCompatTextView passengerCount = ViewBindings.findChildViewById(rootView, id);
      if (passengerCount == null) {
        break missingId;
      }

      id = R.id.passengers_text;
      AppCompatTextView passengersText = ViewBindings.findChildViewById(rootView, id);
      if (passengersText == null) {
        break missingId;
      }

      id = R.id.recent_searches;
      TextView recentSearches = ViewBindings.findChildViewById(rootView, id);
      if (recentSearches == null) {
        break missingId;
      }

      id = R.id.recent_searches_container;
      LinearLayout recentSearchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesContainer == null) {
        break missingId;
      }

      // The Epoxy list is found like any other view. A layout that declares a plain RecyclerView
      // under this id would fail at the assignment with a class mismatch.
      id = R.id.recent_searches_list;
      EpoxyRecyclerView recentSearchesList = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesList == null) {
        break missingId;
      }

      id = R.id.remove_passenger_button;
      AppCompatImageView removePassengerButton = ViewBindings.findChildViewById(rootView, id);
      if (removePassengerButton == null) {
        break missingId;
      }

      id = R.id.return_city;
      AppCompatTextView returnCity = ViewBindings.findChildViewById(rootView, id);
      if (returnCity == null) {
        break missingId;
      }

      id = R.id.return_selected_container;
      ConstraintLayout returnSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectedContainer == null) {
        break missingId;
      }

      id = R.id.return_selected_day;
      TextView returnSelectedDay = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectedDay == null) {
        break missingId;
      }

      id = R.id.return_selected_day_name;
      TextView returnSelectedDayName = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectedDayName == null) {
        break missingId;
      }

      id = R.id.return_selected_icon;
      AppCompatImageView returnSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectedIcon == null) {
        break missingId;
      }

      id = R.id.return_selected_month;
      TextView returnSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (returnSelectedMonth == null) {
        break missingId;
      }

      id = R.id.return_text;
      AppCompatTextView returnText = ViewBindings.findChildViewById(rootView, id);
      if (returnText == null) {
        break missingId;
      }

      id = R.id.return_text_selected;
      AppCompatTextView returnTextSelected = ViewBindings.findChildViewById(rootView, id);
      if (returnTextSelected == null) {
        break missingId;
      }

      id = R.id.return_warning;
      ConstraintLayout returnWarning = ViewBindings.findChildViewById(rootView, id);
      if (returnWarning == null) {
        break missingId;
      }

      id = R.id.round_trip;
      LinearLayout roundTrip = ViewBindings.findChildViewById(rootView, id);
      if (roundTrip == null) {
        break missingId;
      }

      id = R.id.round_trip_one_way_container;
      LinearLayout roundTripOneWayContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundTripOneWayContainer == null) {
        break missingId;
      }

      id = R.id.search_box;
      ConstraintLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // A Button is required here, so any widget assignable to Button satisfies this check.
      id = R.id.search_flights;
      Button searchFlights = ViewBindings.findChildViewById(rootView, id);
      if (searchFlights == null) {
        break missingId;
      }

      id = R.id.to_airport_code;
      AppCompatTextView toAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (toAirportCode == null) {
        break missingId;
      }

      id = R.id.to_city;
      AppCompatTextView toCity = ViewBindings.findChildViewById(rootView, id);
      if (toCity == null) {
        break missingId;
      }

      id = R.id.to_city_name;
      TextView toCityName = ViewBindings.findChildViewById(rootView, id);
      if (toCityName == null) {
        break missingId;
      }

      id = R.id.to_text;
      AppCompatTextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.to_warning;
      ConstraintLayout toWarning = ViewBindings.findChildViewById(rootView, id);
      if (toWarning == null) {
        break missingId;
      }

      id = R.id.warning_icon_departure;
      AppCompatImageView warningIconDeparture = ViewBindings.findChildViewById(rootView, id);
      if (warningIconDeparture == null) {
        break missingId;
      }

      id = R.id.warning_icon_from;
      AppCompatImageView warningIconFrom = ViewBindings.findChildViewById(rootView, id);
      if (warningIconFrom == null) {
        break missingId;
      }

      id = R.id.warning_icon_return;
      AppCompatImageView warningIconReturn = ViewBindings.findChildViewById(rootView, id);
      if (warningIconReturn == null) {
        break missingId;
      }

      // The last check. Falling through it means all 71 lookups returned a view of the expected
      // type.
      id = R.id.warning_icon_to;
      AppCompatImageView warningIconTo = ViewBindings.findChildViewById(rootView, id);
      if (warningIconTo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root is cast here, only
      // after every child is known to exist, so a root that is not a ScrollView fails with
      // ClassCastException at this point.
      return new SearchFlightsFragmentBinding((ScrollView) rootView, addPassengerButton,
          cabinEconomy, cabinEconomyIcon, cabinEconomyText, cabinPassengersSeparator, cabinPremium,
          cabinPremiumIcon, cabinPremiumText, cabinType, calendarIcon, departingIcon,
          departureCabinSeparator, departureCity, departureReturnContainer,
          departureSelectedContainer, departureSelectedDay, departureSelectedDayName,
          departureSelectedIcon, departureSelectedMonth, departureText, departureTextSelected,
          departureWarning, enterValidDeparture, enterValidFrom, enterValidReturn, enterValidTo,
          findCheapFlights, flexibleText, fromAirportCode, fromCity, fromCityName,
          fromDepartureSeparator, fromText, fromToContainer, fromWarning, insiderTipText, letUsHelp,
          loginBanner, loginIcon, loginSignupText, lookingForInspiration, noThanksButton, oneWay,
          passengerCount, passengersText, recentSearches, recentSearchesContainer,
          recentSearchesList, removePassengerButton, returnCity, returnSelectedContainer,
          returnSelectedDay, returnSelectedDayName, returnSelectedIcon, returnSelectedMonth,
          returnText, returnTextSelected, returnWarning, roundTrip, roundTripOneWayContainer,
          searchBox, searchFlights, toAirportCode, toCity, toCityName, toText, toWarning,
          warningIconDeparture, warningIconFrom, warningIconReturn, warningIconTo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:type/entry, for example ending in id/cabin_economy, so the error can name the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the resource name appended to a fixed prefix. Callers
    // of bind or inflate get no binding and no partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
