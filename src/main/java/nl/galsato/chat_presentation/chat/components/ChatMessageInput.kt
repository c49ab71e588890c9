/*
 * Renders a chat message entry bar whose text is owned by the caller: every edit goes out through
 * onValueChange, and the field shows only what comes back as value. An optional attach button
 * checks camera permission before calling onFileUploadClicked. Next to it, a text field inside a
 * rounded box sits beside two buttons that fade in and out. All length rules hinge on the number
 * 85. Above it, the text and counter turn to the warning colour and sending is disabled. A
 * remaining-count badge appears past 35 characters, and the send button appears once any text
 * exists.
 */
package nl.galsato.chat_presentation.chat.components

import androidx.compose.material.ExperimentalMaterialApi
import android.Manifest
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

import nl.galsato.chat_presentation.chat.components.ComposableSingletonsChatMessageInput.attachIcon
import nl.galsato.chat_presentation.chat.components.ComposableSingletonsChatMessageInput.previewContent
import nl.galsato.chat_presentation.chat.components.ComposableSingletonsChatMessageInput.sendButtonContent
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.lightGrey
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.warning

/**
 * Opts in because the permission state and LocalMinimumTouchTargetEnforcement are experimental
 * APIs. onFileUploadClicked receives whether camera access is granted, which can be false after a
 * denied request.
 */
@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterialApi::class)
@Composable
fun ChatMessageInput(
    modifier: Modifier = Modifier,
    value: String,
    fileUploadEnabled: Boolean,
    onValueChange: (String) -> Unit,
    onSendMessageClicked: () -> Unit,
    onFileUploadClicked: (Boolean) -> Unit
) {
    // The permission request result is passed on unchanged, so a denial reaches
    // onFileUploadClicked as false and a grant as true. Remembering the state keeps it across
    // recompositions.
    val cameraPermissionState =
        rememberPermissionState(permission = Manifest.permission.CAMERA, onPermissionResult = {
            onFileUploadClicked(it)
        })

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.lightGrey),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With fileUploadEnabled false, no attach button is composed and the input box takes
            // the whole row width.
            if (fileUploadEnabled) {
                IconButton(onClick = {
                    if (cameraPermissionState.status.isGranted) {
                        onFileUploadClicked(true)
                    } else {
                        // Not granted yet, so ask the system and let the onPermissionResult
                        // callback above report the outcome, rather than calling
                        // onFileUploadClicked here.
                        cameraPermissionState.launchPermissionRequest()
                    }
                }) {
                    attachIcon()
                }
            }
            // Padding before the background leaves an 8dp gap above the snow pill, and the padding
            // after the border insets the content 4dp inside it. Background and border share the
            // 20dp shape so their corners line up.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .background(Color.snow, RoundedCornerShape(20.dp))
                    .border(1.dp, Color.aluminium, RoundedCornerShape(20.dp))
                    .padding(top = 4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A remembered interaction source handed to the field lets this composable
                    // observe focus, which the placeholder check relies on.
                    val interactionSource = remember { MutableInteractionSource() }
                    val isFocused by interactionSource.collectIsFocusedAsState()

                    // weight(1f) gives the field whatever width the visible buttons leave, so it
                    // narrows as the badge and send button fade in. The text turns to the warning
                    // colour only above 85 characters: 86 is warned, while exactly 85 keeps the
                    // normal colour. Input is not cut off, so longer text can still be typed.
                    BasicTextField(
                        value = value,
                        onValueChange = onValueChange,
                        modifier = Modifier
                            .padding(top = 4.dp, bottom = 8.dp)
                            .padding(horizontal = 16.dp)
                            .weight(1f),
                        textStyle = TextStyle.bodySmallRegular.copy(color = if (value.length > 85) Color.warning else Color.night),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                        ),
                        interactionSource = interactionSource,
                        decorationBox = { innerTextField ->
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The placeholder shows only when the field is empty and
                                // unfocused, so tapping into an empty field hides the hint at
                                // once.
                                if (value.isEmpty() && !isFocused)
                                    Text(
                                        text = "Je bericht (max. 85 tekens)",
                                        color = Color.ash,
                                        style = TextStyle.bodySmallRegular
                                    )
                                // innerTextField follows the placeholder in the same Row, so the
                                // two sit side by side rather than stacked. Only an empty field
                                // shows the placeholder.
                                innerTextField()
                            }
                        })

                    // The badge appears from 36 characters. At 40 characters it reads 45 on white;
                    // at 90 it reads -5 in white on the warning background.
                    AnimatedVisibility(
                        visible = value.length > 35,
                        modifier = Modifier.align(Alignment.Bottom),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // Disabling minimum touch-target enforcement keeps the button at its 32 by
                        // 40dp size instead of padding it up to the Material minimum.
                        CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
                            Button(
                                onClick = {},
                                modifier = Modifier
                                    .height(32.dp)
                                    .width(40.dp)
                                    .padding(end = 6.dp, bottom = 6.dp),
                                elevation = ButtonDefaults.elevation(defaultElevation = 4.dp),
                                shape = RoundedCornerShape(100.dp),
                                colors = if (value.length > 85) ButtonDefaults.buttonColors(backgroundColor = Color.warning)
                                else ButtonDefaults.buttonColors(backgroundColor = Color.White),
                                contentPadding = PaddingValues(2.dp)
                            ) {
                                // Remaining characters; negative once the limit is exceeded
                                Text(
                                    text = (85 - value.length).toString(),
                                    color = if (value.length > 85) Color.White else Color.night,
                                    style = TextStyle.bodySmallRegular
                                )
                            }
                        }
                    }

                    // The send button appears for any non-empty text, separately from the badge,
                    // so from 1 to 35 characters it is the only button shown.
                    AnimatedVisibility(
                        visible = value.isNotEmpty(),
                        modifier = Modifier.align(Alignment.Bottom),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
                            // Enabled only up to 85 characters: at 85 a click calls
                            // onSendMessageClicked, while at 86 the button stays visible but
                            // disabled. Clearing the text after sending is the caller's job,
                            // because value comes from outside.
                            Button(
                                onClick = onSendMessageClicked,
                                modifier = Modifier.height(32.dp).width(40.dp)
                                    .padding(end = 6.dp, bottom = 6.dp),
                                enabled = value.length <= 85,
                                elevation = ButtonDefaults.elevation(defaultElevation = 4.dp),
                                shape = RoundedCornerShape(100.dp),
                                colors = ButtonDefaults.buttonColors(),
                                contentPadding = PaddingValues(2.dp)
                            ) {
                                sendButtonContent()
                            }
                        }
                    }
                }
            }
        }
        // Fixed 16dp of grey space below the input row, inside the background column.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Renders previewContent inside the app theme so that theme colours and text styles resolve in the
 * preview.
 */
@Composable
@Preview
fun ChatMessageInputPreview() {
    GALSATOTheme {
        previewContent()
    }
}
