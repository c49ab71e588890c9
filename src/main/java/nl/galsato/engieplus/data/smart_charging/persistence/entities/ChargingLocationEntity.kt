/*
 * Defines the Room table of user charging locations, with coordinates and address flattened into
 * its own columns; ChargerEntity rows reference its id.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import org.joda.time.DateTime

@Entity
data class ChargingLocationEntity(
    @PrimaryKey
    val id: String,
    val userId: String,
    @Embedded
    val coordinates: CoordinatesEntity,
    @Embedded
    val address: AddressEntity,
    val createdAt: DateTime,
    val updatedAt: DateTime,
)
