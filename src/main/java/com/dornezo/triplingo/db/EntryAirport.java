package com.dornezo.triplingo.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An airport or city that a search can start or end at. EntryAirport_Table reads and writes these
 * fields directly; code acts as the row key.
 */
public final class EntryAirport extends BaseModel {
  public int rank;

  public String code;

  public String name;

  public String desc;

  public String cityName;

  public String cityCode;

  public String state;

  public String country;

  public long updatedAt;

  public boolean isAirport;
}
