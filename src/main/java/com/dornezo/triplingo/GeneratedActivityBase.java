package com.dornezo.triplingo;

import com.dornezo.triplingo.activities.TipsActivityInjectable;
import com.dornezo.triplingo.activities.TipsActivityCallback;
import com.dornezo.triplingo.activities.HotelDetailListener;
import com.dornezo.triplingo.activities.MyHotelDetailInjector;
import com.dornezo.triplingo.activities.TravelerInformationActivityInjector;
import com.dornezo.triplingo.activities.RestBaseActivityInjector;
import com.dornezo.triplingo.activities.TravelerInformationActivityComponent;
import com.dornezo.triplingo.activities.SURestActivityComponent;
import com.dornezo.triplingo.activities.HotelResultsActivityInjector;
import com.dornezo.triplingo.activities.SearchHotelsResultsActivityInjector;
import com.dornezo.triplingo.presentation.about_us.AboutUsActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.airline_eligibility.AirlineEligibilityActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.checkout.AlmostThereActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.checkout.AshamedActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.checkout.CheckoutActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.checkout.MiscItemsActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.checkout.insurance.InsuranceStateOfResidenceActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.contact_us.ContactUsActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.flight_details.FlightDetailsActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.force_update.ForceUpdateActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.main.MainActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.my_trips.MyTripDetailActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.payment_info.PaymentInformationActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.search_results.SearchResultsActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.seats.SeatSelectionActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.traveler_info.TravelerInformationActivity_GeneratedInjector;
import com.dornezo.triplingo.presentation.verification.VerificationActivity_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Abstract and empty. It only gathers the listed activity injector and callback interfaces, so a
 * concrete subtype must supply every method they declare. Adding or removing an interface here
 * changes that contract for every subtype at once.
 */
public abstract class GeneratedActivityBase implements com.dornezo.triplingo.activities.ActivityInjectorF,
		com.dornezo.triplingo.activities.ActivityInjectorH, com.dornezo.triplingo.activities.ActivityInjectorR,
		com.dornezo.triplingo.activities.ActivityInjectorT, com.dornezo.triplingo.activities.ActivityInjectorA0,
		com.dornezo.triplingo.activities.ActivityInjectorC0, HotelDetailListener, MyHotelDetailInjector,
		RestBaseActivityInjector, SURestActivityComponent, HotelResultsActivityInjector, SearchHotelsResultsActivityInjector,
		TipsActivityInjectable, TipsActivityCallback, TravelerInformationActivityInjector, TravelerInformationActivityComponent,
		AboutUsActivity_GeneratedInjector, AirlineEligibilityActivity_GeneratedInjector,
		AlmostThereActivity_GeneratedInjector, AshamedActivity_GeneratedInjector, CheckoutActivity_GeneratedInjector,
		MiscItemsActivity_GeneratedInjector, InsuranceStateOfResidenceActivity_GeneratedInjector,
		ContactUsActivity_GeneratedInjector, FlightDetailsActivity_GeneratedInjector,
		ForceUpdateActivity_GeneratedInjector, MainActivity_GeneratedInjector, MyTripDetailActivity_GeneratedInjector,
		PaymentInformationActivity_GeneratedInjector, SearchResultsActivity_GeneratedInjector,
		SeatSelectionActivity_GeneratedInjector, TravelerInformationActivity_GeneratedInjector,
		VerificationActivity_GeneratedInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
		ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
