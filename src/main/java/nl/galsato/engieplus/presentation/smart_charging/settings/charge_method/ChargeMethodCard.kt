/*
 * Builds the Compose UI for choosing the charging method of the current charging session.
 * ChargeMethodCard reads ChargeMethodUIState from a Hilt-provided ChargeMethodViewModel and shows
 * the method in a clickable row. Tapping the row reports ChargeMethodAction.Edit to the caller,
 * and a save button appears when the state has changes. EditChargeMethod wraps
 * EditChargeMethodLayout, where a local radio selection is confirmed with a button, written into
 * the view model's UI state and passed to onValueSet. Saving sends ChargeMethodEvent.Save, which
 * reaches viewModel.updateMethod. In inspection mode both entry points skip the view model and
 * render with defaults and no-op callbacks.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.charge_method

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.aquaGALSATOColors
import nl.galsato.compose.ui.theme.title24
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod
import nl.galsato.engieplus.presentation.smart_charging.settings.CardTitle
import nl.galsato.engieplus.presentation.smart_charging.settings.ClickableRow
import nl.galsato.engieplus.presentation.smart_charging.settings.RadioButtonWithSubText
import nl.galsato.engieplus.presentation.smart_charging.settings.charge_method.viewmodel.ChargeMethodViewModel
import nl.galsato.engieplus.presentation.smart_charging.settings.SettingsCardGradient

@Composable
internal fun ChargeMethodCard(
    modifier: Modifier = Modifier,
    onAction: (ChargeMethodAction) -> Unit,
) {
    // In inspection mode there is no Hilt graph, so the content is rendered from a default
    // ChargeMethodUIState, and every callback except onAction is a no-op.
    if (LocalInspectionMode.current) {
        ChargeMethodCardContent(
            modifier = modifier,
            state = ChargeMethodUIState(),
            onAction = {},
            onEvent = {},
        )
    } else {
        val viewModel = hiltViewModel<ChargeMethodViewModel>()
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // Nothing is drawn until the state holds a method. This guarantees that
        // ChargeMethodCardContent is only called here with a non-null method, which the save
        // button's state.method!! relies on.
        if (state.method == null) {
            return
        }
        ChargeMethodCardContent(
            modifier = modifier,
            state = state,
            onAction = onAction,
            onEvent = { event ->
                if (event is ChargeMethodEvent.Save) {
                    viewModel.updateMethod(event.method)
                }
            }
        )
        // Copying the delegated state value into a local is what lets the null check smart-cast
        // message for the dialog.
        val message = state.message
        if (message != null) {
            // Dismissing clears the message by copying the state captured in this composition with
            // message set to null.
            GALSATOAlertDialog(
                title = "Laadwijze",
                message = message,
                onDismiss = { viewModel.updateUIState(state.copy(message = null)) })
        }
    }
}

@Composable
internal fun ChargeMethodCardContent(
    modifier: Modifier = Modifier,
    state: ChargeMethodUIState,
    onAction: (ChargeMethodAction) -> Unit,
    onEvent: (ChargeMethodEvent) -> Unit,
) {
    // The gradient is painted behind the Surface using the same 12dp shape, and the Surface colour
    // is transparent so the gradient shows through.
    Surface(
        modifier = modifier
            .background(
                SettingsCardGradient,
                RoundedCornerShape(12.dp),
            ),
        shape = RoundedCornerShape(12.dp),
        color = Color.Transparent,
        contentColor = MaterialTheme.colors.onPrimary
    ) {
        Column {
            CardTitle(title = "Deze laadsessie")

            Spacer(modifier = Modifier.height(12.dp))

            // A null method shows an empty label. A tap sends Edit with the current method, or
            // SMART when the method is null.
            ClickableRow(
                text = when (state.method) {
                    ChargingMethod.SMART -> "Slim Laden"
                    ChargingMethod.FAST -> "Volledig snel laden"
                    null -> ""
                },
                title = "Laadwijze",
                onClick = { onAction(ChargeMethodAction.Edit(state.method ?: ChargingMethod.SMART)) },
                contentDescription = "Laadwijze"
            )

            // The save row appears only when hasChanges is true, and isLoading switches the button
            // to its loading look. The click force-unwraps state.method, so a caller must not pass
            // hasChanges true with a null method.
            if (state.hasChanges) {
                Spacer(modifier = Modifier.height(8.dp))
                GALSATOButton(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .semantics(mergeDescendants = false) {
                            this.contentDescription = "Wijzigingen voor laadwijze opslaan"
                        },
                    onClick = { onEvent(ChargeMethodEvent.Save(state.method!!)) },
                    text = "Wijzigingen opslaan",
                    colors = ButtonDefaults.aquaGALSATOColors(),
                    isLoading = state.isLoading,
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

@Composable
internal fun EditChargeMethod(current: ChargingMethod, onValueSet: (ChargingMethod) -> Unit) {
    // Inspection mode renders the layout without a view model and ignores the chosen value.
    if (LocalInspectionMode.current) {
        EditChargeMethodLayout(current, onValueSet = {})
    } else {
        val viewModel = hiltViewModel<ChargeMethodViewModel>()
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // The chosen method is stored in the view model's UI state before the caller's onValueSet
        // runs.
        EditChargeMethodLayout(current, onValueSet = {
            viewModel.updateUIState(state.copy(method = it))
            onValueSet(it)
        })
    }
}

@Composable
internal fun EditChargeMethodLayout(
    current: ChargingMethod,
    onValueSet: (ChargingMethod) -> Unit,
) {
    // The local selection is seeded from current only once. Because remember has no key, a later
    // change of current does not reset a selection already in composition.
    val state = remember { mutableStateOf(current) }
    Surface {
        Column {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                "Laadwijze",
                modifier = Modifier.padding(horizontal = 16.dp),
                style = TextStyle.title24,
            )

            Spacer(modifier = Modifier.height(32.dp))
            // The radio buttons only change the local selection; nothing is reported until the
            // Kies button is pressed.
            RadioButtonWithSubText(
                selected = state.value == ChargingMethod.SMART,
                onClick = { state.value = ChargingMethod.SMART },
                text = "Slim Laden (standaard)",
                subText = "Je auto wordt volgens het laadschema opgeladen.",
            )
            Spacer(modifier = Modifier.height(24.dp))
            RadioButtonWithSubText(
                selected = state.value == ChargingMethod.FAST,
                onClick = { state.value = ChargingMethod.FAST },
                text = "Volledig snel opladen",
                subText = "Laad vanaf nu met maximaal vermogen. Je maakt tijdens de rest van deze laadsessie geen gebruik van Slim Laden.",
            )
            Spacer(modifier = Modifier.height(40.dp))

            GALSATOButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .semantics(mergeDescendants = false) {
                        this.contentDescription = "Kies een laadwijze"
                    },
                onClick = { onValueSet(state.value) },
                text = "Kies",
                colors = ButtonDefaults.aquaGALSATOColors(),
            )


            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
