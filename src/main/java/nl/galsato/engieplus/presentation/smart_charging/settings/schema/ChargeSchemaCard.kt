/*
 * Builds the charging-schedule settings card and three editors for its values: charge goal,
 * minimum direct-charge level and goal time. Each outer composable gets ChargeSchemaViewModel
 * through Hilt and collects its uiState, then hands that state and callbacks to a stateless
 * content composable. In inspection mode the outer composables skip the view model and render
 * content with defaults or the passed values. The card turns row taps into ChargeSchemaAction
 * values for the caller and sends Save to updateSettings. Each editor keeps a local draft and, on
 * confirm, replaces the view model's UI state with a copy of the collected state holding the new
 * value before calling onValueSet.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.schema

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.aquaGALSATOColors
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.sky
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title24
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.settings.CardTitle
import nl.galsato.engieplus.presentation.smart_charging.settings.ClickableRow
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.viewmodel.ChargeSchemaViewModel
import nl.galsato.engieplus.presentation.smart_charging.settings.SettingsCardGradient
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

/**
 * Connects the card to ChargeSchemaViewModel. Edit requests go out through onAction, and saving
 * and message dismissal go to the view model.
 */
@Composable
fun ChargeSchemaCard(
    modifier: Modifier = Modifier,
    onAction: (ChargeSchemaAction) -> Unit
) {
    // Inspection mode (previews) has no Hilt graph, so a default ChargeSchemaUIState is rendered
    // and events and dismissals do nothing.
    if (LocalInspectionMode.current) {
        ChargeSchemaCardContent(state = ChargeSchemaUIState(), onAction = onAction, onEvent = {}, onDismissMessage = {})
    } else {
        val viewModel = hiltViewModel<ChargeSchemaViewModel>()
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // Only ChargeSchemaEvent.Save reaches the view model, carrying the state snapshot it was
        // built with, and every other event is dropped here. Dismissing a message replaces the UI
        // state with a copy of the last collected state whose message is null.
        ChargeSchemaCardContent(
            modifier = modifier,
            state = state,
            onAction = onAction,
            onEvent = { event ->
                when (event) {
                    is ChargeSchemaEvent.Save -> viewModel.updateSettings(event.state)
                    else -> Unit
                }
            },
            onDismissMessage = {
                viewModel.updateUIState(newState = state.copy(message = null))
            }
        )
    }
}

/**
 * Renders the card from a ChargeSchemaUIState without holding any state of its own. The three
 * rows, the conditional save button and the message handling below all read the same state
 * snapshot.
 */
