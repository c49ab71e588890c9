/*
 * Builds a Compose screen where the user sets the tilt of their solar panels with a slider, five
 * preset images or a two-digit text field, and passes the checked angle back through
 * onAngleEntered. All three inputs write one saveable integer, `angle`. The text field's contents
 * are rebuilt from that integer whenever it changes. The view model's isAngleValid Result drives
 * both the red error border and the save button, and the button forwards a value only when that
 * Result is a success. AngleSlider keeps no state of its own and reports every change through its
 * callback.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.angle

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.aquaGALSATOPlusColors
import nl.galsato.compose.extensions.defaultContentConstraints
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.sky
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title24
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.ScrollableColumn

@Composable
fun SolarPanelAngleScreen(
    initialAngle: Int = 30,
    onAngleEntered: (Int) -> Unit,
    isLoading: Boolean = false,
    onBack: () -> Unit,
) {

    // The view model is used only for isAngleValid, whose Result decides the error border and
    // whether saving goes ahead.
    val model = hiltViewModel<SolarPanelAngleViewModel>()
    // initialAngle only seeds the first composition. After a configuration change the saved value
    // is restored instead, so a new initialAngle passed later is ignored.
    var angle by rememberSaveable { mutableIntStateOf(initialAngle) }
    // Keyed on angle, so any change from the slider or a preset image replaces the text with
    // angle.toString(). Typed input takes the same path: clearing the field sets angle to 0, and
    // the text is then rebuilt as "0". Typing "05" sets angle to 5 and the field then shows "5".
    var angleText by rememberSaveable(angle) { mutableStateOf(angle.toString()) }
    // derivedStateOf reads the snapshot-backed angle, so the validity check runs again only when
    // angle changes, not on every recomposition.
    val error by remember { derivedStateOf { model.isAngleValid(angle).isFailure } }
    // This focus flag is not saved and only affects the border colour.
    var textFocused by remember { mutableStateOf(false) }

    ScrollableColumn(
        modifier = Modifier
            .statusBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        GALSATOStepHeader(
            currentStep = null,
            onCancelClicked = null,
            modifier = Modifier.semantics { testTag = "title_angle" },
            stepTitle = "Hoe schuin staan jouw zonnepanelen?",
            onBackClicked = onBack
        )

        Text(
            modifier = Modifier.defaultContentConstraints(),
            text = "Op daken liggen de meeste panelen in een hellingshoek tussen de 20 en 40 graden. Heb jij meerdere hellingshoeken? ga dan uit van een gemiddelde.",
            style = TextStyle.bodyLargeRegular,
            color = MaterialTheme.colors.secondary
        )

        Spacer(modifier = Modifier.height(24.dp))

        Row(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

            // weight(1f) gives the slider all the row width left after the fixed 60dp field and
            // its 16dp of horizontal padding.
            AngleSlider(
                modifier = Modifier.weight(1f),
                angle = angle
            ) {
                angle = it
            }

            // The border colour has a set precedence: red for an invalid angle wins over aqua for
            // focus, and ash is the idle colour.
            Row(
                Modifier
                    .padding(horizontal = 8.dp)
                    .width(60.dp)
                    .height(48.dp)
                    .border(
                        width = 1.dp,
                        color = if (error) Color.Red else if (textFocused) Color.aqua else Color.ash,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .align(Alignment.CenterVertically),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                // onValueChange keeps only digits and at most two of them, so "4a5" becomes 45 and
                // "123" becomes 12. A decimal separator offered by the Decimal keyboard is
                // dropped. Values from 91 to 99 can still be typed even though the slider stops at
                // 90, and isAngleValid decides whether they are accepted.
                BasicTextField(
                    value = angleText,
                    onValueChange = { text ->
                        val slicedText = text.filter { it.isDigit() }.take(2)
                        angle = if (slicedText.toIntOrNull() != null) slicedText.toInt() else 0
                        angleText = slicedText
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 10.dp, end = 4.dp)
                        .semantics {
                            // UI tests find the field by this description and test tag.
                            contentDescription = "Angle"
                            testTag = "field_angle"
                        }
                        .onFocusChanged { textFocused = it.isFocused },
                    textStyle = TextStyle.title24.copy(
                        color = Color.snow,
                        textAlign = TextAlign.End
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal
                    ),
                    cursorBrush = SolidColor(Color.aqua)
                )

                // A fixed-width degree sign sits after the number, inside the same border.
                Text(
                    modifier = Modifier
                        .width(12.dp)
                        .padding(top = 14.dp),
                    text = "\u00b0",
                    color = Color.ash,
                    style = TextStyle.bodySmallRegular
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // This weighted spacer takes the leftover height of the column, which pushes the save
        // button toward the bottom when the content is short.
        Spacer(modifier = Modifier.weight(1f))

        GALSATOButton(
            modifier = Modifier
                .semantics { testTag = "button" }
                .defaultContentConstraints(),
            colors = ButtonDefaults.aquaGALSATOPlusColors(),
            onClick = {
                val valid = model.isAngleValid(angle)
                if (valid.isSuccess) onAngleEntered.invoke(valid.getOrThrow())
            },
            text = "Opslaan",
            isLoading = isLoading,
        )

        Spacer(modifier = Modifier.height(24.dp))

    }
}

/**
 * Holds no state: the slider and each preset image report a new whole-degree angle through
 * onAngleChanged, and the caller must feed that angle back in for the control to move.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AngleSlider(
    modifier: Modifier = Modifier,
    angle: Int,
    onAngleChanged: (Int) -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Labels for the 0° and 90° ends of the range, pushed apart by a weighted spacer.
        Row(
            modifier = Modifier
                .padding(start = 32.dp, end = 28.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "0\u00b0",
                color = Color.ash,
                style = TextStyle.bodySmallRegular
            )

            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = "90\u00b0",
                color = Color.ash,
                style = TextStyle.bodySmallRegular
            )
        }

        // The slider works on the angle divided by 100, so 0..90 degrees maps to 0..0.9
        Slider(
            value = angle.toFloat() / 100,
            onValueChange = { value ->
                onAngleChanged((value * 100).toInt())
            },
            modifier = Modifier,
            valueRange = 0f..0.9f,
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

        // Tapping a preset image sets a fixed angle. The values 0, 23, 45, 68 and 90 are roughly
        // quarter steps of 90, with 22.5 and 67.5 rounded up.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp, 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            Image(
                painter = painterResource(id = R.drawable.ic_angle_0),
                contentDescription = "Hoek 0",
                modifier = Modifier.clickable { onAngleChanged(0) }
            )

            Image(
                painter = painterResource(id = R.drawable.ic_angle_23),
                contentDescription = "Hoek 23",
                modifier = Modifier.clickable { onAngleChanged(23) }
            )

            Image(
                painter = painterResource(id = R.drawable.ic_angle_45),
                contentDescription = "Hoek 45",
                modifier = Modifier.clickable { onAngleChanged(45) }
            )

            Image(
                painter = painterResource(id = R.drawable.ic_angle_68),
                contentDescription = "Hoek 68",
                modifier = Modifier.clickable { onAngleChanged(68) }
            )

            Image(
                painter = painterResource(id = R.drawable.ic_angle_90),
                contentDescription = "Hoek 90",
                modifier = Modifier.clickable { onAngleChanged(90) }
            )

        }
    }
}

/**
 * The preview keeps its own state so the slider and presets can be dragged and tapped in
 * interactive preview.
 */
@Preview
@Composable
fun AngleSliderPreview() {

    var angle by remember { mutableIntStateOf(45) }
    AngleSlider(
        angle = angle
    ) { angle = it }

}

/**
 * Renders the whole screen starting at 45 degrees, not loading, with no-op callbacks.
 */
@DevicesPreviews
@Composable
fun SolarPanelAnglePreview() {

    SolarPanelAngleScreen(45,
        {}, false, {})
}
