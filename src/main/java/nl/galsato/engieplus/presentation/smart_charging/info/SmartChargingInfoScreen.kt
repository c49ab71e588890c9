package nl.galsato.engieplus.presentation.smart_charging.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.title14

@Composable
fun SmartChargingInfoScreen(
    onBack: () -> Unit
) {
    GALSATOModalScaffoldV2(
        title = "Alle voordelen van Slim Laden op een rij",
        onBackClicked = onBack,
    ) {

    }
}

/**
 * Shows a tinted round icon beside a title and body text, all top-aligned.
 */
@Composable
private fun InfoBlock(
    modifier: Modifier = Modifier,
    iconPainter: Painter,
    iconTint: Color,
    title: String,
    text: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = iconPainter,
            modifier = Modifier
                .background(iconTint.copy(alpha = .14f), CircleShape)
                .padding(10.dp),
            contentDescription = title,
            tint = iconTint,
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            Text(text = title, style = TextStyle.title14, color = Color.gunMetal)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = text, style = TextStyle.bodySmallThin, color = Color.gunMetal)
        }
    }
}
