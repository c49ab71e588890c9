/*
 * Draws a vertically scrolling screen with a tinted header, a back-button app bar, a title and
 * four stacked cards. ForecastScreen sets the status bar icons, then hands the state to
 * ForecastContent, which builds the cards only for a Success state and places them inside
 * ForecastScaffold. The state's isPositive flag picks the header gradient and the tint for the
 * title and app bar. Taps are not handled here; they are sent as GoBack, GoToDepositDetails or
 * GoToTransactionDetails events through onUIEvent. The previews feed Success(true) and
 * Success(false) directly into ForecastContent.
 */
package nl.galsato.deposit_presentation.forecast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import nl.galsato.compose.GALSATOTopAppBar
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.ui.theme.warning
import nl.galsato.compose.ui.theme.lightColorScheme
import nl.galsato.deposit_presentation.forecast.cost_structure.CostStructureCard
import nl.galsato.deposit_presentation.forecast.explanation.ExplainerCard
import nl.galsato.deposit_presentation.forecast.installment_amounts.InstallmentAmountsCard
import nl.galsato.deposit_presentation.forecast.usage.ForecastUsageCard

@Composable
fun ForecastScreen(
  uiState: ForecastUiState,
  onUIEvent: (ForecastScreenUIEvent) -> Unit,
) {
  val systemUiController = rememberSystemUiController()
  // The app bar sits under the status bar on the light header, so the status bar icons are
  // switched to dark. This is set again on every recomposition of this function.
  systemUiController.statusBarDarkContentEnabled = true

  ForecastContent(uiState, onUIEvent)
}

@Composable
private fun ForecastContent(
  state: ForecastUiState,
  onUIEvent: (ForecastScreenUIEvent) -> Unit,
) {

  // Only Success produces output; any other state leaves the screen empty.
  when (state) {
    is ForecastUiState.Success -> {
      // A positive state gives the light blue gradient with aqua text; otherwise the warning
      // gradient and warning color are used. Both values go to the scaffold header.
      val background = if (state.isPositive) Gradients.lightBlueGradient else Gradients.gradientWarning
      val contentColor = if (state.isPositive) Color.aqua else Color.warning

      ForecastScaffold(
        backgroundGradient = background,
        appBarContentColor = contentColor,
        onBackClicked = remember(onUIEvent) { { onUIEvent(GoBack) } },
      ) {
        ForecastUsageCard(
          showDeeplinkButton = state.showUsageDeeplinkButton,
          onDetailsClicked = remember(onUIEvent) { { onUIEvent(GoToDepositDetails) } },
        )

        Spacer(Modifier.height(16.dp))

        InstallmentAmountsCard(remember(onUIEvent) { { onUIEvent(GoToTransactionDetails) } })

        Spacer(Modifier.height(16.dp))

        // Only ExplainerCard gets a scheme whose onSurface is snow. The other cards keep the
        // surrounding theme.
        GALSATOTheme(
          colorScheme = lightColorScheme.copy(onSurface = Color.snow)
        ) {
          ExplainerCard()
        }

        Spacer(Modifier.height(16.dp))

        CostStructureCard()
      }
    }
    else -> {
    }
  }
}

@Composable
private fun ForecastScaffold(
  title: String = "Voorspelling en termijnbedrag",
  backgroundGradient: Brush = Gradients.lightBlueGradient,
  appBarContentColor: Color = Color.aqua,
  onBackClicked: () -> Unit,
  content: @Composable ColumnScope.() -> Unit
) {
  // The whole Box scrolls, so the 400dp gradient scrolls away with the content. With TopCenter
  // alignment the gradient is drawn first and the Column is layered on top of its upper part.
  Box(
    Modifier
      .fillMaxSize()
      .background(Color.White)
      .verticalScroll(rememberScrollState()),
    contentAlignment = Alignment.TopCenter
  ) {
    // Gradient header behind the top of the content
    Box(
      Modifier
        .background(backgroundGradient)
        .height(400.dp)
        .fillMaxWidth()
    )

    // Capping the width at 512dp keeps the cards narrow on wide screens, where TopCenter centers
    // them. The gradient still fills the full width.
    Column(
      Modifier
        .widthIn(max = 512.dp)
        .padding(bottom = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The bar's own title is empty and its background transparent, so the gradient shows
      // through. The visible title is the Text below, in the same tint as the back icon.
      GALSATOTopAppBar(
        modifier = Modifier
          .statusBarsPadding()
          .fillMaxWidth(),
        title = "",
        onBack = onBackClicked,
        backgroundColor = Color.Transparent,
        contentTint = appBarContentColor
      )

      Column(
        Modifier
          .padding(horizontal = 16.dp)
          .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = title,
          modifier = Modifier.padding(bottom = 16.dp),
          color = appBarContentColor,
          style = TextStyle.title24,
        )

        content()
      }

      Spacer(Modifier.height(24.dp))
    }
  }
}

@Preview
@Composable
fun PositiveForecastPreview() {
  GALSATOTheme {
    Surface(color = Color.snow) {
      ForecastContent(
        ForecastUiState.Success(true),
        {},
      )
    }
  }
}

@Preview
@Composable
fun PositiveForecastPreviewTablet() {
  GALSATOTheme {
    Surface(color = Color.snow) {
      ForecastContent(
        ForecastUiState.Success(true),
        {},
      )
    }
  }
}

/**
 * Success(false) shows the warning gradient and warning tint.
 */
@Preview
@Composable
fun NegativeForecastPreview() {
  GALSATOTheme {
    Surface(color = Color.snow) {
      ForecastContent(
        ForecastUiState.Success(false),
        {},
      )
    }
  }
}
