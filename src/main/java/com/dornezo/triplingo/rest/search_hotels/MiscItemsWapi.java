package com.dornezo.triplingo.rest.search_hotels;

import java.io.Serializable;

/**
 * An extra item offered with a rate.
 */
public class MiscItemsWapi implements Serializable {

    protected String description;
    protected Double amount;
}
