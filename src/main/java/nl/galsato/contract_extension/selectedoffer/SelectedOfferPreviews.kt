/*
 * Declares seven Compose previews of SelectedOffer, one for each mock UI state. Each function
 * takes its state from a matching getMock…UIState factory. Each passes an onSelectedOfferUIEvent
 * lambda that drops every event, so a tap that would emit a Dialog or another event has no effect.
 * The states cover collapsed and consumer layouts, each with and without the ceiled variant. They
 * also cover MKB, a ceiled consumer with custom prepayment, and a consumer with a custom deposit.
 * A new case needs its own factory and a function of the same shape.
 */
package nl.galsato.contract_extension.selectedoffer

import nl.galsato.contract_extension.offers.DepositInfoIcon
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title16
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.ui.theme.buttonSmall
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.shared.TaxPreferences
import nl.galsato.shared.C
import nl.galsato.shared.extensions.logSelectContent
import nl.galsato.shared.network.MGW

// Previews moved out of SelectedOffer.kt: written against another version of the model; left out of the build.


/**
 * Previews run in inspection mode, so SelectedOffer uses fixed tax and remote-text values instead
 * of the preference and remote config.
 */
@PreviewMonitor
@Composable
fun PreviewSelectedOfferCollapsed() {
    // Collapsed state without the ceiling, the base the next preview varies.
    SelectedOffer(
        state = getMockSelectedOfferCollapsedUIState(),
        onSelectedOfferUIEvent = {}
    )
}

/**
 * Same collapsed layout fed the ceiled mock state, so the two states can be compared directly.
 */
@PreviewMonitor
@Composable
fun PreviewSelectedOfferCollapsedCeiled() {
    SelectedOffer(
        state = getMockSelectedOfferCollapsedUIStateCeiled(),
        onSelectedOfferUIEvent = {}
    )
}

@PreviewMonitor
@Composable
fun PreviewSelectedOfferConsumer() {
    SelectedOffer(
        state = getMockSelectedOfferConsumerUIState(),
        onSelectedOfferUIEvent = {}
    )
}

/**
 * Ceiled counterpart of PreviewSelectedOfferConsumer; only the state factory differs.
 */
@PreviewMonitor
@Composable
fun PreviewSelectedOfferConsumerCeiled() {
    SelectedOffer(
        state = getMockSelectedOfferConsumerUIStateCeiled(),
        onSelectedOfferUIEvent = {}
    )
}

/**
 * The only preview that joins the ceiled consumer state with a custom prepayment.
 */
@PreviewMonitor
@Composable
fun PreviewSelectedOfferConsumerCeiledCustomPrepayment() {
    SelectedOffer(
        state = getMockSelectedOfferConsumerUIStateCeiledCustomPrepayment(),
        onSelectedOfferUIEvent = {}
    )
}

/**
 * The only MKB state here; no ceiled MKB state is previewed.
 */
@PreviewMonitor
@Composable
fun PreviewSelectedOfferMkb() {
    SelectedOffer(
        state = getMockSelectedOfferMkbUIState(),
        onSelectedOfferUIEvent = {}
    )
}

/**
 * Custom deposit on the consumer state without the ceiling, to compare against
 * PreviewSelectedOfferConsumer.
 */
@PreviewMonitor
@Composable
fun PreviewSelectedOfferConsumerCustomDeposit() {
    SelectedOffer(
        state = getMockSelectedOfferConsumerCustomDepositUIState(),
        onSelectedOfferUIEvent = {}
    )
}
