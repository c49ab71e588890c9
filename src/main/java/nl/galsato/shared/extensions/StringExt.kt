/*
 * Converts between JSON and objects with Gson, using MGW's default Gson when none is passed, and
 * also parses Uris and matches energy-type codes. The reified variants build a TypeToken, so
 * generic targets such as a List of a type keep their element type.
 */
package nl.galsato.shared.extensions

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import nl.galsato.shared.network.MGW
import java.util.Locale

inline fun <reified T> String.fromJSON(gson: Gson? = null): T {
    val localGson = gson ?: MGW.getDefaultGson()
    return localGson.fromJson(this, object : TypeToken<T>() {}.type)
}

/**
 * Any exception during parsing yields null rather than propagating.
 */
inline fun <reified T> String.tryFromJSON(gson: Gson? = null): T? {
    return try {
        val localGson = gson ?: MGW.getDefaultGson()
        localGson.fromJson(this, object : TypeToken<T>() {}.type)
    } catch (ignored: Exception) {
        null
    }
}

fun <T> String.fromJSON(classType: Class<T>, gson: Gson): T {
    return gson.fromJson<T>(this, classType)
}

fun Any.toJSON(gson: Gson? = null): String {
    val localGson: Gson = gson ?: MGW.getDefaultGson()
    return localGson.toJson(this)
}

fun String.asUri(): Uri = Uri.parse(this)

/**
 * Matching ignores case, so "gas" and "g" are true; a null receiver gives false because null
 * equals neither code.
 */
fun String?.typeIsGas(): Boolean {
    return this?.toUpperCase(Locale.getDefault()).let {
        it == "G" || it == "GAS"
    }
}

/**
 * Same matching as typeIsGas, for the codes E and ELK.
 */
fun String?.typeIsElectricity(): Boolean {
    return this?.toUpperCase(Locale.getDefault()).let {
        it == "E" || it == "ELK"
    }
}
