package com.dornezo.triplingo.rest.search_hotels;

/**
 * Wrapper for a single FullLocation; location stays null until setLocation is called.
 */
public class LocationRS {
    protected FullLocation location;




    /**
     * Gets the value of the location property.
     *
     * @return
     *     possible object is
     *     {@link FullLocation }
     *     
     */
    public FullLocation getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     *
     * @param value
     *     allowed object is
     *     {@link FullLocation }
     *     
     */
    public void setLocation(FullLocation value) {
        this.location = value;
    }

}
