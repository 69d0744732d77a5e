/*
 * Inflates the search_results_fragment layout and returns one object holding typed references to
 * its root CoordinatorLayout and 55 views found beneath it by ID. Both inflate overloads end in
 * bind. bind looks up each ID in a fixed order and calls the private constructor only when every
 * lookup succeeds, so a built instance never holds a null view. All fields are final and set once,
 * so each instance stays tied to the one view tree it was bound to; a new tree needs a fresh
 * inflate or bind. A layout that lacks any of the IDs makes bind throw instead of returning.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionLayout;
import com.dornezo.triplingo.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and has no public constructor, so instances come only from inflate or bind.
 */
public final class SearchResultsFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type is CoordinatorLayout because bind
   * casts the view it is given to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field below, holds the view bind found under the matching snake_case ID
   * (here arrival_airport_code), and is non-null because bind throws rather than construct with a
   * missing view.
   */
  @NonNull
  public final AppCompatTextView arrivalAirportCode;

  @NonNull
  public final AppCompatTextView best;

  @NonNull
  public final AppCompatTextView bestPrice;

  @NonNull
  public final AppCompatImageView bestSelected;

  @NonNull
  public final AppCompatImageView bottomBar;

  @NonNull
  public final AppCompatTextView cheapest;

  @NonNull
  public final AppCompatTextView cheapestCurrency;

  @NonNull
  public final AppCompatTextView cheapestDate;

  /**
   * The LinearLayoutCompat fields hold the containers at their IDs; bind does not check that the
   * sibling fields sit inside them, only that each ID exists somewhere under the root.
   */
  @NonNull
  public final LinearLayoutCompat cheapestDatesContainer;

  @NonNull
  public final LinearLayoutCompat cheapestDatesReturnContainer;

  @NonNull
  public final AppCompatImageView cheapestDepartIcon;

  @NonNull
  public final AppCompatTextView cheapestHeader;

  @NonNull
  public final AppCompatTextView cheapestLabel;

  @NonNull
  public final AppCompatTextView cheapestPrice;

  @NonNull
  public final LinearLayoutCompat cheapestPriceContainer;

  @NonNull
  public final AppCompatTextView cheapestReturnDate;

  @NonNull
  public final AppCompatImageView cheapestReturnIcon;

  @NonNull
  public final AppCompatImageView cheapestSelected;

  @NonNull
  public final AppCompatTextView cheapestTotal;

  @NonNull
  public final AppCompatImageView dashedLine;

  @NonNull
  public final AppCompatTextView departureAirportCode;

  @NonNull
  public final AppCompatTextView departureDate;

  /**
   * Both Carousel fields come from the Epoxy library; the layout must declare that class or a
   * subclass at fares_list and fares_list_return, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Carousel faresList;

  @NonNull
  public final Carousel faresListReturn;

  @NonNull
  public final AppCompatTextView fastest;

  @NonNull
  public final AppCompatTextView fastestPrice;

  @NonNull
  public final AppCompatImageView fastestSelected;

  @NonNull
  public final AppCompatTextView filters;

  @NonNull
  public final AppCompatImageView filtersIcon;

  /**
   * bind checks only that the ConstraintLayout containers are present and of the right class, not
   * what they contain.
   */
  @NonNull
  public final ConstraintLayout flexibleCheapest;

  @NonNull
  public final ConstraintLayout flexibleContainer;

  /**
   * Typed as EpoxyRecyclerView, so the view at flights_list must be one; a plain RecyclerView
   * there would fail the cast in bind.
   */
  @NonNull
  public final EpoxyRecyclerView flightsList;

  /**
   * The declared type is FloatingActionLayout, whatever the field name suggests, and bind requires
   * the view at floating_action_button to be that class.
   */
  @NonNull
  public final FloatingActionLayout floatingActionButton;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatButton modifySearchButton;

  @NonNull
  public final CardView noResultsContainer;

  @NonNull
  public final AppCompatTextView numberOfItineraries;

  @NonNull
  public final AppCompatImageView resetSearch;

  @NonNull
  public final AppCompatTextView returnDate;

  @NonNull
  public final AppCompatTextView rtCurrency;

  @NonNull
  public final AppCompatTextView rtDateReturn;

  @NonNull
  public final AppCompatTextView rtPrice;

  @NonNull
  public final AppCompatTextView rtPriceDeparture;

  @NonNull
  public final CardView rtPriceView;

  @NonNull
  public final ConstraintLayout rtPriceViewContainer;

  @NonNull
  public final AppCompatTextView selectDeparture;

  @NonNull
  public final AppCompatTextView selectReturn;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library. bind looks up the two
   * LinearLayoutCompat fields after it from the root, so nothing here depends on whether they sit
   * inside it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayoutCompat shimmerViewsContainerOw;

  @NonNull
  public final LinearLayoutCompat shimmerViewsContainerRt;

  @NonNull
  public final AppCompatTextView sorryNoFlightsAvailable;

  /**
   * Typed as plain View, so any view class at sort_filters_separator passes the lookup in bind.
   */
  @NonNull
  public final View sortFiltersSeparator;

  /**
   * This is the AppCompat Toolbar; a framework android.widget.Toolbar at that ID is a different
   * class and would fail in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView tripIcon;

  @NonNull
  public final AppCompatButton updateFlights;

  /**
   * Private and called only from bind, with every argument positional. Many arguments share the
   * type AppCompatTextView or AppCompatImageView, so reordering parameters here without matching
   * the call in bind still compiles but wires views to the wrong fields.
   */
  private SearchResultsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView arrivalAirportCode, @NonNull AppCompatTextView best,
      @NonNull AppCompatTextView bestPrice, @NonNull AppCompatImageView bestSelected,
      @NonNull AppCompatImageView bottomBar, @NonNull AppCompatTextView cheapest,
      @NonNull AppCompatTextView cheapestCurrency, @NonNull AppCompatTextView cheapestDate,
      @NonNull LinearLayoutCompat cheapestDatesContainer,
      @NonNull LinearLayoutCompat cheapestDatesReturnContainer,
      @NonNull AppCompatImageView cheapestDepartIcon, @NonNull AppCompatTextView cheapestHeader,
      @NonNull AppCompatTextView cheapestLabel, @NonNull AppCompatTextView cheapestPrice,
      @NonNull LinearLayoutCompat cheapestPriceContainer,
      @NonNull AppCompatTextView cheapestReturnDate, @NonNull AppCompatImageView cheapestReturnIcon,
      @NonNull AppCompatImageView cheapestSelected, @NonNull AppCompatTextView cheapestTotal,
      @NonNull AppCompatImageView dashedLine, @NonNull AppCompatTextView departureAirportCode,
      @NonNull AppCompatTextView departureDate, @NonNull Carousel faresList,
      @NonNull Carousel faresListReturn, @NonNull AppCompatTextView fastest,
      @NonNull AppCompatTextView fastestPrice, @NonNull AppCompatImageView fastestSelected,
      @NonNull AppCompatTextView filters, @NonNull AppCompatImageView filtersIcon,
      @NonNull ConstraintLayout flexibleCheapest, @NonNull ConstraintLayout flexibleContainer,
      @NonNull EpoxyRecyclerView flightsList,
      @NonNull FloatingActionLayout floatingActionButton, @NonNull AppCompatImageView headerImage,
      @NonNull AppCompatButton modifySearchButton, @NonNull CardView noResultsContainer,
      @NonNull AppCompatTextView numberOfItineraries, @NonNull AppCompatImageView resetSearch,
      @NonNull AppCompatTextView returnDate, @NonNull AppCompatTextView rtCurrency,
      @NonNull AppCompatTextView rtDateReturn, @NonNull AppCompatTextView rtPrice,
      @NonNull AppCompatTextView rtPriceDeparture, @NonNull CardView rtPriceView,
      @NonNull ConstraintLayout rtPriceViewContainer, @NonNull AppCompatTextView selectDeparture,
      @NonNull AppCompatTextView selectReturn, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull LinearLayoutCompat shimmerViewsContainerOw,
      @NonNull LinearLayoutCompat shimmerViewsContainerRt,
      @NonNull AppCompatTextView sorryNoFlightsAvailable, @NonNull View sortFiltersSeparator,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView tripIcon,
      @NonNull AppCompatButton updateFlights) {
    // Stores references only; the constructor does no checks of its own and relies on bind having
    // rejected nulls.
    this.rootView = rootView;
    this.arrivalAirportCode = arrivalAirportCode;
    this.best = best;
    this.bestPrice = bestPrice;
    this.bestSelected = bestSelected;
    this.bottomBar = bottomBar;
    this.cheapest = cheapest;
    this.cheapestCurrency = cheapestCurrency;
    this.cheapestDate = cheapestDate;
    this.cheapestDatesContainer = cheapestDatesContainer;
    this.cheapestDatesReturnContainer = cheapestDatesReturnContainer;
    this.cheapestDepartIcon = cheapestDepartIcon;
    this.cheapestHeader = cheapestHeader;
    this.cheapestLabel = cheapestLabel;
    this.cheapestPrice = cheapestPrice;
    this.cheapestPriceContainer = cheapestPriceContainer;
    this.cheapestReturnDate = cheapestReturnDate;
    this.cheapestReturnIcon = cheapestReturnIcon;
    this.cheapestSelected = cheapestSelected;
    this.cheapestTotal = cheapestTotal;
    this.dashedLine = dashedLine;
    this.departureAirportCode = departureAirportCode;
    this.departureDate = departureDate;
    this.faresList = faresList;
    this.faresListReturn = faresListReturn;
    this.fastest = fastest;
    this.fastestPrice = fastestPrice;
    this.fastestSelected = fastestSelected;
    this.filters = filters;
    this.filtersIcon = filtersIcon;
    this.flexibleCheapest = flexibleCheapest;
    this.flexibleContainer = flexibleContainer;
    this.flightsList = flightsList;
    this.floatingActionButton = floatingActionButton;
    this.headerImage = headerImage;
    this.modifySearchButton = modifySearchButton;
    this.noResultsContainer = noResultsContainer;
    this.numberOfItineraries = numberOfItineraries;
    this.resetSearch = resetSearch;
    this.returnDate = returnDate;
    this.rtCurrency = rtCurrency;
    this.rtDateReturn = rtDateReturn;
    this.rtPrice = rtPrice;
    this.rtPriceDeparture = rtPriceDeparture;
    this.rtPriceView = rtPriceView;
    this.rtPriceViewContainer = rtPriceViewContainer;
    this.selectDeparture = selectDeparture;
    this.selectReturn = selectReturn;
    this.shimmerLayout = shimmerLayout;
    this.shimmerViewsContainerOw = shimmerViewsContainerOw;
    this.shimmerViewsContainerRt = shimmerViewsContainerRt;
    this.sorryNoFlightsAvailable = sorryNoFlightsAvailable;
    this.sortFiltersSeparator = sortFiltersSeparator;
    this.toolbar = toolbar;
    this.tripIcon = tripIcon;
    this.updateFlights = updateFlights;
  }

  /**
   * Returns the same CoordinatorLayout that was passed to bind; the narrower return type satisfies
   * the View-returning method of ViewBinding and spares callers a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent from which to build LayoutParams, so the
   * root's layout_width and layout_height are not applied until some container adds it.
   */
  @NonNull
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps the return value as the layout's own root; with
    // true, LayoutInflater would return parent instead, and bind would search and cast the wrong
    // view. A non-null parent is still used here to generate the root's LayoutParams.
    View root = inflater.inflate(R.layout.search_results_fragment, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root is already in parent even if bind then throws.
      parent.addView(root);
    }
    // bind receives the layout's root, never parent, because of the false flag above.
    return bind(root);
  }

  /**
   * Takes a view whose subtree already holds this layout, for example one inflated elsewhere. It
   * throws NullPointerException naming the first absent ID, or ClassCastException if a found view
   * or rootView itself has an unexpected class.
   */
  @NonNull
  public static SearchResultsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with a
    // single break, instead of nesting 55 checks.
    missingId: {
      // id is set before each lookup, not after, so when the break fires it still names the view
      // that was just not found.
      id = R.id.arrival_airport_code;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // but not rootView itself, and returns null on no match; the generic result is cast to the
      // declared type at this assignment.
      AppCompatTextView arrivalAirportCode = ViewBindings.findChildViewById(rootView, id);
      // If rootView is not a ViewGroup, every lookup returns null, so this first check already
      // fails and the message names arrival_airport_code.
      if (arrivalAirportCode == null) {
        break missingId;
      }

      // For example, if arrival_airport_code is found but best is not, id now holds R.id.best, the
      // break skips every later lookup, and the message below names best.
      id = R.id.best;
      AppCompatTextView best = ViewBindings.findChildViewById(rootView, id);
      if (best == null) {
        break missingId;
      }

      id = R.id.best_price;
      AppCompatTextView bestPrice = ViewBindings.findChildViewById(rootView, id);
      if (bestPrice == null) {
        break missingId;
      }

      id = R.id.best_selected;
      AppCompatImageView bestSelected = ViewBindings.findChildViewById(rootView, id);
      if (bestSelected == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      AppCompatImageView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of their IDs, so when several views are missing only
      // the earliest in that order is reported; adding it may expose the next one.
      id = R.id.cheapest;
      AppCompatTextView cheapest = ViewBindings.findChildViewById(rootView, id);
      if (cheapest == null) {
        break missingId;
      }

      id = R.id.cheapest_currency;
      AppCompatTextView cheapestCurrency = ViewBindings.findChildViewById(rootView, id);
      if (cheapestCurrency == null) {
        break missingId;
      }

      id = R.id.cheapest_date;
      AppCompatTextView cheapestDate = ViewBindings.findChildViewById(rootView, id);
      if (cheapestDate == null) {
        break missingId;
      }

      id = R.id.cheapest_dates_container;
      LinearLayoutCompat cheapestDatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cheapestDatesContainer == null) {
        break missingId;
      }

      id = R.id.cheapest_dates_return_container;
      LinearLayoutCompat cheapestDatesReturnContainer = ViewBindings.findChildViewById(rootView, id);
      if (cheapestDatesReturnContainer == null) {
        break missingId;
      }

      id = R.id.cheapest_depart_icon;
      AppCompatImageView cheapestDepartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cheapestDepartIcon == null) {
        break missingId;
      }

      id = R.id.cheapest_header;
      AppCompatTextView cheapestHeader = ViewBindings.findChildViewById(rootView, id);
      if (cheapestHeader == null) {
        break missingId;
      }

      id = R.id.cheapest_label;
      AppCompatTextView cheapestLabel = ViewBindings.findChildViewById(rootView, id);
      if (cheapestLabel == null) {
        break missingId;
      }

      id = R.id.cheapest_price;
      AppCompatTextView cheapestPrice = ViewBindings.findChildViewById(rootView, id);
      if (cheapestPrice == null) {
        break missingId;
      }

      id = R.id.cheapest_price_container;
      LinearLayoutCompat cheapestPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (cheapestPriceContainer == null) {
        break missingId;
      }

      id = R.id.cheapest_return_date;
      AppCompatTextView cheapestReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (cheapestReturnDate == null) {
        break missingId;
      }

      id = R.id.cheapest_return_icon;
      AppCompatImageView cheapestReturnIcon = ViewBindings.findChildViewById(rootView, id);
      if (cheapestReturnIcon == null) {
        break missingId;
      }

      id = R.id.cheapest_selected;
      AppCompatImageView cheapestSelected = ViewBindings.findChildViewById(rootView, id);
      if (cheapestSelected == null) {
        break missingId;
      }

      id = R.id.cheapest_total;
      AppCompatTextView cheapestTotal = ViewBindings.findChildViewById(rootView, id);
      if (cheapestTotal == null) {
        break missingId;
      }

      id = R.id.dashed_line;
      AppCompatImageView dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.departure_airport_code;
      AppCompatTextView departureAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportCode == null) {
        break missingId;
      }

      id = R.id.departure_date;
      AppCompatTextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.fares_list;
      // A view that exists but has another class does not return null; it raises
      // ClassCastException at this assignment and never reaches the missing-view message.
      Carousel faresList = ViewBindings.findChildViewById(rootView, id);
      if (faresList == null) {
        break missingId;
      }

      id = R.id.fares_list_return;
      Carousel faresListReturn = ViewBindings.findChildViewById(rootView, id);
      if (faresListReturn == null) {
        break missingId;
      }

      id = R.id.fastest;
      AppCompatTextView fastest = ViewBindings.findChildViewById(rootView, id);
      if (fastest == null) {
        break missingId;
      }

      id = R.id.fastest_price;
      AppCompatTextView fastestPrice = ViewBindings.findChildViewById(rootView, id);
      if (fastestPrice == null) {
        break missingId;
      }

      id = R.id.fastest_selected;
      AppCompatImageView fastestSelected = ViewBindings.findChildViewById(rootView, id);
      if (fastestSelected == null) {
        break missingId;
      }

      id = R.id.filters;
      AppCompatTextView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.filters_icon;
      AppCompatImageView filtersIcon = ViewBindings.findChildViewById(rootView, id);
      if (filtersIcon == null) {
        break missingId;
      }

      id = R.id.flexible_cheapest;
      ConstraintLayout flexibleCheapest = ViewBindings.findChildViewById(rootView, id);
      if (flexibleCheapest == null) {
        break missingId;
      }

      id = R.id.flexible_container;
      ConstraintLayout flexibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flexibleContainer == null) {
        break missingId;
      }

      id = R.id.flights_list;
      EpoxyRecyclerView flightsList = ViewBindings.findChildViewById(rootView, id);
      if (flightsList == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionLayout floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.header_image;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.modify_search_button;
      AppCompatButton modifySearchButton = ViewBindings.findChildViewById(rootView, id);
      if (modifySearchButton == null) {
        break missingId;
      }

      id = R.id.no_results_container;
      CardView noResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noResultsContainer == null) {
        break missingId;
      }

      id = R.id.number_of_itineraries;
      AppCompatTextView numberOfItineraries = ViewBindings.findChildViewById(rootView, id);
      if (numberOfItineraries == null) {
        break missingId;
      }

      id = R.id.reset_search;
      AppCompatImageView resetSearch = ViewBindings.findChildViewById(rootView, id);
      if (resetSearch == null) {
        break missingId;
      }

      id = R.id.return_date;
      AppCompatTextView returnDate = ViewBindings.findChildViewById(rootView, id);
      if (returnDate == null) {
        break missingId;
      }

      id = R.id.rt_currency;
      AppCompatTextView rtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rtCurrency == null) {
        break missingId;
      }

      id = R.id.rt_date_return;
      AppCompatTextView rtDateReturn = ViewBindings.findChildViewById(rootView, id);
      if (rtDateReturn == null) {
        break missingId;
      }

      id = R.id.rt_price;
      AppCompatTextView rtPrice = ViewBindings.findChildViewById(rootView, id);
      if (rtPrice == null) {
        break missingId;
      }

      id = R.id.rt_price_departure;
      AppCompatTextView rtPriceDeparture = ViewBindings.findChildViewById(rootView, id);
      if (rtPriceDeparture == null) {
        break missingId;
      }

      id = R.id.rt_price_view;
      CardView rtPriceView = ViewBindings.findChildViewById(rootView, id);
      if (rtPriceView == null) {
        break missingId;
      }

      id = R.id.rt_price_view_container;
      ConstraintLayout rtPriceViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rtPriceViewContainer == null) {
        break missingId;
      }

      id = R.id.select_departure;
      AppCompatTextView selectDeparture = ViewBindings.findChildViewById(rootView, id);
      if (selectDeparture == null) {
        break missingId;
      }

      id = R.id.select_return;
      AppCompatTextView selectReturn = ViewBindings.findChildViewById(rootView, id);
      if (selectReturn == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_views_container_ow;
      LinearLayoutCompat shimmerViewsContainerOw = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewsContainerOw == null) {
        break missingId;
      }

      id = R.id.shimmer_views_container_rt;
      LinearLayoutCompat shimmerViewsContainerRt = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewsContainerRt == null) {
        break missingId;
      }

      id = R.id.sorry_no_flights_available;
      AppCompatTextView sorryNoFlightsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (sorryNoFlightsAvailable == null) {
        break missingId;
      }

      // Declared as View, this lookup can fail only by absence, never by class.
      id = R.id.sort_filters_separator;
      View sortFiltersSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sortFiltersSeparator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_icon;
      AppCompatImageView tripIcon = ViewBindings.findChildViewById(rootView, id);
      if (tripIcon == null) {
        break missingId;
      }

      // This is the 55th and last lookup; getting past it means every field has a non-null view.
      id = R.id.update_flights;
      AppCompatButton updateFlights = ViewBindings.findChildViewById(rootView, id);
      if (updateFlights == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes only after every child lookup succeeds, so a root of
      // another class is reported only once the subtree is complete.
      return new SearchResultsFragmentBinding((CoordinatorLayout) rootView, arrivalAirportCode,
          best, bestPrice, bestSelected, bottomBar, cheapest, cheapestCurrency, cheapestDate,
          cheapestDatesContainer, cheapestDatesReturnContainer, cheapestDepartIcon, cheapestHeader,
          cheapestLabel, cheapestPrice, cheapestPriceContainer, cheapestReturnDate,
          cheapestReturnIcon, cheapestSelected, cheapestTotal, dashedLine, departureAirportCode,
          departureDate, faresList, faresListReturn, fastest, fastestPrice, fastestSelected,
          filters, filtersIcon, flexibleCheapest, flexibleContainer, flightsList,
          floatingActionButton, headerImage, modifySearchButton, noResultsContainer,
          numberOfItineraries, resetSearch, returnDate, rtCurrency, rtDateReturn, rtPrice,
          rtPriceDeparture, rtPriceView, rtPriceViewContainer, selectDeparture, selectReturn,
          shimmerLayout, shimmerViewsContainerOw, shimmerViewsContainerRt, sorryNoFlightsAvailable,
          sortFiltersSeparator, toolbar, tripIcon, updateFlights);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, ending in id/best for the example above, so the message shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, and none of the views already found are kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
