package nl.galsato.engieplus.presentation.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.onSecondaryBackground
import nl.galsato.compose.ui.theme.onSecondaryBackgroundDisabled
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16
import nl.galsato.engieplus.presentation.R

object `ComposableSingletons$GALSATOPlusHomeScreenKt` {
  /**
   * Background is applied before padding, so the gradient circle fills the full 96dp while the
   * icon is inset to a 48dp-tall area (96 - 24 - 24).
   */
  internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    Image(painter = painterResource(R.drawable.ic_car_blood_orange_gradient), contentDescription =
        "Verbinding verbroken", modifier =
        Modifier.size(96.dp).align(Alignment.CenterHorizontally).background(brush =
        Gradients.bloodOrangeLight, shape = CircleShape).padding(top = 24.dp,
        bottom = 24.dp))
  }

  /**
   * FillWidth scales the image to the 160dp width and derives its height from the aspect ratio;
   * alpha 0.4 renders it dimmed.
   */
  internal val `lambda-2`: @Composable ColumnScope.() -> Unit = {
    Image(painter = painterResource(R.drawable.ic_car_galsato), contentDescription = "", modifier =
        Modifier.width(160.dp).align(Alignment.CenterHorizontally),
        contentScale = ContentScale.FillWidth, alpha = 0.4f)
  }

  /**
   * The heading uses the disabled colour, and the 24dp bottom padding separates the body text from
   * whatever follows in the column.
   */
  internal val `lambda-3`: @Composable ColumnScope.() -> Unit = {
    Text(text = "Voordelen van Slim Laden", modifier = Modifier.defaultContentConstraints().padding(top =
        16.dp), color = MaterialTheme.colors.onSecondaryBackgroundDisabled, style =
        TextStyle.title14)
    Text(text = "Laad op wanneer de vraag naar energie het laagst is, daarmee verdien je geld!",
        modifier = Modifier.defaultContentConstraints().padding(top = 4.dp, bottom = 24.dp), color =
        MaterialTheme.colors.onSecondaryBackground, style = TextStyle.title16)
  }

  /**
   * Renders the content with both info dialogs open at once; actions are ignored.
   */
  internal val `lambda-4`: @Composable () -> Unit = {
    GALSATOPlusHomeScreenContent(state = GALSATOPlusRegisteredHomeViewState(showHybridVehicleInfoDialog =
        true, showSmartChargingInfoDialog = true), onAction = {  })
  }
}
