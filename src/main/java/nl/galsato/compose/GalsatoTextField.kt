/*
 * Renders a labelled Material text field with three extras: a label that shrinks until it fits on
 * one line, optional dropdown or error icons after the caller's trailing icon, and an error
 * message under the field. The outer Column carries accessibility semantics that route set-text
 * and insert-text actions to onValueChange. The inner TextField gets a content description built
 * from the transformed value. The caller owns the text, so the shown value changes only when the
 * caller passes a new value back after onValueChange.
 */
package nl.galsato.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.insertTextAtCursor
import androidx.compose.ui.semantics.requestFocus
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.semantics.errorLabel
import nl.galsato.compose.semantics.label
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.errorSubText

@Composable
fun GalsatoTextField(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    isDropDown: Boolean = false,
    readOnly: Boolean = false,
    isError: Boolean = false,
    errorText: String? = null,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        textColor = Color.night,
        backgroundColor = Color.Transparent,
        cursorColor = Color.aqua,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
    ),
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textColor: Color = Color.night,
    labelColor: Color = Color.ash
) {
    // Read from the same interactionSource that is passed to the inner TextField, so it tracks
    // that field's focus; together with a non-empty value it selects the 12sp floating label size
    // over 16sp.
    val labelHasFocus by interactionSource.collectIsFocusedAsState()


    // Keyed on value, label, errorText, onValueChange and visualTransformation so the accessibility
    // text and actions always use the current value and callback. Without these keys they would
    // keep whatever the first composition captured.
    val semantics: SemanticsPropertyReceiver.() -> Unit = remember(onValueChange, value, label, errorText, visualTransformation) {
        {
            // Replaces the whole text with the action's text and returns true to report the action
            // as handled.
            setText {
                onValueChange.invoke(it.text)
                true
            }
            // Reports success without moving focus itself.
            requestFocus { true }
            // Exposes the transformed text rather than the raw value, so a masking transformation
            // hides the real characters from accessibility services as well.
            editableText = visualTransformation.filter(AnnotatedString(value)).text
            insertTextAtCursor {
                // Always appends at the end, whatever the cursor position: a value of "ab" plus an
                // inserted "c" gives "abc".
                onValueChange(value + it.text)
                true
            }
            label(label)
            // A null errorText still sets errorLabel, with an empty string in its place.
            errorLabel(errorText ?: "")
        }
    }

    Column(
        modifier = modifier.semantics(properties = semantics),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Supplies maxWidth for the widened field below, and clipToBounds cuts off any part of
        // that wider field that falls outside this box.
        BoxWithConstraints(modifier = Modifier
            .padding(top = 4.dp)
            .clipToBounds()) {
            // Scale factor for the label text, kept across configuration changes
            var multiplier by rememberSaveable { mutableFloatStateOf(1f) }
            // Applies only to the typed text; the label sets its own colour and size.
            val style = TextStyle(
                color = textColor,
                fontSize = 16.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp
            )
            // Widened and shifted so the text lines up with the surrounding content
            val textFieldModifier = Modifier
                .requiredWidth((maxWidth + 16.dp))
                .offset(x = (-8).dp)


            // Keyed on value and visualTransformation so the inner field's content description follows the displayed text.
            val valueModifier: SemanticsPropertyReceiver.() -> Unit = remember(value, visualTransformation) {
                {
                    // Uses the same filter call as editableText above, so both semantics blocks
                    // describe the same displayed text.
                    contentDescription = visualTransformation.filter(AnnotatedString(value)).text.text
                }
            }

            // Receives onValueChange unchanged, so typing and the accessibility actions above both
            // report to the same callback.
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = textFieldModifier.semantics(properties = valueModifier),
                enabled = enabled,
                readOnly = readOnly,
                textStyle = style,
                label = {
                    Text(
                        text = label,
                        color = if (isError) MaterialTheme.colors.error else labelColor,
                        fontSize = if (labelHasFocus || value.isNotEmpty()) 12.sp * multiplier else 16.sp * multiplier,
                        maxLines = 1,
                        onTextLayout = {
                            if (it.hasVisualOverflow) {
                                // Changing this saved state recomposes and re-measures the label,
                                // so the shrink repeats until the text fits: 16sp becomes 14.4sp
                                // and then 12.96sp. Nothing in this code ever raises the
                                // multiplier again. Because the floating and resting sizes share
                                // it, a shrink made at one size also applies to the other.
                                multiplier *= 0.9f
                            }
                        }
                    )
                },
                leadingIcon = leadingIcon
                ,
                trailingIcon = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The caller's icon, if any, comes first in the row, before the dropdown
                        // or error icon.
                        if (trailingIcon != null) {
                            trailingIcon()
                        }
                        // Dropdown takes precedence: when isDropDown and isError are both true,
                        // only the dropdown arrow shows. In that case the error is signalled only
                        // by the label colour and the error text.
                        if (isDropDown) {
                            // A short divider sized and pushed down by publicPadding sits between
                            // the caller's icon and the arrow.
                            Divider(
                                modifier = Modifier
                                    .width(publicPadding)
                                    .padding(top = publicPadding)
                            )
                            // Has a null content description, so the arrow is decorative to
                            // accessibility services.
                            Icon(
                                painter = painterResource(id = Icons.Dropdown),
                                contentDescription = null,
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    end = 16.dp,
                                    bottom = 16.dp
                                )
                            )
                        } else if (isError) {
                            // The error icon has no start-only padding; the same 16dp applies on
                            // all four sides.
                            Icon(
                                modifier = Modifier.padding(16.dp),
                                imageVector = Icons.ErrorIcon,
                                contentDescription = null,
                                tint = MaterialTheme.colors.error
                            )
                        }
                    }
                },
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                interactionSource = interactionSource,
                colors = colors
            )
        }
        // Shown whenever errorText is non-null, even if isError is false; isError only drives the
        // label colour, the icon and the TextField's own error styling.
        errorText?.let {
            Text(
                text = errorText,
                Modifier.padding(
                    top = (4.dp)
                ),
                color = MaterialTheme.colors.error,
                style = TextStyle.errorSubText
            )
        }
    }
}
