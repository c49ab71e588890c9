/*
 * Renders the iDIN address check screen as a modal bottom sheet layout, with a bank list in the
 * sheet and a header, explanation, bank picker field and continue button behind it. Every value
 * shown comes from the passed VerificationUiState, and every user action leaves through onEvent.
 * The only state kept here is the sheet's visibility and the scroll position. Tapping the picker
 * field opens the sheet, and picking a bank sends OnSelectBank and closes it. A selectedBank in
 * the state then enables the continue button, which sends OnStartVerificationProcess.
 */
package nl.galsato.login_presentation.prospect.verification.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnPrimaryButtonColors
import nl.galsato.compose.GALSATOTopAppBar
import nl.galsato.compose.text.GALSATOTextFieldButton
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.login_presentation.R
import nl.galsato.login_presentation.prospect.verification.VerificationUiEvent
import nl.galsato.login_presentation.prospect.verification.VerificationUiState

/**
 * Stateless screen: the caller owns VerificationUiState and updates it in response to the events
 * sent here, and the screen simply recomposes with the new values.
 */
@Composable
fun VerificationWithIdinScreen(
  uiState: VerificationUiState,
  onEvent: (VerificationUiEvent) -> Unit,
) {
  val coroutineScope = rememberCoroutineScope()
  // skipHalfExpanded makes show() open the bank list straight to full height instead of pausing at
  // a half-expanded step.
  val availableBanksSheetState =
    rememberModalBottomSheetState(
      initialValue = ModalBottomSheetValue.Hidden,
      skipHalfExpanded = true,
    )
  // The navigation bar padding on the whole layout keeps both the sheet and the content clear of
  // the system navigation bar.
  ModalBottomSheetLayout(
    modifier = Modifier.navigationBarsPadding(),
    sheetContent = {
      AvailableBanksSheetContent(
        loading = uiState.loadingBanks,
        banks = uiState.availableBanks,
      ) {
        // The selection is sent before hiding, so the state update and the closing animation run
        // at the same time; hide() suspends until the animation ends, which is why it is launched
        // in a coroutine.
        onEvent(VerificationUiEvent.OnSelectBank(it))
        // Close the sheet once a bank has been picked
        coroutineScope.launch {
          availableBanksSheetState.hide()
        }
      }
    },
    sheetState = availableBanksSheetState,
    sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
    sheetBackgroundColor = Color.snow,
    scrimColor = Color.Black.copy(alpha = 0.4f),
    content = {
      val coroutineScope = rememberCoroutineScope()
      Column(
        modifier = Modifier
          .fillMaxSize()
          .background(Gradients.gradientAqua)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {

        // An empty title and transparent background let the gradient show through, leaving only
        // the back control, which sends OnBack.
        GALSATOTopAppBar(
          modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding(),
          onBack = {
            onEvent(VerificationUiEvent.OnBack)
          },
          title = "",
          backgroundColor = Color.Transparent,
          contentTint = Color.snow,
        )

        IdinIcon(
          modifier = Modifier
            .statusBarsPadding()
            .padding(top = 24.dp),
        )
        Spacer(modifier = Modifier.height(24.dp))

        Text(
          text = "Verifiëren via iDIN",
          modifier = Modifier.applyDefaultSizeAndPadding(),
          color = Color.snow,
          textAlign = TextAlign.Center,
          style = TextStyle.title24,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
          text = "Wij willen het door jou opgegeven adres controleren. Daarom vragen wij jouw adresgegevens op bij jouw bank. Selecteer hieronder jouw bank.",
          modifier = Modifier.applyDefaultSizeAndPadding(),
          color = Color.snow,
          textAlign = TextAlign.Center,
          style = TextStyle.bodyLargeRegular,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Until a bank is chosen the field receives an empty string, and once selectedBank is set
        // it shows that bank's name.
        GALSATOTextFieldButton(
          modifier = Modifier.applyDefaultSizeAndPadding(),
          hint = "Kies je bank",
          text = uiState.selectedBank?.name ?: "",
          onClick = {
            coroutineScope.launch {
              // show() is a suspend call that runs through the animation, so it cannot be called
              // directly from the click callback and is launched instead.
              availableBanksSheetState.show()
            }
          },
        ) {
          Icon(
            imageVector = Icons.Default.KeyboardArrowDown,
            contentDescription = null,
          )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Spacer(modifier = Modifier.weight(1f))
        // The button stays disabled while selectedBank is null, and isLoading reflects
        // uiState.verifying while the verification request runs.
        GALSATOButton(
          modifier = Modifier
            .applyDefaultSizeAndPadding()
            .navigationBarsPadding(),
          onClick = {
            onEvent(
              VerificationUiEvent.OnStartVerificationProcess,
            )
          },
          text = "Ga verder",
          colors = GALSATOOnPrimaryButtonColors(),
          enabled = uiState.selectedBank != null,
          isLoading = uiState.verifying,
        ) {
          Icon(
            imageVector = Icons.Default.ArrowForward,
            contentDescription = null,
          )
        }
        Spacer(modifier = Modifier.height(24.dp))
      }
    },
  )
}

/**
 * Draws a 160dp circle whose vertical gradient fades from fully transparent white at the top to
 * 32% white at the bottom, with the iDIN logo inside it.
 */
@Composable
fun IdinIcon(
  modifier: Modifier = Modifier,
  circularBrush: Brush =
    Brush.verticalGradient(
      listOf(
        Color.White.copy(alpha = 0f),
        Color.White.copy(alpha = 0.32f),
      ),
    ),
) {
  Box(
    modifier = modifier
      .size(160.dp)
      .background(circularBrush, CircleShape),
    contentAlignment = Alignment.Center,
  ) {
    // Inside the centred Box, the padding makes the image 5dp wider and 10dp taller, so centring
    // shifts the visible logo 2.5dp right and 5dp down from the exact middle.
    Image(
      painter = painterResource(id = R.drawable.ic_idin),
      contentDescription = null,
      modifier = Modifier.padding(start = 5.dp, top = 10.dp),
    )
  }
}

/**
 * Previews the screen with a default VerificationUiState and an onEvent that ignores every event,
 * so taps in the preview change nothing.
 */
@Preview
@Composable
fun VerificationWithIdinPreview() {
  GALSATOTheme {
    VerificationWithIdinScreen(
      uiState = VerificationUiState(),
      onEvent = {},
    )
  }
}
