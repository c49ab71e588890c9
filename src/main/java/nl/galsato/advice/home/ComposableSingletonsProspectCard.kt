/*
 * Holds one stored composable lambda, run inside a ColumnScope, that lays out a padded card body:
 * a title and a coloured subtitle from string resources, then three UspRow entries, each passing a
 * fixed symbol string and a resource text.
 */
package nl.galsato.advice.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.advice.R
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16

object `ComposableSingletons$ProspectCardKt` {
  /**
   * The receiver is ColumnScope, yet the body opens its own Column so that the 16 dp padding
   * applies to all children together.
   */
  internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    Column(
      modifier = Modifier.padding(all = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(text = stringResource(id = R.string.prospect_card_title), color = Color.ash, style = TextStyle.title14)
      Text(
        text = stringResource(id = R.string.prospect_card_subtitle),
        modifier = Modifier.padding(top = 4.dp),
        color = Color.aqua,
        style = TextStyle.title16,
      )
      // The first row sits 16 dp below the subtitle to set the list apart from the heading, while
      // the later rows use 8 dp.
      UspRow(Modifier.padding(top = 16.dp), "\uD83D\uDC4D", stringResource(id = R.string.prospect_card_usp_1))
      UspRow(Modifier.padding(top = 8.dp), "\uD83D\uDCB0", stringResource(id = R.string.prospect_card_usp_2))
      UspRow(Modifier.padding(top = 8.dp), "\uD83C\uDF33", stringResource(id = R.string.prospect_card_usp_3))
    }
  }
}
