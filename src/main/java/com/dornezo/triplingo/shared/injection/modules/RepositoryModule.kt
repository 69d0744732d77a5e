/*
 * Builds each data repository by wrapping its data sources in a concrete service and returning it
 * typed as the repository interface, so callers depend only on the interface. The class holds no
 * fields, and every provider is a single constructor call. Each call therefore yields a new
 * service, and any sharing of instances is left to whatever invokes these methods. Most providers
 * take one remote data source. The assets provider combines ten local and remote sources, and the
 * preferences provider takes SharedPreferences and a Moshi instance instead.
 */
package com.dornezo.triplingo.shared.injection.modules

import android.content.SharedPreferences

import com.squareup.moshi.Moshi
import com.dornezo.triplingo.data.assets.AssetsLocalDataSource
import com.dornezo.triplingo.data.assets.AssetsRepository
import com.dornezo.triplingo.data.assets.AssetsService
import com.dornezo.triplingo.data.assets.UniversitiesRemoteDataSource
import com.dornezo.triplingo.data.assets.model.airlines.AirlinesLocalDataSource
import com.dornezo.triplingo.data.assets.model.airlines.AirlinesRemoteDataSource
import com.dornezo.triplingo.data.assets.model.airports.AirportsLocalDataSource
import com.dornezo.triplingo.data.assets.model.airports.AirportsRemoteDataSource
import com.dornezo.triplingo.data.assets.model.countries.CountriesLocalDataSource
import com.dornezo.triplingo.data.assets.model.countries.CountriesRemoteDataSource
import com.dornezo.triplingo.data.assets.model.translations.TranslationsLocalDataSource
import com.dornezo.triplingo.data.assets.model.translations.TranslationsRemoteDataSource
import com.dornezo.triplingo.data.checkout.CartRemoteDataSource
import com.dornezo.triplingo.data.checkout.CartRepository
import com.dornezo.triplingo.data.checkout.CartService
import com.dornezo.triplingo.data.fare_alerts.FareAlertsRemoteDataSource
import com.dornezo.triplingo.data.fare_alerts.FareAlertsRepository
import com.dornezo.triplingo.data.fare_alerts.FareAlertsService
import com.dornezo.triplingo.data.hotels.HotelsRemoteDataSource
import com.dornezo.triplingo.data.hotels.HotelsRepository
import com.dornezo.triplingo.data.hotels.HotelsService
import com.dornezo.triplingo.data.marketing.MarketingRemoteDataSource
import com.dornezo.triplingo.data.marketing.MarketingRepository
import com.dornezo.triplingo.data.marketing.MarketingService
import com.dornezo.triplingo.data.newsletter.NewsletterRemoteDataSource
import com.dornezo.triplingo.data.newsletter.NewsletterRepository
import com.dornezo.triplingo.data.newsletter.NewsletterService
import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.preferences.PreferencesService
import com.dornezo.triplingo.data.property.PropertiesRemoteDataSource
import com.dornezo.triplingo.data.property.PropertiesRepository
import com.dornezo.triplingo.data.property.PropertiesService
import com.dornezo.triplingo.data.search.RecentStuffDataSource
import com.dornezo.triplingo.data.search.RecentStuffRepository
import com.dornezo.triplingo.data.search.RecentStuffService
import com.dornezo.triplingo.data.search_results.SearchResultsDataSource
import com.dornezo.triplingo.data.search_results.SearchResultsRepository
import com.dornezo.triplingo.data.search_results.SearchResultsService
import com.dornezo.triplingo.data.stats.StatsRemoteDataSource
import com.dornezo.triplingo.data.stats.StatsRepository
import com.dornezo.triplingo.data.stats.StatsService
import com.dornezo.triplingo.data.traveler.TravelerRemoteDataSource
import com.dornezo.triplingo.data.traveler.TravelerRepository
import com.dornezo.triplingo.data.traveler.TravelerService
import com.dornezo.triplingo.data.trips.TripsRemoteDataSource
import com.dornezo.triplingo.data.trips.TripsRepository
import com.dornezo.triplingo.data.trips.TripsService
import com.dornezo.triplingo.data.upsell.UpsellRepository
import com.dornezo.triplingo.data.upsell.UpsellsRemoteDataSource
import com.dornezo.triplingo.data.upsell.UpsellsService
import com.dornezo.triplingo.data.user.UserRemoteDataSource
import com.dornezo.triplingo.data.user.UserRepository
import com.dornezo.triplingo.data.user.UserService
import com.dornezo.triplingo.data.verification.VerificationRemoteDataSource
import com.dornezo.triplingo.data.verification.VerificationRepository
import com.dornezo.triplingo.data.verification.VerificationService

