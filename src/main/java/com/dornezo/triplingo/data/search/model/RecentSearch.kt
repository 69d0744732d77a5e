/*
 * One row per saved flight search: endpoints, dates, passenger count, cabin and trip options, plus
 * an update time used to sort newest first.
 */
package com.dornezo.triplingo.data.search.model

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.annotation.Unique
import com.raizlabs.android.dbflow.structure.BaseModel
import com.dornezo.triplingo.db.EntryAirport
import com.dornezo.triplingo.db.SUDatabase

@Table(database = SUDatabase::class)
data class RecentSearch(
    @Unique
    @PrimaryKey(autoincrement = false)
    @Column(name = "_ID")
    var id: Int = 0,
    var origin: EntryAirport? = null,
    var destination: EntryAirport? = null,
    var departureDate: Long = 0,
    var returnDate: Long = 0,
    var passengers: Int = 1,
    var premiumCabins: Boolean = false,
    var flexibleSearch: Boolean = false,
    var roundTrip: Boolean = true,

    var updatedAt: Long = System.currentTimeMillis()
) : BaseModel()
