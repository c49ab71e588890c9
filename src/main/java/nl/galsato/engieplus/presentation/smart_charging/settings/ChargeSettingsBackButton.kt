/*
 * Composable function object that draws an icon button with the default back arrow. Each tap sends
 * GoBack to the action callback given at construction.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal class ChargeSettingsBackButton(
    private val onAction: (ChargeSettingsScreenAction) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        IconButton(
            content = {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null
                )
            },
            onClick = {
                onAction(ChargeSettingsScreenAction.GoBack)
            }
        )
    }
}