/**
 * Has no constructor parameters or state, so one instance can serve every provider call.
 */
class RepositoryModule {

    /**
     * Passes all ten sources to AssetsService positionally, so the argument order here must track
     * that constructor's parameter order. Countries, airports, airlines and translations each get
     * an adjacent local and remote pair, with a single local source for assets and a single remote
     * source for universities.
     */
    fun provideAssetsRepository(
        assetsLocalDataSource: AssetsLocalDataSource,
        countriesLocalDataSource: CountriesLocalDataSource,
        countriesRemoteDataSource: CountriesRemoteDataSource,
        airportsLocalDataSource: AirportsLocalDataSource,
        airportsRemoteDataSource: AirportsRemoteDataSource,
        airlinesLocalDataSource: AirlinesLocalDataSource,
        airlinesRemoteDataSource: AirlinesRemoteDataSource,
        translationsLocalDataSource: TranslationsLocalDataSource,
        translationsRemoteDataSource: TranslationsRemoteDataSource,
        universitiesremotedatasource: UniversitiesRemoteDataSource
    ): AssetsRepository = AssetsService(
        assetsLocalDataSource,
        countriesLocalDataSource,
        countriesRemoteDataSource,
        airportsLocalDataSource,
        airportsRemoteDataSource,
        airlinesLocalDataSource,
        airlinesRemoteDataSource,
        translationsLocalDataSource,
        translationsRemoteDataSource,
        universitiesremotedatasource
    )

    /**
     * Like most providers below, this wraps one remote data source in its service with no other
     * setup, so swapping the implementation only means changing the returned constructor.
     */
    fun provideCartRepository(remoteDataSource: CartRemoteDataSource): CartRepository =
        CartService(remoteDataSource)

    fun provideFareAlertsRepository(remoteDataSource: FareAlertsRemoteDataSource): FareAlertsRepository =
        FareAlertsService(remoteDataSource)

    /**
     * These single-source providers share no state and do not depend on each other, so they can be
     * called in any order.
     */
    fun provideHotelsRepository(remoteDataSource: HotelsRemoteDataSource): HotelsRepository =
        HotelsService(remoteDataSource)

    fun provideMarketingRepository(remoteDataSource: MarketingRemoteDataSource): MarketingRepository =
        MarketingService(remoteDataSource)

    fun provideNewsletterRepository(remoteDataSource: NewsletterRemoteDataSource): NewsletterRepository =
        NewsletterService(remoteDataSource)

    /**
     * This is the only provider not built from a data source: PreferencesService receives the
     * SharedPreferences store and a Moshi instance, and the caller must already have both.
     */
    fun providePreferencesRepository(sharedPreferences: SharedPreferences, moshi: Moshi): PreferencesRepository =
        PreferencesService(sharedPreferences, moshi)

    fun providePropertiesRepository(remoteDataSource: PropertiesRemoteDataSource): PropertiesRepository =
        PropertiesService(remoteDataSource)

    /**
     * The parameter is named localDataSource but typed RecentStuffDataSource, and
     * RecentStuffService receives it unchanged.
     */
    fun provideRecentStuffRepository(localDataSource: RecentStuffDataSource): RecentStuffRepository =
        RecentStuffService(localDataSource)

    /**
     * Here the parameter is named remoteDataSource, while its type, SearchResultsDataSource, has
     * no Remote in its name.
     */
    fun provideSearchResultsRepository(remoteDataSource: SearchResultsDataSource): SearchResultsRepository =
        SearchResultsService(remoteDataSource)

    fun provideStatsRepository(remoteDataSource: StatsRemoteDataSource): StatsRepository =
        StatsService(remoteDataSource)

    fun provideTravelerRepository(remoteDataSource: TravelerRemoteDataSource): TravelerRepository =
        TravelerService(remoteDataSource)

    fun provideTripsRepository(remoteDataSource: TripsRemoteDataSource): TripsRepository =
        TripsService(remoteDataSource)

    /**
     * The names mix singular and plural: the source and service are Upsells, while the interface
     * is UpsellRepository.
     */
    fun provideUpsellRepository(remoteDataSource: UpsellsRemoteDataSource): UpsellRepository =
        UpsellsService(remoteDataSource)

    /**
     * The method name uses Users, while the returned interface and the service use User.
     */
    fun provideUsersRepository(remoteDataSource: UserRemoteDataSource): UserRepository =
        UserService(remoteDataSource)

    /**
     * Like the others, this declares the interface as its return type, so callers receive a
     * VerificationRepository rather than a VerificationService.
     */
    fun provideVerificationRepository(remoteDataSource: VerificationRemoteDataSource): VerificationRepository =
        VerificationService(remoteDataSource)

}
