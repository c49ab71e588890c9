/*
 * Builds the first screen of the feedback flow and defines the general-feedback mode. The Feedback
 * object is a FeedbackMode singleton that is also its own Parcelable, so passing it through a
 * parcel returns the same instance. The Feedback composable puts intro text, a Tip box and four
 * ChoiceRow entries inside GalsatoModalScaffold. Each row hands one mode (Bug, NotFound, Tip or
 * Feedback) to onNavigate, and onBack is passed to the scaffold. The two previews render the
 * screen with empty callbacks.
 */
package nl.galsato.contact.feedback

import android.os.Parcel
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.R
import nl.galsato.compose.GalsatoModalScaffold
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night

/**
 * Singleton mode for general feedback, set up only through the FeedbackMode constructor arguments.
 */
object Feedback : FeedbackMode(
    descriptionHint = R.string.feedback_form_hint_feedback,
    title = R.string.feedback_form_title_feedback,
    text = R.string.feedback_form_text_feedback,
    id = "feedback"
) {
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    // Only a marker is written; reading always yields the singleton.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads this int back, so the write and the read must stay paired to keep
        // the parcel position aligned.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: android.os.Parcelable.Creator<Feedback> = object : android.os.Parcelable.Creator<Feedback> {
        override fun createFromParcel(parcel: Parcel): Feedback {
            // Skips the marker int; its value is never checked.
            parcel.readInt()
            // Returns the existing object, so identity checks against Feedback still hold after
            // unparcelling.
            return Feedback
        }

        override fun newArray(size: Int): Array<Feedback?> {
            // Array slots start as null, as the Creator contract allows.
            return arrayOfNulls(size)
        }
    }
}

/**
 * Screen content goes into the scaffold's trailing lambda, and the order of the calls below is the
 * top-to-bottom order on screen.
 */
@Composable
fun Feedback(onNavigate: (FeedbackMode) -> Unit,
             onBack: () -> Unit) {
    GalsatoModalScaffold(
            stringResource(R.string.feedback_start_title),
            onBack
    ) {
        Text(
                stringResource(R.string.feedback_start_description),
                style = TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        fontFamily = ClanProFont.news
                ),
                color = Color.gunMetal)
        Tip(stringResource(R.string.feedback_start_tip),
                Modifier.padding(top = 16.dp))
        Text(
                stringResource(R.string.feedback_start_choices_title),
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                style = TextStyle(fontSize = 16.sp, fontFamily = ClanProFont.medium, fontWeight = FontWeight.Medium),
                color = Color.night)
        ChoiceRow(
                R.drawable.ic_warning_circle,
                stringResource(R.string.feedback_start_choices_doesnt_work),
                onClick = { onNavigate(Bug) })
        ChoiceRow(
                R.drawable.ic_question_circle,
                stringResource(R.string.feedback_start_choices_cant_find),
                onClick = { onNavigate(NotFound) })
        ChoiceRow(
                R.drawable.ic_light_info,
                stringResource(R.string.feedback_start_choices_idea),
                onClick = { onNavigate(Tip) })
        // Only the last row passes divider = false, so no separator follows the final choice.
        ChoiceRow(
                R.drawable.ic_feedback,
                stringResource(R.string.feedback_start_choices_feedback),
                divider = false,
                onClick = { onNavigate(Feedback) })
        Text(stringResource(R.string.feedback_start_version).format("5.2.2"),
                modifier = Modifier.padding(top = 16.dp),
                style = TextStyle(
                        fontSize = 12.sp,
                        fontFamily = ClanProFont.news
                ),
                color = Color.gunMetal)
    }
}

@Composable
fun ChoiceRow(@DrawableRes idRes: Int, text: String, divider: Boolean = true, onClick: () -> Unit) {
    // The whole column is clickable, including the divider, and the remembered interaction source
    // keeps the ripple state across recompositions.
    Column(modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            onClick = onClick)) {
        Row(modifier = Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Draws a 40dp circle in aqua at 12% alpha behind the icon, which is tinted full aqua.
            Box(
                    modifier = Modifier
                            .background(color = Color.aqua.copy(alpha = 0.12f), shape = CircleShape)
                            .size(40.dp),
                    contentAlignment = Alignment.Center
            ) {
                Image(
                        painterResource(id = idRes),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(Color.aqua)
                )
            }
            Text(
                    text,
                    modifier = Modifier
                            .padding(start = 16.dp)
                            .weight(1f),
                    style = TextStyle(fontSize = 16.sp, fontFamily = ClanProFont.news),
                    color = Color.night)
        }
        if (divider) {
            Divider(
                    color = Color.ash,
                    thickness = 0.5.dp,
                    startIndent = 56.dp
            )
        }
    }
}

@Composable
fun Tip(text: String, modifier: Modifier) {
    // Order matters: clip comes before background so the fill gets rounded corners, and padding
    // comes last so the 12dp inset sits inside the border.
    Box(
            modifier = modifier
                    .clip(shape = RoundedCornerShape(12.dp))
                    .background(color = Color(0x2900AAFF))
                    .border(width = 1.dp, color = Color(0x3D00AAFF), shape = RoundedCornerShape(12.dp))
                    .padding(12.dp),
            contentAlignment = Alignment.TopStart
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                    text,
                    modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                    style = TextStyle(fontSize = 15.sp, fontFamily = ClanProFont.news, lineHeight = 24.sp),
                    color = Color.aqua,
            )
            Text("\uD83D\uDCA1")
        }
    }
}

@Preview
@Composable
fun PreviewFeedback() {
    // Empty callbacks, so taps in the preview do nothing.
    Feedback(onNavigate = {}, onBack = {})
}

@Preview
@Composable
fun PreviewFeedbackTablet() {
    Feedback(onNavigate = {}, onBack = {})
}