@Composable
fun ChargeSchemaCardContent(
    modifier: Modifier = Modifier,
    state: ChargeSchemaUIState,
    onAction: (ChargeSchemaAction) -> Unit,
    onEvent: (ChargeSchemaEvent) -> Unit,
    onDismissMessage: () -> Unit,
) {
    // The gradient is drawn with the same 12 dp rounded shape as the Surface, and the Surface
    // colour is transparent so the gradient shows through.
    Surface(
        modifier = modifier
            .background(SettingsCardGradient, RoundedCornerShape(12.dp)),
        color = Color.Transparent,
        contentColor = MaterialTheme.colors.onPrimary,
        shape = RoundedCornerShape(12.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weight 1f lets the title take the remaining width, which pushes the info icon to
                // the end of the row.
                CardTitle("Laadschema", modifier = Modifier.weight(1f))
                Icon(
                    modifier = Modifier
                        .padding(top = 12.dp, end = 12.dp)
                        .clickable {
                            onAction(
                                ChargeSchemaAction.ShowSmartChargingInfo
                            )
                        },
                    painter = painterResource(id = R.drawable.ic_question_circle),
                    contentDescription = "Meer info laadinstellingen",
                    tint = Color.ash
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The editor receives the current goal so its draft starts from the saved value.
            ClickableRow(
                title = "Laaddoel",
                text = "${state.chargeGoal}%",
                contentDescription = "Laaddoel percentage",
                onClick = {
                    onAction(
                        ChargeSchemaAction.EditChargeGoal(
                            current = state.chargeGoal
                        )
                    )
                }
            )
            // Disabled when the charging method is FAST. The stored goalTime string is parsed with
            // the same "HH:mm" pattern that EditGoalTime writes, for example "07:30" becomes
            // LocalTime 07:30. A string that does not match makes the Joda parser throw when the
            // row is tapped.
            ClickableRow(
                title = "Tijdstip",
                text = state.goalTime,
                enabled = state.chargingMethod != ChargingMethod.FAST,
                contentDescription = "Doeltijd",
                onClick = {
                    onAction(
                        ChargeSchemaAction.EditGoalTime(
                            current = LocalTime.parse(state.goalTime, DateTimeFormat.forPattern("HH:mm"))
                        )
                    )
                }
            )
            // The minimum editor gets chargeGoal as its upper bound, so with a goal of 80 the
            // minimum can be chosen only from 0 to 80.
            ClickableRow(
                title = "Direct opladen",
                text = "tot ${state.minimumChargeLevel}%",
                enabled = state.chargingMethod != ChargingMethod.FAST,
                contentDescription = "Minimale accu percentage",
                onClick = {
                    onAction(
                        ChargeSchemaAction.EditMinimumCharge(
                            current = state.minimumChargeLevel,
                            maximum = state.chargeGoal
                        )
                    )
                }
            )
            // The save button appears only while hasChanges is true. It shows a loading indicator
            // from isLoading and sends the whole current state in the Save event.
            if (state.hasChanges) {
                Spacer(modifier = Modifier.height(8.dp))
                GALSATOButton(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 12.dp)
                        .semantics { isTraversalGroup = false },
                    text = "Wijzigingen opslaan",
                    isLoading = state.isLoading,
                    colors = ButtonDefaults.aquaGALSATOColors(),
                    onClick = {
                        onEvent(ChargeSchemaEvent.Save(state = state))
                    }
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
    // A pending message chooses how it is presented. Updated shows a toast, Failed shows a dialog
    // whose confirm button re-sends the failed message's actionToRetry event, and
    // UpdatedDuringActiveSession shows an informational dialog. Both dialogs clear the message on
    // dismiss.
    state.message?.let { message ->
        when (message) {
            is ChargeSchemaMessage.Updated -> {
                // The toast is shown once per message from an effect, which then clears the
                // message so the same toast is not shown again on the following
                // recomposition.
                val context = LocalContext.current
                LaunchedEffect(message) {
                    Toast.makeText(context, message.text, Toast.LENGTH_SHORT).show()
                    onDismissMessage()
                }
            }
            is ChargeSchemaMessage.Failed -> GALSATOAlertDialog(
                onDismiss = onDismissMessage,
                title = message.title,
                message = message.text,
                okButton = message.retryText,
                dismissButton = message.cancelText,
                onOk = { onEvent((state.message as ChargeSchemaMessage.Failed).actionToRetry) },
            )
            is ChargeSchemaMessage.UpdatedDuringActiveSession -> GALSATOAlertDialog(
                onDismiss = onDismissMessage,
                title = message.title,
                message = message.text
            )
            else -> Unit
        }
    }
}

/**
 * Wraps the goal editor. On confirm it stores the new goal and clamps minimumChargeLevel into
 * 0..goal, so the minimum never ends up above the goal. For example, a minimum of 70 with a new
 * goal of 60 becomes 60. The caller's onValueSet runs after the UI state update, and in preview it
 * is replaced by a no-op.
 */
@Composable
fun EditChargeGoal(
    modifier: Modifier = Modifier,
    current: Int,
    onValueSet: (value: Int) -> Unit
) {
    if (LocalInspectionMode.current) {
        EditChargeGoalContent(current = current, onValueSet = {})
    } else {
        val viewModel = hiltViewModel<ChargeSchemaViewModel>()
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        EditChargeGoalContent(
            modifier = modifier,
            current = current,
            onValueSet = { value ->
                viewModel.updateUIState(
                    newState = state.copy(
                        chargeGoal = value,
                        minimumChargeLevel = state.minimumChargeLevel.coerceIn(0, value)
                    )
                )
                onValueSet(value)
            }
        )
    }
}

/**
 * Lets the user pick a charge goal between 50 and 100 percent with a slider or by typing. The
 * value reaches the caller only through the confirm button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditChargeGoalContent(
    modifier: Modifier = Modifier,
    current: Int,
    onValueSet: (value: Int) -> Unit
) {
    // The draft is seeded from current only on first composition, because remember has no key, so
    // later changes to current do not reset it.
    var currentValue by remember { mutableStateOf(current) }
    // The shown text is kept apart from the number so the field can hold text that does not parse,
    // such as an empty string while the user is retyping.
    var currentValueDisplay by remember { mutableStateOf("%d".format(currentValue)) }
    // True whenever the draft is outside 50..100. The border colour and the confirm button read
    // it.
    val hasError by remember { derivedStateOf { currentValue !in 50..100 } }
    Surface(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = "Laaddoel",
                style = TextStyle.title24
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = "Hoe ver moet je auto opgeladen zijn na de laadsessie?",
                color = Color.gunMetal,
                style = TextStyle.title14
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The slider works on a 0..1 fraction of the percentage, limited to 0.5..1.
                // Dragging to 0.736 truncates to 73 and overwrites the typed text with "73".
                Slider(
                    modifier = Modifier.weight(1f),
                    value = currentValue.toFloat() / 100f,
                    onValueChange = {
                        currentValue = (it * 100).toInt()
                        currentValueDisplay = "$currentValue"
                    },
                    valueRange = 0.5f..1f,
                    colors = SliderDefaults.colors(
                        activeTrackColor = Color.aqua,
                        inactiveTrackColor = Color.sky
                    ),
                    thumb = {
                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .background(Color.aqua, CircleShape)
                        )
                    }
                )
                // The border turns red while the draft is out of range.
                Row(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .width(80.dp)
                        .height(48.dp)
                        .border(1.dp, if (hasError) Color.Red else Color.aluminium, RoundedCornerShape(8.dp))
                        .align(Alignment.CenterVertically)
                ) {
                    // The typed text is always kept, but the number changes only when the text
                    // parses as an Int. Typing "" or "7." keeps the previous number, so the error
                    // state and the button follow the last parsable value, not what is shown. The
                    // Decimal keyboard can enter a dot, which never parses here.
                    BasicTextField(
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = 10.dp, end = 4.dp),
                        value = currentValueDisplay,
                        onValueChange = {
                            currentValue = it.toIntOrNull() ?: currentValue
                            currentValueDisplay = it
                        },
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Decimal
                        ),
                        textStyle = TextStyle.title24.copy(
                            textAlign = TextAlign.End
                        )
                    )
                    Text(
                        modifier = Modifier
                            .width(20.dp)
                            .padding(top = 18.dp),
                        text = "%",
                        color = Color.ash,
                        style = TextStyle.bodySmallRegular
                    )
                }
            }
            Spacer(modifier = Modifier.height(40.dp))
            // Disabled while hasError, so only a draft within 50..100 can be confirmed.
            GALSATOButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .semantics { isTraversalGroup = false },
                text = "Kies",
                enabled = !hasError,
                colors = ButtonDefaults.aquaGALSATOColors(),
                onClick = {
                    onValueSet(currentValue)
                }
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Wraps the minimum-charge editor. On confirm it writes only minimumChargeLevel into the UI state.
 * Keeping it at or below the goal relies on the content's check against maximum. In preview,
 * onValueSet is replaced by a no-op.
 */
@Composable
fun EditMinimumCharge(
    modifier: Modifier = Modifier,
    current: Int,
    maximum: Int,
    onValueSet: (value: Int) -> Unit
) {
    if (LocalInspectionMode.current) {
        EditMinimumChargeContent(current = current, maximum = maximum, onValueSet = {})
    } else {
        val viewModel = hiltViewModel<ChargeSchemaViewModel>()
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        EditMinimumChargeContent(
            modifier = modifier,
            current = current,
            maximum = maximum,
            onValueSet = { value ->
                viewModel.updateUIState(
                    newState = state.copy(minimumChargeLevel = value)
                )
                onValueSet(value)
            }
        )
    }
}

/**
 * Same draft, text and slider handling as the goal editor, but the allowed range runs from 0 to
 * the passed maximum instead of 50..100.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditMinimumChargeContent(
    modifier: Modifier = Modifier,
    current: Int,
    maximum: Int,
    onValueSet: (value: Int) -> Unit
) {
    // Seeded once from current; a new current or maximum does not reset the draft.
    var currentValue by remember { mutableStateOf(current) }
    var currentValueDisplay by remember { mutableStateOf("%d".format(currentValue)) }
    // The check reads maximum as captured on first composition, because derivedStateOf is
    // remembered without a key. With maximum 80, typing 85 marks an error and disables the button.
    val hasError by remember { derivedStateOf { currentValue !in 0..maximum } }
    Surface(modifier = modifier) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = "Direct laden",
                style = TextStyle.title24
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = "Tot welk percentage moet je auto zo snel mogelijk opgeladen worden?",
                color = Color.gunMetal,
                style = TextStyle.title14
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The slider range scales with maximum. Maximum 80 gives 0f..0.8f, so the slider
                // covers 0 to 80 percent, and a drag to 0.456 truncates to 45.
                Slider(
                    modifier = Modifier
                        .weight(weight = 1f),
                    value = currentValue.toFloat() / 100f,
                    onValueChange = {
                        currentValue = (it * 100).toInt()
                        currentValueDisplay = "$currentValue"
                    },
                    valueRange = 0f..(maximum/100f),
                    colors = SliderDefaults.colors(
                        activeTrackColor = Color.aqua,
                        inactiveTrackColor = Color.sky
                    ),
                    thumb = {
                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .background(Color.aqua, CircleShape)
                        )
                    }
                )
                Row(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .width(80.dp)
                        .height(48.dp)
                        .border(1.dp, if (hasError) Color.Red else Color.aluminium, RoundedCornerShape(8.dp))
                        .align(Alignment.CenterVertically)
                ) {
                    // As in the goal editor, unparsable text such as "" or "1." leaves the last
                    // parsed number as the draft.
                    BasicTextField(
                        modifier = Modifier.weight(weight = 1f)
                            .padding(top = 10.dp, end = 4.dp)
                            .semantics { isTraversalGroup = false },
                        value = currentValueDisplay,
                        onValueChange = {
                            currentValue = it.toIntOrNull() ?: currentValue
                            currentValueDisplay = it
                        },
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Decimal
                        ),
                        textStyle = TextStyle.title24.copy(
                            textAlign = TextAlign.End
                        )
                    )
                    Text(
                        modifier = Modifier
                            .width(20.dp)
                            .padding(top = 18.dp),
                        text = "%",
                        color = Color.ash,
                        style = TextStyle.bodySmallRegular
                    )
                }
            }
            Spacer(modifier = Modifier.height(40.dp))
            // Confirms the draft only while it lies within 0..maximum.
            GALSATOButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .semantics { isTraversalGroup = false },
                text = "Kies",
                enabled = !hasError,
                colors = ButtonDefaults.aquaGALSATOColors(),
                onClick = {
                    onValueSet(currentValue)
                }
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Wraps the time editor. On confirm it stores the time as an "HH:mm" string, for example 7:05
 * becomes "07:05", which is the pattern the card's time row parses back. Unlike the other editors,
 * preview passes the caller's onValueSet through unchanged.
 */
@Composable
fun EditGoalTime(
    modifier: Modifier = Modifier,
    current: LocalTime,
    onValueSet: (value: LocalTime) -> Unit
) {
    if (LocalInspectionMode.current) {
        EditGoalTimeContent(current = current, onValueSet = onValueSet)
    } else {
        val viewModel = hiltViewModel<ChargeSchemaViewModel>()
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        EditGoalTimeContent(
            modifier = modifier,
            current = current,
            onValueSet = { value ->
                viewModel.updateUIState(
                    newState = state.copy(goalTime = "${value.toString("HH:mm")}")
                )
                onValueSet(value)
            }
        )
    }
}

/**
 * Lets the user choose the goal time on a 24-hour clock. The chosen time is read from the picker
 * state only when the button is pressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditGoalTimeContent(
    modifier: Modifier = Modifier,
    current: LocalTime,
    onValueSet: (value: LocalTime) -> Unit
) {
    // The picker state is remembered, so its hour and minute come from current only on first
    // composition and then follow the user's input.
    val clockState = rememberTimePickerState(
        initialHour = current.hourOfDay,
        initialMinute = current.minuteOfHour,
        is24Hour = true
    )
    Surface(modifier = modifier) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = "Tijdstip",
                style = TextStyle.title24
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = "Hoe laat moet je auto opgeladen zijn?",
                color = Color.gunMetal,
                style = TextStyle.title14
            )
            Spacer(modifier = Modifier.height(32.dp))
            TimePicker(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                state = clockState,
                colors = TimePickerDefaults.colors(
                    clockDialColor = Color.sky,
                    selectorColor = Color.aqua,
                    timeSelectorSelectedContainerColor = Color.aqua,
                    timeSelectorUnselectedContainerColor = Color.sky
                )
            )
            Spacer(modifier = Modifier.height(40.dp))
            // Builds a LocalTime from the picker's hour and minute with seconds set to zero. The
            // picker limits hours to 0..23 and minutes to 0..59, so no range check is done here.
            GALSATOButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .semantics { isTraversalGroup = false },
                text = "Kies",
                colors = ButtonDefaults.aquaGALSATOColors(),
                onClick = {
                    onValueSet(LocalTime(clockState.hour, clockState.minute))
                }
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Previews run in inspection mode, so the card renders a default ChargeSchemaUIState without a
 * view model.
 */
@PreviewLightDark
@Composable
fun CardPreview() {
    GALSATOTheme {
        ChargeSchemaCard(onAction = {})
    }
}

/**
 * Shows the goal editor seeded at 80 percent, which lies within the allowed 50..100 range.
 */
@PreviewLightDark
@Composable
fun EditGoalPreview() {
    GALSATOTheme {
        EditChargeGoal(current = 80, onValueSet = {})
    }
}

/**
 * Shows the time editor seeded at 08:00 on the 24-hour picker.
 */
@PreviewLightDark
@Composable
fun EditTimePreview() {
    GALSATOTheme {
        EditGoalTime(current = LocalTime(8, 0), onValueSet = {})
    }
}

/**
 * A maximum of 80 limits the slider to 0..80, with the draft starting at 20.
 */
@PreviewLightDark
@Composable
fun EditMinimumPreview() {
    GALSATOTheme {
        EditMinimumCharge(current = 20, maximum = 80, onValueSet = {})
    }
}
