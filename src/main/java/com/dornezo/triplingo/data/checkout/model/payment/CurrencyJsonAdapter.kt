/*
 * Converts Currency objects to and from JSON objects with Moshi. fromJson walks the object's names
 * and reads each known property with a shared string or float adapter. It records in a bit mask
 * which properties appeared. When any property is missing, it builds the object through a cached
 * reflective constructor so the class's declared defaults apply. toJson writes all six properties
 * in a fixed order.
 */
package com.dornezo.triplingo.data.checkout.model.payment

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CurrencyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Currency>() {
  /**
   * The position of each name here is the index selectName returns, so reordering must match the
   * when branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currencyCode", "currencyName",
      "currencySymbol", "decimalSeparator", "exchangeRate", "thousandsSeparator")

  /**
   * One nullable adapter serves all five string properties, so explicit JSON nulls are accepted
   * for them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currencyCode")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "exchangeRate")

  @Volatile
  private var constructorRef: Constructor<Currency>? = null

  /**
   * The capacity of 30 is exactly the length of the text produced.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Currency").append(')') }

  override fun fromJson(reader: JsonReader): Currency {
    var exchangeRate: Float = 0f
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    var currencyCode: String? = null
    var currencyName: String? = null
    var currencySymbol: String? = null
    var decimalSeparator: String? = null
    var thousandsSeparator: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown names and their values, including nested ones, are skipped rather than
          // rejected; a repeated known name simply overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          currencyCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          currencyName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          currencySymbol = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          decimalSeparator = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          // Unlike the strings, an explicit null exchangeRate throws a JsonDataException that
          // names the property and the reader's path.
          exchangeRate = this.floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeRate",
              "exchangeRate", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          thousandsSeparator = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // Clearing all six low bits of -1 gives -64, so this shortcut is taken only when every
    // property appeared.
    if (mask0 == -64) {
      return Currency(
          currencyCode = currencyCode,
          currencyName = currencyName,
          currencySymbol = currencySymbol,
          decimalSeparator = decimalSeparator,
          exchangeRate = exchangeRate,
          thousandsSeparator = thousandsSeparator
      )
    }
    // Some properties were absent: use the defaults constructor with the mask
    val localConstructor: Constructor<Currency> = this.constructorRef
        ?: Currency::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Float::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // For example, with only exchangeRate missing, mask0 is -48; bit 0x10 stays set, and
          // Kotlin's defaults constructor then uses the declared default for that parameter.
          this.constructorRef = it }
    // The trailing null fills the marker parameter that Kotlin's defaults constructor requires.
    return localConstructor.newInstance(
        currencyCode,
        currencyName,
        currencySymbol,
        decimalSeparator,
        exchangeRate,
        thousandsSeparator,
        mask0,
        null
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: Currency?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null strings go through writer.nullValue, so they are omitted unless the writer serializes
    // nulls.
    writer.beginObject()
    writer.name("currencyCode")
    this.nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currencyName")
    this.nullableStringAdapter.toJson(writer, value_.currencyName)
    writer.name("currencySymbol")
    this.nullableStringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("decimalSeparator")
    this.nullableStringAdapter.toJson(writer, value_.decimalSeparator)
    writer.name("exchangeRate")
    this.floatAdapter.toJson(writer, value_.exchangeRate)
    writer.name("thousandsSeparator")
    this.nullableStringAdapter.toJson(writer, value_.thousandsSeparator)
    writer.endObject()
  }
}
