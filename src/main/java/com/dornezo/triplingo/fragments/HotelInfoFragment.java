package com.dornezo.triplingo.fragments;

/**
 * Hotel information page of the hotel details.
 */
public class HotelInfoFragment extends HotelDetailsFragment {
}
