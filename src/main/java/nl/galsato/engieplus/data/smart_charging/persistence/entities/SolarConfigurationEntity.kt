/*
 * Room table of solar panel settings for a charging location, keyed by location id so each
 * location has at most one row.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Each row must reference an existing ChargingLocationEntity id, and no onDelete action is given.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = ChargingLocationEntity::class,
            parentColumns = ["id"],
            childColumns = ["chargingLocationId"],
        )
    ],
)
data class SolarConfigurationEntity(
    @PrimaryKey
    val chargingLocationId: String,
    val solarMaxProduction: Float,
    val solarOrientation: Int,
    val solarTiltAngle: Int,
    val solarEfficiency: Int
)
