/*
 * A Koin module that provides one shared Settings instance for key-value storage.
 */
package nl.galsato.seamlysdk.data

import com.russhwolf.settings.Settings
import org.koin.dsl.module

val settingsMultiplatformModule = module {
    single { Settings() }
}
