/*
 * Callback that receives the chosen airport search location plus a request code.
 */
package com.dornezo.triplingo.listeners;

import com.dornezo.triplingo.data.assets.model.airports.SearchLocation;

import java.io.Serializable;

public interface OnAirportSelectedListener extends Serializable {

    void onAirportSelected(SearchLocation location, int requestCode);
}
