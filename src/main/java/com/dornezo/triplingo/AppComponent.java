/*
 * Wires the app's objects together as nested components: an application-wide AppComponentImpl, a
 * retained ActivityRetainedCImpl, a ViewModelCImpl per view-model request, and activity, fragment
 * and view components that each keep references to their parents. Most bindings are private
 * methods that build a fresh object tree on every call, down to Retrofit and OkHttpClient. Only
 * the config manager, the live app-country data, the worker factory and the retained lifecycle sit
 * in caching providers. View models are looked up by class-name string in a map of switching
 * providers. Activities, fragments and views get their fields set through member injectors, and
 * each builder checks its required input before build.
 */
package com.dornezo.triplingo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.dornezo.triplingo.activities.CheckOutHotelActivity;
import com.dornezo.triplingo.activities.CheckOutHotelActivity_;
import com.dornezo.triplingo.activities.CheckOutHotelActivity_MembersInjector;
import com.dornezo.triplingo.activities.CheckoutSuccessHotelActivity;
import com.dornezo.triplingo.activities.CheckoutSuccessHotelActivity_;
import com.dornezo.triplingo.activities.CheckoutSuccessHotelActivity_MembersInjector;
import com.dornezo.triplingo.activities.ConfirmingHotelActivity;
import com.dornezo.triplingo.activities.ConfirmingHotelActivity_;
import com.dornezo.triplingo.activities.ConfirmingHotelActivity_MembersInjector;
import com.dornezo.triplingo.activities.MyHotelDetailActivity;
import com.dornezo.triplingo.activities.MyHotelDetailActivity_;
import com.dornezo.triplingo.activities.MyHotelDetailActivity_MembersInjector;
import com.dornezo.triplingo.activities.SURestActivity;
import com.dornezo.triplingo.activities.SURestActivity_;
import com.dornezo.triplingo.activities.SURestActivity_MembersInjector;
import com.dornezo.triplingo.activities.SearchHotelsResultsActivity;
import com.dornezo.triplingo.activities.SearchHotelsResultsActivity_;
import com.dornezo.triplingo.activities.SearchHotelsResultsActivity_MembersInjector;
import com.dornezo.triplingo.activities.TipsActivity;
import com.dornezo.triplingo.activities.TipsActivity_;
import com.dornezo.triplingo.activities.TipsActivity_MembersInjector;
import com.dornezo.triplingo.activities.TravelerInformationActivity_;
import com.dornezo.triplingo.activities.TravelerInformationActivity_MembersInjector;
import com.dornezo.triplingo.data.assets.AssetsLocalDataSource;
import com.dornezo.triplingo.data.assets.AssetsRepository;
import com.dornezo.triplingo.data.assets.UniversitiesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.airlines.AirlineMapper;
import com.dornezo.triplingo.data.assets.model.airlines.AirlinesLocalDataSource;
import com.dornezo.triplingo.data.assets.model.airlines.AirlinesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.airports.AirportMapper;
import com.dornezo.triplingo.data.assets.model.airports.AirportsLocalDataSource;
import com.dornezo.triplingo.data.assets.model.airports.AirportsRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.countries.CountriesLocalDataSource;
import com.dornezo.triplingo.data.assets.model.countries.CountriesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.countries.CountryMapper;
import com.dornezo.triplingo.data.assets.model.translations.TranslationMapper;
import com.dornezo.triplingo.data.assets.model.translations.TranslationsLocalDataSource;
import com.dornezo.triplingo.data.assets.model.translations.TranslationsRemoteDataSource;
import com.dornezo.triplingo.data.checkout.CartRemoteDataSource;
import com.dornezo.triplingo.data.checkout.CartRepository;
import com.dornezo.triplingo.data.fare_alerts.FareAlertsRemoteDataSource;
import com.dornezo.triplingo.data.fare_alerts.FareAlertsRepository;
import com.dornezo.triplingo.data.hotels.HotelsRemoteDataSource;
import com.dornezo.triplingo.data.hotels.HotelsRepository;
import com.dornezo.triplingo.data.marketing.MarketingRemoteDataSource;
import com.dornezo.triplingo.data.marketing.MarketingRepository;
import com.dornezo.triplingo.data.newsletter.NewsletterRemoteDataSource;
import com.dornezo.triplingo.data.newsletter.NewsletterRepository;
import com.dornezo.triplingo.data.preferences.PreferencesRepository;
import com.dornezo.triplingo.data.property.PropertiesRemoteDataSource;
import com.dornezo.triplingo.data.property.PropertiesRepository;
import com.dornezo.triplingo.data.search.RecentStuffDataSource;
import com.dornezo.triplingo.data.search.RecentStuffRepository;
import com.dornezo.triplingo.data.search_results.SearchResultsDataSource;
import com.dornezo.triplingo.data.search_results.SearchResultsRepository;
import com.dornezo.triplingo.data.stats.StatsRemoteDataSource;
import com.dornezo.triplingo.data.stats.StatsRepository;
import com.dornezo.triplingo.data.traveler.TravelerRemoteDataSource;
import com.dornezo.triplingo.data.traveler.TravelerRepository;
import com.dornezo.triplingo.data.trips.TripsRemoteDataSource;
import com.dornezo.triplingo.data.trips.TripsRepository;
import com.dornezo.triplingo.data.upsell.UpsellRepository;
import com.dornezo.triplingo.data.upsell.UpsellsRemoteDataSource;
import com.dornezo.triplingo.data.user.UserRemoteDataSource;
import com.dornezo.triplingo.data.user.UserRepository;
import com.dornezo.triplingo.data.verification.VerificationRemoteDataSource;
import com.dornezo.triplingo.data.verification.VerificationRepository;
import com.dornezo.triplingo.domain.assets.GetUSStatesUseCase;
import com.dornezo.triplingo.domain.checkout.AddItemToCartUseCase;
import com.dornezo.triplingo.domain.checkout.CheckEligibilityUseCase;
import com.dornezo.triplingo.domain.checkout.CheckFinalizeUseCase;
import com.dornezo.triplingo.domain.checkout.ClearPreviousCheckoutInfoUseCase;
import com.dornezo.triplingo.domain.checkout.ConfirmItineraryUseCase;
import com.dornezo.triplingo.domain.checkout.GetCartUseCase;
import com.dornezo.triplingo.domain.checkout.GetFundingSourcesUseCase;
import com.dornezo.triplingo.domain.checkout.GetGordianUpsellItemUseCase;
import com.dornezo.triplingo.domain.checkout.GetInsuranceUseCase;
import com.dornezo.triplingo.domain.checkout.GetPaymentSummaryUseCase;
import com.dornezo.triplingo.domain.checkout.GetPaymentTokenUseCase;
import com.dornezo.triplingo.domain.checkout.GetRatingDialogShouldShowUseCase;
import com.dornezo.triplingo.domain.checkout.GetSavedCartUseCase;
import com.dornezo.triplingo.domain.checkout.GetSavedSearchHelperUseCase;
import com.dornezo.triplingo.domain.checkout.GetSavedUpsellsResponseUseCase;
import com.dornezo.triplingo.domain.checkout.GetTaxesAndFeesUseCase;
import com.dornezo.triplingo.domain.checkout.GetUpsellsUseCase;
import com.dornezo.triplingo.domain.checkout.IsGuestCheckoutUseCase;
import com.dornezo.triplingo.domain.checkout.IsPassengerInfoCompleteUseCase;
import com.dornezo.triplingo.domain.checkout.RemoveItemFromCartUseCase;
import com.dornezo.triplingo.domain.checkout.SaveGordianUpsellItemUseCase;
import com.dornezo.triplingo.domain.checkout.SaveSearchFlightsHelperUseCase;
import com.dornezo.triplingo.domain.checkout.SaveUpsellsResponseUseCase;
import com.dornezo.triplingo.domain.checkout.SetGuestCheckoutUseCase;
import com.dornezo.triplingo.domain.checkout.SetRatingDialogShouldShowUseCase;
import com.dornezo.triplingo.domain.checkout.StartFinalizeUseCase;
import com.dornezo.triplingo.domain.checkout.StorePaymentBillingInfoUseCase;
import com.dornezo.triplingo.domain.checkout.insurance.ValidateInsuranceAddressUseCase;
import com.dornezo.triplingo.domain.data.GetAirlinesUseCase;
import com.dornezo.triplingo.domain.data.GetAirportsUseCase;
import com.dornezo.triplingo.domain.data.GetCodeForCountryNameUseCase;
import com.dornezo.triplingo.domain.data.GetCountriesUseCase;
import com.dornezo.triplingo.domain.data.GetTranslationUseCase;
import com.dornezo.triplingo.domain.data.GetTranslationsUseCase;
import com.dornezo.triplingo.domain.fare_alerts.CreateFareAlertUseCase;
import com.dornezo.triplingo.domain.fare_alerts.GetFareAlertShouldShowUseCase;
import com.dornezo.triplingo.domain.fare_alerts.SetFareAlertShouldShowUseCase;
import com.dornezo.triplingo.domain.flight_details.RecordBasicEconomyPopupUseCase;
import com.dornezo.triplingo.domain.flights.BlacklistItineraryUseCase;
import com.dornezo.triplingo.domain.flights.IsItineraryBlacklistedUseCase;
import com.dornezo.triplingo.domain.hotels.GetHotelResultsUseCase;
import com.dornezo.triplingo.domain.hotels.GetHotelUseCase;
import com.dornezo.triplingo.domain.hotels.SaveHotelFiltersUseCase;
import com.dornezo.triplingo.domain.hotels.SaveHotelResultsUseCase;
import com.dornezo.triplingo.domain.important_info.GetRulesUseCase;
import com.dornezo.triplingo.domain.location_picker.SearchHotelLocationsUseCase;
import com.dornezo.triplingo.domain.location_picker.SearchLocationsUseCase;
import com.dornezo.triplingo.domain.main.LocationPermissionDeniedUseCase;
import com.dornezo.triplingo.domain.main.NotificationsPermissionDeniedUseCase;
import com.dornezo.triplingo.domain.main.ShouldShowLocationPermissionRequestDialogUseCase;
import com.dornezo.triplingo.domain.main.ShouldShowNotificationsPermissionRequestDialogUseCase;
import com.dornezo.triplingo.domain.marketing.SendBrazeIdUseCase;
import com.dornezo.triplingo.domain.my_account.ContactUsFormUseCase;
import com.dornezo.triplingo.domain.my_account.LogoutUseCase;
import com.dornezo.triplingo.domain.my_account.RefreshUserUseCase;
import com.dornezo.triplingo.domain.my_account.UpdatePasswordUseCase;
import com.dornezo.triplingo.domain.my_account.UpdateUserUseCase;
import com.dornezo.triplingo.domain.newsletter.GetOptInCountriesUseCase;
import com.dornezo.triplingo.domain.newsletter.GetWithdrawConsentCountriesUseCase;
import com.dornezo.triplingo.domain.newsletter.NewsletterDialogDismissedUseCase;
import com.dornezo.triplingo.domain.newsletter.NewsletterSignUpUseCase;
import com.dornezo.triplingo.domain.newsletter.ShouldShowNewsletterDialogUseCase;
import com.dornezo.triplingo.domain.newsletter.UpdateAppOpenedCounterUseCase;
import com.dornezo.triplingo.domain.onboarding.GetOpenAppCounter;
import com.dornezo.triplingo.domain.onboarding.GetWasOnboardingShownUseCase;
import com.dornezo.triplingo.domain.onboarding.SetWasOnboardingShownUseCase;
import com.dornezo.triplingo.domain.property.GetPropertyUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.region_selector.SetAppCountryUseCase;
import com.dornezo.triplingo.domain.search.ClearRecentSearchesUseCase;
import com.dornezo.triplingo.domain.search.GetRecentAirportsUseCase;
import com.dornezo.triplingo.domain.search.GetRecentDestinationsUseCase;
import com.dornezo.triplingo.domain.search.GetRecentSearchesUseCase;
import com.dornezo.triplingo.domain.search.SaveRecentAirportUseCase;
import com.dornezo.triplingo.domain.search.SaveRecentSearchUseCase;
import com.dornezo.triplingo.domain.search_results.SearchFlightsUseCase;
import com.dornezo.triplingo.domain.search_results.SetEligibleTypesOnlyUseCase;
import com.dornezo.triplingo.domain.search_results.SetSignInWithWhiteLabelUseCase;
import com.dornezo.triplingo.domain.shared.GetCountriesForDialogUseCase;
import com.dornezo.triplingo.domain.signin.ForgotPasswordUseCase;
import com.dornezo.triplingo.domain.signin.RequestMagicLinkUseCase;
import com.dornezo.triplingo.domain.signin.ResetPasswordUseCase;
import com.dornezo.triplingo.domain.signin.SignInUseCase;
import com.dornezo.triplingo.domain.signin.SignInWithMagicLinkUseCase;
import com.dornezo.triplingo.domain.signin.ValidatePasswordResetHashUseCase;
import com.dornezo.triplingo.domain.signup.SearchUniversityUseCase;
import com.dornezo.triplingo.domain.signup.SignUpUseCase;
import com.dornezo.triplingo.domain.splash.GetIsFirstLaunchUseCase;
import com.dornezo.triplingo.domain.splash.SetIsFirstLaunchUseCase;
import com.dornezo.triplingo.domain.splash.ShouldForceUpdateUseCase;
import com.dornezo.triplingo.domain.stats.LogPlacementViewUseCase;
import com.dornezo.triplingo.domain.stats.RecordOpaqueClickUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageClickUseCase;
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase;
import com.dornezo.triplingo.domain.stats.SkipSSOUseCase;
import com.dornezo.triplingo.domain.traveler.GetTravelerManifestUseCase;
import com.dornezo.triplingo.domain.traveler.GetTravelersUseCase;
import com.dornezo.triplingo.domain.traveler.SaveTravelersInfoUseCase;
import com.dornezo.triplingo.domain.traveler.UpdateTravelerManifestUseCase;
import com.dornezo.triplingo.domain.trips.GetActiveTripsUseCase;
import com.dornezo.triplingo.domain.trips.GetInvoiceUseCase;
import com.dornezo.triplingo.domain.trips.ShareTripUseCase;
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase;
import com.dornezo.triplingo.domain.user.GetStateOfResidenceUseCase;
import com.dornezo.triplingo.domain.user.GetUserTokenUseCase;
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase;
import com.dornezo.triplingo.domain.user.SaveStateOfResidenceUseCase;
import com.dornezo.triplingo.domain.verification.CancelProofUploadUseCase;
import com.dornezo.triplingo.domain.verification.GetAcceptableProofsUseCase;
import com.dornezo.triplingo.domain.verification.GetNextVerificationStepUseCase;
import com.dornezo.triplingo.domain.verification.GetUserProofsUseCase;
import com.dornezo.triplingo.domain.verification.GetVerificationCalledUseCase;
import com.dornezo.triplingo.domain.verification.SendProofUseCase;
import com.dornezo.triplingo.domain.verification.SendSSORequestUseCase;
import com.dornezo.triplingo.domain.verification.SetAltNameToSkipUseCase;
import com.dornezo.triplingo.domain.verification.SetAsVerifiedUseCase;
import com.dornezo.triplingo.domain.verification.SetVerificationCalledUseCase;
import com.dornezo.triplingo.domain.verification.VerifyNameUseCase;
import com.dornezo.triplingo.fragments.HotelDetailsFragmentMembersInjector;
import com.dornezo.triplingo.fragments.HotelInfoFragment;
import com.dornezo.triplingo.fragments.HotelRatesFragment;
import com.dornezo.triplingo.fragments.HotelsFragmentMembersInjector;
import com.dornezo.triplingo.fragments.HotelsListFragment;
import com.dornezo.triplingo.fragments.HotelsMapFragment;
import com.dornezo.triplingo.fragments.SearchHotelsFragment;
import com.dornezo.triplingo.fragments.SearchHotelsFragment_;
import com.dornezo.triplingo.presentation.about_us.AboutUsActivity;
import com.dornezo.triplingo.presentation.airline_eligibility.AirlineEligibilityActivity;
import com.dornezo.triplingo.presentation.airline_eligibility.AirlineEligibilityViewModel;
import com.dornezo.triplingo.presentation.airline_eligibility.AirlineEligibilityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.calendar.CalendarDialogFragment;
import com.dornezo.triplingo.presentation.checkout.AlmostThereActivity;
import com.dornezo.triplingo.presentation.checkout.AlmostThereViewModel;
import com.dornezo.triplingo.presentation.checkout.AlmostThereViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.checkout.AshamedActivity;
import com.dornezo.triplingo.presentation.checkout.AshamedViewModel;
import com.dornezo.triplingo.presentation.checkout.AshamedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.checkout.CheckoutActivity;
import com.dornezo.triplingo.presentation.checkout.CheckoutViewModel;
import com.dornezo.triplingo.presentation.checkout.CheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.checkout.ConfirmingTicketDialogFragment;
import com.dornezo.triplingo.presentation.checkout.ConfirmingTicketDialogViewModel;
import com.dornezo.triplingo.presentation.checkout.ConfirmingTicketDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.checkout.HotelsInformationDialogFragment;
import com.dornezo.triplingo.presentation.checkout.MiscItemsActivity;
import com.dornezo.triplingo.presentation.checkout.MiscItemsViewModel;
import com.dornezo.triplingo.presentation.checkout.MiscItemsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.checkout.PricesBreakdownDialogFragment;
import com.dornezo.triplingo.presentation.checkout.PricesBreakdownFragment;
import com.dornezo.triplingo.presentation.checkout.PricesBreakdownViewModel;
import com.dornezo.triplingo.presentation.checkout.PricesBreakdownViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.checkout.PromoCodeDialogFragment;
import com.dornezo.triplingo.presentation.checkout.PromoCodeDialogViewModel;
import com.dornezo.triplingo.presentation.checkout.PromoCodeDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.checkout.insurance.InsuranceStateOfResidenceActivity;
import com.dornezo.triplingo.presentation.checkout.insurance.InsuranceStateOfResidenceViewModel;
import com.dornezo.triplingo.presentation.checkout.insurance.InsuranceStateOfResidenceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.contact_us.ContactUsActivity;
import com.dornezo.triplingo.presentation.contact_us.ContactUsFormFragment;
import com.dornezo.triplingo.presentation.contact_us.ContactUsFormViewModel;
import com.dornezo.triplingo.presentation.contact_us.ContactUsFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.contact_us.ContactUsPhoneFragment;
import com.dornezo.triplingo.presentation.contact_us.ContactUsViewModel;
import com.dornezo.triplingo.presentation.contact_us.ContactUsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.fare_alerts.FareAlertDialogFragment;
import com.dornezo.triplingo.presentation.fare_alerts.FareAlertDialogViewModel;
import com.dornezo.triplingo.presentation.fare_alerts.FareAlertDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.flight_details.BaggageFeesDialogFragment;
import com.dornezo.triplingo.presentation.flight_details.BaggageFeesDialogViewModel;
import com.dornezo.triplingo.presentation.flight_details.BaggageFeesDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.flight_details.FlightDetailsActivity;
import com.dornezo.triplingo.presentation.flight_details.FlightDetailsFragment;
import com.dornezo.triplingo.presentation.flight_details.FlightDetailsFragmentViewModel;
import com.dornezo.triplingo.presentation.flight_details.FlightDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.flight_details.FlightDetailsViewModel;
import com.dornezo.triplingo.presentation.flight_details.FlightDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.flight_search.SearchFlightsFragment;
import com.dornezo.triplingo.presentation.flight_search.SearchFlightsViewModel;
import com.dornezo.triplingo.presentation.flight_search.SearchFlightsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.flight_search.WebPathFragment;
import com.dornezo.triplingo.presentation.flight_search.WebPathViewModel;
import com.dornezo.triplingo.presentation.flight_search.WebPathViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.force_update.ForceUpdateActivity;
import com.dornezo.triplingo.presentation.hotel_search.HotelSearchViewModel;
import com.dornezo.triplingo.presentation.hotel_search.HotelSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.hotels.HotelFiltersFragment;
import com.dornezo.triplingo.presentation.hotels.HotelFiltersFragmentViewModel;
import com.dornezo.triplingo.presentation.hotels.HotelFiltersFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.important_info.ImportantInformationDialogFragment;
import com.dornezo.triplingo.presentation.important_info.ImportantInformationDialogViewModel;
import com.dornezo.triplingo.presentation.important_info.ImportantInformationDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.location_picker.LocationPickerFragment;
import com.dornezo.triplingo.presentation.location_picker.LocationPickerFragment_MembersInjector;
import com.dornezo.triplingo.presentation.location_picker.LocationPickerViewModel;
import com.dornezo.triplingo.presentation.location_picker.LocationPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.main.MainActivity;
import com.dornezo.triplingo.presentation.main.MainViewModel;
import com.dornezo.triplingo.presentation.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.my_account.MyAccountFragment;
import com.dornezo.triplingo.presentation.my_account.MyAccountHomeFragment;
import com.dornezo.triplingo.presentation.my_account.MyAccountHomeViewModel;
import com.dornezo.triplingo.presentation.my_account.MyAccountHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.my_account.MyAccountViewModel;
import com.dornezo.triplingo.presentation.my_account.MyAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.my_account.SettingsFragment;
import com.dornezo.triplingo.presentation.my_account.SettingsViewModel;
import com.dornezo.triplingo.presentation.my_account.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.my_account.UpdatePasswordFragment;
import com.dornezo.triplingo.presentation.my_account.UpdatePasswordViewModel;
import com.dornezo.triplingo.presentation.my_account.UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.my_trips.MyTripDetailActivity;
import com.dornezo.triplingo.presentation.my_trips.MyTripDetailViewModel;
import com.dornezo.triplingo.presentation.my_trips.MyTripDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.my_trips.MyTripsFragment;
import com.dornezo.triplingo.presentation.my_trips.MyTripsViewModel;
import com.dornezo.triplingo.presentation.my_trips.MyTripsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.my_trips.ShareTripDialogFragment;
import com.dornezo.triplingo.presentation.my_trips.ShareTripDialogViewModel;
import com.dornezo.triplingo.presentation.my_trips.ShareTripDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.newsletter.NewsletterDialogFragment;
import com.dornezo.triplingo.presentation.newsletter.NewsletterDialogViewModel;
import com.dornezo.triplingo.presentation.newsletter.NewsletterDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.onboarding.OnboardingWelcomeFragment;
import com.dornezo.triplingo.presentation.onboarding.OnboardingWelcomeViewModel;
import com.dornezo.triplingo.presentation.onboarding.OnboardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.payment_info.IFrameErrorDialogFragment;
import com.dornezo.triplingo.presentation.payment_info.PaymentInformationActivity;
import com.dornezo.triplingo.presentation.payment_info.PaymentInformationViewModel;
import com.dornezo.triplingo.presentation.payment_info.PaymentInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.region_selector.RegionSelectorDialogFragment;
import com.dornezo.triplingo.presentation.region_selector.RegionSelectorDialogViewModel;
import com.dornezo.triplingo.presentation.region_selector.RegionSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.search_results.FlightsFiltersDialogFragment;
import com.dornezo.triplingo.presentation.search_results.FlightsFiltersViewModel;
import com.dornezo.triplingo.presentation.search_results.FlightsFiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.search_results.SearchResultsActivity;
import com.dornezo.triplingo.presentation.search_results.SearchResultsViewModel;
import com.dornezo.triplingo.presentation.search_results.SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.seats.SeatSelectionActivity;
import com.dornezo.triplingo.presentation.seats.SeatSelectionPreviewViewModel;
import com.dornezo.triplingo.presentation.seats.SeatSelectionPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.signin.ForgotPasswordFragment;
import com.dornezo.triplingo.presentation.signin.ForgotPasswordViewModel;
import com.dornezo.triplingo.presentation.signin.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.signin.RequestMagicLinkFragment;
import com.dornezo.triplingo.presentation.signin.RequestMagicLinkViewModel;
import com.dornezo.triplingo.presentation.signin.RequestMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.signin.ResetPasswordFragment;
import com.dornezo.triplingo.presentation.signin.ResetPasswordViewModel;
import com.dornezo.triplingo.presentation.signin.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.signin.SignInFragment;
import com.dornezo.triplingo.presentation.signin.SignInViewModel;
import com.dornezo.triplingo.presentation.signin.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.signup.SignUpEmailFragment;
import com.dornezo.triplingo.presentation.signup.SignUpNameFragment;
import com.dornezo.triplingo.presentation.signup.SignUpNoSchoolFragment;
import com.dornezo.triplingo.presentation.signup.SignUpSchoolFragment;
import com.dornezo.triplingo.presentation.signup.SignUpViewModel;
import com.dornezo.triplingo.presentation.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.signup.UniversityDialogFragment;
import com.dornezo.triplingo.presentation.signup.UniversityViewModel;
import com.dornezo.triplingo.presentation.signup.UniversityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.traveler_info.AdditionalTravelerInformationConfirmationFragment;
import com.dornezo.triplingo.presentation.traveler_info.AdditionalTravelerInformationGenderDateFragment;
import com.dornezo.triplingo.presentation.traveler_info.AdditionalTravelerInformationNameFragment;
import com.dornezo.triplingo.presentation.traveler_info.TravelerInformationActivity;
import com.dornezo.triplingo.presentation.traveler_info.TravelerInformationConfirmationFragment;
import com.dornezo.triplingo.presentation.traveler_info.TravelerInformationEmailPhoneFragment;
import com.dornezo.triplingo.presentation.traveler_info.TravelerInformationListFragment;
import com.dornezo.triplingo.presentation.traveler_info.TravelerInformationNameFragment;
import com.dornezo.triplingo.presentation.traveler_info.TravelerInformationPassportFragment;
import com.dornezo.triplingo.presentation.traveler_info.TravelerInformationViewModel;
import com.dornezo.triplingo.presentation.traveler_info.TravelerInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.verification.VerificationActivity;
import com.dornezo.triplingo.presentation.verification.VerificationAlternateNameFragment;
import com.dornezo.triplingo.presentation.verification.VerificationAlternateNameViewModel;
import com.dornezo.triplingo.presentation.verification.VerificationAlternateNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.verification.VerificationSSOFragment;
import com.dornezo.triplingo.presentation.verification.VerificationSSOViewModel;
import com.dornezo.triplingo.presentation.verification.VerificationSSOViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.verification.VerificationSuccessFragment;
import com.dornezo.triplingo.presentation.verification.VerificationSuccessViewModel;
import com.dornezo.triplingo.presentation.verification.VerificationSuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.verification.VerificationUploadProofsFragment;
import com.dornezo.triplingo.presentation.verification.VerificationUploadProofsViewModel;
import com.dornezo.triplingo.presentation.verification.VerificationUploadProofsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.verification.VerificationViewModel;
import com.dornezo.triplingo.presentation.verification.VerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.presentation.verification.WebSSOFragment;
import com.dornezo.triplingo.presentation.verification.WebSSOViewModel;
import com.dornezo.triplingo.presentation.verification.WebSSOViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dornezo.triplingo.shared.config.ConfigManager;
import com.dornezo.triplingo.shared.injection.modules.AppModule;
import com.dornezo.triplingo.shared.injection.modules.AppModule_ProvideClockFactory;
import com.dornezo.triplingo.shared.injection.modules.AppModule_ProvideConfigManagerFactory;
import com.dornezo.triplingo.shared.injection.modules.AppModule_ProvideLiveConfigFactory;
import com.dornezo.triplingo.shared.injection.modules.AppModule_ProvideMoshiFactory;
import com.dornezo.triplingo.shared.injection.modules.AppModule_ProvideSharedPreferencesFactory;
import com.dornezo.triplingo.shared.injection.modules.NetworkModule;
import com.dornezo.triplingo.shared.injection.modules.NetworkModule_ProvideDefaultOkHttpClientFactory;
import com.dornezo.triplingo.shared.injection.modules.NetworkModule_ProvideRetrofitFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvideAssetsRepositoryFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvideCartRepositoryFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvideFareAlertsRepositoryFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvideHotelsRepositoryFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvideMarketingRepositoryFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvideNewsletterRepositoryFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvidePreferencesRepositoryFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvidePropertiesRepositoryFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvideRecentStuffRepositoryFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvideSearchResultsRepositoryFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvideStatsRepositoryFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvideTravelerRepositoryFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvideTripsRepositoryFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvideUpsellRepositoryFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvideUsersRepositoryFactory;
import com.dornezo.triplingo.shared.injection.modules.RepositoryModule_ProvideVerificationRepositoryFactory;
import com.dornezo.triplingo.shared.model.AppCountry;
import com.dornezo.triplingo.shared.worker.AppDataWorker;
import com.dornezo.triplingo.shared.worker.AppDataWorker_AssistedFactory;
import com.dornezo.triplingo.shared.worker.AppDataWorker_Factory;
import com.dornezo.triplingo.shared.worker.AppDataWorker_MembersInjector;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import views.PropertyCardView;
import views.PropertyRowView;
import views.PropertyViewMembersInjector;

