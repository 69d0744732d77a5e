/*
 * One table row per recently used airport, keyed by airport, recording whether it was chosen as a
 * destination and when.
 */
package com.dornezo.triplingo.data.search.model

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import com.dornezo.triplingo.db.EntryAirport
import com.dornezo.triplingo.db.SUDatabase

@Table(database = SUDatabase::class)
data class RecentAirport(
    @PrimaryKey
    @Column(name = "AIRPORT_CODE")
    var airport: EntryAirport? = null,
    var isDestination: Boolean = false,
    var updatedAt: Long = System.currentTimeMillis()
) : BaseModel()
