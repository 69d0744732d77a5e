/*
 * Declares an empty final class with no members.
 */
package com.dornezo.triplingo.presentation.flight_search;

public final class FlightSearchStub {
}
