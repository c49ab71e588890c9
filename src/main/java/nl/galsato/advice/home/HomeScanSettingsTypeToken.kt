/*
 * Subclassing Gson's TypeToken captures the HomeScanSettings type for parsing.
 */
package nl.galsato.advice.home

import com.google.gson.reflect.TypeToken
import nl.galsato.advice.homescan.HomeScanSettings

internal class HomeScanSettingsTypeToken : TypeToken<HomeScanSettings>()
