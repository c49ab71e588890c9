package nl.galsato.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodyTinyRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.warning

/**
 * The different drop down button styles that are implemented.
 */
enum class DropDownButtonStyle {
    /**
     * Normal draws a filled, rounded button and ignores errorText.
     */
    Normal,

    /**
     * Flat draws plain text over a divider and is the only style that shows errorText.
     */
    Flat
}

/**
 * Drop down button that shows either a placeholder or the selected item with its title.
 *
 * @param modifier give an optional modifier...
 * @param buttonStyle (optional) DropDownButtonStyle.Normal by default
 * @param placeHolderText is the text that is shown when the [content] is null
 * @param title is a title for the drop down button
 * @param content is the current selected [content] item
 * @param errorText (optional) error shown below the [DropDownButtonStyle.Flat] button
 * @param enabled can be either enabled or disabled
 * @param onClick is a click listener for clicking the button
 */
@Composable
fun DropDownButton(
    modifier: Modifier = Modifier,
    buttonStyle: DropDownButtonStyle = DropDownButtonStyle.Normal,
    placeHolderText: String,
    title: String,
    content: String? = null,
    errorText: String? = null,
    enabled: Boolean,
    onClick: () -> Unit
) {
    when (buttonStyle) {
        DropDownButtonStyle.Normal -> {
            Button(
                onClick = onClick,
                modifier = modifier.heightIn(min = 64.dp),
                enabled = enabled,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.snow,
                    disabledBackgroundColor = Color.snow.copy(alpha = 0.6f)
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 13.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    DropDownContent {
                        // Only null selects the placeholder. An empty string shows the title above
                        // an empty value line.
                        if (content == null) {
                            Text(
                                text = placeHolderText,
                                color = Color.ash,
                                style = TextStyle.bodyLargeRegular,
                            )
                        } else {
                            Column {
                                Text(
                                    text = title,
                                    modifier = Modifier,
                                    style = TextStyle(
                                        color = Color.ash,
                                        fontSize = 12.sp,
                                        fontFamily = ClanProFont.news
                                    ),
                                )
                                // Small fixed gap between the title and the selected value. The
                                // Flat style uses the same 2dp gap.
                                Spacer(Modifier.height(2.dp))
                                Text(
                                    text = content,
                                    modifier = Modifier,
                                    color = Color.gunMetal,
                                    style = TextStyle.bodyLargeRegular
                                )
                            }
                        }
                    }
                }
            }
        }

        DropDownButtonStyle.Flat -> {
            // The whole column, including the divider and error text, is the click target, and the
            // click only reacts while enabled.
            Column(modifier = modifier.clickable(enabled = enabled) { onClick() }) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    DropDownContent {
                        // Same null check as the Normal style. Here the placeholder also turns to
                        // the warning colour while an error is set.
                        if (content == null) {
                            Text(
                                text = placeHolderText,
                                color = if (errorText == null) Color.ash else Color.warning,
                                style = TextStyle.bodyLargeRegular,
                            )
                        } else {
                            Column {
                                Text(
                                    text = title,
                                    modifier = Modifier,
                                    style = TextStyle(
                                        color = Color.ash,
                                        fontSize = 12.sp,
                                        fontFamily = ClanProFont.news
                                    ),
                                )
                                Spacer(Modifier.height(2.dp))
                                Text(
                                    text = content,
                                    modifier = Modifier,
                                    color = Color.gunMetal,
                                    style = TextStyle.bodyLargeRegular
                                )
                            }
                        }
                    }
                }
                // The divider stands in for the Normal style's filled background as the field's
                // visual edge.
                Divider(
                    modifier = Modifier.padding(top = 4.dp),
                    color = if (errorText == null) Color.aluminium else Color.warning,
                    thickness = 1.dp
                )

                // Any non-null errorText, even an empty one, adds this line and turns the
                // placeholder and divider to the warning colour. The Normal style never reads
                // errorText.
                errorText?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 8.dp),
                        color = Color.warning,
                        style = TextStyle.bodyTinyRegular
                    )
                }
            }
        }
    }
}

/**
 * Content of the drop down button followed by the drop down icon at the end of the row.
 *
 * @param innerContent the two types of content that can be shown in the button, either a placeholder or the name of a selected item with it's title
 */
@Composable
private fun RowScope.DropDownContent(innerContent: @Composable RowScope.() -> Unit) {
    innerContent()
    // The weighted spacer takes the row's leftover width, so the icon sits at the end. Weight is
    // only available in a RowScope, which is why this helper extends RowScope.
    Spacer(Modifier.weight(1f))
    Icon(
        painter = painterResource(id = R.drawable.ic_dropdown),
        contentDescription = "Maak een keuze",
    )
}
