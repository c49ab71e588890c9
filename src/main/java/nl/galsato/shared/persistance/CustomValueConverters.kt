/*
 * Stores CustomValue.Status as its constant name and reads it back with valueOf, and null passes
 * through both ways.
 */
package nl.galsato.shared.persistance

import androidx.room.TypeConverter
import nl.galsato.shared.persistance.entities.CustomValue

class CustomValueConverters {
    @TypeConverter
    fun customValueStatusToString(value: CustomValue.Status?): String? = value?.name

    @TypeConverter
    fun stringToCustomValueStatus(value: String?): CustomValue.Status? = value?.let {
        CustomValue.Status.valueOf(it)
    }
}
