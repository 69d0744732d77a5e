/*
 * Contract for reading a property's string value by its name.
 */
package com.dornezo.triplingo.data.property

interface PropertiesRepository {
    fun getProperty(propertyName: String): String
}
