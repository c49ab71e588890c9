/*
 * Exception that marks a charging location as having no solar configuration.
 */
package nl.galsato.engieplus.data.smart_charging.solar_installation.exception

internal class SolarConfigurationDoesNotExist : Exception("The solar configuration doest not exist.")
