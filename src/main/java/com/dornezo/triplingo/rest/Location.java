package com.dornezo.triplingo.rest;

import java.io.Serializable;

/**
 * A picked place: its search key and display name.
 */
public class Location implements Serializable {

    protected String key;
    protected String name;
}
