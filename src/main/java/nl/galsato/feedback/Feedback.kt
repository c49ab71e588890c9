/*
 * Defines the general-feedback mode singleton and the Compose start screen of the feedback flow.
 * Inside a modal scaffold whose back action calls onBack, the screen shows an intro, four choice
 * rows for Bug, NotFound, Tip and Feedback, and a version line. Tapping a row passes its mode to
 * onNavigate, and the caller performs the actual navigation. ChoiceRow draws each option as a
 * tinted icon in a circle beside its label, with an optional indented divider below. Two previews
 * render the screen with no-op callbacks on the default device and on a tablet.
 */
package nl.galsato.feedback

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.GalsatoModalScaffold
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night

data object Feedback : FeedbackMode(
    R.string.feedback_form_title_feedback,
    R.string.feedback_form_text_feedback,
    R.string.feedback_form_description_feedback,
    R.string.feedback_form_hint_feedback,
    "feedback",
) {
    @JvmField
    val CREATOR: Parcelable.Creator<Feedback> = object : Parcelable.Creator<Feedback> {
        override fun createFromParcel(source: Parcel): Feedback {
            // Reads the single marker int from writeToParcel and returns the existing singleton
            // instead of building a new object.
            source.readInt()
            return Feedback
        }
        override fun newArray(size: Int) = arrayOfNulls<Feedback>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}

@Composable
fun Feedback(
    onNavigate: (FeedbackMode) -> Unit, onBack: () -> Unit,
) {
    GalsatoModalScaffold(
        stringResource(R.string.feedback_start_title),
        onBack,
    ) {
        Text(
            text = stringResource(R.string.feedback_start_description),
            color = Color.gunMetal,
            style = TextStyle(
                fontFamily = ClanProFont.news,
                fontSize = 16.sp,
                lineHeight = 24.sp,
            )
        )

        Text(
            text = stringResource(R.string.feedback_start_choices_title),
            modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
            color = Color.night,
            style = TextStyle(
                fontWeight = FontWeight.Medium,
                fontFamily = ClanProFont.medium,
                fontSize = 16.sp
            )
        )
        // Each row hands one fixed FeedbackMode singleton to onNavigate, so the next screen gets
        // its title, text, description, hint and key from that mode.
        ChoiceRow(
            R.drawable.ic_warning_circle,
            stringResource(R.string.feedback_start_choices_doesnt_work),
        ) {
            onNavigate(Bug)
        }
        ChoiceRow(
            R.drawable.ic_question_circle,
            stringResource(R.string.feedback_start_choices_cant_find),
        ) {
            onNavigate(NotFound)
        }
        ChoiceRow(
            R.drawable.ic_light_info,
            stringResource(R.string.feedback_start_choices_idea),
        ) {
            onNavigate(Tip)
        }
        // Only this last row sets divider to false, so no line is drawn under the final option.
        ChoiceRow(
            R.drawable.ic_feedback,
            stringResource(R.string.feedback_start_choices_feedback),
            divider = false,
        ) {
            // Feedback here is a bare name in value position, so it resolves to the data object,
            // not to the composable function of the same name.
            onNavigate(Feedback)
        }

        // The version shown is the literal passed here, inserted into the resource's format
        // placeholder. String.format uses the device's default locale.
        Text(
            text = String.format(
                stringResource(R.string.feedback_start_version),
                "5.24.6"
            ),
            modifier = Modifier.padding(top = 16.dp),
            color = Color.gunMetal,
            style = TextStyle(
                fontFamily = ClanProFont.news,
                fontSize = 12.sp
            )
        )
    }
}

@Composable
fun ChoiceRow(
    @DrawableRes idRes: Int,
    text: String,
    divider: Boolean = true,
    onClick: () -> Unit,
) {
    // The whole Column is the click target, so the ripple also covers the divider area. The
    // interaction source is remembered so the same instance survives recomposition.
    Column(
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            onClick = onClick
        )) {
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is a 40dp circle filled with aqua at 12% alpha, with the icon centred inside it
            // and tinted full aqua.
            Box(
                modifier = Modifier
                    .background(
                        Color.aqua.copy(
                            alpha = 0.12f
                        ), CircleShape
                    )
                    .size(40.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(idRes),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.aqua)
                )
            }
            // weight(1f) gives the label all the row width left after the 40dp icon box and its
            // 16dp start padding.
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                color = Color.night,
                style = TextStyle(
                    fontFamily = ClanProFont.news,
                    fontSize = 16.sp,
                )
            )
        }
        if (divider) {
            // The 56dp indent equals the 40dp icon plus the label's 16dp start padding, so the
            // line begins under the text, not under the icon.
            Divider(color = Color.ash, thickness = 0.5.dp, startIndent = 56.dp)
        }
    }
}

@Preview
@Composable
fun PreviewFeedback() {
    // Called with arguments, Feedback resolves to the composable function rather than the data
    // object.
    Feedback({}, {})
}

/**
 * Renders the same screen at tablet size to check the layout on a wider display.
 */
@Preview(device = Devices.TABLET)
@Composable
fun PreviewFeedbackTablet() {
    Feedback({}, {})
}
