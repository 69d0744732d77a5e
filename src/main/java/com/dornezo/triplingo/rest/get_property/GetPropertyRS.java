package com.dornezo.triplingo.rest.get_property;

import od.a_2;

/**
 * Nothing in this class assigns property, so it starts null.
 */
public class GetPropertyRS {

    @a_2
    private SUProperty property;

    public SUProperty getProperty() { return this.property; }

}
