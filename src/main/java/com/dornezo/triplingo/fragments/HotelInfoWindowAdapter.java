/*
 * Supplies map info windows built on the owning fragment's activity, where a TextView holding one
 * space serves as the whole window.
 */
package com.dornezo.triplingo.fragments;

import android.view.View;
import android.widget.TextView;

/**
 * Supplies a blank view for marker info windows.
 */
class HotelInfoWindowAdapter implements com.google.android.gms.maps.GoogleMap.InfoWindowAdapter {

  final HotelsMapFragment owner;

  HotelInfoWindowAdapter(HotelsMapFragment owner) {
    this.owner = owner;
  }

  @Override
  public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {
    TextView view = new TextView(owner.getActivity());
    view.setText(" ");
    return view;
  }

  @Override
  public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {
    // The map asks for contents only when getInfoWindow returns null, and here it never does.
    return null;
  }
}
