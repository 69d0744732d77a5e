/*
 * Airline row model; EntryAirline_Table reads and writes these public fields directly, keyed on
 * code.
 */
package com.dornezo.triplingo.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public final class EntryAirline extends BaseModel {
  public String code;
  
  public String name;
  
  public long updatedAt;
}
