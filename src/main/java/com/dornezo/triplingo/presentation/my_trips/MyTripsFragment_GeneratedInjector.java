/*
 * Declares the single method a component exposes to inject dependencies into a MyTripsFragment.
 */
package com.dornezo.triplingo.presentation.my_trips;

public interface MyTripsFragment_GeneratedInjector {
  void injectMyTripsFragment(MyTripsFragment myTripsFragment);
}
