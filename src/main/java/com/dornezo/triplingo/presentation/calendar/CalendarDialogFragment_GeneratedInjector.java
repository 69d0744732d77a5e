/*
 * Declares a single method that injects dependencies into a CalendarDialogFragment.
 */
package com.dornezo.triplingo.presentation.calendar;

public interface CalendarDialogFragment_GeneratedInjector {
  void injectCalendarDialogFragment(CalendarDialogFragment calendarDialogFragment);
}
