/*
 * Builds the Compose pieces of a cost-structure card: a themed card of fixed labels, a header that
 * tints an icon and label with one color, a legend entry pairing a colored swatch with a title and
 * text, a thin divider line, and a rounded bar of layered cost parts. TypeHeader feeds the
 * GetCostParts it receives straight into CostParsBar, and the bar calls it on every draw pass.
 * TypeHeader and CostExplanation emit several sibling children with no wrapper, so the caller's
 * layout decides how they stack. CardPreview renders the card inside GALSATOTheme.
 */
package nl.galsato.deposit_presentation.forecast.cost_structure

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.onSecondaryBackground
import nl.galsato.compose.ui.theme.title12
import nl.galsato.compose.ui.theme.title16
import nl.galsato.deposit_presentation.forecast.cost_structure.use_case.GetCostParts

/**
 * Every label in the card is a fixed string, and no cost data or other composable from this file
 * is used here.
 */
@Composable
fun CostStructureCard(modifier: Modifier = Modifier) = Card(
  modifier = modifier,
  elevation = 10.dp
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(16.dp),
    verticalArrangement = Arrangement.Top
  ) {
    Text(
      text = "Good",
      style = TextStyle.bodySmallRegular,
      color = MaterialTheme.colors.onSecondaryBackground
    )
    Spacer(modifier = Modifier.height(16.dp))
    Row(
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = "galsato".uppercase(),
        style = TextStyle.title12,
        color = MaterialTheme.colors.onSecondaryBackground
      )
    }
    Spacer(modifier = Modifier.height(16.dp))
    Text(
      text = "Gold",
      style = TextStyle.bodySmallRegular,
      color = MaterialTheme.colors.onSecondaryBackground
    )
    Spacer(modifier = Modifier.height(8.dp))
    Row {
      Text(
        text = "Cost structure",
        style = TextStyle.title12,
        color = MaterialTheme.colors.onSecondaryBackground
      )
    }
  }
}

@Composable
internal fun TypeHeader(
  modifier: Modifier = Modifier,
  icon: Painter,
  text: String,
  color: Color,
  getCostParts: GetCostParts
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Icon(
      painter = icon,
      contentDescription = text,
      modifier = Modifier.size(24.dp),
      tint = color
    )
    Spacer(Modifier.width(4.dp))
    Text(
      text = text,
      color = color,
      style = TextStyle.title16
    )
  }

  Spacer(Modifier.height(8.dp))
  // The bar spans the caller's full width, so each part's weight becomes a fraction of that width.
  CostParsBar(modifier = Modifier.fillMaxWidth(), getCostParts = getCostParts)
}

@Composable
internal fun Separator(color: Color) {
  Canvas(
    modifier = Modifier
      .fillMaxWidth()
      .height(1.dp),
    onDraw = {
      drawLine(
        color = color,
        start = Offset.Zero,
        end = Offset(size.width, 0f)
      )
    }
  )
}

@Composable
internal fun CostExplanation(
  modifier: Modifier = Modifier,
  color: Color,
  title: String,
  text: String
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Canvas(
      modifier = Modifier.size(24.dp, 8.dp),
      onDraw = {
        drawRoundRect(
          color = color,
          cornerRadius = CornerRadius(4.dp.toPx())
        )
      }
    )
    Spacer(Modifier.width(12.dp))
    Text(
      text = title.uppercase(),
      color = MaterialTheme.colors.onSecondaryBackground,
      style = TextStyle.title12
    )
  }

  Spacer(Modifier.height(8.dp))
  Text(
    text = text,
    color = MaterialTheme.colors.onSecondaryBackground,
    style = TextStyle.bodySmallRegular
  )
}

@Composable
fun CostParsBar(
  modifier: Modifier = Modifier,
  getCostParts: GetCostParts
) {
  // The height is appended after the caller's modifier, so it overrides any height the caller set
  // there.
  Canvas(
    modifier = modifier.height(8.dp),
    onDraw = {
      // Drawn back to front so the first part ends up on top
      getCostParts().reversed().forEach { (weight, color) ->
        drawRoundRect(
          color = color,
          size = Size(weight * size.width, size.height),
          cornerRadius = CornerRadius(4.dp.toPx())
        )
      }
    }
  )
}

@Composable
fun CardPreview() {
  GALSATOTheme {
    CostStructureCard()
  }
}
