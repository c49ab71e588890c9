/*
 * Converts values Room cannot store directly to and from strings. Joda DateTimes are stored as ISO
 * text in the zoneAmsterdam zone without milliseconds. The ValueType, ReadingSource and
 * ConsumptionType enums are stored by constant name. String lists become one ", "-joined string.
 * Each pair is meant to round-trip, so a change to one side needs a matching change to the other.
 */
package nl.galsato.shared.persistance

import androidx.room.TypeConverter
import nl.galsato.shared.C.zoneAmsterdam
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Used by Room
 */
class Converters {
    @TypeConverter
    fun dateTimeFromString(value: String?): DateTime? {
        // Null stays null. Zoneless text is tried first. If LocalDateTime.parse throws
        // IllegalArgumentException, the text is parsed as a zoned ISO value instead, and a failure
        // there is not caught.
        return value?.let {
            try {
                // Local date-time without a zone, interpreted in Amsterdam time
                LocalDateTime.parse(value).toDateTime(zoneAmsterdam)
            } catch (e: IllegalArgumentException) {
                // It is ISO Format instead
                with(DateTime.parse(value)) {
                    // Milliseconds are dropped so a value read back matches what dateTimeToString
                    // writes, which has no millisecond field.
                    withMillisOfSecond(0).withZone(zoneAmsterdam)
                }
            }
        }
    }

    // Joda Time is based upon Canonical ISO so resolution needs to be lowered for parsing backward
    @TypeConverter
    fun dateTimeToString(dateTime: DateTime?): String? {
        // Moving to zoneAmsterdam before formatting keeps every stored offset in one zone, and
        // dateTimeNoMillis cuts off the milliseconds.
        return dateTime?.withZone(zoneAmsterdam)?.toString(ISODateTimeFormat.dateTimeNoMillis())
    }

    @TypeConverter
    fun valueTypeFromString(value: String?): ValueType? {
        // valueOf throws IllegalArgumentException for a name that is not a constant, so renaming a
        // constant breaks reading existing rows.
        return value?.let { ValueType.valueOf(value) }
    }

    @TypeConverter
    fun valueTypeToString(valueType: ValueType?): String? {
        return valueType?.name
    }

    @TypeConverter
    fun readingSourceFromString(value: String?): ReadingSource? {
        return value?.let { ReadingSource.valueOf(value) }
    }

    @TypeConverter
    fun readingSourceToString(readingSource: ReadingSource?): String? {
        return readingSource?.name
    }

    @TypeConverter
    fun consumptionTypeFromString(value: String?): ConsumptionType? {
        return value?.let { ConsumptionType.valueOf(value) }
    }

    @TypeConverter
    fun consumptionTypeToString(value: ConsumptionType?): String? {
        return value?.name
    }

    @TypeConverter
    fun stringListToString(value: List<String>?): String? {
        return value?.joinToString(", ")
    }

    @TypeConverter
    fun stringToStringList(value: String?): List<String> {
        // Null or blank text reads back as an empty list, so a null list written by
        // stringListToString comes back empty, not null.
        return if (value.isNullOrBlank()) {
            listOf()
        } else {
            // Splitting on the same ", " separator means an element that itself contains ", "
            // comes back as several elements.
            value.split(", ")
        }
    }
}
