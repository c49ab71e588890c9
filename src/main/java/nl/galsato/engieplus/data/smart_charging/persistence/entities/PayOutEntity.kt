/*
 * Room table of payouts keyed by id, each with a creation time, a currency string and a Double
 * amount.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import org.joda.time.DateTime

@Entity
data class PayOutEntity(
    @PrimaryKey
    val id: String,
    val createdAt: DateTime,
    val currency: String,
    val amount: Double
)
