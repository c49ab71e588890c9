/*
 * Stores CMSColors as JSON text through toJSON and reads it back with the Gson from
 * MGW.getDefaultGson. Both sides must therefore agree on field names.
 */
package nl.galsato.shared.persistance.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import nl.galsato.shared.extensions.toJSON
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.CMSColors

class CMSColorsConverters {
    @TypeConverter
    fun cmsColorsToString(value: CMSColors?): String? = value?.toJSON()

    @TypeConverter
    fun cmsColorsFromString(value: String?): CMSColors? = value?.let {
        MGW.getDefaultGson().fromJson<CMSColors>(
            value,
            object : TypeToken<CMSColors>() {}.type,
        )
    }
}
