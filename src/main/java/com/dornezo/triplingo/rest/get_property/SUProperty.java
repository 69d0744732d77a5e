package com.dornezo.triplingo.rest.get_property;

import java.io.Serializable;

/**
 * One server-side setting: key and value.
 */
public class SUProperty implements Serializable {

    protected String key;
    protected String value;
}
