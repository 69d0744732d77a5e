/*
 * Callback delivering a selected Location together with an int request code.
 */
package com.dornezo.triplingo.listeners;

import com.dornezo.triplingo.rest.Location;

import java.io.Serializable;

public interface OnLocationSelectedListener extends Serializable {

    void onLocationSelected(Location location, int requestCode);
}
