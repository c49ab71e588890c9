/*
 * Subclassing Gson's TypeToken captures the EnergyScanSettings type for parsing.
 */
package nl.galsato.advice.home

import com.google.gson.reflect.TypeToken
import nl.galsato.advice.homescan.EnergyScanSettings

internal class EnergyScanSettingsTypeToken : TypeToken<EnergyScanSettings>()
