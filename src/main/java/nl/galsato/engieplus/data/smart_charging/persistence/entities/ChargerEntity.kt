/*
 * Defines the Room table of chargers, each tied to a charging location row through a foreign key
 * on chargingLocationId. Details and state are embedded as column groups in the same row.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index on chargingLocationId serves the foreign key and lookups of chargers by location.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = ChargingLocationEntity::class,
            parentColumns = ["id"],
            childColumns = ["chargingLocationId"],
        )
    ],
    indices = [Index("chargingLocationId")],
)
data class ChargerEntity(
    @PrimaryKey
    val id: String,
    val chargingLocationId: String,
    @Embedded
    val details: ChargerDetails?,
    @Embedded
    val chargerState: ChargerState?,
    val externalId: String?
)
