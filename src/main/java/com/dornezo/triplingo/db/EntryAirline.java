package com.dornezo.triplingo.db;

import com.raizlabs.android.dbflow.structure.b_2;

/**
 * EntryAirline_Table reads and writes these fields directly. code acts as the row key.
 */
public final class EntryAirline extends b_2 {
  public String code;
  
  public String name;
  
  public long updatedAt;
}
