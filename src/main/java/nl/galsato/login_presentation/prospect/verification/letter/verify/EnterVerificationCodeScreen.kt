/*
 * Lets the user type the verification code from a letter, check it, and send it on, or switch to
 * checking with iDIN. VerificationCode draws one single-character field per digit and keeps them
 * in a list, where a space marks an empty slot. It joins that list into one string and passes it
 * to its caller after every change. EnterVerificationCodeScreenContent stores that string and an
 * error message in saveable state, checks the string when the button is clicked, and only then
 * sends SubmitCode through onAction. Focus moves forward as digits are typed and back on
 * backspace, using a FocusRequester for each slot.
 */
package nl.galsato.login_presentation.prospect.verification.letter.verify

import android.text.TextUtils
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.errorSubText
import nl.galsato.compose.ui.theme.buttonDefault
import nl.galsato.login_presentation.R

/**
 * Draws from the view state and reports user intent only through onAction; the typed code and its
 * error message are kept here in the composable, not in the view state.
 */
@Composable
internal fun EnterVerificationCodeScreenContent(
    state: EnterVerificationCodeViewState,
    onAction: (action: EnterVerificationCodeAction) -> Unit,
) {
    GALSATOModalScaffoldV2(
        title = "Verificatiecode invoeren",
        onBackClicked = { onAction(EnterVerificationCodeAction.GoBack) }
    ) {
        Text(
            "Voer hieronder de verificatiecode in, die je per post hebt ontvangen.",
            modifier = Modifier.applyDefaultSizeAndPadding(),
            style = TextStyle.bodyLargeRegular,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Holds the joined string from VerificationCode, with spaces for empty slots, e.g. digits
        // 1, 2, 4 in slots 0, 1, 3 give "12 4  ". It stays "" until the first change is reported.
        var code by rememberSaveable { mutableStateOf("") }
        // Null means no error is shown; any edit clears it.
        var codeError by rememberSaveable { mutableStateOf<String?>(null) }

        VerificationCode(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            onValueChange = {
                code = it
                codeError = null
            },
        )
        codeError?.let { error ->
            Text(
                error,
                modifier = Modifier.applyDefaultSizeAndPadding(),
                color = MaterialTheme.colors.error,
                style = TextStyle.errorSubText,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            "Adres: ${state.address}",
            modifier = Modifier.applyDefaultSizeAndPadding(),
        )

        Spacer(Modifier.height(24.dp))

        // This weighted spacer takes the leftover vertical space, which pushes the buttons toward
        // the bottom.
        Spacer(Modifier.weight(1f))

        // The submit button shows its loading state while state.isBusy is true.
        GALSATOButton(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            text = "Controleer nu",
            onClick = {
                if (code.length < 6 || !TextUtils.isDigitsOnly(code)) {
                    // Any empty slot leaves a space in code, which fails isDigitsOnly: "12 456"
                    // has length 6 but is rejected. The untouched value "" fails the length check.
                    codeError = "De code moet uit 6 tekens bestaan"
                    // Stops the click here, so SubmitCode is never sent with a bad code.
                    return@GALSATOButton
                }
                onAction(EnterVerificationCodeAction.SubmitCode(code))
            },
            colors = GALSATOOnSurfaceButtonColors(),
            isLoading = state.isBusy,
        ) {
            Icon(painter = painterResource(id = R.drawable.ic_arrow_right), contentDescription = "Controleer nu")
        }

        Spacer(Modifier.height(16.dp))

        // Disabled while busy, so the user can't start iDIN while a submit is loading.
        TextButton(
            onClick = { onAction(EnterVerificationCodeAction.StartIDIN) },
            modifier = Modifier.applyDefaultSizeAndPadding(),
            enabled = !state.isBusy,
        ) {
            Text(text = "Controleren via iDIN", style = TextStyle.buttonDefault)
        }

        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Reports a string of exactly nrOfDigits characters on each edit or backspace, with a space for
 * each empty slot.
 */
@Composable
fun VerificationCode(
    modifier: Modifier = Modifier,
    nrOfDigits: Int = 6,
    onValueChange: (String) -> Unit,
) {
    // One character per slot, with a space meaning empty; it starts as nrOfDigits spaces. Because
    // it is saveable, the digits survive recreation and values is rebuilt from it.
    var saveableValue by rememberSaveable { mutableStateOf(buildString { repeat(nrOfDigits) { append(" ") } }) }
    // Snapshot list of one-character strings, copied once from saveableValue. Each edit writes
    // here first and is then joined back into saveableValue.
    val values = remember { mutableStateListOf(*saveableValue.toList().map { it.toString() }.toTypedArray()) }
    // One requester per slot, created once, so focus can be moved to a slot by its index.
    val focusRequesters: List<FocusRequester> = remember { buildList { repeat(nrOfDigits) { add(FocusRequester()) } } }
    val keyboardController = LocalSoftwareKeyboardController.current
    // One infinite transition shared by every slot's underline animation.
    val transition = rememberInfiniteTransition(label = "indicator")
    // Saveable, so the focus request at start runs only once, and not again after the state is
    // restored.
    var didRequestFocusAtStart by rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        for (index in 0 until nrOfDigits) {
            // Tracks this slot's focus for the underline colour and blinking.
            var hasFocus by remember { mutableStateOf(false) }
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                BasicTextField(
                    modifier = Modifier
                        .fillMaxSize()
                        .onFocusChanged { hasFocus = it.hasFocus }
                        .onKeyEvent { event ->
                            // capture backspace event
                            if (event.key == Key.Backspace && event.type == KeyEventType.KeyDown) {
                                // Example: with focus in slot 3 and slot 2 holding "7", slot 2 is
                                // cleared and gets focus. In slot 5 holding a digit, only slot 5
                                // is cleared and focus stays there.
                                if (index == 0) {
                                    // if user types backspace at first field, just clear it.
                                    values[index] = " "
                                } else if (index == 5 && values[5].isNotBlank()) {
                                    // if at last field AND it's not empty, clear it.
                                    values[5] = " "
                                } else if (index > 0) {
                                    // Otherwise, clear the previous field and move focus there.
                                    values[index - 1] = " "
                                    focusRequesters[index - 1].requestFocus()
                                }
                                // Rejoins every slot, including cleared ones as spaces, before
                                // reporting.
                                saveableValue = buildString { values.forEach { append(it) } }
                                onValueChange(saveableValue)
                            }
                            // Returning false leaves the key event unconsumed, so the text field
                            // still handles the backspace itself.
                            return@onKeyEvent false
                        }
                        .focusRequester(focusRequesters[index]),
                    value = values[index].ifBlank { "" },
                    onValueChange = { newValue ->
                        if (TextUtils.isDigitsOnly(newValue)) {
                            // isDigitsOnly("") is true, so clearing a field also arrives here and
                            // stores a space. Only the first character is kept: typing "58" into a
                            // slot stores "5".
                            values[index] = newValue.take(1).ifEmpty { " " }
                            saveableValue = buildString { values.forEach { append(it) } }
                            onValueChange(saveableValue)
                            // Focus moves on only when a digit was entered and this is not the
                            // last slot.
                            if (index < 5 && newValue.isNotEmpty()) focusRequesters[index + 1].requestFocus()
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = if (index == values.lastIndex) ImeAction.Done else ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                    textStyle = TextStyle.Default.copy(
                        fontSize = 32.sp,
                        fontFamily = ClanProFont.medium,
                        textAlign = TextAlign.Center
                    ),
                    cursorBrush = Brush.verticalGradient(listOf(Color.Transparent, Color.Transparent))
                )
                // Animated underline indicator
                val focussedAlpha by transition.animateFloat(
                    initialValue = 1f,
                    targetValue = 0f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 500,
                            easing = { it.roundToInt().toFloat() }
                        ),
                        repeatMode = RepeatMode.Reverse
                    ),
                    label = "focussedIndicator"
                )
                // The underline is 1 dp high: aqua and blinking when the slot is focused,
                // aluminium and opaque otherwise. The easing rounds progress to 0 or 1, so
                // focussedAlpha jumps between 1 and 0 halfway through each 500 ms pass and, with
                // Reverse, blinks rather than fades. The transparent cursor brush hides the caret,
                // so this blinking line marks the focused slot.
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .alpha(if (hasFocus) focussedAlpha else 1f),
                    onDraw = {
                        drawLine(
                            color = if (hasFocus) Color.aqua else Color.aluminium,
                            start = Offset(0f, 0f),
                            end = Offset(size.width, 0f),
                            strokeWidth = 1.dp.toPx()
                        )
                    }
                )
                // Automatically focus the first field once when the composable enters the composition
                if (index == 0 && !didRequestFocusAtStart) {
                    // The effect runs after composition, when the requester is attached to the
                    // first field.
                    LaunchedEffect(Unit) {
                        focusRequesters[index].requestFocus()
                    }
                    // Setting the flag keeps this branch from running in later recompositions.
                    didRequestFocusAtStart = true
                }
            }
            // Leaves an 8 dp gap after the field.
            if (index in 0..values.lastIndex) {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

/**
 * The preview applies only the app theme and places no screen content inside it.
 */
@DevicesPreviews
@Composable
fun EnterVerificationCodePreview() {
    GALSATOTheme {
    }
}
