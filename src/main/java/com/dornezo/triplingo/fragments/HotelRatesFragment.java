package com.dornezo.triplingo.fragments;

/**
 * Room rates page of the hotel details.
 */
public class HotelRatesFragment extends HotelDetailsFragment {
}
