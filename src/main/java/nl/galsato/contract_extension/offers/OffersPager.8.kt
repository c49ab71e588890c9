package nl.galsato.contract_extension.offers

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.buttonSmall
import nl.galsato.compose.ui.theme.sky

@Composable
fun PriceDivider() {
    // The canvas is 0.5dp tall and 24.5dp with padding. The stroke is 0.5dp wide and centred at y
    // = 0.5dp.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .height(.5.dp),
        onDraw = {
            val topLeftLeft = Offset(0f, 1.dp.toPx() / 2)
            val topLeftRight = Offset(size.width, 1.dp.toPx() / 2)
            drawLine(PhotonColor, topLeftLeft, topLeftRight, strokeWidth = 1.dp.toPx() / 2)
        }
    )
}

@Composable
fun TooSmallButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: Painter,
    onClick: () -> Unit,
) {
    // The outer box keeps at least ButtonDefaults.MinHeight as its touch area, while the visible
    // pill is only 24dp tall, so taps just outside the pill still call onClick.
    Box(
        modifier = modifier
            .heightIn(min = ButtonDefaults.MinHeight)
            .padding(vertical = 2.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // Clip comes before clickable so the ripple stays inside the rounded pill, and padding
        // comes after it so the side padding is clickable too. RoundedCornerShape(50) means 50
        // percent corners, which gives fully round ends.
        Row(
            modifier = Modifier
                .heightIn(min = 24.dp)
                .background(Color.sky, RoundedCornerShape(50))
                .clip(RoundedCornerShape(50))
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(),
                    onClick = onClick
                )
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text,
                color = Color.aqua,
                style = TextStyle.buttonSmall
            )
            Icon(
                painter = icon, "",
                Modifier.size(16.dp),
                tint = Color.aqua
            )
        }
    }
}