/**
 * Exposes only the static builder() entry point; everything else is private nested classes.
 * Callers reach the graph through the ServiceComponentEntryPoint that Builder.build() returns, and
 * from there through the child builders it hands out.
 */
public final class AppComponent {
	/**
	 * Returns a new Builder on every call. Two builders share nothing, so two build() calls on
	 * different builders produce two unrelated graphs, each with its own cached ConfigManager.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Collects the four modules the application component needs. Only applicationContextModule has
	 * a setter, so the other three stay null until build() creates them with their no-argument
	 * constructors.
	 */
	public static final class Builder {
		private AppModule appModule;
		private ApplicationContextModule applicationContextModule;
		private NetworkModule networkModule;
		private RepositoryModule repositoryModule;

		/**
		 * Private so that builder() is the only way to get an instance.
		 */
		private Builder() {
		}

		/**
		 * Preconditions.checkNotNull throws NullPointerException for a null module, so a null can
		 * never reach build(). Calling this twice keeps the last module, and the same builder is
		 * returned for chaining.
		 */
		public Builder applicationContextModule(ApplicationContextModule module) {
			this.applicationContextModule = Preconditions.checkNotNull(module);
			return this;
		}

		/**
		 * Fills in default modules, insists on the context module, and returns a new
		 * AppComponentImpl. Each build() yields a separate component with its own providers, even
		 * when called twice on one builder.
		 */
		public ServiceComponentEntryPoint build() {
			// The default is written back into the field, so a second build() on the same builder
			// reuses this AppModule object instead of making another.
			if (appModule == null) {
				this.appModule = new AppModule();
			}
			// Throws IllegalStateException when applicationContextModule() was never called. The
			// context is read by clock(), sharedPreferences(), assetsLocalDataSource() and the
			// sign-in and user-refresh use cases, so no default could stand in for it.
			Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
			if (networkModule == null) {
				this.networkModule = new NetworkModule();
			}
			if (repositoryModule == null) {
				this.repositoryModule = new RepositoryModule();
			}
			// Argument order must match the AppComponentImpl constructor: AppModule, context
			// module, NetworkModule, RepositoryModule. The four types differ, so a swap fails to
			// compile rather than binding the wrong module.
			return new AppComponentImpl(appModule, applicationContextModule, networkModule, repositoryModule);
		}
	}

	/**
	 * Root of the graph. Module references are final and set before initialize(), so every private
	 * factory method can call module providers. The three Provider fields hold the only
	 * application-wide cached objects; everything else is rebuilt per call.
	 */
	private static final class AppComponentImpl extends ServiceComponentEntryPoint {
		/**
		 * Wrapped in DoubleCheck, so the ConfigManager is made on the first get() and that one
		 * object is returned to every later caller, including each GetAppCountryUseCase,
		 * SetAppCountryUseCase, GetCountriesForDialogUseCase and the translations remote source.
		 */
		private Provider<ConfigManager> configManagerProvider;

		/**
		 * SingleCheck keeps the first assisted factory it creates. The factory holds only a
		 * reference to this component, so workers built through it still get fresh use cases each
		 * time.
		 */
		private Provider<AppDataWorker_AssistedFactory> appDataWorker_AssistedFactoryProvider;

		/**
		 * DoubleCheck-cached LiveData built from the shared ConfigManager. Every
		 * MyAccountHomeViewModel is handed this same LiveData object, while all its other
		 * arguments are new.
		 */
		private Provider<LiveData<AppCountry>> liveConfigProvider;

		/**
		 * Self-reference handed to SwitchingProvider and the child builders, so the static nested
		 * classes can call this component's private factory methods.
		 */
		private final AppComponentImpl appComponentImpl = this;

		/**
		 * Each module field holds the instance chosen in Builder.build(); the factory methods
		 * below pass them to the module provider calls.
		 */
		private final RepositoryModule repositoryModule;

		private final ApplicationContextModule applicationContextModule;

		private final AppModule appModule;

		private final NetworkModule networkModule;

		/**
		 * Fields are assigned before initialize(), so any provider get(), which calls methods such
		 * as sharedPreferences() that read appModule and applicationContextModule, finds non-null
		 * modules.
		 */
		private AppComponentImpl(AppModule appModuleParam,
				ApplicationContextModule applicationContextModuleParam,
				NetworkModule networkModuleParam, RepositoryModule repositoryModuleParam) {
			this.repositoryModule = repositoryModuleParam;
			this.applicationContextModule = applicationContextModuleParam;
			this.appModule = appModuleParam;
			this.networkModule = networkModuleParam;
			// After this call the three provider fields are non-null. Methods such as
			// getAppCountryUseCase() dereference configManagerProvider directly and would throw
			// NullPointerException if run before it.
			initialize(appModuleParam, applicationContextModuleParam, networkModuleParam, repositoryModuleParam);
		}

		/**
		 * Unscoped: every call makes a new AirlineMapper from the result of a separate clock()
		 * call. Used by assetsLocalDataSource() and airlinesLocalDataSource().
		 */
		private AirlineMapper airlineMapper() {
			return new AirlineMapper(clock());
		}

		/**
		 * One call here asks AppModule for a clock once, through airlineMapper().
		 */
		private AirlinesLocalDataSource airlinesLocalDataSource() {
			return new AirlinesLocalDataSource(airlineMapper());
		}

		/**
		 * Each remote data source calls retrofit(), which in turn builds an OkHttpClient. Nothing
		 * in this component caches either, so every remote source holds the result of its own
		 * provider call.
		 */
		private AirlinesRemoteDataSource airlinesRemoteDataSource() {
			return new AirlinesRemoteDataSource(retrofit());
		}

		/**
		 * Same pattern as airlineMapper(): a new mapper and a clock() call per invocation. Also
		 * reached directly from LocationPickerFragment injection and from the
		 * SearchFlightsViewModel case.
		 */
		private AirportMapper airportMapper() {
			return new AirportMapper(clock());
		}

		/**
		 * Wraps a fresh AirportMapper; assetsRepository() is its only caller.
		 */
		private AirportsLocalDataSource airportsLocalDataSource() {
			return new AirportsLocalDataSource(airportMapper());
		}

		/**
		 * Another separate retrofit() call per instance; assetsRepository() alone creates five
		 * remote sources like this one.
		 */
		private AirportsRemoteDataSource airportsRemoteDataSource() {
			return new AirportsRemoteDataSource(retrofit());
		}

