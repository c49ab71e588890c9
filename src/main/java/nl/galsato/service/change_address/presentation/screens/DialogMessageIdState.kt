/*
 * Provides a saveable integer state holding a string resource id, which starts as the gas alert
 * message.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import nl.galsato.R

@Composable
internal fun DialogMessageIdState(): MutableIntState {
    return rememberSaveable {
        // Resource ids are plain ints, so rememberSaveable can keep them in saved instance state.
        mutableIntStateOf(R.string.service_change_address_alert_message_gas)
    }
}
