package com.dornezo.triplingo.fragments;

import android.view.View;
import android.widget.TextView;

/**
 * Supplies a blank view for marker info windows.
 */
class HotelInfoWindowAdapter implements ca.c_2.b_2 {

  final HotelsMapFragment owner;

  HotelInfoWindowAdapter(HotelsMapFragment owner) {
    this.owner = owner;
  }

  @Override
  public View c(ea.d_2 marker) {
    // Each call builds a fresh one-space TextView, using the owning fragment's activity as
    // context.
    TextView view = new TextView(owner.getActivity());
    view.setText(" ");
    return view;
  }

  @Override
  public View g(ea.d_2 marker) {
    return null;
  }
}
