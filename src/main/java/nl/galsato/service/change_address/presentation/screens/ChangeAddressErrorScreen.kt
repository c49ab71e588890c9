/*
 * Renders the error screen for an address change, with a warning icon, a title, an optional
 * message naming the new address, a help paragraph with a tappable phrase, and two exits.
 * ChangeAddressErrorScreen chooses the state and callback, then hands them to
 * ChangeAddressErrorScreenContent, which does all the layout. The screen reports taps only through
 * onAction, as ToCustomerService, Cancel or ToNewAddress, and keeps no state of its own apart from
 * its scroll position. The two previews go through the wrapper, so they show the default state.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.R
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.extensions.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.buttonDefault
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.utils.boldText
import nl.galsato.compose.utils.highlightText
import nl.galsato.service.change_address.presentation.ChangeAddressUIAction
import nl.galsato.service.change_address.presentation.ChangeAddressUIState

@Composable
fun ChangeAddressErrorScreen(
  uiState: ChangeAddressUIState,
  onAction: (ChangeAddressUIAction) -> Unit
) {
  // In previews a default state is shown instead of the given one
  if (LocalInspectionMode.current) {
    ChangeAddressErrorScreenContent(
      uiState = ChangeAddressUIState(),
      onAction = {}
    )
  } else {
    // Outside inspection mode, the caller's state and callback pass through unchanged.
    ChangeAddressErrorScreenContent(
      uiState = uiState,
      onAction = onAction
    )
  }
}

@Composable
fun ChangeAddressErrorScreenContent(
  uiState: ChangeAddressUIState,
  onAction: (ChangeAddressUIAction) -> Unit
) {
  BoxWithConstraints(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
    // maxHeight comes from BoxWithConstraints, so the column is never shorter than the visible
    // area, while verticalScroll lets it grow taller on small screens.
    Column(
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = Modifier
        .heightIn(min = maxHeight)
        .verticalScroll(rememberScrollState())
    ) {
      // Modifier order matters here. The outer 80 dp top padding sits outside the 96 dp tinted
      // circle. The inner paddings shrink the drawable inside it to 96 - 48 = 48 dp wide and 96 -
      // 26 - 22 = 48 dp tall.
      Image(
        painter = painterResource(R.drawable.ic_exclamation_mark_in_circle_red),
        contentDescription = "Verhuizing digitaal doorgeven niet mogelijk..",
        modifier = Modifier
          .padding(top = 80.dp)
          .size(96.dp)
          .background(Gradients.bloodOrange, CircleShape, alpha = 0.12f)
          .padding(horizontal = 24.dp)
          .padding(top = 26.dp, bottom = 22.dp)
      )
      Spacer(Modifier.height(24.dp))
      Text(
        text = "Verhuizing digitaal doorgeven niet mogelijk..",
        style = TextStyle.title24,
        modifier = Modifier.defaultContentConstraints(),
        textAlign = TextAlign.Center
      )
      Spacer(Modifier.height(16.dp))

      // The address message and its spacer are added only when the state reports this condition;
      // otherwise the help paragraph follows the title directly.
      if (uiState.newAddressTooLessMeteringPoints()) {
        val addressText = uiState.addressString()
        val errorText = stringResource(R.string.service_change_address_error_address_text, addressText)
        // The whole formatted string is appended first, then boldText gets both that string and
        // the address it contains.
        val newAddressError = buildAnnotatedString {
          append(errorText)
          boldText(errorText, addressText)
        }
        Text(
          text = newAddressError,
          style = TextStyle.bodyLargeRegular.copy(textAlign = TextAlign.Center),
          color = Color.gunMetal,
          modifier = Modifier.defaultContentConstraints()
        )
        Spacer(Modifier.height(16.dp))
      }
      val errorText = stringResource(R.string.service_change_address_error_text)
      // The highlighted phrase is passed as a literal, so it must appear in the string resource
      // text for highlightText to find it.
      val highlightedErrorText = buildAnnotatedString {
        append(errorText)
        highlightText(
          fullText = errorText,
          textToHighlight = "onze klantenservice",
          underline = true
        )
      }
      // On a tap, the annotations carrying the phrase's tag are looked up at the tapped character
      // offset. If no annotation covers that offset, firstOrNull gives null and the tap is
      // ignored, so only taps on the phrase send ToCustomerService.
      ClickableText(
        text = highlightedErrorText,
        style = TextStyle.bodyLargeRegular.copy(color = Color.gunMetal, textAlign = TextAlign.Center),
        modifier = Modifier.defaultContentConstraints(),
        onClick = { offset ->
          highlightedErrorText
            .getStringAnnotations(
              tag = "onze klantenservice",
              start = offset,
              end = offset
            )
            .firstOrNull()
            ?.let {
              onAction(ChangeAddressUIAction.ToCustomerService)
            }
        }
      )
      // The weighted spacer takes the height left over from the minimum set above, pushing the
      // buttons toward the bottom on tall screens.
      Spacer(Modifier.weight(1f))
      Spacer(Modifier.height(16.dp))
      // Sends Cancel; the caller decides what leaving the flow means.
      GALSATOButton(
        modifier = Modifier.defaultContentConstraints(),
        onClick = { onAction(ChangeAddressUIAction.Cancel) },
        text = "Terug naar de app",
        colors = GALSATOOnSurfaceButtonColors()
      )
      Spacer(Modifier.height(16.dp))
      // clickable comes after the vertical padding in the chain, so the 16 dp above and below the
      // text are not part of the tap area.
      Text(
        text = "Geef een ander adres op",
        textAlign = TextAlign.Center,
        style = TextStyle.buttonDefault,
        color = Color.aqua,
        modifier = Modifier
          .defaultContentConstraints()
          .padding(vertical = 16.dp)
          .fillMaxWidth()
          .clickable { onAction(ChangeAddressUIAction.ToNewAddress) }
      )
      Spacer(Modifier.height(24.dp))
    }
  }
}

/**
 * Both previews pass a default state, but the wrapper swaps in its own default in inspection mode
 * anyway.
 */
@Preview(device = Devices.AUTOMOTIVE_1024p, showBackground = true)
@Composable
fun ChangeAddressErrorLandscapePreview() = GALSATOTheme {
  ChangeAddressErrorScreen(
    uiState = ChangeAddressUIState(),
    onAction = {}
  )
}

@Preview(showBackground = true, name = "Tablet size")
@Composable
fun ChangeAddressErrorTabletPreview() = GALSATOTheme {
  ChangeAddressErrorScreen(
    uiState = ChangeAddressUIState(),
    onAction = {}
  )
}
