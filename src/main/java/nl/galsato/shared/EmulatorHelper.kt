/*
 * Guesses whether the app runs on an emulator by matching android.os.Build strings against
 * emulator markers. The when expression checks them in order and returns true at the first hit, or
 * false if none match. The checks are case-sensitive and use startsWith or contains.
 */
package nl.galsato.shared

import android.os.Build

fun isEmulator(): Boolean {
    return when {
        // This branch needs both BRAND and DEVICE to start with generic, while each later branch
        // checks only one property.
        Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") -> {
            true
        }
        Build.FINGERPRINT.startsWith("generic") -> {
            true
        }
        Build.FINGERPRINT.startsWith("unknown") -> {
            true
        }
        Build.HARDWARE.contains("goldfish") -> {
            true
        }
        Build.HARDWARE.contains("ranchu") -> {
            true
        }
        Build.MODEL.contains("google_sdk") -> {
            true
        }
        Build.MODEL.contains("Emulator") -> {
            true
        }
        Build.MODEL.contains("Android SDK built for x86") -> {
            true
        }
        Build.MANUFACTURER.contains("Genymotion") -> {
            true
        }
        Build.PRODUCT.contains("sdk_google") -> {
            true
        }
        Build.PRODUCT.contains("google_sdk") -> {
            true
        }
        Build.PRODUCT.contains("sdk") -> {
            true
        }
        Build.PRODUCT.contains("sdk_x86") -> {
            true
        }
        Build.PRODUCT.contains("vbox86p") -> {
            true
        }
        Build.PRODUCT.contains("emulator") -> {
            true
        }
        Build.PRODUCT.contains("simulator") -> {
            true
        }
        else -> false
    }
}
