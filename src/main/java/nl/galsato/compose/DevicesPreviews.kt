/*
 * Marker annotation kept at runtime, so reflection can detect it.
 */
package nl.galsato.compose

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class DevicesPreviews
