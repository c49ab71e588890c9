/*
 * Draws a note box: a rounded, tinted and bordered row holding wrapping text, with an optional
 * trailing icon string. When linkText is given, the text is built with highlightText, and taps
 * call linkAction only if they land on an annotation tagged with that link text.
 */
package nl.galsato.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.utils.highlightText

@Composable
fun GALSATONote(
    modifier: Modifier = Modifier,
    text: String,
    icon: String? = null,
    linkText: String? = null,
    linkAction: (() -> Unit)? = null,
    textColor: Color = Color.aqua,
    backGroundColor: Color = Color.aqua.copy(alpha = 0.16f),
    strokeColor: Color = Color.aqua.copy(alpha = 0.24f),
    fontSize: TextUnit = 15.sp
) {
    val clanProNews = ClanProFont.news
    // Background and border share the same 12dp shape so fill and stroke line up; padding comes
    // last so it insets the content inside both.
    Row(
        modifier = modifier.background(backGroundColor, RoundedCornerShape(12.dp))
            .border(1.dp, strokeColor, RoundedCornerShape(12.dp)).padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    )
    {
        val annotatedString = buildAnnotatedString {
            append(text)
            // highlightText runs only when linkText is non-null, and only after the whole text has
            // been appended.
            linkText?.let { highlightText(text, it, true) }
        }
        ClickableText(
            text = annotatedString,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = textColor,
                fontSize = fontSize,
                fontFamily = clanProNews,
                lineHeight = 24.sp
            ),
            onClick = { offset ->
                linkText?.let {
                    // Looks up annotations whose tag equals linkText at the tapped character; an
                    // empty result means the tap missed the link.
                    annotatedString.getStringAnnotations(it, offset, offset)
                        .firstOrNull()?.let {
                            // A null linkAction makes a tap on the link do nothing.
                            linkAction?.invoke()
                        }
                }
            }
        )
        icon?.let {
            // CenterVertically overrides the row's Top alignment for the icon only.
            Text(
                text = icon,
                modifier = Modifier.padding(horizontal = 12.dp).align(Alignment.CenterVertically),
            )
        }
    }
}
