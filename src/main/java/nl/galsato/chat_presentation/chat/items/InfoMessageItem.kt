/*
 * Renders a centred informational chat line whose text is parsed as HTML, with links shown in
 * aqua, plus a preview that draws the stored sample inside the app theme. Of the parameters, only
 * modifier, message and contentColor change what is shown.
 */
package nl.galsato.chat_presentation.chat.items

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.ireward.htmlcompose.HtmlText
import nl.galsato.chat_domain.model.ChatMessage
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.snow

// borderStroke, backgroundColor and shape are accepted but currently not drawn.
@Composable
fun InfoMessageItem(
    modifier: Modifier = Modifier,
    message: ChatMessage.InfoMessage,
    borderStroke: BorderStroke? = BorderStroke(1.dp, Color.Black.copy(alpha = 0.16f)),
    backgroundColor: Color = Color.snow,
    contentColor: Color = Color.gunMetal,
    shape: Shape = RoundedCornerShape(12.dp),
) {
    // Full width with centred arrangement keeps the text in the middle of the list, the top
    // padding separates it from the item above, and the 16dp horizontal padding keeps long text
    // off the screen edges.
    Row(
        modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
                // Compact mode separates block elements with single line breaks, and the copy
                // swaps in contentColor for the style's colour while fixing the line height at
                // 20sp.
                HtmlText(
                    text = message.text,
                    modifier = Modifier,
                    style = TextStyle.bodySmallRegular.copy(color = contentColor, lineHeight = 20.sp),
                    flags = HtmlCompat.FROM_HTML_MODE_COMPACT,
                    URLSpanStyle = SpanStyle(color = Color.aqua)
                )
    }
}

@Preview
@Composable
fun InfoMessageItemPreview() {
    GALSATOTheme {
        InfoMessageItemSample.invoke()
    }
}
