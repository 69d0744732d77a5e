/*
 * Converts SeatFlight to and from JSON, using one nullable String adapter for the four text fields
 * and a List<Seat> adapter built from a parameterized type. fromJson scans the object once,
 * records which string keys appeared, then fills a default-constructed SeatFlight with just those
 * values. toJson always emits all five keys in a fixed order.
 */
package com.dornezo.triplingo.data.trips.model.invoice_response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SeatFlightJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeatFlight>() {
  /**
   * Index order here drives the when branches in fromJson, so reordering the names requires
   * renumbering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("arrivalAirport", "carrierCode", "departureAirport", "flightNumber",
      "seats")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "arrivalAirport")

  /**
   * List elements are read and written by whatever adapter Moshi resolves for Seat.
   */
  private val listOfSeatAdapter: JsonAdapter<List<Seat>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Seat::class.java), emptySet(),
      "seats")

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("SeatFlight").append(')')
  }

  public override fun fromJson(reader: JsonReader): SeatFlight {
    var arrivalAirport: String? = null
    var carrierCode: String? = null
    var departureAirport: String? = null
    var flightNumber: String? = null
    var seats: List<Seat>? = null
    // These flags keep an explicit JSON null apart from an absent key, so only keys present in the
    // input overwrite the class defaults.
    var arrivalAirport_set = false
    var carrierCode_set = false
    var departureAirport_set = false
    var flightNumber_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          arrivalAirport = nullableStringAdapter.fromJson(reader)
          arrivalAirport_set = true
        }
        1 -> {
          carrierCode = nullableStringAdapter.fromJson(reader)
          carrierCode_set = true
        }
        2 -> {
          departureAirport = nullableStringAdapter.fromJson(reader)
          departureAirport_set = true
        }
        3 -> {
          flightNumber = nullableStringAdapter.fromJson(reader)
          flightNumber_set = true
        }
        // A null seats value throws, because the property is a non-null list.
        4 -> seats = listOfSeatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seats", "seats",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SeatFlight().apply {
      if (arrivalAirport_set) {
        this.arrivalAirport = arrivalAirport
      }
      if (carrierCode_set) {
        this.carrierCode = carrierCode
      }
      if (departureAirport_set) {
        this.departureAirport = departureAirport
      }
      if (flightNumber_set) {
        this.flightNumber = flightNumber
      }
      // Without a seats key the list stays empty, so {"flightNumber":"12"} gives flightNumber "12"
      // and no seats.
      this.seats = seats ?: this.seats
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SeatFlight?) {
    // Passing null throws; use nullSafe() for nullable output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arrivalAirport")
    nullableStringAdapter.toJson(writer, value_.arrivalAirport)
    writer.name("carrierCode")
    nullableStringAdapter.toJson(writer, value_.carrierCode)
    writer.name("departureAirport")
    nullableStringAdapter.toJson(writer, value_.departureAirport)
    writer.name("flightNumber")
    nullableStringAdapter.toJson(writer, value_.flightNumber)
    writer.name("seats")
    listOfSeatAdapter.toJson(writer, value_.seats)
    writer.endObject()
  }
}
