/*
 * Describes a searchable place by display name, code and airport flag, with optional city, country
 * and update time. It can travel as JSON through its generated adapter, by Java serialization, or
 * in an Android Parcel.
 */
package com.dornezo.triplingo.data.assets.model.airports

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SearchLocation(
    val displayName: String,
    val code: String,
    val isAirport: Boolean,
    val cityName: String?,
    val countryName: String?,
    val updatedAt: Instant?
) : Serializable, Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order here must match the read order in createFromParcel. isAirport is written as 1
   * or 0, and updatedAt as a Serializable that may be null.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeString(displayName)
      writeString(code)
      writeInt(if (isAirport) 1 else 0)
      writeString(cityName)
      writeString(countryName)
      writeSerializable(updatedAt)
    }
  }

  class Creator : Parcelable.Creator<SearchLocation> {
    /**
     * The !! on the first two reads throws if the parcel held null for displayName or code.
     */
    override fun createFromParcel(parcel: Parcel): SearchLocation {
      return SearchLocation(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt() != 0,
          parcel.readString(),
          parcel.readString(),
          parcel.readSerializable() as Instant?
      )
    }

    override fun newArray(size: Int): Array<SearchLocation?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SearchLocation> = Creator()
  }
}
