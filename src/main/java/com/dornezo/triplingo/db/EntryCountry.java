/*
 * Public fields for a country row, persisted through DBFlow's BaseModel.
 */
package com.dornezo.triplingo.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public final class EntryCountry extends BaseModel {
  public String countryCode;
  
  public String countryName;
  
  public String prefix;
  
  public long updatedAt;
}
