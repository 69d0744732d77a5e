/*
 * Fills the airportMapper field of a LocationPickerFragment. injectMembers draws one AirportMapper
 * from the provider on each call and passes it to injectAirportMapper, which assigns the field.
 */
package com.dornezo.triplingo.presentation.location_picker;

import com.dornezo.triplingo.data.assets.model.airports.AirportMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPickerFragment_MembersInjector implements MembersInjector<LocationPickerFragment> {
  private final Provider<AirportMapper> airportMapperProvider;

  public LocationPickerFragment_MembersInjector(Provider<AirportMapper> airportMapperProvider) {
    this.airportMapperProvider = airportMapperProvider;
  }

  public static MembersInjector<LocationPickerFragment> create(
      Provider<AirportMapper> airportMapperProvider) {
    return new LocationPickerFragment_MembersInjector(airportMapperProvider);
  }

  @Override
  public void injectMembers(LocationPickerFragment instance) {
    injectAirportMapper(instance, airportMapperProvider.get());
  }

  /**
   * Assigns the field directly, so airportMapper must be visible to this package. Callers that
   * already hold a mapper can use this method without a provider.
   */
  public static void injectAirportMapper(LocationPickerFragment instance,
      AirportMapper airportMapper) {
    instance.airportMapper = airportMapper;
  }
}
