/*
 * Holds one stored composable lambda that draws the home scan advice intro: a title, a subtitle
 * and a body text stacked from the top in a column padded 16dp on every side. Because the lambda
 * lives in an object field, one instance serves every reference.
 */
package nl.galsato.advice.homescan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.advice.R
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.night

internal object ComposableSingletonsHomeScanIntroKt {
  val lambda_1: @Composable () -> Unit = {
    Column(
      modifier = Modifier.padding(16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Title, the largest text at 24sp; its 3dp vertical padding adds to the column's 16dp.
      Text(
        text = stringResource(id = R.string.home_scan_advice_intro_title),
        modifier = Modifier.padding(vertical = 3.dp),
        color = Color.night,
        fontSize = 24.sp,
        fontFamily = ClanProFont.medium
      )
      // Subtitle, 4dp below the title and the only text in aqua.
      Text(
        text = stringResource(id = R.string.home_scan_advice_intro_subtitle),
        modifier = Modifier.padding(top = 4.dp),
        color = Color.aqua,
        fontSize = 14.sp,
        fontFamily = ClanProFont.medium
      )
      // Body text in the book weight, with a 24sp line height (1.5 × 16sp) and a 16dp gap above.
      Text(
        text = stringResource(id = R.string.home_scan_advice_intro_text),
        modifier = Modifier.padding(top = 16.dp),
        color = Color.night,
        fontSize = 16.sp,
        fontFamily = ClanProFont.book,
        lineHeight = 24.sp
      )
    }
  }
}
