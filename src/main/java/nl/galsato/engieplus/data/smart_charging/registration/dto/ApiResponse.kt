/*
 * Generic wrapper that pairs a success flag with a payload of type T.
 */
package nl.galsato.engieplus.data.smart_charging.registration.dto

data class ApiResponse<T>(
    val success: Boolean,
    val data: T
)
