package com.dornezo.triplingo.activities;

public interface MyHotelDetailInjector {
  /**
   * Fills the dependencies of the given detail activity.
   */
  void injectMyHotelDetail(MyHotelDetailActivity_ myHotelDetailActivity);
}