		/**
		 * Combines the application Context, three clock-backed mappers, an inline
		 * TranslationMapper, a PreferencesRepository and a Moshi instance. Worked count for one
		 * call: three clock() calls, one sharedPreferences() call and two provideMoshi() calls,
		 * one inside preferencesRepository() and one here.
		 */
		private AssetsLocalDataSource assetsLocalDataSource() {
			return new AssetsLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), countryMapper(), airportMapper(), airlineMapper(), new TranslationMapper(), preferencesRepository(), AppModule_ProvideMoshiFactory.provideMoshi(appModule));
		}

		/**
		 * Heaviest binding in the graph. For one call: five remote sources mean five retrofit()
		 * and five okHttpClient() calls, and the four local sources plus assetsLocalDataSource()
		 * call clock() six times. Every use case that takes assetsRepository() pays this on
		 * construction.
		 */
		private AssetsRepository assetsRepository() {
			return RepositoryModule_ProvideAssetsRepositoryFactory.provideAssetsRepository(repositoryModule, assetsLocalDataSource(), countriesLocalDataSource(), countriesRemoteDataSource(), airportsLocalDataSource(), airportsRemoteDataSource(), airlinesLocalDataSource(), airlinesRemoteDataSource(), translationsLocalDataSource(), translationsRemoteDataSource(), universitiesRemoteDataSource());
		}

		/**
		 * Remote cart source over its own Retrofit; cartRepository() is its only caller.
		 */
		private CartRemoteDataSource cartRemoteDataSource() {
			return new CartRemoteDataSource(retrofit());
		}

		/**
		 * Rebuilt on each call, so use cases created for one view model each hold a different
		 * CartRepository object, over a different CartRemoteDataSource.
		 */
		private CartRepository cartRepository() {
			return RepositoryModule_ProvideCartRepositoryFactory.provideCartRepository(repositoryModule, cartRemoteDataSource());
		}

		/**
		 * Asks AppModule for a threeten Clock, passing the application Context. Called by each
		 * mapper and, once more each, by the airlines, airports and countries use cases.
		 */
		private org.threeten.bp.Clock clock() {
			return AppModule_ProvideClockFactory.provideClock(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
		}

		/**
		 * Local countries source; the only call chain is countryMapper() then clock().
		 */
		private CountriesLocalDataSource countriesLocalDataSource() {
			return new CountriesLocalDataSource(countryMapper());
		}

		/**
		 * Remote countries source over its own retrofit() result.
		 */
		private CountriesRemoteDataSource countriesRemoteDataSource() {
			return new CountriesRemoteDataSource(retrofit());
		}

		/**
		 * Every country mapper gets its own clock() call. Used by assetsLocalDataSource() and
		 * countriesLocalDataSource().
		 */
		private CountryMapper countryMapper() {
			return new CountryMapper(clock());
		}

		/**
		 * Fare-alert remote source, built only for fareAlertsRepository().
		 */
		private FareAlertsRemoteDataSource fareAlertsRemoteDataSource() {
			return new FareAlertsRemoteDataSource(retrofit());
		}

		/**
		 * Fare-alert repository; CreateFareAlertUseCase in the view-model component is its only
		 * user.
		 */
		private FareAlertsRepository fareAlertsRepository() {
			return RepositoryModule_ProvideFareAlertsRepositoryFactory.provideFareAlertsRepository(repositoryModule, fareAlertsRemoteDataSource());
		}

		/**
		 * Takes the repository and a separate clock() result, so one call makes seven clock()
		 * calls in total: six inside assetsRepository() and this one.
		 */
		private GetAirlinesUseCase getAirlinesUseCase() {
			return new GetAirlinesUseCase(assetsRepository(), clock());
		}

		/**
		 * Same cost as getAirlinesUseCase(): one assetsRepository() build plus one extra clock()
		 * call. Used by the worker injection.
		 */
		private GetAirportsUseCase getAirportsUseCase() {
			return new GetAirportsUseCase(assetsRepository(), clock());
		}

		/**
		 * Kept at application level because okHttpClient(), the worker injection and many view
		 * models need it. Each instance is new, but all read the one DoubleCheck-cached
		 * ConfigManager.
		 */
		private GetAppCountryUseCase getAppCountryUseCase() {
			return new GetAppCountryUseCase(configManagerProvider.get());
		}

		/**
		 * Same shape as the airlines and airports use cases. Also used inside
		 * getCountriesForDialogUseCase(), so dialog-based view models pay for a full
		 * assetsRepository() build.
		 */
		private GetCountriesUseCase getCountriesUseCase() {
			return new GetCountriesUseCase(assetsRepository(), clock());
		}

		/**
		 * Takes both the assets and preferences repositories. Used by the worker injection and
		 * RegionSelectorDialogViewModel; the other view models take GetTranslationUseCase instead.
		 */
		private GetTranslationsUseCase getTranslationsUseCase() {
			return new GetTranslationsUseCase(assetsRepository(), preferencesRepository());
		}

		/**
		 * Feeds okHttpClient(). Each HTTP client is therefore built with its own
		 * GetUserTokenUseCase over a new PreferencesRepository.
		 */
		private GetUserTokenUseCase getUserTokenUseCase() {
			return new GetUserTokenUseCase(preferencesRepository());
		}

		/**
		 * Returns a HiltWorkerFactory built over workerMap(); the application injection is its
		 * only caller.
		 */
		private HiltWorkerFactory workerFactoryMap() {
			return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerMap());
		}

		/**
		 * Hotels remote source over its own Retrofit.
		 */
		private HotelsRemoteDataSource hotelsRemoteDataSource() {
			return new HotelsRemoteDataSource(retrofit());
		}

		/**
		 * Hotels repository, reached only through GetHotelUseCase in the fragment component.
		 */
		private HotelsRepository hotelsRepository() {
			return RepositoryModule_ProvideHotelsRepositoryFactory.provideHotelsRepository(repositoryModule, hotelsRemoteDataSource());
		}

		/**
		 * Creates the three cached providers. Each wraps a SwitchingProvider whose id selects a
		 * case in SwitchingProvider.get(). Creation is lazy, so no ConfigManager, LiveData or
		 * worker factory exists until the first get().
		 */
		private void initialize(final AppModule appModuleParam,
				final ApplicationContextModule applicationContextModuleParam,
				final NetworkModule networkModuleParam,
				final RepositoryModule repositoryModuleParam) {
			// Id 1 builds the ConfigManager from sharedPreferences(). DoubleCheck makes the first
			// result the only one for this component.
			this.configManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConfigManager>(appComponentImpl, 1));
			// Id 0 is the assisted worker factory. The ids do not follow the order of these
			// assignments, so a new provider must match its case label in get(), not its position
			// here.
			this.appDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<AppDataWorker_AssistedFactory>(appComponentImpl, 0));
			// Id 2 calls configManagerProvider.get() inside SwitchingProvider, so it needs the
			// field set above. Since both are lazy, only assignment before first use matters, not
			// the order of the lines.
			this.liveConfigProvider = DoubleCheck.provider(new SwitchingProvider<LiveData<AppCountry>>(appComponentImpl, 2));
		}

		/**
		 * Sets five use cases on a worker that AppDataWorker_Factory has just constructed. Called
		 * from the assisted factory in SwitchingProvider case 0, so every worker gets fresh use
		 * cases and, through GetAppCountryUseCase, the shared ConfigManager.
		 */
		private AppDataWorker injectAppDataWorker(AppDataWorker instance) {
			// The translations, countries, airports and airlines use cases each build their own
			// assetsRepository(), so injecting one worker runs that heavy graph four times.
			AppDataWorker_MembersInjector.injectGetTranslationsUseCase(instance, getTranslationsUseCase());
			AppDataWorker_MembersInjector.injectGetCountriesUseCase(instance, getCountriesUseCase());
			AppDataWorker_MembersInjector.injectGetAirportsUseCase(instance, getAirportsUseCase());
			AppDataWorker_MembersInjector.injectGetAirlinesUseCase(instance, getAirlinesUseCase());
			// Last step; the worker is complete only after this line, and the same instance is
			// returned to the factory.
			AppDataWorker_MembersInjector.injectGetAppCountryUseCase(instance, getAppCountryUseCase());
			return instance;
		}

		/**
		 * Hands the application its HiltWorkerFactory; reached only through the overriding inject
		 * method further down.
		 */
		private DorneZoApplication injectDorneZoApplication2(
				DorneZoApplication instance) {
			// A new HiltWorkerFactory and worker map are built here, but the map's value is the
			// cached appDataWorker_AssistedFactoryProvider, so the assisted factory itself is
			// shared.
			DorneZoApplication_MembersInjector.injectDependencies(instance, workerFactoryMap());
			return instance;
		}

		/**
		 * One entry, keyed by the worker's fully qualified class name string, which is how
		 * HiltWorkerFactory finds the assisted factory for a requested worker class. If the worker
		 * class is moved or renamed, this string must change with it or the lookup finds nothing.
		 */
		@SuppressWarnings({
			"unchecked",
			"rawtypes"
		})
		private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerMap() {
			// The raw Provider cast lets a Provider of the concrete AppDataWorker_AssistedFactory
			// sit where a Provider of the wildcard WorkerAssistedFactory type is expected. The
			// suppressed warnings exist for this cast.
			return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.dornezo.triplingo.shared.worker.AppDataWorker", (Provider) appDataWorker_AssistedFactoryProvider);
		}

		/**
		 * Marketing remote source over its own Retrofit.
		 */
		private MarketingRemoteDataSource marketingRemoteDataSource() {
			return new MarketingRemoteDataSource(retrofit());
		}

		/**
		 * Marketing repository; one use case in MainViewModel is its only consumer.
		 */
		private MarketingRepository marketingRepository() {
			return RepositoryModule_ProvideMarketingRepositoryFactory.provideMarketingRepository(repositoryModule, marketingRemoteDataSource());
		}

		/**
		 * Both arguments are fresh: okHttpClient() builds a new client and provideMoshi() is
		 * called again. Each remote data source therefore holds the result of its own Retrofit
		 * provider call.
		 */
		private Retrofit retrofit() {
			return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, okHttpClient(), AppModule_ProvideMoshiFactory.provideMoshi(appModule));
		}

		/**
		 * Newsletter remote source over its own Retrofit.
		 */
		private NewsletterRemoteDataSource newsletterRemoteDataSource() {
			return new NewsletterRemoteDataSource(retrofit());
		}

		/**
		 * Newsletter repository; NewsletterSignUpUseCase is its only user.
		 */
		private NewsletterRepository newsletterRepository() {
			return RepositoryModule_ProvideNewsletterRepositoryFactory.provideNewsletterRepository(repositoryModule, newsletterRemoteDataSource());
		}

		/**
		 * The client is given the app-country and user-token use cases. Because it is rebuilt for
		 * every remote source, each source's client holds its own use-case instances, though all
		 * of them read the one cached ConfigManager.
		 */
		private OkHttpClient okHttpClient() {
			return NetworkModule_ProvideDefaultOkHttpClientFactory.provideDefaultOkHttpClient(networkModule, getAppCountryUseCase(), getUserTokenUseCase());
		}

		/**
		 * Rebuilt per call from sharedPreferences() and a Moshi instance. Most use cases and
		 * several data sources take one, so building a view model such as CheckoutViewModel
		 * creates many PreferencesRepository objects.
		 */
		private PreferencesRepository preferencesRepository() {
			return RepositoryModule_ProvidePreferencesRepositoryFactory.providePreferencesRepository(repositoryModule, sharedPreferences(), AppModule_ProvideMoshiFactory.provideMoshi(appModule));
		}

		/**
		 * Properties remote source over its own Retrofit.
		 */
		private PropertiesRemoteDataSource propertiesRemoteDataSource() {
			return new PropertiesRemoteDataSource(retrofit());
		}

		/**
		 * Properties repository, read by GetPropertyUseCase and the opt-in and withdraw-consent
		 * country use cases.
		 */
		private PropertiesRepository propertiesRepository() {
			return RepositoryModule_ProvidePropertiesRepositoryFactory.providePropertiesRepository(repositoryModule, propertiesRemoteDataSource());
		}

		/**
		 * Its constructor gets no Retrofit, only an AirportMapper, so the recent-items source has
		 * no network client from this component.
		 */
		private RecentStuffDataSource recentStuffDataSource() {
			return new RecentStuffDataSource(airportMapper());
		}

		/**
		 * Recent-items repository for the recent searches, airports and destinations use cases and
		 * for clearing them.
		 */
		private RecentStuffRepository recentStuffRepository() {
			return RepositoryModule_ProvideRecentStuffRepositoryFactory.provideRecentStuffRepository(repositoryModule, recentStuffDataSource());
		}

		/**
		 * Search-results source over its own Retrofit.
		 */
		private SearchResultsDataSource searchResultsDataSource() {
			return new SearchResultsDataSource(retrofit());
		}

		/**
		 * Search-results repository; SearchFlightsUseCase is its only user.
		 */
		private SearchResultsRepository searchResultsRepository() {
			return RepositoryModule_ProvideSearchResultsRepositoryFactory.provideSearchResultsRepository(repositoryModule, searchResultsDataSource());
		}

		/**
		 * Reads the context module on each call. ConfigManager creation and every
		 * PreferencesRepository go through here.
		 */
		private SharedPreferences sharedPreferences() {
			return AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
		}

		/**
		 * Stats remote source over its own Retrofit.
		 */
		private StatsRemoteDataSource statsRemoteDataSource() {
			return new StatsRemoteDataSource(retrofit());
		}

		/**
		 * Stats repository. The page-view, page-click, placement, opaque-click and basic-economy
		 * popup use cases each get a separate one.
		 */
		private StatsRepository statsRepository() {
			return RepositoryModule_ProvideStatsRepositoryFactory.provideStatsRepository(repositoryModule, statsRemoteDataSource());
		}

		/**
		 * Needs no clock or network. A new TranslationMapper is also made inline in
		 * assetsLocalDataSource(), so the two never share a mapper.
		 */
		private TranslationsLocalDataSource translationsLocalDataSource() {
			return new TranslationsLocalDataSource(new TranslationMapper());
		}

		/**
		 * The only remote source that takes the cached ConfigManager as well as Retrofit.
		 */
		private TranslationsRemoteDataSource translationsRemoteDataSource() {
			return new TranslationsRemoteDataSource(retrofit(), configManagerProvider.get());
		}

		/**
		 * Traveler remote source over its own Retrofit.
		 */
		private TravelerRemoteDataSource travelerRemoteDataSource() {
			return new TravelerRemoteDataSource(retrofit());
		}

		/**
		 * Traveler repository, read by the get and update traveler-manifest use cases in both the
		 * view-model and activity components.
		 */
		private TravelerRepository travelerRepository() {
			return RepositoryModule_ProvideTravelerRepositoryFactory.provideTravelerRepository(repositoryModule, travelerRemoteDataSource());
		}

		/**
		 * Trips remote source over its own Retrofit.
		 */
		private TripsRemoteDataSource tripsRemoteDataSource() {
			return new TripsRemoteDataSource(retrofit());
		}

		/**
		 * Trips repository behind the active-trips, invoice and share-trip use cases.
		 */
		private TripsRepository tripsRepository() {
			return RepositoryModule_ProvideTripsRepositoryFactory.provideTripsRepository(repositoryModule, tripsRemoteDataSource());
		}

		/**
		 * Universities remote source; assetsRepository() is its only caller, so university search
		 * goes through the assets repository.
		 */
		private UniversitiesRemoteDataSource universitiesRemoteDataSource() {
			return new UniversitiesRemoteDataSource(retrofit());
		}

		/**
		 * Upsell repository behind GetInsuranceUseCase and GetUpsellsUseCase. It calls the
		 * remote-source method declared after it, which is fine because method order does not
		 * matter here.
		 */
		private UpsellRepository upsellRepository() {
			return RepositoryModule_ProvideUpsellRepositoryFactory.provideUpsellRepository(repositoryModule, upsellsRemoteDataSource());
		}

		/**
		 * Upsells remote source over its own Retrofit.
		 */
		private UpsellsRemoteDataSource upsellsRemoteDataSource() {
			return new UpsellsRemoteDataSource(retrofit());
		}

		/**
		 * User remote source over its own Retrofit.
		 */
		private UserRemoteDataSource userRemoteDataSource() {
			return new UserRemoteDataSource(retrofit());
		}

		/**
		 * User repository, used by sign-in, sign-up, password, contact, logout, user refresh and
		 * force-update use cases.
		 */
		private UserRepository userRepository() {
			return RepositoryModule_ProvideUsersRepositoryFactory.provideUsersRepository(repositoryModule, userRemoteDataSource());
		}

		/**
		 * Verification remote source over its own Retrofit.
		 */
		private VerificationRemoteDataSource verificationRemoteDataSource() {
			return new VerificationRemoteDataSource(retrofit());
		}

		/**
		 * Verification repository for the proof, name, SSO and step use cases.
		 */
		private VerificationRepository verificationRepository() {
			return RepositoryModule_ProvideVerificationRepositoryFactory.provideVerificationRepository(repositoryModule, verificationRemoteDataSource());
		}

		/**
		 * Entry used by the application class; delegates to the private injector, which sets its
		 * worker factory.
		 */
		@Override
		public void injectDorneZoApplication(DorneZoApplication application) {
			injectDorneZoApplication2(application);
		}

		/**
		 * Returns an empty set, meaning no value is bound for this option.
		 */
		@Override
		public Set<Boolean> getDisableFragmentGetContextFix() {
			return ImmutableSet.of();
		}

		/**
		 * Each call returns a builder for a new ActivityRetainedCImpl. The builder keeps only this
		 * component, so retained components share nothing except what this component caches.
		 */
		@Override
		public ActivityRetainedComponentBuilder retainedComponentBuilder() {
			return new ActivityRetainedCBuilder(appComponentImpl);
		}

		// Creates application-scoped bindings by id
		private static final class SwitchingProvider<T> implements Provider<T> {
			/**
			 * Holds the parent component so each case can call its private factory methods; the
			 * id, fixed at construction, picks the binding.
			 */
			private final AppComponentImpl appComponentImpl;

			private final int id;

			SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
				this.appComponentImpl = appComponentImpl;
				this.id = id;
			}

			/**
			 * Builds a new object on every call. Caching comes only from the DoubleCheck or
			 * SingleCheck wrappers in initialize(), so calling get() on a bare SwitchingProvider
			 * would bypass it.
			 */
			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				switch (id) {
					case 0:
					// Anonymous assisted factory. HiltWorkerFactory passes in the Context and
					// WorkerParameters, and the component then sets the worker's use-case fields
					// before returning it.
					return (T) new AppDataWorker_AssistedFactory() {
						@Override
						public AppDataWorker create(Context context, WorkerParameters parameters) {
							// Construct first, inject second: the worker's injected fields are set
							// only after its constructor has returned.
							return appComponentImpl.injectAppDataWorker(AppDataWorker_Factory.newInstance(context, parameters));
						}
					};

					case 1:
					// ConfigManager built from shared preferences. Reached only through
					// configManagerProvider, whose DoubleCheck keeps this the single instance.
					return (T) AppModule_ProvideConfigManagerFactory.provideConfigManager(appComponentImpl.appModule, appComponentImpl.sharedPreferences());

					case 2:
					// Depends on case 1 through the cached provider, so the LiveData and every
					// GetAppCountryUseCase see the same ConfigManager.
					return (T) AppModule_ProvideLiveConfigFactory.provideLiveConfig(appComponentImpl.appModule, appComponentImpl.configManagerProvider.get());

					default:
					// An id with no case fails only when get() is called, not at construction;
					// adding a provider needs a matching case here.
					throw new AssertionError(id);
				}
			}
		}
	}

	/**
	 * Retained component for an activity. It caches one ActivityRetainedLifecycle and hands out
	 * activity-component builders that point back to it.
	 */
	private static final class ActivityRetainedCImpl extends GeneratedFragmentBase {
		/**
		 * DoubleCheck-wrapped, so getActivityRetainedLifecycle() returns the same object for the
		 * life of this component.
		 */
		private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

		/**
		 * Self-reference handed to SwitchingProvider and ActivityCBuilder.
		 */
		private final ActivityRetainedCImpl activityRetainedCImpl = this;

		private final AppComponentImpl appComponentImpl;

		/**
		 * Needs only the application component; initialize() then prepares the lifecycle provider.
		 */
		private ActivityRetainedCImpl(AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
			initialize();
		}

		private void initialize() {
			this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedCImpl, 0));
		}

		/**
		 * Creates the lifecycle on the first call and returns that same object afterwards.
		 */
		@Override
		public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
			return provideActivityRetainedLifecycleProvider.get();
		}

		/**
		 * A new builder per call; every activity component built from it shares this retained
		 * component.
		 */
		@Override
		public ActivityComponentBuilder activityComponentBuilder() {
			return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
		}

		/**
		 * Same id-switch pattern as the application SwitchingProvider, with a single binding.
		 */
		private static final class SwitchingProvider<T> implements Provider<T> {
			private final AppComponentImpl appComponentImpl;

			private final ActivityRetainedCImpl activityRetainedCImpl;

			private final int id;

			/**
			 * Stores both component references; the one case below uses neither.
			 */
			SwitchingProvider(AppComponentImpl appComponentImpl,
					ActivityRetainedCImpl activityRetainedCImpl, int id) {
				this.appComponentImpl = appComponentImpl;
				this.activityRetainedCImpl = activityRetainedCImpl;
				this.id = id;
			}

			/**
			 * Like the application version, each call builds anew, so the caching rests on the
			 * DoubleCheck in initialize().
			 */
			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				switch (id) {
					case 0:
					// The lifecycle comes from the library's own module and needs no app bindings.
					return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

					default:
					// Any id other than 0 fails here.
					throw new AssertionError(id);
				}
			}
		}
	}

	/**
	 * Component behind view-model creation. initialize() assigns one SwitchingProvider per view
	 * model, getHiltViewModelMap() publishes them by class name, and private methods build use
	 * cases from the application component's repositories.
	 */
	private static final class ViewModelCImpl extends GeneratedServiceBase {
		/**
		 * The 49 provider fields (ids 0 to 48) are bare SwitchingProviders with no DoubleCheck
		 * around them, unlike the application providers.
		 */
		private Provider<MyTripsViewModel> myTripsViewModelProvider;

		private Provider<NewsletterDialogViewModel> newsletterDialogViewModelProvider;

		private Provider<OnboardingWelcomeViewModel> onboardingWelcomeViewModelProvider;

		private Provider<PaymentInformationViewModel> paymentInformationViewModelProvider;

		private Provider<PricesBreakdownViewModel> pricesBreakdownViewModelProvider;

		private Provider<PromoCodeDialogViewModel> promoCodeDialogViewModelProvider;

		private Provider<RegionSelectorDialogViewModel> regionSelectorDialogViewModelProvider;

		private Provider<RequestMagicLinkViewModel> requestMagicLinkViewModelProvider;

		private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

		private Provider<SearchFlightsViewModel> searchFlightsViewModelProvider;

		private Provider<SearchResultsViewModel> searchResultsViewModelProvider;

		private Provider<SeatSelectionPreviewViewModel> seatSelectionPreviewViewModelProvider;

		private Provider<SettingsViewModel> settingsViewModelProvider;

		private Provider<ShareTripDialogViewModel> shareTripDialogViewModelProvider;

		private Provider<SignInViewModel> signInViewModelProvider;

		private Provider<SignUpViewModel> signUpViewModelProvider;

		private Provider<TravelerInformationViewModel> travelerInformationViewModelProvider;

		private Provider<UniversityViewModel> universityViewModelProvider;

		private Provider<UpdatePasswordViewModel> updatePasswordViewModelProvider;

		private Provider<VerificationAlternateNameViewModel> verificationAlternateNameViewModelProvider;

		private Provider<VerificationSSOViewModel> verificationSSOViewModelProvider;

		private Provider<VerificationSuccessViewModel> verificationSuccessViewModelProvider;

		private Provider<VerificationUploadProofsViewModel> verificationUploadProofsViewModelProvider;

		private Provider<VerificationViewModel> verificationViewModelProvider;

		private Provider<WebPathViewModel> webPathViewModelProvider;

		private Provider<WebSSOViewModel> webSSOViewModelProvider;

		private Provider<AirlineEligibilityViewModel> airlineEligibilityViewModelProvider;

		private Provider<AlmostThereViewModel> almostThereViewModelProvider;

		private Provider<AshamedViewModel> ashamedViewModelProvider;

		private Provider<BaggageFeesDialogViewModel> baggageFeesDialogViewModelProvider;

		private Provider<CheckoutViewModel> checkoutViewModelProvider;

		private Provider<ConfirmingTicketDialogViewModel> confirmingTicketDialogViewModelProvider;

		private Provider<ContactUsFormViewModel> contactUsFormViewModelProvider;

		private Provider<ContactUsViewModel> contactUsViewModelProvider;

		private Provider<FareAlertDialogViewModel> fareAlertDialogViewModelProvider;

		private Provider<FlightDetailsFragmentViewModel> flightDetailsFragmentViewModelProvider;

		private Provider<FlightDetailsViewModel> flightDetailsViewModelProvider;

		private Provider<FlightsFiltersViewModel> flightsFiltersViewModelProvider;

		private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

		private Provider<HotelFiltersFragmentViewModel> hotelFiltersFragmentViewModelProvider;

		private Provider<HotelSearchViewModel> hotelSearchViewModelProvider;

		private Provider<ImportantInformationDialogViewModel> importantInformationDialogViewModelProvider;

		private Provider<InsuranceStateOfResidenceViewModel> insuranceStateOfResidenceViewModelProvider;

		private Provider<LocationPickerViewModel> locationPickerViewModelProvider;

		private Provider<MainViewModel> mainViewModelProvider;

		private Provider<MiscItemsViewModel> miscItemsViewModelProvider;

		private Provider<MyAccountHomeViewModel> myAccountHomeViewModelProvider;

		private Provider<MyAccountViewModel> myAccountViewModelProvider;

		private Provider<MyTripDetailViewModel> myTripDetailViewModelProvider;

		/**
		 * Self-reference passed to every SwitchingProvider so its cases can call this component's
		 * private use-case methods.
		 */
		private final ViewModelCImpl viewModelCImpl = this;

		private final AppComponentImpl appComponentImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		/**
		 * Called only from ViewModelCBuilder.build(), which has already rejected a missing handle
		 * or lifecycle.
		 */
		private ViewModelCImpl(AppComponentImpl appComponentImpl,
				ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
				ViewModelLifecycle viewModelLifecycleParam) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			initialize(savedStateHandleParam, viewModelLifecycleParam);
		}

		/**
		 * Builds new cart and preferences repositories per call. AlmostThereViewModel calls this
		 * once, so its add-to-cart use case has a CartRepository of its own, separate from those
		 * of its get-cart and remove-from-cart use cases.
		 */
		private AddItemToCartUseCase addItemToCartUseCase() {
			return new AddItemToCartUseCase(appComponentImpl.cartRepository(), appComponentImpl.preferencesRepository());
		}

		/**
		 * Used by both AlmostThereViewModel and AshamedViewModel; each receives its own instance
		 * over its own PreferencesRepository.
		 */
		private BlacklistItineraryUseCase blacklistItineraryUseCase() {
			return new BlacklistItineraryUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Verification-backed; VerificationUploadProofsViewModel is its only consumer.
		 */
		private CancelProofUploadUseCase cancelProofUploadUseCase() {
			return new CancelProofUploadUseCase(appComponentImpl.verificationRepository());
		}

		/**
		 * Reads the cart and preferences repositories; only AlmostThereViewModel takes it.
		 */
		private CheckEligibilityUseCase checkEligibilityUseCase() {
			return new CheckEligibilityUseCase(appComponentImpl.cartRepository(), appComponentImpl.preferencesRepository());
		}

		/**
		 * Paired with startFinalizeUseCase() in ConfirmingTicketDialogViewModel; the two use cases
		 * hold different CartRepository objects.
		 */
		private CheckFinalizeUseCase checkFinalizeUseCase() {
			return new CheckFinalizeUseCase(appComponentImpl.cartRepository());
		}

		/**
		 * Also defined in ActivityCImpl with the same wiring; a constructor change has to be made
		 * in both places.
		 */
		private ClearPreviousCheckoutInfoUseCase clearPreviousCheckoutInfoUseCase() {
			return new ClearPreviousCheckoutInfoUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Recent-items backed. MyAccountHomeViewModel and RegionSelectorDialogViewModel each get
		 * one.
		 */
		private ClearRecentSearchesUseCase clearRecentSearchesUseCase() {
			return new ClearRecentSearchesUseCase(appComponentImpl.recentStuffRepository());
		}

		/**
		 * Cart-backed; BaggageFeesDialogViewModel is its only consumer.
		 */
		private ConfirmItineraryUseCase confirmItineraryUseCase() {
			return new ConfirmItineraryUseCase(appComponentImpl.cartRepository());
		}

		/**
		 * User-repository backed; used by ContactUsFormViewModel.
		 */
		private ContactUsFormUseCase contactUsFormUseCase() {
			return new ContactUsFormUseCase(appComponentImpl.userRepository());
		}

		/**
		 * The only path to fareAlertsRepository().
		 */
		private CreateFareAlertUseCase createFareAlertUseCase() {
			return new CreateFareAlertUseCase(appComponentImpl.fareAlertsRepository());
		}

		/**
		 * User-repository backed; used by ForgotPasswordViewModel.
		 */
		private ForgotPasswordUseCase forgotPasswordUseCase() {
			return new ForgotPasswordUseCase(appComponentImpl.userRepository());
		}

		/**
		 * Reads verification and preferences repositories.
		 */
		private GetAcceptableProofsUseCase getAcceptableProofsUseCase() {
			return new GetAcceptableProofsUseCase(appComponentImpl.verificationRepository(), appComponentImpl.preferencesRepository());
		}

		/**
		 * Trips-backed; MyTripsViewModel is its only consumer.
		 */
		private GetActiveTripsUseCase getActiveTripsUseCase() {
			return new GetActiveTripsUseCase(appComponentImpl.tripsRepository());
		}

		/**
		 * Cart plus preferences. ActivityCImpl has its own copy with the same wiring.
		 */
		private GetCartUseCase getCartUseCase() {
			return new GetCartUseCase(appComponentImpl.cartRepository(), appComponentImpl.preferencesRepository());
		}

		/**
		 * Each call builds a full assetsRepository(); the three dialog-based view models that take
		 * it pay that cost on top of getCountriesForDialogUseCase().
		 */
		private GetCodeForCountryNameUseCase getCodeForCountryNameUseCase() {
			return new GetCodeForCountryNameUseCase(appComponentImpl.assetsRepository());
		}

		/**
		 * Mixes the cached ConfigManager with a fresh GetCountriesUseCase, so one call runs
		 * assetsRepository() plus one extra clock() call, as in getCountriesUseCase().
		 */
		private GetCountriesForDialogUseCase getCountriesForDialogUseCase() {
			return new GetCountriesForDialogUseCase(appComponentImpl.configManagerProvider.get(), appComponentImpl.getCountriesUseCase());
		}

		/**
		 * Preferences-backed flag reader for SearchResultsViewModel.
		 */
		private GetFareAlertShouldShowUseCase getFareAlertShouldShowUseCase() {
			return new GetFareAlertShouldShowUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Cart-backed; used only by CheckoutViewModel.
		 */
		private GetFundingSourcesUseCase getFundingSourcesUseCase() {
			return new GetFundingSourcesUseCase(appComponentImpl.cartRepository());
		}

		/**
		 * Preferences-backed; used by CheckoutViewModel, MiscItemsViewModel and
		 * SeatSelectionPreviewViewModel, each with its own instance.
		 */
		private GetGordianUpsellItemUseCase getGordianUpsellItemUseCase() {
			return new GetGordianUpsellItemUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Upsell-repository backed; used by MiscItemsViewModel.
		 */
		private GetInsuranceUseCase getInsuranceUseCase() {
			return new GetInsuranceUseCase(appComponentImpl.upsellRepository());
		}

		/**
		 * Trips-backed; ConfirmingTicketDialogViewModel and MyTripsViewModel each get one.
		 */
		private GetInvoiceUseCase getInvoiceUseCase() {
			return new GetInvoiceUseCase(appComponentImpl.tripsRepository());
		}

		/**
		 * Preferences-backed; paired with setIsFirstLaunchUseCase() in MainViewModel, each over a
		 * different PreferencesRepository.
		 */
		private GetIsFirstLaunchUseCase getIsFirstLaunchUseCase() {
			return new GetIsFirstLaunchUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed and widely used; ActivityCImpl keeps its own copy with the same
		 * wiring.
		 */
		private GetLoggedInUserUseCase getLoggedInUserUseCase() {
			return new GetLoggedInUserUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Verification-backed; used by VerificationViewModel.
		 */
		private GetNextVerificationStepUseCase getNextVerificationStepUseCase() {
			return new GetNextVerificationStepUseCase(appComponentImpl.verificationRepository());
		}

		/**
		 * Preferences-backed; OnboardingWelcomeViewModel is its only consumer.
		 */
		private GetOpenAppCounter getOpenAppCounter() {
			return new GetOpenAppCounter(appComponentImpl.preferencesRepository());
		}

		/**
		 * Properties-backed; NewsletterDialogViewModel and SignUpViewModel each get one.
		 */
		private GetOptInCountriesUseCase getOptInCountriesUseCase() {
			return new GetOptInCountriesUseCase(appComponentImpl.propertiesRepository());
		}

		/**
		 * Preferences-backed; used by checkout, payment and price-breakdown view models.
		 */
		private GetPaymentSummaryUseCase getPaymentSummaryUseCase() {
			return new GetPaymentSummaryUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; CheckoutViewModel and PaymentInformationViewModel each get one.
		 */
		private GetPaymentTokenUseCase getPaymentTokenUseCase() {
			return new GetPaymentTokenUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Properties-backed. ViewCImpl and FragmentCImpl define their own copies with the same
		 * wiring.
		 */
		private GetPropertyUseCase getPropertyUseCase() {
			return new GetPropertyUseCase(appComponentImpl.propertiesRepository());
		}

		/**
		 * Preferences-backed; used by MyTripDetailViewModel together with the matching setter.
		 */
		private GetRatingDialogShouldShowUseCase getRatingDialogShouldShowUseCase() {
			return new GetRatingDialogShouldShowUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Recent-items backed; LocationPickerViewModel is its only consumer.
		 */
		private GetRecentAirportsUseCase getRecentAirportsUseCase() {
			return new GetRecentAirportsUseCase(appComponentImpl.recentStuffRepository());
		}

		/**
		 * Recent-items backed; LocationPickerViewModel is its only consumer.
		 */
		private GetRecentDestinationsUseCase getRecentDestinationsUseCase() {
			return new GetRecentDestinationsUseCase(appComponentImpl.recentStuffRepository());
		}

		/**
		 * Recent-items backed; LocationPickerViewModel and SearchFlightsViewModel each get one.
		 */
		private GetRecentSearchesUseCase getRecentSearchesUseCase() {
			return new GetRecentSearchesUseCase(appComponentImpl.recentStuffRepository());
		}

		/**
		 * Cart-backed; ImportantInformationDialogViewModel is its only consumer.
		 */
		private GetRulesUseCase getRulesUseCase() {
			return new GetRulesUseCase(appComponentImpl.cartRepository());
		}

		/**
		 * Preferences-backed and used by many checkout view models, each of which builds its own.
		 */
		private GetSavedCartUseCase getSavedCartUseCase() {
			return new GetSavedCartUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; ActivityCImpl keeps a copy with the same wiring.
		 */
		private GetSavedSearchHelperUseCase getSavedSearchHelperUseCase() {
			return new GetSavedSearchHelperUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; MiscItemsViewModel is its only consumer.
		 */
		private GetSavedUpsellsResponseUseCase getSavedUpsellsResponseUseCase() {
			return new GetSavedUpsellsResponseUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; CheckoutViewModel reads it, while the insurance view model uses the
		 * matching saver.
		 */
		private GetStateOfResidenceUseCase getStateOfResidenceUseCase() {
			return new GetStateOfResidenceUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Cart-backed; CheckoutViewModel is its only consumer.
		 */
		private GetTaxesAndFeesUseCase getTaxesAndFeesUseCase() {
			return new GetTaxesAndFeesUseCase(appComponentImpl.cartRepository());
		}

		/**
		 * Assets-backed, so every view model that takes it triggers a full assetsRepository()
		 * build: five retrofit() calls and six clock() calls. ActivityCImpl has its own copy.
		 */
		private GetTranslationUseCase getTranslationUseCase() {
			return new GetTranslationUseCase(appComponentImpl.assetsRepository());
		}

		/**
		 * Traveler-backed; ActivityCImpl keeps a copy with the same wiring.
		 */
		private GetTravelerManifestUseCase getTravelerManifestUseCase() {
			return new GetTravelerManifestUseCase(appComponentImpl.travelerRepository());
		}

		/**
		 * Preferences-backed; CheckoutViewModel and TravelerInformationViewModel each get one.
		 */
		private GetTravelersUseCase getTravelersUseCase() {
			return new GetTravelersUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Assets-backed; InsuranceStateOfResidenceViewModel is its only consumer.
		 */
		private GetUSStatesUseCase getUSStatesUseCase() {
			return new GetUSStatesUseCase(appComponentImpl.assetsRepository());
		}

		/**
		 * Upsell-backed; AlmostThereViewModel and FlightDetailsViewModel each get one.
		 */
		private GetUpsellsUseCase getUpsellsUseCase() {
			return new GetUpsellsUseCase(appComponentImpl.upsellRepository());
		}

		/**
		 * Reads verification and preferences repositories; SearchResultsViewModel and
		 * WebSSOViewModel each get one.
		 */
		private GetUserProofsUseCase getUserProofsUseCase() {
			return new GetUserProofsUseCase(appComponentImpl.verificationRepository(), appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed getter, paired with setVerificationCalledUseCase() in
		 * AlmostThereViewModel.
		 */
		private GetVerificationCalledUseCase getVerificationCalledUseCase() {
			return new GetVerificationCalledUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; MainViewModel reads it and OnboardingWelcomeViewModel gets the
		 * setter.
		 */
		private GetWasOnboardingShownUseCase getWasOnboardingShownUseCase() {
			return new GetWasOnboardingShownUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Properties-backed; NewsletterDialogViewModel and SignUpViewModel each get one.
		 */
		private GetWithdrawConsentCountriesUseCase getWithdrawConsentCountriesUseCase() {
			return new GetWithdrawConsentCountriesUseCase(appComponentImpl.propertiesRepository());
		}

		/**
		 * Preferences-backed; paired with the setter in AlmostThereViewModel over a separate
		 * repository object.
		 */
		private IsGuestCheckoutUseCase isGuestCheckoutUseCase() {
			return new IsGuestCheckoutUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; FlightDetailsViewModel reads what the blacklist use case writes.
		 */
		private IsItineraryBlacklistedUseCase isItineraryBlacklistedUseCase() {
			return new IsItineraryBlacklistedUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; CheckoutViewModel and TravelerInformationViewModel each get one.
		 */
		private IsPassengerInfoCompleteUseCase isPassengerInfoCompleteUseCase() {
			return new IsPassengerInfoCompleteUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed and the most widely used reader here; ActivityCImpl keeps its own
		 * copy.
		 */
		private IsUserLoggedInUseCase isUserLoggedInUseCase() {
			return new IsUserLoggedInUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; MainViewModel only.
		 */
		private LocationPermissionDeniedUseCase locationPermissionDeniedUseCase() {
			return new LocationPermissionDeniedUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Stats-backed; MiscItemsViewModel and SeatSelectionPreviewViewModel each get one.
		 */
		private LogPlacementViewUseCase logPlacementViewUseCase() {
			return new LogPlacementViewUseCase(appComponentImpl.statsRepository());
		}

		/**
		 * User-repository backed; MyAccountHomeViewModel only.
		 */
		private LogoutUseCase logoutUseCase() {
			return new LogoutUseCase(appComponentImpl.userRepository());
		}

		/**
		 * Called twice when NewsletterDialogViewModel is built: once inside
		 * newsletterSignUpUseCase() and once as its own argument, so the view model and its
		 * sign-up use case hold different instances.
		 */
		private NewsletterDialogDismissedUseCase newsletterDialogDismissedUseCase() {
			return new NewsletterDialogDismissedUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Receives a nested dismissal use case made by the method above, alongside a fresh
		 * NewsletterRepository.
		 */
		private NewsletterSignUpUseCase newsletterSignUpUseCase() {
			return new NewsletterSignUpUseCase(appComponentImpl.newsletterRepository(), newsletterDialogDismissedUseCase());
		}

		/**
		 * Preferences-backed; MainViewModel only.
		 */
		private NotificationsPermissionDeniedUseCase notificationsPermissionDeniedUseCase() {
			return new NotificationsPermissionDeniedUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Stats-backed; FlightDetailsViewModel only.
		 */
		private RecordBasicEconomyPopupUseCase recordBasicEconomyPopupUseCase() {
			return new RecordBasicEconomyPopupUseCase(appComponentImpl.statsRepository());
		}

		/**
		 * Stats-backed; SearchResultsViewModel only.
		 */
		private RecordOpaqueClickUseCase recordOpaqueClickUseCase() {
			return new RecordOpaqueClickUseCase(appComponentImpl.statsRepository());
		}

		/**
		 * Stats-backed; used by the main, newsletter, onboarding and settings view models.
		 */
		private RecordPageClickUseCase recordPageClickUseCase() {
			return new RecordPageClickUseCase(appComponentImpl.statsRepository());
		}

		/**
		 * Stats-backed; the most common argument among the view models, each getting its own
		 * StatsRepository.
		 */
		private RecordPageViewUseCase recordPageViewUseCase() {
			return new RecordPageViewUseCase(appComponentImpl.statsRepository());
		}

		/**
		 * Takes the application Context as well as two repositories.
		 * ActivityCImpl.refreshUserUseCase() repeats this wiring, so a constructor change must be
		 * applied in both.
		 */
		private RefreshUserUseCase refreshUserUseCase() {
			return new RefreshUserUseCase(appComponentImpl.userRepository(), appComponentImpl.preferencesRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
		}

		/**
		 * Cart plus preferences; four view models use it, each with separate repositories.
		 */
		private RemoveItemFromCartUseCase removeItemFromCartUseCase() {
			return new RemoveItemFromCartUseCase(appComponentImpl.cartRepository(), appComponentImpl.preferencesRepository());
		}

		/**
		 * User-repository backed; RequestMagicLinkViewModel only.
		 */
		private RequestMagicLinkUseCase requestMagicLinkUseCase() {
			return new RequestMagicLinkUseCase(appComponentImpl.userRepository());
		}

		/**
		 * User-repository backed; ResetPasswordViewModel only.
		 */
		private ResetPasswordUseCase resetPasswordUseCase() {
			return new ResetPasswordUseCase(appComponentImpl.userRepository());
		}

		/**
		 * Binds ids 0 to 48 in alphabetical order of view-model class name. Each id must equal the
		 * case number in SwitchingProvider.get() that builds that type, or the map would hand out
		 * the wrong class and the unchecked cast would fail in the caller.
		 */
		private void initialize(final SavedStateHandle savedStateHandleParam,
				final ViewModelLifecycle viewModelLifecycleParam) {
			// Example: id 0 maps to case 0, which builds AirlineEligibilityViewModel with one use
			// case.
			this.airlineEligibilityViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
			this.almostThereViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
			this.ashamedViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
			this.baggageFeesDialogViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
			this.checkoutViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
			this.confirmingTicketDialogViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
			this.contactUsFormViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
			this.contactUsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
			this.fareAlertDialogViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
			this.flightDetailsFragmentViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
			this.flightDetailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
			this.flightsFiltersViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
			this.forgotPasswordViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
			this.hotelFiltersFragmentViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 13);
			this.hotelSearchViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 14);
			this.importantInformationDialogViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 15);
			this.insuranceStateOfResidenceViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 16);
			this.locationPickerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 17);
			this.mainViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 18);
			this.miscItemsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 19);
			this.myAccountHomeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 20);
			this.myAccountViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 21);
			this.myTripDetailViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 22);
			this.myTripsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 23);
			this.newsletterDialogViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 24);
			this.onboardingWelcomeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 25);
			this.paymentInformationViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 26);
			this.pricesBreakdownViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 27);
			this.promoCodeDialogViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 28);
			this.regionSelectorDialogViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 29);
			this.requestMagicLinkViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 30);
			this.resetPasswordViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 31);
			this.searchFlightsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 32);
			this.searchResultsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 33);
			this.seatSelectionPreviewViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 34);
			this.settingsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 35);
			this.shareTripDialogViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 36);
			this.signInViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 37);
			this.signUpViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 38);
			this.travelerInformationViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 39);
			this.universityViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 40);
			this.updatePasswordViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 41);
			this.verificationAlternateNameViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 42);
			this.verificationSSOViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 43);
			this.verificationSuccessViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 44);
			this.verificationUploadProofsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 45);
			this.verificationViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 46);
			this.webPathViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 47);
			// Last id, 48, giving 49 providers to match the 49 entries in getHiltViewModelMap().
			this.webSSOViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 48);
		}

		/**
		 * Preferences-backed saver; MiscItemsViewModel and SeatSelectionPreviewViewModel each get
		 * one.
		 */
		private SaveGordianUpsellItemUseCase saveGordianUpsellItemUseCase() {
			return new SaveGordianUpsellItemUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; HotelFiltersFragmentViewModel only.
		 */
		private SaveHotelFiltersUseCase saveHotelFiltersUseCase() {
			return new SaveHotelFiltersUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Recent-items backed; LocationPickerViewModel only.
		 */
		private SaveRecentAirportUseCase saveRecentAirportUseCase() {
			return new SaveRecentAirportUseCase(appComponentImpl.recentStuffRepository());
		}

		/**
		 * Recent-items backed; SearchFlightsViewModel only.
		 */
		private SaveRecentSearchUseCase saveRecentSearchUseCase() {
			return new SaveRecentSearchUseCase(appComponentImpl.recentStuffRepository());
		}

		/**
		 * Preferences-backed; AlmostThereViewModel only.
		 */
		private SaveSearchFlightsHelperUseCase saveSearchFlightsHelperUseCase() {
			return new SaveSearchFlightsHelperUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; InsuranceStateOfResidenceViewModel only.
		 */
		private SaveStateOfResidenceUseCase saveStateOfResidenceUseCase() {
			return new SaveStateOfResidenceUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; TravelerInformationViewModel only.
		 */
		private SaveTravelersInfoUseCase saveTravelersInfoUseCase() {
			return new SaveTravelersInfoUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; AlmostThereViewModel only.
		 */
		private SaveUpsellsResponseUseCase saveUpsellsResponseUseCase() {
			return new SaveUpsellsResponseUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Pairs the search-results repository with preferences; SearchResultsViewModel is its only
		 * consumer.
		 */
		private SearchFlightsUseCase searchFlightsUseCase() {
			return new SearchFlightsUseCase(appComponentImpl.searchResultsRepository(), appComponentImpl.preferencesRepository());
		}

		/**
		 * Assets-backed; LocationPickerViewModel only.
		 */
		private SearchHotelLocationsUseCase searchHotelLocationsUseCase() {
			return new SearchHotelLocationsUseCase(appComponentImpl.assetsRepository());
		}

		/**
		 * Assets-backed; LocationPickerViewModel only, alongside the hotel-location search over a
		 * second assetsRepository().
		 */
		private SearchLocationsUseCase searchLocationsUseCase() {
			return new SearchLocationsUseCase(appComponentImpl.assetsRepository());
		}

		/**
		 * Assets-backed, since university lookups are wired through the assets repository.
		 */
		private SearchUniversityUseCase searchUniversityUseCase() {
			return new SearchUniversityUseCase(appComponentImpl.assetsRepository());
		}

		/**
		 * Marketing-backed; MainViewModel only.
		 */
		private SendBrazeIdUseCase sendBrazeIdUseCase() {
			return new SendBrazeIdUseCase(appComponentImpl.marketingRepository());
		}

		/**
		 * Verification-backed; VerificationUploadProofsViewModel only.
		 */
		private SendProofUseCase sendProofUseCase() {
			return new SendProofUseCase(appComponentImpl.verificationRepository());
		}

		/**
		 * Verification-backed; VerificationSSOViewModel only.
		 */
		private SendSSORequestUseCase sendSSORequestUseCase() {
			return new SendSSORequestUseCase(appComponentImpl.verificationRepository());
		}

		/**
		 * Verification-backed; VerificationAlternateNameViewModel only.
		 */
		private SetAltNameToSkipUseCase setAltNameToSkipUseCase() {
			return new SetAltNameToSkipUseCase(appComponentImpl.verificationRepository());
		}

		/**
		 * This use case and every GetAppCountryUseCase hold the same cached ConfigManager object.
		 */
		private SetAppCountryUseCase setAppCountryUseCase() {
			return new SetAppCountryUseCase(appComponentImpl.configManagerProvider.get());
		}

		/**
		 * Verification-backed; VerificationViewModel only.
		 */
		private SetAsVerifiedUseCase setAsVerifiedUseCase() {
			return new SetAsVerifiedUseCase(appComponentImpl.verificationRepository());
		}

		/**
		 * Preferences-backed; AirlineEligibilityViewModel and SearchFlightsViewModel each get one.
		 */
		private SetEligibleTypesOnlyUseCase setEligibleTypesOnlyUseCase() {
			return new SetEligibleTypesOnlyUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; ActivityCImpl keeps a copy with the same wiring for TipsActivity.
		 */
		private SetFareAlertShouldShowUseCase setFareAlertShouldShowUseCase() {
			return new SetFareAlertShouldShowUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; AlmostThereViewModel only.
		 */
		private SetGuestCheckoutUseCase setGuestCheckoutUseCase() {
			return new SetGuestCheckoutUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; MainViewModel only.
		 */
		private SetIsFirstLaunchUseCase setIsFirstLaunchUseCase() {
			return new SetIsFirstLaunchUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; MyTripDetailViewModel only.
		 */
		private SetRatingDialogShouldShowUseCase setRatingDialogShouldShowUseCase() {
			return new SetRatingDialogShouldShowUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; AlmostThereViewModel only.
		 */
		private SetSignInWithWhiteLabelUseCase setSignInWithWhiteLabelUseCase() {
			return new SetSignInWithWhiteLabelUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; AlmostThereViewModel and VerificationViewModel each get one.
		 */
		private SetVerificationCalledUseCase setVerificationCalledUseCase() {
			return new SetVerificationCalledUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; OnboardingWelcomeViewModel only.
		 */
		private SetWasOnboardingShownUseCase setWasOnboardingShownUseCase() {
			return new SetWasOnboardingShownUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Trips-backed; ShareTripDialogViewModel only.
		 */
		private ShareTripUseCase shareTripUseCase() {
			return new ShareTripUseCase(appComponentImpl.tripsRepository());
		}

		/**
		 * Reads the user repository; MainViewModel is its only consumer.
		 */
		private ShouldForceUpdateUseCase shouldForceUpdateUseCase() {
			return new ShouldForceUpdateUseCase(appComponentImpl.userRepository());
		}

		/**
		 * Preferences-backed; MainViewModel only.
		 */
		private ShouldShowLocationPermissionRequestDialogUseCase shouldShowLocationPermissionRequestDialogUseCase() {
			return new ShouldShowLocationPermissionRequestDialogUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; MainViewModel only.
		 */
		private ShouldShowNotificationsPermissionRequestDialogUseCase shouldShowNotificationsPermissionRequestDialogUseCase(
				) {
			return new ShouldShowNotificationsPermissionRequestDialogUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Takes the application Context too; SignInViewModel and ResetPasswordViewModel each get
		 * one.
		 */
		private SignInUseCase signInUseCase() {
			return new SignInUseCase(appComponentImpl.userRepository(), appComponentImpl.preferencesRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
		}

		/**
		 * Same three inputs as signInUseCase(); SignInViewModel only.
		 */
		private SignInWithMagicLinkUseCase signInWithMagicLinkUseCase() {
			return new SignInWithMagicLinkUseCase(appComponentImpl.userRepository(), appComponentImpl.preferencesRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
		}

		/**
		 * User-repository backed; SignUpViewModel only.
		 */
		private SignUpUseCase signUpUseCase() {
			return new SignUpUseCase(appComponentImpl.userRepository());
		}

		/**
		 * Verification-backed; VerificationViewModel only.
		 */
		private SkipSSOUseCase skipSSOUseCase() {
			return new SkipSSOUseCase(appComponentImpl.verificationRepository());
		}

		/**
		 * Cart-backed; ActivityCImpl keeps a copy with the same wiring for the hotel confirming
		 * activities.
		 */
		private StartFinalizeUseCase startFinalizeUseCase() {
			return new StartFinalizeUseCase(appComponentImpl.cartRepository());
		}

		/**
		 * Cart plus preferences; PaymentInformationViewModel only.
		 */
		private StorePaymentBillingInfoUseCase storePaymentBillingInfoUseCase() {
			return new StorePaymentBillingInfoUseCase(appComponentImpl.cartRepository(), appComponentImpl.preferencesRepository());
		}

		/**
		 * Preferences-backed; SearchFlightsViewModel only.
		 */
		private UpdateAppOpenedCounterUseCase updateAppOpenedCounterUseCase() {
			return new UpdateAppOpenedCounterUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * User-repository backed; UpdatePasswordViewModel only.
		 */
		private UpdatePasswordUseCase updatePasswordUseCase() {
			return new UpdatePasswordUseCase(appComponentImpl.userRepository());
		}

		/**
		 * Traveler-backed; ActivityCImpl keeps a copy with the same wiring.
		 */
		private UpdateTravelerManifestUseCase updateTravelerManifestUseCase() {
			return new UpdateTravelerManifestUseCase(appComponentImpl.travelerRepository());
		}

		/**
		 * Takes the application Context with two repositories; MyAccountViewModel only.
		 */
		private UpdateUserUseCase updateUserUseCase() {
			return new UpdateUserUseCase(appComponentImpl.userRepository(), appComponentImpl.preferencesRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
		}

		/**
		 * Cart-backed; CheckoutViewModel only.
		 */
		private ValidateInsuranceAddressUseCase validateInsuranceAddressUseCase() {
			return new ValidateInsuranceAddressUseCase(appComponentImpl.cartRepository());
		}

		/**
		 * User-repository backed; SignInViewModel only.
		 */
		private ValidatePasswordResetHashUseCase validatePasswordResetHashUseCase() {
			return new ValidatePasswordResetHashUseCase(appComponentImpl.userRepository());
		}

		/**
		 * Verification-backed; VerificationAlternateNameViewModel only.
		 */
		private VerifyNameUseCase verifyNameUseCase() {
			return new VerifyNameUseCase(appComponentImpl.verificationRepository());
		}

		/**
		 * The view-model factory looks up a requested view model here by its fully qualified class
		 * name string. Every key must match the class exactly and correspond to an entry in
		 * ActivityCImpl.getViewModelKeys(); the raw casts turn each typed provider into a Provider
		 * of ViewModel.
		 */
		@SuppressWarnings({
			"unchecked",
			"rawtypes"
		})
		@Override
		public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
			// Expected size 49 matches the number of put calls. ImmutableMap's builder throws on
			// build() if two puts share a key, so a duplicated line fails on first lookup rather
			// than silently overriding.
			return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(49)
					.put("com.dornezo.triplingo.presentation.airline_eligibility.AirlineEligibilityViewModel", ((Provider) (airlineEligibilityViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.checkout.AlmostThereViewModel", ((Provider) (almostThereViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.checkout.AshamedViewModel", ((Provider) (ashamedViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.flight_details.BaggageFeesDialogViewModel", ((Provider) (baggageFeesDialogViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.checkout.CheckoutViewModel", ((Provider) (checkoutViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.checkout.ConfirmingTicketDialogViewModel", ((Provider) (confirmingTicketDialogViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.contact_us.ContactUsFormViewModel", ((Provider) (contactUsFormViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.contact_us.ContactUsViewModel", ((Provider) (contactUsViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.fare_alerts.FareAlertDialogViewModel", ((Provider) (fareAlertDialogViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.flight_details.FlightDetailsFragmentViewModel", ((Provider) (flightDetailsFragmentViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.flight_details.FlightDetailsViewModel", ((Provider) (flightDetailsViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.search_results.FlightsFiltersViewModel", ((Provider) (flightsFiltersViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.signin.ForgotPasswordViewModel", ((Provider) (forgotPasswordViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.hotels.HotelFiltersFragmentViewModel", ((Provider) (hotelFiltersFragmentViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.hotel_search.HotelSearchViewModel", ((Provider) (hotelSearchViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.important_info.ImportantInformationDialogViewModel", ((Provider) (importantInformationDialogViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.checkout.insurance.InsuranceStateOfResidenceViewModel", ((Provider) (insuranceStateOfResidenceViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.location_picker.LocationPickerViewModel", ((Provider) (locationPickerViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.main.MainViewModel", ((Provider) (mainViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.checkout.MiscItemsViewModel", ((Provider) (miscItemsViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.my_account.MyAccountHomeViewModel", ((Provider) (myAccountHomeViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.my_account.MyAccountViewModel", ((Provider) (myAccountViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.my_trips.MyTripDetailViewModel", ((Provider) (myTripDetailViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.my_trips.MyTripsViewModel", ((Provider) (myTripsViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.newsletter.NewsletterDialogViewModel", ((Provider) (newsletterDialogViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.onboarding.OnboardingWelcomeViewModel", ((Provider) (onboardingWelcomeViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.payment_info.PaymentInformationViewModel", ((Provider) (paymentInformationViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.checkout.PricesBreakdownViewModel", ((Provider) (pricesBreakdownViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.checkout.PromoCodeDialogViewModel", ((Provider) (promoCodeDialogViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.region_selector.RegionSelectorDialogViewModel", ((Provider) (regionSelectorDialogViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.signin.RequestMagicLinkViewModel", ((Provider) (requestMagicLinkViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.signin.ResetPasswordViewModel", ((Provider) (resetPasswordViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.flight_search.SearchFlightsViewModel", ((Provider) (searchFlightsViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.search_results.SearchResultsViewModel", ((Provider) (searchResultsViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.seats.SeatSelectionPreviewViewModel", ((Provider) (seatSelectionPreviewViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.my_account.SettingsViewModel", ((Provider) (settingsViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.my_trips.ShareTripDialogViewModel", ((Provider) (shareTripDialogViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.signin.SignInViewModel", ((Provider) (signInViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.signup.SignUpViewModel", ((Provider) (signUpViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.traveler_info.TravelerInformationViewModel", ((Provider) (travelerInformationViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.signup.UniversityViewModel", ((Provider) (universityViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.my_account.UpdatePasswordViewModel", ((Provider) (updatePasswordViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.verification.VerificationAlternateNameViewModel", ((Provider) (verificationAlternateNameViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.verification.VerificationSSOViewModel", ((Provider) (verificationSSOViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.verification.VerificationSuccessViewModel", ((Provider) (verificationSuccessViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.verification.VerificationUploadProofsViewModel", ((Provider) (verificationUploadProofsViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.verification.VerificationViewModel", ((Provider) (verificationViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.flight_search.WebPathViewModel", ((Provider) (webPathViewModelProvider)))
					.put("com.dornezo.triplingo.presentation.verification.WebSSOViewModel", ((Provider) (webSSOViewModelProvider)))
					.build();
		}

		// No view model here takes assisted parameters.
		@Override
		public Map<String, Object> getHiltViewModelAssistedMap() {
			return ImmutableMap.of();
		}

		// Creates a new view model instance for each id on every call
		private static final class SwitchingProvider<T> implements Provider<T> {
			/**
			 * Component references let each case reach both application-level factories such as
			 * getAppCountryUseCase() and view-model-level ones such as recordPageViewUseCase().
			 */
			private final AppComponentImpl appComponentImpl;

			private final ActivityRetainedCImpl activityRetainedCImpl;

			private final ViewModelCImpl viewModelCImpl;

			private final int id;

			SwitchingProvider(AppComponentImpl appComponentImpl,
					ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
					int id) {
				this.appComponentImpl = appComponentImpl;
				this.activityRetainedCImpl = activityRetainedCImpl;
				this.viewModelCImpl = viewModelCImpl;
				this.id = id;
			}

			/**
			 * The unchecked (T) cast is sound only because each provider field was created with
			 * the id of the case that constructs its type.
			 */
			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				switch (id) {
					case 0:
					// Takes only the eligible-types setter.
					return (T) new AirlineEligibilityViewModel(viewModelCImpl.setEligibleTypesOnlyUseCase());

					case 1:
					// Fourteen use cases, each built now with its own repositories. The
					// cart-related ones (get, remove, add, check eligibility) each create a
					// separate CartRepository and PreferencesRepository.
					return (T) new AlmostThereViewModel(viewModelCImpl.setGuestCheckoutUseCase(), viewModelCImpl.isUserLoggedInUseCase(), viewModelCImpl.setSignInWithWhiteLabelUseCase(), viewModelCImpl.getCartUseCase(), viewModelCImpl.removeItemFromCartUseCase(), viewModelCImpl.addItemToCartUseCase(), viewModelCImpl.saveSearchFlightsHelperUseCase(), viewModelCImpl.getVerificationCalledUseCase(), viewModelCImpl.setVerificationCalledUseCase(), viewModelCImpl.checkEligibilityUseCase(), viewModelCImpl.isGuestCheckoutUseCase(), viewModelCImpl.blacklistItineraryUseCase(), viewModelCImpl.getUpsellsUseCase(), viewModelCImpl.saveUpsellsResponseUseCase());

					case 2:
					// Same use-case type as in case 1, but a separate instance.
					return (T) new AshamedViewModel(viewModelCImpl.blacklistItineraryUseCase());

					case 3:
					// Mixes a view-model-level use case with the application-level
					// getAppCountryUseCase(), which is unscoped but backed by the shared
					// ConfigManager.
					return (T) new BaggageFeesDialogViewModel(viewModelCImpl.confirmItineraryUseCase(), appComponentImpl.getAppCountryUseCase());

					case 4:
					// Seventeen arguments, the most of any case. Building it also runs
					// getTranslationUseCase(), whose assetsRepository() makes five retrofit()
					// calls, on top of the repositories of the other sixteen.
					return (T) new CheckoutViewModel(appComponentImpl.getAppCountryUseCase(), viewModelCImpl.recordPageViewUseCase(), viewModelCImpl.clearPreviousCheckoutInfoUseCase(), viewModelCImpl.getTravelersUseCase(), viewModelCImpl.getPaymentSummaryUseCase(), viewModelCImpl.getPaymentTokenUseCase(), viewModelCImpl.getStateOfResidenceUseCase(), viewModelCImpl.removeItemFromCartUseCase(), viewModelCImpl.getSavedCartUseCase(), viewModelCImpl.validateInsuranceAddressUseCase(), viewModelCImpl.getTranslationUseCase(), viewModelCImpl.getCartUseCase(), viewModelCImpl.getFundingSourcesUseCase(), viewModelCImpl.getSavedSearchHelperUseCase(), viewModelCImpl.isPassengerInfoCompleteUseCase(), viewModelCImpl.getTaxesAndFeesUseCase(), viewModelCImpl.getGordianUpsellItemUseCase());

					case 5:
					// refreshUserUseCase() here also takes the application Context; the finalize
					// start and check use cases each get their own CartRepository.
					return (T) new ConfirmingTicketDialogViewModel(appComponentImpl.getAppCountryUseCase(), viewModelCImpl.refreshUserUseCase(), viewModelCImpl.startFinalizeUseCase(), viewModelCImpl.checkFinalizeUseCase(), viewModelCImpl.getInvoiceUseCase(), viewModelCImpl.isUserLoggedInUseCase());

					case 6:
					// Translation reader plus the contact-form use case, each with a separate
					// repository.
					return (T) new ContactUsFormViewModel(viewModelCImpl.contactUsFormUseCase(), viewModelCImpl.getTranslationUseCase());

					case 7:
					// Needs only the app country.
					return (T) new ContactUsViewModel(appComponentImpl.getAppCountryUseCase());

					case 8:
					// Three arguments, two of which build their own repositories.
					return (T) new FareAlertDialogViewModel(viewModelCImpl.getLoggedInUserUseCase(), viewModelCImpl.createFareAlertUseCase(), viewModelCImpl.getTranslationUseCase());

					case 9:
					// App country, page-view recording and logged-in user.
					return (T) new FlightDetailsFragmentViewModel(appComponentImpl.getAppCountryUseCase(), viewModelCImpl.recordPageViewUseCase(), viewModelCImpl.getLoggedInUserUseCase());

					case 10:
					// Six arguments; its upsells and blacklist-check use cases use the upsell and
					// preferences repositories.
					return (T) new FlightDetailsViewModel(appComponentImpl.getAppCountryUseCase(), viewModelCImpl.recordPageViewUseCase(), viewModelCImpl.getUpsellsUseCase(), viewModelCImpl.isItineraryBlacklistedUseCase(), viewModelCImpl.recordBasicEconomyPopupUseCase(), viewModelCImpl.getLoggedInUserUseCase());

					case 11:
					// No-argument constructor, so it takes nothing from the graph.
					return (T) new FlightsFiltersViewModel();

					case 12:
					// Password reset request, page view and translation reader.
					return (T) new ForgotPasswordViewModel(viewModelCImpl.forgotPasswordUseCase(), viewModelCImpl.recordPageViewUseCase(), viewModelCImpl.getTranslationUseCase());

					case 13:
					// Four arguments; only saveHotelFiltersUseCase() writes preferences.
					return (T) new HotelFiltersFragmentViewModel(viewModelCImpl.recordPageViewUseCase(), viewModelCImpl.getTranslationUseCase(), viewModelCImpl.saveHotelFiltersUseCase(), appComponentImpl.getAppCountryUseCase());

					case 14:
					// No-argument constructor, so nothing from the graph.
					return (T) new HotelSearchViewModel();

					case 15:
					// Saved cart, rules and app country.
					return (T) new ImportantInformationDialogViewModel(viewModelCImpl.getSavedCartUseCase(), viewModelCImpl.getRulesUseCase(), appComponentImpl.getAppCountryUseCase());

					case 16:
					// US-state list from assets and the residence saver.
					return (T) new InsuranceStateOfResidenceViewModel(viewModelCImpl.getUSStatesUseCase(), viewModelCImpl.saveStateOfResidenceUseCase());

					case 17:
					// Six use cases over two repositories: the two location searches read
					// assetsRepository(), the four recent-item ones read recentStuffRepository().
					return (T) new LocationPickerViewModel(viewModelCImpl.searchLocationsUseCase(), viewModelCImpl.searchHotelLocationsUseCase(), viewModelCImpl.getRecentSearchesUseCase(), viewModelCImpl.getRecentAirportsUseCase(), viewModelCImpl.saveRecentAirportUseCase(), viewModelCImpl.getRecentDestinationsUseCase());

					case 18:
					// Fourteen arguments mixing permission, launch and config use cases. It gets
					// both getAppCountryUseCase() and setAppCountryUseCase(), which share the one
					// ConfigManager.
					return (T) new MainViewModel(viewModelCImpl.isUserLoggedInUseCase(), viewModelCImpl.recordPageViewUseCase(), appComponentImpl.getAppCountryUseCase(), viewModelCImpl.shouldShowLocationPermissionRequestDialogUseCase(), viewModelCImpl.shouldShowNotificationsPermissionRequestDialogUseCase(), viewModelCImpl.notificationsPermissionDeniedUseCase(), viewModelCImpl.locationPermissionDeniedUseCase(), viewModelCImpl.recordPageClickUseCase(), viewModelCImpl.setIsFirstLaunchUseCase(), viewModelCImpl.getIsFirstLaunchUseCase(), viewModelCImpl.shouldForceUpdateUseCase(), viewModelCImpl.setAppCountryUseCase(), viewModelCImpl.sendBrazeIdUseCase(), viewModelCImpl.getWasOnboardingShownUseCase());

					case 19:
					// Twelve arguments. The add, remove and saved-cart use cases each bring
					// separate repositories.
					return (T) new MiscItemsViewModel(viewModelCImpl.getSavedUpsellsResponseUseCase(), viewModelCImpl.getInsuranceUseCase(), appComponentImpl.getAppCountryUseCase(), viewModelCImpl.getSavedCartUseCase(), viewModelCImpl.addItemToCartUseCase(), viewModelCImpl.removeItemFromCartUseCase(), viewModelCImpl.getTranslationUseCase(), viewModelCImpl.saveGordianUpsellItemUseCase(), viewModelCImpl.getGordianUpsellItemUseCase(), viewModelCImpl.recordPageViewUseCase(), viewModelCImpl.logPlacementViewUseCase(), viewModelCImpl.getSavedSearchHelperUseCase());

					case 20:
					// The last argument is the DoubleCheck-cached LiveData, so every instance of
					// this view model observes the same LiveData object while the use cases before
					// it are new.
					return (T) new MyAccountHomeViewModel(viewModelCImpl.isUserLoggedInUseCase(), viewModelCImpl.getLoggedInUserUseCase(), viewModelCImpl.logoutUseCase(), viewModelCImpl.clearRecentSearchesUseCase(), viewModelCImpl.recordPageViewUseCase(), appComponentImpl.liveConfigProvider.get());

					case 21:
					// Two of its five arguments build assetsRepository(): the dialog countries and
					// country-code lookups.
					return (T) new MyAccountViewModel(viewModelCImpl.refreshUserUseCase(), viewModelCImpl.updateUserUseCase(), viewModelCImpl.getCountriesForDialogUseCase(), viewModelCImpl.getCodeForCountryNameUseCase(), appComponentImpl.getAppCountryUseCase());

					case 22:
					// Five arguments, including the rating-dialog getter and setter over different
					// PreferencesRepository objects.
					return (T) new MyTripDetailViewModel(appComponentImpl.getAppCountryUseCase(), viewModelCImpl.recordPageViewUseCase(), viewModelCImpl.getRatingDialogShouldShowUseCase(), viewModelCImpl.setRatingDialogShouldShowUseCase(), viewModelCImpl.getTranslationUseCase());

					case 23:
					// Five arguments; the invoice and active-trips use cases each get a
					// TripsRepository.
					return (T) new MyTripsViewModel(viewModelCImpl.getLoggedInUserUseCase(), viewModelCImpl.isUserLoggedInUseCase(), viewModelCImpl.getActiveTripsUseCase(), viewModelCImpl.getInvoiceUseCase(), viewModelCImpl.recordPageViewUseCase());

					case 24:
					// Takes newsletterDialogDismissedUseCase() directly and again inside
					// newsletterSignUpUseCase(), so two dismissal use-case objects exist per view
					// model.
					return (T) new NewsletterDialogViewModel(viewModelCImpl.getOptInCountriesUseCase(), viewModelCImpl.getWithdrawConsentCountriesUseCase(), viewModelCImpl.getCountriesForDialogUseCase(), viewModelCImpl.getCodeForCountryNameUseCase(), viewModelCImpl.newsletterSignUpUseCase(), viewModelCImpl.newsletterDialogDismissedUseCase(), viewModelCImpl.recordPageClickUseCase(), appComponentImpl.getAppCountryUseCase());

					case 25:
					// Onboarding setter, app-open counter and two stats recorders.
					return (T) new OnboardingWelcomeViewModel(viewModelCImpl.setWasOnboardingShownUseCase(), viewModelCImpl.getOpenAppCounter(), viewModelCImpl.recordPageViewUseCase(), viewModelCImpl.recordPageClickUseCase());

					case 26:
					// Seven arguments mixing cart, preferences, properties and stats.
					return (T) new PaymentInformationViewModel(viewModelCImpl.recordPageViewUseCase(), viewModelCImpl.storePaymentBillingInfoUseCase(), viewModelCImpl.getPropertyUseCase(), viewModelCImpl.getPaymentSummaryUseCase(), viewModelCImpl.getPaymentTokenUseCase(), viewModelCImpl.getSavedCartUseCase(), appComponentImpl.getAppCountryUseCase());

					case 27:
					// Translation reader, payment summary and app country.
					return (T) new PricesBreakdownViewModel(viewModelCImpl.getTranslationUseCase(), viewModelCImpl.getPaymentSummaryUseCase(), appComponentImpl.getAppCountryUseCase());

					case 28:
					// Add-to-cart and saved-cart reader.
					return (T) new PromoCodeDialogViewModel(viewModelCImpl.addItemToCartUseCase(), viewModelCImpl.getSavedCartUseCase());

					case 29:
					// Takes the plural GetTranslationsUseCase from the application component,
					// unlike the view models that take GetTranslationUseCase; it also gets
					// clearRecentSearchesUseCase().
					return (T) new RegionSelectorDialogViewModel(appComponentImpl.getAppCountryUseCase(), viewModelCImpl.getLoggedInUserUseCase(), viewModelCImpl.setAppCountryUseCase(), appComponentImpl.getTranslationsUseCase(), viewModelCImpl.clearRecentSearchesUseCase());

					case 30:
					// Magic-link request, page view and translation reader.
					return (T) new RequestMagicLinkViewModel(viewModelCImpl.requestMagicLinkUseCase(), viewModelCImpl.recordPageViewUseCase(), viewModelCImpl.getTranslationUseCase());

					case 31:
					// Reset use case plus signInUseCase(), which needs the application Context.
					return (T) new ResetPasswordViewModel(viewModelCImpl.resetPasswordUseCase(), viewModelCImpl.signInUseCase(), viewModelCImpl.recordPageViewUseCase());

					case 32:
					// Two arguments bypass the use-case factories: the AirportMapper comes
					// straight from the application component, and
					// ShouldShowNewsletterDialogUseCase is created with no arguments, so it takes
					// nothing from the graph.
					return (T) new SearchFlightsViewModel(viewModelCImpl.updateAppOpenedCounterUseCase(), viewModelCImpl.isUserLoggedInUseCase(), viewModelCImpl.saveRecentSearchUseCase(), viewModelCImpl.getRecentSearchesUseCase(), appComponentImpl.airportMapper(), new ShouldShowNewsletterDialogUseCase(), viewModelCImpl.setEligibleTypesOnlyUseCase());

					case 33:
					// Nine arguments; isUserLoggedInUseCase() and getLoggedInUserUseCase() each
					// build their own PreferencesRepository.
					return (T) new SearchResultsViewModel(appComponentImpl.getAppCountryUseCase(), viewModelCImpl.searchFlightsUseCase(), viewModelCImpl.getLoggedInUserUseCase(), viewModelCImpl.getFareAlertShouldShowUseCase(), viewModelCImpl.setFareAlertShouldShowUseCase(), viewModelCImpl.getPropertyUseCase(), viewModelCImpl.recordOpaqueClickUseCase(), viewModelCImpl.getUserProofsUseCase(), viewModelCImpl.isUserLoggedInUseCase());

					case 34:
					// Eight arguments; the cart add and remove use cases and the stored-upsell
					// getter and saver are all separate objects.
					return (T) new SeatSelectionPreviewViewModel(viewModelCImpl.recordPageViewUseCase(), viewModelCImpl.getSavedCartUseCase(), viewModelCImpl.addItemToCartUseCase(), viewModelCImpl.removeItemFromCartUseCase(), viewModelCImpl.getGordianUpsellItemUseCase(), viewModelCImpl.saveGordianUpsellItemUseCase(), viewModelCImpl.getTranslationUseCase(), viewModelCImpl.logPlacementViewUseCase());

					case 35:
					// App country and two stats recorders.
					return (T) new SettingsViewModel(appComponentImpl.getAppCountryUseCase(), viewModelCImpl.recordPageClickUseCase(), viewModelCImpl.recordPageViewUseCase());

					case 36:
					// Share-trip use case only.
					return (T) new ShareTripDialogViewModel(viewModelCImpl.shareTripUseCase());

					case 37:
					// Six arguments, including both sign-in paths and the password-reset hash
					// check.
					return (T) new SignInViewModel(viewModelCImpl.signInUseCase(), viewModelCImpl.signInWithMagicLinkUseCase(), viewModelCImpl.getTranslationUseCase(), viewModelCImpl.recordPageViewUseCase(), viewModelCImpl.validatePasswordResetHashUseCase(), viewModelCImpl.isUserLoggedInUseCase());

					case 38:
					// Seven arguments; two of them build assetsRepository() through the countries
					// and country-code use cases.
					return (T) new SignUpViewModel(viewModelCImpl.getOptInCountriesUseCase(), viewModelCImpl.getWithdrawConsentCountriesUseCase(), viewModelCImpl.signUpUseCase(), viewModelCImpl.getCountriesForDialogUseCase(), viewModelCImpl.getCodeForCountryNameUseCase(), appComponentImpl.getAppCountryUseCase(), viewModelCImpl.getTranslationUseCase());

					case 39:
					// Nine arguments; getCountriesForDialogUseCase() pulls in a full
					// assetsRepository() build through GetCountriesUseCase.
					return (T) new TravelerInformationViewModel(appComponentImpl.getAppCountryUseCase(), viewModelCImpl.recordPageViewUseCase(), viewModelCImpl.getTravelerManifestUseCase(), viewModelCImpl.getCountriesForDialogUseCase(), viewModelCImpl.getSavedCartUseCase(), viewModelCImpl.updateTravelerManifestUseCase(), viewModelCImpl.saveTravelersInfoUseCase(), viewModelCImpl.isPassengerInfoCompleteUseCase(), viewModelCImpl.getTravelersUseCase());

					case 40:
					// University search only.
					return (T) new UniversityViewModel(viewModelCImpl.searchUniversityUseCase());

					case 41:
					// Password update only.
					return (T) new UpdatePasswordViewModel(viewModelCImpl.updatePasswordUseCase());

					case 42:
					// Logged-in user, name verification and the skip setter.
					return (T) new VerificationAlternateNameViewModel(viewModelCImpl.getLoggedInUserUseCase(), viewModelCImpl.verifyNameUseCase(), viewModelCImpl.setAltNameToSkipUseCase());

					case 43:
					// Logged-in user, properties and the SSO request.
					return (T) new VerificationSSOViewModel(viewModelCImpl.getLoggedInUserUseCase(), viewModelCImpl.getPropertyUseCase(), viewModelCImpl.sendSSORequestUseCase());

					case 44:
					// Logged-in user only.
					return (T) new VerificationSuccessViewModel(viewModelCImpl.getLoggedInUserUseCase());

					case 45:
					// Four arguments, three of them over separate VerificationRepository objects.
					return (T) new VerificationUploadProofsViewModel(viewModelCImpl.getAcceptableProofsUseCase(), viewModelCImpl.sendProofUseCase(), viewModelCImpl.cancelProofUploadUseCase(), viewModelCImpl.getPropertyUseCase());

					case 46:
					// Six arguments covering the verification steps, page view and translations.
					return (T) new VerificationViewModel(viewModelCImpl.setAsVerifiedUseCase(), viewModelCImpl.recordPageViewUseCase(), viewModelCImpl.setVerificationCalledUseCase(), viewModelCImpl.getNextVerificationStepUseCase(), viewModelCImpl.skipSSOUseCase(), viewModelCImpl.getTranslationUseCase());

					case 47:
					// App country and logged-in user.
					return (T) new WebPathViewModel(appComponentImpl.getAppCountryUseCase(), viewModelCImpl.getLoggedInUserUseCase());

					case 48:
					// User proofs and properties.
					return (T) new WebSSOViewModel(viewModelCImpl.getUserProofsUseCase(), viewModelCImpl.getPropertyUseCase());

					default:
					// Unknown ids fail here with the id as the message.
					throw new AssertionError(id);
				}
			}
		}
	}

	/**
	 * Activity-level component. It sets fields on the activities in the activities package through
	 * member injectors, has empty bodies for the presentation activities, and hands out the
	 * view-model factory and the view and fragment builders. Its private use-case methods repeat
	 * ones in ViewModelCImpl, and each class calls only its own copies.
	 */
	private static final class ActivityCImpl extends GeneratedActivityBase {
		/**
		 * Self-reference passed to the view and fragment builders.
		 */
		private final ActivityCImpl activityCImpl = this;

		private final AppComponentImpl appComponentImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private ActivityCImpl(AppComponentImpl appComponentImpl,
				ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
		}

		/**
		 * Same construction as ViewModelCImpl.getTravelerManifestUseCase(); the two copies must be
		 * edited together if the use case's constructor changes.
		 */
		private GetTravelerManifestUseCase getTravelerManifestUseCase() {
			return new GetTravelerManifestUseCase(appComponentImpl.travelerRepository());
		}

		/**
		 * SURestActivity's member injector sets the app-country use case first, then three
		 * class-specific fields follow, each a fresh object.
		 */
		private CheckOutHotelActivity injectCheckOutHotelActivity2(CheckOutHotelActivity instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			CheckOutHotelActivity_MembersInjector.injectGetCartUseCase(instance, getCartUseCase());
			CheckOutHotelActivity_MembersInjector.injectClearPreviousCheckoutInfoUseCase(instance, clearPreviousCheckoutInfoUseCase());
			CheckOutHotelActivity_MembersInjector.injectGetTranslationUseCase(instance, getTranslationUseCase());
			return instance;
		}

		/**
		 * Same steps as the method above, applied to CheckOutHotelActivity_; the two must stay in
		 * step.
		 */
		private CheckOutHotelActivity_ injectCheckOutHotelActivity_2(CheckOutHotelActivity_ instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			CheckOutHotelActivity_MembersInjector.injectGetCartUseCase(instance, getCartUseCase());
			CheckOutHotelActivity_MembersInjector.injectClearPreviousCheckoutInfoUseCase(instance, clearPreviousCheckoutInfoUseCase());
			CheckOutHotelActivity_MembersInjector.injectGetTranslationUseCase(instance, getTranslationUseCase());
			return instance;
		}

		/**
		 * App country plus a translation reader, which builds a full assetsRepository().
		 */
		private CheckoutSuccessHotelActivity injectCheckoutSuccessHotelActivity2(
				CheckoutSuccessHotelActivity instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			CheckoutSuccessHotelActivity_MembersInjector.injectGetTranslationUseCase(instance, getTranslationUseCase());
			return instance;
		}

		/**
		 * Same steps as the method above for CheckoutSuccessHotelActivity_.
		 */
		private CheckoutSuccessHotelActivity_ injectCheckoutSuccessHotelActivity_2(
				CheckoutSuccessHotelActivity_ instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			CheckoutSuccessHotelActivity_MembersInjector.injectGetTranslationUseCase(instance, getTranslationUseCase());
			return instance;
		}

		/**
		 * Four class-specific fields: saved search helper, finalize start, logged-in user and user
		 * refresh; refreshUserUseCase() here also needs the application Context.
		 */
		private ConfirmingHotelActivity injectConfirmingHotelActivity2(ConfirmingHotelActivity instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			ConfirmingHotelActivity_MembersInjector.injectGetSavedSearchHelperUseCase(instance, getSavedSearchHelperUseCase());
			ConfirmingHotelActivity_MembersInjector.injectStartFinalizeUseCase(instance, startFinalizeUseCase());
			ConfirmingHotelActivity_MembersInjector.injectGetLoggedInUserUseCase(instance, getLoggedInUserUseCase());
			ConfirmingHotelActivity_MembersInjector.injectRefreshUserUseCase(instance, refreshUserUseCase());
			return instance;
		}

		/**
		 * Same steps as the method above for ConfirmingHotelActivity_.
		 */
		private ConfirmingHotelActivity_ injectConfirmingHotelActivity_2(ConfirmingHotelActivity_ instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			ConfirmingHotelActivity_MembersInjector.injectGetSavedSearchHelperUseCase(instance, getSavedSearchHelperUseCase());
			ConfirmingHotelActivity_MembersInjector.injectStartFinalizeUseCase(instance, startFinalizeUseCase());
			ConfirmingHotelActivity_MembersInjector.injectGetLoggedInUserUseCase(instance, getLoggedInUserUseCase());
			ConfirmingHotelActivity_MembersInjector.injectRefreshUserUseCase(instance, refreshUserUseCase());
			return instance;
		}

		/**
		 * App country plus a translation reader.
		 */
		private MyHotelDetailActivity injectMyHotelDetailActivity2(MyHotelDetailActivity instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			MyHotelDetailActivity_MembersInjector.injectGetTranslationUseCase(instance, getTranslationUseCase());
			return instance;
		}

		/**
		 * Same steps as the method above for MyHotelDetailActivity_.
		 */
		private MyHotelDetailActivity_ injectMyHotelDetailActivity_2(MyHotelDetailActivity_ instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			MyHotelDetailActivity_MembersInjector.injectGetTranslationUseCase(instance, getTranslationUseCase());
			return instance;
		}

		/**
		 * Only the app-country use case; every other inject method in this group starts with this
		 * same call.
		 */
		private SURestActivity injectSURestActivity2(SURestActivity instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			return instance;
		}

		/**
		 * Same single call for SURestActivity_.
		 */
		private SURestActivity_ injectSURestActivity_2(SURestActivity_ instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			return instance;
		}

		/**
		 * Its GetHotelResultsUseCase is built over preferences only; the hotels repository is not
		 * involved.
		 */
		private SearchHotelsResultsActivity injectSearchHotelsResultsActivity2(
				SearchHotelsResultsActivity instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			SearchHotelsResultsActivity_MembersInjector.injectGetHotelResultsUseCase(instance, getHotelResultsUseCase());
			return instance;
		}

		/**
		 * Same steps as the method above for SearchHotelsResultsActivity_.
		 */
		private SearchHotelsResultsActivity_ injectSearchHotelsResultsActivity_2(
				SearchHotelsResultsActivity_ instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			SearchHotelsResultsActivity_MembersInjector.injectGetHotelResultsUseCase(instance, getHotelResultsUseCase());
			return instance;
		}

		/**
		 * Sets the fare-alert flag setter and the hotel-results saver, both backed by a
		 * PreferencesRepository.
		 */
		private TipsActivity injectTipsActivity2(TipsActivity instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			TipsActivity_MembersInjector.injectSetFareAlertShouldShowUseCase(instance, setFareAlertShouldShowUseCase());
			TipsActivity_MembersInjector.injectSaveHotelResultsUseCase(instance, saveHotelResultsUseCase());
			return instance;
		}

		/**
		 * Same steps as the method above for TipsActivity_.
		 */
		private TipsActivity_ injectTipsActivity_2(TipsActivity_ instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			TipsActivity_MembersInjector.injectSetFareAlertShouldShowUseCase(instance, setFareAlertShouldShowUseCase());
			TipsActivity_MembersInjector.injectSaveHotelResultsUseCase(instance, saveHotelResultsUseCase());
			return instance;
		}

		/**
		 * Fully qualified because another TravelerInformationActivity, in the presentation
		 * package, is imported by simple name and gets an empty inject method.
		 */
		private com.dornezo.triplingo.activities.TravelerInformationActivity injectTravelerInformationActivity2(
				com.dornezo.triplingo.activities.TravelerInformationActivity instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			TravelerInformationActivity_MembersInjector.injectGetTravelerManifestUseCase(instance, getTravelerManifestUseCase());
			TravelerInformationActivity_MembersInjector.injectUpdateTravelerManifestUseCase(instance, updateTravelerManifestUseCase());
			TravelerInformationActivity_MembersInjector.injectIsUserLoggedInUseCase(instance, isUserLoggedInUseCase());
			return instance;
		}

		/**
		 * Same steps as the method above for TravelerInformationActivity_.
		 */
		private TravelerInformationActivity_ injectTravelerInformationActivity_2(
				TravelerInformationActivity_ instance) {
			SURestActivity_MembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			TravelerInformationActivity_MembersInjector.injectGetTravelerManifestUseCase(instance, getTravelerManifestUseCase());
			TravelerInformationActivity_MembersInjector.injectUpdateTravelerManifestUseCase(instance, updateTravelerManifestUseCase());
			TravelerInformationActivity_MembersInjector.injectIsUserLoggedInUseCase(instance, isUserLoggedInUseCase());
			return instance;
		}

		/**
		 * Copy of the view-model component's method, used by the traveler information activities.
		 */
		private IsUserLoggedInUseCase isUserLoggedInUseCase() {
			return new IsUserLoggedInUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Same three inputs as ViewModelCImpl.refreshUserUseCase(), including the application
		 * Context.
		 */
		private RefreshUserUseCase refreshUserUseCase() {
			return new RefreshUserUseCase(appComponentImpl.userRepository(), appComponentImpl.preferencesRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
		}

		/**
		 * Preferences-backed; only the tips activities use it here.
		 */
		private SaveHotelResultsUseCase saveHotelResultsUseCase() {
			return new SaveHotelResultsUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Copy of the view-model component's setter, over a new PreferencesRepository.
		 */
		private SetFareAlertShouldShowUseCase setFareAlertShouldShowUseCase() {
			return new SetFareAlertShouldShowUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Cart-backed copy for the hotel confirming activities.
		 */
		private StartFinalizeUseCase startFinalizeUseCase() {
			return new StartFinalizeUseCase(appComponentImpl.cartRepository());
		}

		/**
		 * Traveler-backed copy for the traveler information activities.
		 */
		private UpdateTravelerManifestUseCase updateTravelerManifestUseCase() {
			return new UpdateTravelerManifestUseCase(appComponentImpl.travelerRepository());
		}

		/**
		 * Copy used only by the hotel checkout activities.
		 */
		private ClearPreviousCheckoutInfoUseCase clearPreviousCheckoutInfoUseCase() {
			return new ClearPreviousCheckoutInfoUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Cart plus preferences copy for the hotel checkout activities.
		 */
		private GetCartUseCase getCartUseCase() {
			return new GetCartUseCase(appComponentImpl.cartRepository(), appComponentImpl.preferencesRepository());
		}

		/**
		 * Also called by FragmentCImpl for the hotels list, map, rates and info fragments, so
		 * fragments reach it through their activity component.
		 */
		private GetHotelResultsUseCase getHotelResultsUseCase() {
			return new GetHotelResultsUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Copy used by the hotel confirming activities.
		 */
		private GetLoggedInUserUseCase getLoggedInUserUseCase() {
			return new GetLoggedInUserUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Copy used by the hotel confirming activities.
		 */
		private GetSavedSearchHelperUseCase getSavedSearchHelperUseCase() {
			return new GetSavedSearchHelperUseCase(appComponentImpl.preferencesRepository());
		}

		/**
		 * Assets-backed copy; each call builds a full assetsRepository().
		 */
		private GetTranslationUseCase getTranslationUseCase() {
			return new GetTranslationUseCase(appComponentImpl.assetsRepository());
		}

		/**
		 * Returns the 49 view-model keys that tell the factory which view models this graph can
		 * build. ImmutableSet.of takes six elements plus a varargs array, so the array holds the
		 * other 43. A duplicated key would be dropped silently, shrinking the set.
		 */
		public Set<String> getViewModelKeys() {
			return ImmutableSet.of(AirlineEligibilityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					AlmostThereViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					AshamedViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					BaggageFeesDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					CheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					ConfirmingTicketDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					new String[]{ContactUsFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					ContactUsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					FareAlertDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					FlightDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					FlightDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					FlightsFiltersViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					HotelFiltersFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					HotelSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					ImportantInformationDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					InsuranceStateOfResidenceViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					LocationPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					MiscItemsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					MyAccountHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					MyAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					MyTripDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					MyTripsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					NewsletterDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					OnboardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					PaymentInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					PricesBreakdownViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					PromoCodeDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					RegionSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					RequestMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					SearchFlightsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					SeatSelectionPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					ShareTripDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					TravelerInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					UniversityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					VerificationAlternateNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					VerificationSSOViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					VerificationSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					VerificationUploadProofsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					VerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					WebPathViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
					WebSSOViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
		}

		/**
		 * Each call builds a new factory factory from the key set and a fresh ViewModelCBuilder
		 * bound to this activity's retained component, so each view model created through it gets
		 * its own ViewModelCImpl.
		 */
		@Override
		public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
			return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
		}

		/**
		 * Delegates to the private injector; the same pattern repeats for every non-empty inject
		 * method below.
		 */
		@Override
		public void injectSearchHotelsResultsActivity(SearchHotelsResultsActivity activity) {
			injectSearchHotelsResultsActivity2(activity);
		}

		@Override
		public void injectCheckoutSuccessHotelActivity_(CheckoutSuccessHotelActivity_ activity) {
			injectCheckoutSuccessHotelActivity_2(activity);
		}

		@Override
		public void injectTipsActivity_(TipsActivity_ activity) {
			injectTipsActivity_2(activity);
		}

		@Override
		public void injectCheckoutSuccessHotelActivity(CheckoutSuccessHotelActivity activity) {
			injectCheckoutSuccessHotelActivity2(activity);
		}

		@Override
		public void injectMyHotelDetailActivity(MyHotelDetailActivity activity) {
			injectMyHotelDetailActivity2(activity);
		}

		@Override
		public void injectSURestActivity(SURestActivity activity) {
			injectSURestActivity2(activity);
		}

		@Override
		public void injectTipsActivity(TipsActivity activity) {
			injectTipsActivity2(activity);
		}

		@Override
		public void injectSearchHotelsResultsActivity_(SearchHotelsResultsActivity_ activity) {
			injectSearchHotelsResultsActivity_2(activity);
		}

		/**
		 * Nothing is set on these presentation activities; the call returns at once.
		 */
		@Override
		public void injectAboutUsActivity(AboutUsActivity activity) {
		}

		@Override
		public void injectAirlineEligibilityActivity(AirlineEligibilityActivity activity) {
		}

		@Override
		public void injectAlmostThereActivity(AlmostThereActivity activity) {
		}

		@Override
		public void injectAshamedActivity(AshamedActivity activity) {
		}

		@Override
		public void injectCheckoutActivity(CheckoutActivity activity) {
		}

		@Override
		public void injectContactUsActivity(ContactUsActivity activity) {
		}

		@Override
		public void injectFlightDetailsActivity(FlightDetailsActivity activity) {
		}

		@Override
		public void injectForceUpdateActivity(ForceUpdateActivity activity) {
		}

		@Override
		public void injectInsuranceStateOfResidenceActivity(InsuranceStateOfResidenceActivity activity) {
		}

		@Override
		public void injectMainActivity(MainActivity activity) {
		}

		@Override
		public void injectMiscItemsActivity(MiscItemsActivity activity) {
		}

		@Override
		public void injectMyTripDetailActivity(MyTripDetailActivity activity) {
		}

		@Override
		public void injectPaymentInformationActivity(PaymentInformationActivity activity) {
		}

		@Override
		public void injectSearchResultsActivity(SearchResultsActivity activity) {
		}

		@Override
		public void injectSeatSelectionActivity(SeatSelectionActivity activity) {
		}

		/**
		 * Overload for the presentation-package type. Its body is empty, unlike the
		 * activities-package overload at the end of this class.
		 */
		@Override
		public void injectTravelerInformationActivity(TravelerInformationActivity activity) {
		}

		@Override
		public void injectVerificationActivity(VerificationActivity activity) {
		}

		@Override
		public void injectCheckOutHotelActivity(CheckOutHotelActivity activity) {
			injectCheckOutHotelActivity2(activity);
		}

		@Override
		public void injectConfirmingHotelActivity(ConfirmingHotelActivity activity) {
			injectConfirmingHotelActivity2(activity);
		}

		@Override
		public void injectTravelerInformationActivity_(TravelerInformationActivity_ activity) {
			injectTravelerInformationActivity_2(activity);
		}

		/**
		 * A new builder per call; views built from it keep references to this activity component
		 * and its retained parent.
		 */
		@Override
		public ViewComponentBuilder viewComponentBuilder() {
			return new ViewCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
		}

		@Override
		public void injectSURestActivity_(SURestActivity_ activity) {
			injectSURestActivity_2(activity);
		}

		@Override
		public void injectMyHotelDetailActivity_(MyHotelDetailActivity_ activity) {
			injectMyHotelDetailActivity_2(activity);
		}

		@Override
		public void injectConfirmingHotelActivity_(ConfirmingHotelActivity_ activity) {
			injectConfirmingHotelActivity_2(activity);
		}

		@Override
		public void injectCheckOutHotelActivity_(CheckOutHotelActivity_ activity) {
			injectCheckOutHotelActivity_2(activity);
		}

		/**
		 * A new builder per call; fragment components built from it can call this component's
		 * getHotelResultsUseCase() and factory factory.
		 */
		@Override
		public FragmentComponentBuilder fragmentComponentBuilder() {
			return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
		}

		/**
		 * Overload for the activities-package type, which gets three use cases plus the app
		 * country.
		 */
		@Override
		public void injectTravelerInformationActivity(
				com.dornezo.triplingo.activities.TravelerInformationActivity activity) {
			injectTravelerInformationActivity2(activity);
		}
	}

	/**
	 * View-level component for the two property views; both get a GetPropertyUseCase through the
	 * shared PropertyViewMembersInjector.
	 */
	private static final class ViewCImpl extends ViewComponentEntryPoint {
		private final ViewCImpl viewCImpl = this;

		private final AppComponentImpl appComponentImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private final ActivityCImpl activityCImpl;

		private ViewCImpl(AppComponentImpl appComponentImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
				View viewParam) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
		}

		/**
		 * A new properties repository per call, so each injected view gets its own.
		 */
		private GetPropertyUseCase getPropertyUseCase() {
			return new GetPropertyUseCase(appComponentImpl.propertiesRepository());
		}

		/**
		 * Sets the one field the property view injector handles, then returns the same view.
		 */
		private PropertyRowView injectPropertyRowView2(PropertyRowView instance) {
			PropertyViewMembersInjector.injectGetPropertyUseCase(instance, getPropertyUseCase());
			return instance;
		}

		/**
		 * Same single field as the row view.
		 */
		private PropertyCardView injectPropertyCardView2(PropertyCardView instance) {
			PropertyViewMembersInjector.injectGetPropertyUseCase(instance, getPropertyUseCase());
			return instance;
		}

		@Override
		public void injectPropertyCardView(PropertyCardView view) {
			injectPropertyCardView2(view);
		}

		@Override
		public void injectPropertyRowView(PropertyRowView view) {
			injectPropertyRowView2(view);
		}
	}

	/**
	 * Fragment-level component. Hotel fragments get use cases, some borrowed from the activity
	 * component; the location picker gets an AirportMapper; every other fragment method is empty.
	 * It also forwards view-model factory requests to its activity.
	 */
	private static final class FragmentCImpl extends FragmentComponentEntryPoint {
		private final FragmentCImpl fragmentCImpl = this;

		private final AppComponentImpl appComponentImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private final ActivityCImpl activityCImpl;

		private FragmentCImpl(AppComponentImpl appComponentImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
				Fragment fragmentParam) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
		}

		/**
		 * GetHotelUseCase is the only consumer of hotelsRepository() in this graph.
		 */
		private GetHotelUseCase getHotelUseCase() {
			return new GetHotelUseCase(appComponentImpl.hotelsRepository());
		}

		/**
		 * Same wiring as the copies in ViewModelCImpl and ViewCImpl.
		 */
		private GetPropertyUseCase getPropertyUseCase() {
			return new GetPropertyUseCase(appComponentImpl.propertiesRepository());
		}

		/**
		 * List and map fragments share HotelsFragmentMembersInjector. The hotel-results use case
		 * comes from activityCImpl, whose private method is reachable because both classes sit in
		 * the same enclosing class.
		 */
		private HotelsListFragment injectHotelsListFragment2(HotelsListFragment instance) {
			HotelsFragmentMembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			HotelsFragmentMembersInjector.injectGetHotelResultsUseCase(instance, activityCImpl.getHotelResultsUseCase());
			HotelsFragmentMembersInjector.injectGetPropertyUseCase(instance, getPropertyUseCase());
			return instance;
		}

		/**
		 * Same three fields as the list fragment.
		 */
		private HotelsMapFragment injectHotelsMapFragment2(HotelsMapFragment instance) {
			HotelsFragmentMembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			HotelsFragmentMembersInjector.injectGetHotelResultsUseCase(instance, activityCImpl.getHotelResultsUseCase());
			HotelsFragmentMembersInjector.injectGetPropertyUseCase(instance, getPropertyUseCase());
			return instance;
		}

		/**
		 * Receives a fresh AirportMapper straight from the application component.
		 */
		private LocationPickerFragment injectLocationPickerFragment2(LocationPickerFragment instance) {
			LocationPickerFragment_MembersInjector.injectAirportMapper(instance, appComponentImpl.airportMapper());
			return instance;
		}

		/**
		 * Rates and info fragments share HotelDetailsFragmentMembersInjector and get four use
		 * cases, one of them from the activity component.
		 */
		private HotelRatesFragment injectHotelRatesFragment2(HotelRatesFragment instance) {
			HotelDetailsFragmentMembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			HotelDetailsFragmentMembersInjector.injectGetHotelUseCase(instance, getHotelUseCase());
			HotelDetailsFragmentMembersInjector.injectGetPropertyUseCase(instance, getPropertyUseCase());
			HotelDetailsFragmentMembersInjector.injectGetHotelResultsUseCase(instance, activityCImpl.getHotelResultsUseCase());
			return instance;
		}

		/**
		 * Same four fields as the rates fragment.
		 */
		private HotelInfoFragment injectHotelInfoFragment2(HotelInfoFragment instance) {
			HotelDetailsFragmentMembersInjector.injectGetAppCountryUseCase(instance, appComponentImpl.getAppCountryUseCase());
			HotelDetailsFragmentMembersInjector.injectGetHotelUseCase(instance, getHotelUseCase());
			HotelDetailsFragmentMembersInjector.injectGetPropertyUseCase(instance, getPropertyUseCase());
			HotelDetailsFragmentMembersInjector.injectGetHotelResultsUseCase(instance, activityCImpl.getHotelResultsUseCase());
			return instance;
		}

		/**
		 * Fragments reuse the activity's factory factory, so fragment view models see the same key
		 * set; each call still creates a new one.
		 */
		@Override
		public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
			return activityCImpl.getHiltInternalFactoryFactory();
		}

		@Override
		public void injectHotelsMapFragment(HotelsMapFragment fragment) {
			injectHotelsMapFragment2(fragment);
		}

		@Override
		public void injectHotelRatesFragment(HotelRatesFragment fragment) {
			injectHotelRatesFragment2(fragment);
		}

		@Override
		public void injectHotelInfoFragment(HotelInfoFragment fragment) {
			injectHotelInfoFragment2(fragment);
		}

		/**
		 * A new builder per call, carrying all three parent components plus this one.
		 */
		@Override
		public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
			return new ViewWithFragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
		}

		/**
		 * No fields are set on the hotel search fragments; both bodies are empty.
		 */
		@Override
		public void injectSearchHotelsFragment_(SearchHotelsFragment_ fragment) {
		}

		@Override
		public void injectSearchHotelsFragment(SearchHotelsFragment fragment) {
		}

		@Override
		public void injectHotelsListFragment(HotelsListFragment fragment) {
			injectHotelsListFragment2(fragment);
		}

		/**
		 * Empty from here on except LocationPickerFragment, which receives an AirportMapper.
		 */
		@Override
		public void injectAdditionalTravelerInformationConfirmationFragment(AdditionalTravelerInformationConfirmationFragment fragment) {
		}

		@Override
		public void injectAdditionalTravelerInformationGenderDateFragment(AdditionalTravelerInformationGenderDateFragment fragment) {
		}

		@Override
		public void injectAdditionalTravelerInformationNameFragment(AdditionalTravelerInformationNameFragment fragment) {
		}

		@Override
		public void injectBaggageFeesDialogFragment(BaggageFeesDialogFragment fragment) {
		}

		@Override
		public void injectCalendarDialogFragment(CalendarDialogFragment fragment) {
		}

		@Override
		public void injectConfirmingTicketDialogFragment(ConfirmingTicketDialogFragment fragment) {
		}

		@Override
		public void injectContactUsFormFragment(ContactUsFormFragment fragment) {
		}

		@Override
		public void injectContactUsPhoneFragment(ContactUsPhoneFragment fragment) {
		}

		@Override
		public void injectFareAlertDialogFragment(FareAlertDialogFragment fragment) {
		}

		@Override
		public void injectFlightDetailsFragment(FlightDetailsFragment fragment) {
		}

		@Override
		public void injectFlightsFiltersDialogFragment(FlightsFiltersDialogFragment fragment) {
		}

		@Override
		public void injectForgotPasswordFragment(ForgotPasswordFragment fragment) {
		}

		@Override
		public void injectHotelFiltersFragment(HotelFiltersFragment fragment) {
		}

		@Override
		public void injectHotelsInformationDialogFragment(HotelsInformationDialogFragment fragment) {
		}

		@Override
		public void injectIFrameErrorDialogFragment(IFrameErrorDialogFragment fragment) {
		}

		@Override
		public void injectImportantInformationDialogFragment(ImportantInformationDialogFragment fragment) {
		}

		/**
		 * The only fragment in this run of methods that gets a field set.
		 */
		@Override
		public void injectLocationPickerFragment(LocationPickerFragment fragment) {
			injectLocationPickerFragment2(fragment);
		}

		@Override
		public void injectMyAccountFragment(MyAccountFragment fragment) {
		}

		@Override
		public void injectMyAccountHomeFragment(MyAccountHomeFragment fragment) {
		}

		@Override
		public void injectMyTripsFragment(MyTripsFragment fragment) {
		}

		@Override
		public void injectNewsletterDialogFragment(NewsletterDialogFragment fragment) {
		}

		@Override
		public void injectOnboardingWelcomeFragment(OnboardingWelcomeFragment fragment) {
		}

		@Override
		public void injectPricesBreakdownDialogFragment(PricesBreakdownDialogFragment fragment) {
		}

		@Override
		public void injectPricesBreakdownFragment(PricesBreakdownFragment fragment) {
		}

		@Override
		public void injectPromoCodeDialogFragment(PromoCodeDialogFragment fragment) {
		}

		@Override
		public void injectRegionSelectorDialogFragment(RegionSelectorDialogFragment fragment) {
		}

		@Override
		public void injectRequestMagicLinkFragment(RequestMagicLinkFragment fragment) {
		}

		@Override
		public void injectResetPasswordFragment(ResetPasswordFragment fragment) {
		}

		@Override
		public void injectSearchFlightsFragment(SearchFlightsFragment fragment) {
		}

		@Override
		public void injectSettingsFragment(SettingsFragment fragment) {
		}

		@Override
		public void injectShareTripDialogFragment(ShareTripDialogFragment fragment) {
		}

		@Override
		public void injectSignInFragment(SignInFragment fragment) {
		}

		@Override
		public void injectSignUpEmailFragment(SignUpEmailFragment fragment) {
		}

		@Override
		public void injectSignUpNameFragment(SignUpNameFragment fragment) {
		}

		@Override
		public void injectSignUpNoSchoolFragment(SignUpNoSchoolFragment fragment) {
		}

		@Override
		public void injectSignUpSchoolFragment(SignUpSchoolFragment fragment) {
		}

		@Override
		public void injectTravelerInformationConfirmationFragment(TravelerInformationConfirmationFragment fragment) {
		}

		@Override
		public void injectTravelerInformationEmailPhoneFragment(TravelerInformationEmailPhoneFragment fragment) {
		}

		@Override
		public void injectTravelerInformationListFragment(TravelerInformationListFragment fragment) {
		}

		@Override
		public void injectTravelerInformationNameFragment(TravelerInformationNameFragment fragment) {
		}

		@Override
		public void injectTravelerInformationPassportFragment(TravelerInformationPassportFragment fragment) {
		}

		@Override
		public void injectUniversityDialogFragment(UniversityDialogFragment fragment) {
		}

		@Override
		public void injectUpdatePasswordFragment(UpdatePasswordFragment fragment) {
		}

		@Override
		public void injectVerificationAlternateNameFragment(VerificationAlternateNameFragment fragment) {
		}

		@Override
		public void injectVerificationSSOFragment(VerificationSSOFragment fragment) {
		}

		@Override
		public void injectVerificationSuccessFragment(VerificationSuccessFragment fragment) {
		}

		@Override
		public void injectVerificationUploadProofsFragment(VerificationUploadProofsFragment fragment) {
		}

		@Override
		public void injectWebPathFragment(WebPathFragment fragment) {
		}

		@Override
		public void injectWebSSOFragment(WebSSOFragment fragment) {
		}
	}

	/**
	 * Component for views created inside a fragment. It keeps its four parent references and
	 * defines no inject methods or bindings of its own.
	 */
	private static final class ViewWithFragmentCImpl extends GeneratedReceiverBase {
		private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

		private final AppComponentImpl appComponentImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private final ActivityCImpl activityCImpl;

		private final FragmentCImpl fragmentCImpl;

		private ViewWithFragmentCImpl(AppComponentImpl appComponentImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
				FragmentCImpl fragmentCImpl, View viewParam) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
			this.fragmentCImpl = fragmentCImpl;
		}
	}

	/**
	 * Builder that the view-model factory fills with a SavedStateHandle and a ViewModelLifecycle
	 * before build(); a new one is made per getHiltInternalFactoryFactory() call.
	 */
	private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
		private SavedStateHandle savedStateHandle;

		private ViewModelLifecycle viewModelLifecycle;

		private final AppComponentImpl appComponentImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private ViewModelCBuilder(AppComponentImpl appComponentImpl,
				ActivityRetainedCImpl activityRetainedCImpl) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
		}

		/**
		 * Both inputs are required, and a missing one throws IllegalStateException naming the
		 * class. Each build creates a separate ViewModelCImpl with freshly created providers.
		 */
		@Override
		public GeneratedServiceBase build() {
			Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
			Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
			return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
		}

		/**
		 * A null handle is rejected at once with NullPointerException, so build() can fail only
		 * for a value never set.
		 */
		@Override
		public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
			this.savedStateHandle = Preconditions.checkNotNull(handle);
			return this;
		}

		/**
		 * Same null check as the handle setter; the parameter shadows the field, hence the
		 * explicit this.
		 */
		@Override
		public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
			this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
			return this;
		}
	}

	/**
	 * View builder; a View must be given before build().
	 */
	private static final class ViewCBuilder implements ViewComponentBuilder {
		private View view;

		private final AppComponentImpl appComponentImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private final ActivityCImpl activityCImpl;

		private ViewCBuilder(AppComponentImpl appComponentImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
		}

		/**
		 * Throws IllegalStateException if view() was never called.
		 */
		@Override
		public ViewComponentEntryPoint build() {
			Preconditions.checkBuilderRequirement(view, View.class);
			return new ViewCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, view);
		}

		/**
		 * Rejects null at once; calling it again replaces the stored view.
		 */
		@Override
		public ViewCBuilder view(View viewParam) {
			this.view = Preconditions.checkNotNull(viewParam);
			return this;
		}
	}

	/**
	 * Builder for views inside a fragment; it needs a View and keeps all four parent components.
	 */
	private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
		private View view;

		private final AppComponentImpl appComponentImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private final ActivityCImpl activityCImpl;

		private final FragmentCImpl fragmentCImpl;

		private ViewWithFragmentCBuilder(AppComponentImpl appComponentImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
				FragmentCImpl fragmentCImpl) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
			this.fragmentCImpl = fragmentCImpl;
		}

		/**
		 * Throws IllegalStateException if view() was never called.
		 */
		@Override
		public GeneratedReceiverBase build() {
			Preconditions.checkBuilderRequirement(view, View.class);
			return new ViewWithFragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
		}

		/**
		 * Rejects null at once with NullPointerException.
		 */
		@Override
		public ViewWithFragmentCBuilder view(View viewParam) {
			this.view = Preconditions.checkNotNull(viewParam);
			return this;
		}
	}

	/**
	 * Fragment builder; a Fragment must be given before build().
	 */
	private static final class FragmentCBuilder implements FragmentComponentBuilder {
		private Fragment fragment;

		private final AppComponentImpl appComponentImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private final ActivityCImpl activityCImpl;

		private FragmentCBuilder(AppComponentImpl appComponentImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
		}

		/**
		 * Throws IllegalStateException if fragment() was never called.
		 */
		@Override
		public FragmentComponentEntryPoint build() {
			Preconditions.checkBuilderRequirement(fragment, Fragment.class);
			return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
		}

		/**
		 * Rejects null at once; the last fragment set wins.
		 */
		@Override
		public FragmentCBuilder fragment(Fragment fragmentParam) {
			this.fragment = Preconditions.checkNotNull(fragmentParam);
			return this;
		}
	}

	/**
	 * Activity builder; an Activity must be given before build().
	 */
	private static final class ActivityCBuilder implements ActivityComponentBuilder {
		private Activity activity;

		private final AppComponentImpl appComponentImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private ActivityCBuilder(AppComponentImpl appComponentImpl,
				ActivityRetainedCImpl activityRetainedCImpl) {
			this.appComponentImpl = appComponentImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
		}

		/**
		 * Rejects null at once with NullPointerException.
		 */
		@Override
		public ActivityCBuilder activity(Activity activityParam) {
			this.activity = Preconditions.checkNotNull(activityParam);
			return this;
		}

		/**
		 * Throws IllegalStateException if activity() was never called.
		 */
		@Override
		public GeneratedActivityBase build() {
			Preconditions.checkBuilderRequirement(activity, Activity.class);
			return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
		}
	}

	/**
	 * Builder for retained components; it needs no input beyond the application component.
	 */
	private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
		private final AppComponentImpl appComponentImpl;

		private ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		// The retained component keeps nothing from the holder.
		@Override
		public ActivityRetainedCBuilder savedStateHandleHolder(
				dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
			return this;
		}

		/**
		 * Every call makes a new ActivityRetainedCImpl with its own cached lifecycle; nothing ties
		 * successive builds together.
		 */
		@Override
		public GeneratedFragmentBase build() {
			return new ActivityRetainedCImpl(appComponentImpl);
		}
	}
}
