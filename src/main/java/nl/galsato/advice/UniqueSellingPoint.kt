/*
 * Draws one selling point as a row: a 16dp checkmark image on a circular Gradients.greenGradient
 * background, followed by the caller's text. The caller's modifier applies only to the row.
 */
package nl.galsato.advice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.gunMetal

@Composable
fun UniqueSellingPoint(modifier: Modifier = Modifier, text: String) {
    // Top alignment keeps the icon level with the first line of text when the text wraps.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Padding comes before size and background, so the image takes 28dp of width while the
        // circle is painted only on the inner 16dp square.
        Image(
            painter = painterResource(id = R.drawable.ic_checkmark),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 12.dp)
                .size(16.dp)
                .background(
                    brush = Gradients.greenGradient,
                    shape = CircleShape
                )
        )

        // A 24sp line height on 14sp text adds space between wrapped lines.
        Text(
            text = text,
            style = TextStyle(
                color = Color.gunMetal,
                fontSize = 14.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp,
            )
        )
    }
}
