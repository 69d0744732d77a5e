package com.dornezo.triplingo.fragments;

import androidx.fragment.app.Fragment;

import com.dornezo.triplingo.domain.hotels.GetHotelResultsUseCase;
import com.dornezo.triplingo.domain.hotels.GetHotelUseCase;
import com.dornezo.triplingo.domain.property.GetPropertyUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;

/**
 * Common base of the hotel information and rates fragments: holds the use cases that
 * HotelDetailsFragmentMembersInjector sets.
 */
public abstract class HotelDetailsFragment extends Fragment {

    GetAppCountryUseCase getAppCountryUseCase;
    GetHotelUseCase getHotelUseCase;
    GetPropertyUseCase getPropertyUseCase;
    GetHotelResultsUseCase getHotelResultsUseCase;
}
