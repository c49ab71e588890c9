/*
 * A single shared exception instance for the case where no current charge settings exist to patch.
 */
package nl.galsato.engieplus.data.smart_charging.settings.exception

object NoCurrentChargeSettings : Exception("No current Weldator charge settings to patch")
