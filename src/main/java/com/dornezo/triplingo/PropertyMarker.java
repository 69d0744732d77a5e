/*
 * Map cluster item with a fixed position and a settable snippet, property and pin icon.
 * setPropertyAndIcon chooses the members pin or the non-members pin from the property's
 * members-only flag, then stores the property.
 */
package com.dornezo.triplingo;

import com.google.android.gms.maps.model.LatLng;
import com.dornezo.triplingo.rest.search_hotels.PropertyWapi;

/**
 * getTitle, a() and b() always return null. Of these only getTitle is a ClusterItem member
 * (getPosition, getTitle, getSnippet); a() and b() are called by nothing.
 */
public class PropertyMarker implements com.google.maps.android.clustering.ClusterItem {

	/**
	 * Fixed at construction; getPosition returns it unchanged.
	 */
	private final LatLng position;
	private String snippet;
	private PropertyWapi property;
	private com.google.android.gms.maps.model.BitmapDescriptor icon;

	public PropertyMarker(LatLng position) {
		this.position = position;
	}

	@Override
	public LatLng getPosition() {
		return position;
	}

	@Override
	public String getTitle() {
		return null;
	}

	public String getSnippet() {
		return snippet;
	}

	public PropertyWapi getProperty() {
		return property;
	}

	public void setSnippet(String snippet) {
		this.snippet = snippet;
	}

	public void setIcon(com.google.android.gms.maps.model.BitmapDescriptor icon) {
		this.icon = icon;
	}

	/**
	 * property must be non-null, since its flag is read before it is stored.
	 */
	public void setPropertyAndIcon(PropertyWapi property) {
		if (property.getMembersOnly()) {
			setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.members_pin));
		} else {
			setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.no_members_pin));
		}
		this.property = property;
	}

	public Float a() {
		return null;
	}

	public String b() {
		return null;
	}
}
