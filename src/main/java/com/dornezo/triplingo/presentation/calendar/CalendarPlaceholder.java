/*
 * Empty final class with no fields or methods, holding no state.
 */
package com.dornezo.triplingo.presentation.calendar;

public final class CalendarPlaceholder {
}
