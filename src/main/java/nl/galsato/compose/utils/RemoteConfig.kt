package nl.galsato.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import nl.galsato.shared.network.MGW

/**
 * Reads the [String] remote config for [key], parses it as JSON into [T] and maps it with [value].
 * Returns [default] in inspection mode and an empty string when nothing could be parsed.
 */
@Composable
inline fun <reified T > stringRemoteConfig(
    key: String,
    value: (T) -> String,
    default: String = "remote string"
): String {
    // Previews cannot reach Firebase, so inspection mode returns the default before any lookup.
    if (LocalInspectionMode.current) {
        return default
    }

    val json = FirebaseRemoteConfig.getInstance().getString(key)
    // The anonymous TypeToken keeps the reified T, so generic types parse fully. A null parse
    // result gives an empty string.
    val data = MGW.getDefaultGson()
        .fromJson<T>(
            json,
            object :
                TypeToken<T>() {}.type
        ) ?: return ""

    return value(data)
}

/**
 * Reads the [String] remote config for [key], parses it as JSON into [T] and maps it with [value].
 * Returns [default] in inspection mode and false when nothing could be parsed.
 */
@Composable
inline fun <reified T > booleanRemoteConfig(
    key: String,
    value: (T) -> Boolean,
    default: Boolean = true
): Boolean? {
    if (LocalInspectionMode.current) {
        return default
    }

    val remoteValue = FirebaseRemoteConfig.getInstance().getString(key)
    // A null parse result gives false, so this never actually returns null despite the Boolean?
    // type.
    val data = MGW.getDefaultGson()
        .fromJson<T>(
            remoteValue,
            object :
                TypeToken<T>() {}.type
        ) ?: return false

    return value(data)
}
