package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

/**
 * Kind of property (hotel, hostel ...).
 */
public class PropertyTypeWapi implements Serializable {

    protected String code;
    protected String description;
}
