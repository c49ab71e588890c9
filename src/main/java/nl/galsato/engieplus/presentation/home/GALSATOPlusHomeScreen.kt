/*
 * Renders the smart-charging home screen: a header with a settings cogwheel and title text, then a
 * column of cards chosen by flags in a view state. Every tap is turned into a
 * GALSATOPlusHomeAction value and sent through one onAction callback, so this code never navigates
 * on its own. GALSATOPlusHomeScreen picks where the state comes from and hands it to
 * GALSATOPlusHomeScreenContent, which keeps no state and only reads from what it is given. The
 * order of the calls inside the content block is the on-screen order, with fixed-height spacers
 * between cards. SmartChargingInfoCard is a separate promotional card that the content places
 * last.
 */
package nl.galsato.engieplus.presentation.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.HomeContentBox
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.onSecondaryBackground
import nl.galsato.compose.ui.theme.onSecondaryBackgroundDisabled
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16
import nl.galsato.compose.ui.theme.title24
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.home.viewmodel.GALSATOPlusRegisteredHomeViewModel
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.card.ChargingStationConnectRequiredCard
import nl.galsato.engieplus.presentation.smart_charging.history.card.ChargingHistoryCard
import nl.galsato.engieplus.presentation.smart_charging.reward.card.RewardBalanceCard
import nl.galsato.engieplus.presentation.smart_charging.session.ChargingSessionCard
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.card.SolarInstallationConnectCard
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.SmartChargingCard
import nl.galsato.outages.presentation.card.OutageCard

/**
 * Entry point that gets its state from GALSATOPlusRegisteredHomeViewModel and passes user actions to
 * the caller through onAction.
 */
@Composable
fun GALSATOPlusHomeScreen(
    onAction: (GALSATOPlusHomeAction) -> Unit,
) {
    // Inspection mode skips the view model lookup and renders a default-constructed state with a
    // no-op callback, so the caller's onAction is never invoked in that mode.
    if (LocalInspectionMode.current) {
        GALSATOPlusHomeScreenContent(
            state = GALSATOPlusRegisteredHomeViewState(),
            onAction = {}
        )
    } else {
        // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so
        // recomposition reuses the same view model rather than creating a new one.
        val registeredHomeViewModel = hiltViewModel<GALSATOPlusRegisteredHomeViewModel>()
        // Collection pauses while the lifecycle is below STARTED, and reading uiState.value below
        // makes this composable recompose on each new state.
        val uiState = registeredHomeViewModel.uiState.collectAsStateWithLifecycle()
        GALSATOPlusHomeScreenContent(
            onAction = onAction,
            state = uiState.value
        )
    }
}

/**
 * Depends only on its two parameters, so any state value can be rendered directly, for example in
 * tests or previews, without a view model.
 */
@Composable
fun GALSATOPlusHomeScreenContent(
    state: GALSATOPlusRegisteredHomeViewState,
    onAction: (GALSATOPlusHomeAction) -> Unit,
) {
    HomeContentBox {
        Spacer(modifier = Modifier.height(32.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // One of two routes to ShowGALSATOPlusSettings; the other is the outage card shown
            // when smart charging is disabled.
            Icon(
                painter = painterResource(id = R.drawable.ic_cogwheel),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 10.dp, end = 16.dp, bottom = 10.dp)
                    .clickable { onAction(GALSATOPlusHomeAction.ShowGALSATOPlusSettings) },
                tint = Color.aqua
            )
        }

        Text(
            text = "Slim Laden",
            modifier = Modifier
                .defaultContentConstraints(),
            style = TextStyle.title24
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            "Bespaar op je laadkosten",
            modifier = Modifier
                .defaultContentConstraints()
                .padding(top = 8.dp),
            color = MaterialTheme.colors.onSecondaryBackgroundDisabled,
            style = TextStyle.title14
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Placed first among the cards so the disabled notice sits above everything else, and its
        // tap reuses the settings action.
        if (state.isSmartChargingDisabled) {
            OutageCard(modifier = Modifier.defaultContentConstraints(),
                text = "Slim Laden is uitgeschakeld",
                subtitle = "Schakel in via de instellingen",
                onClick = { onAction(GALSATOPlusHomeAction.ShowGALSATOPlusSettings) })
            Spacer(modifier = Modifier.height(16.dp))
        }
        // This flag is checked independently of showAddVehicleCard, so the reconnect card and the
        // add-vehicle card both appear when both flags are true.
        if (state.showVehicleReconnectCard) {
            SmartChargingCard(
                modifier = Modifier.defaultContentConstraints(),
                image = {
                    Image(
                        painter = painterResource(R.drawable.ic_car_blood_orange_gradient),
                        contentDescription = "Verbinding verbroken",
                        modifier = Modifier
                            .size(96.dp)
                            .align(Alignment.CenterHorizontally)
                            .background(brush = Gradients.bloodOrangeLight, shape = CircleShape)
                            .padding(top = 24.dp, bottom = 24.dp)
                    )
                },
                title = "Verbinding verbroken",
                text = "Je elektrische auto is niet meer verbonden met de app. Herstel de verbinding om weer gebruik te kunnen maken van Slim Laden.",
                buttonText = "Verbinding herstellen",
                onClick = { onAction(GALSATOPlusHomeAction.ConnectVehicle) })
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Always composed. The offset of minus 8dp moves only where the card is drawn, not its
        // layout slot, so the spacer below is still measured from the card's unshifted position.
        RewardBalanceCard(
            onCardClicked = { onAction(GALSATOPlusHomeAction.ShowRewardOverview) },
            modifier = Modifier
                .defaultContentConstraints()
                .offset(y = (-8).dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Needs all three conditions. Example: station not connected, station required and
        // showAddVehicleCard false, so the card shows. If showAddVehicleCard is true, this card is
        // hidden and the vehicle prompt below takes its place.
        if (state.isChargingStationConnected.not() && state.isChargingStationRequired && state.showAddVehicleCard.not()) {
            ChargingStationConnectRequiredCard(
                modifier = Modifier.defaultContentConstraints(),
                onClick = {
                    onAction(GALSATOPlusHomeAction.ConnectChargingStation)
                },
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Shown whenever the flag is set, whatever the station state, and setting it also hides
        // the station card above.
        if (state.showAddVehicleCard) {
            SmartChargingCard(
                modifier = Modifier.defaultContentConstraints(),
                image = { Icon(painterResource(id = R.drawable.graphic_car), tint = Color.Unspecified, contentDescription = "") },
                title = "Geen elektrische auto gekoppeld",
                text = "Om gebruik te kunnen maken van Slim Laden, moet er een elektrische auto gekoppeld zijn aan de GALSATO app.",
                buttonText = "Elektrische auto koppelen",
                onClick = { onAction(GALSATOPlusHomeAction.AddVehicle) })
        }

        // Composed unconditionally; a tap on the card opens the charging settings.
        ChargingSessionCard(
            onCardClicked = { onAction(GALSATOPlusHomeAction.ShowChargingSettings) },
            modifier = Modifier.defaultContentConstraints(),
            isShown = { },
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Animates the card in and out when showSolarConnectCard() changes. Its bottom gap is
        // padding inside the card's modifier rather than a separate Spacer, so the 16dp gap goes
        // away with the card.
        AnimatedVisibility(state.showSolarConnectCard()) {
            // onConnect sends ConnectSolarInstallation only when currentChargingLocationId is
            // non-null. With a null id the tap emits nothing, while cancelling always emits its
            // action.
            SolarInstallationConnectCard(
                onConnect = { state.currentChargingLocationId?.let { locationId ->
                    onAction(
                        GALSATOPlusHomeAction.ConnectSolarInstallation(locationId)
                    )
                } },
                onCancelConnect = { onAction(GALSATOPlusHomeAction.CancelConnectSolarInstallation) },
                modifier = Modifier
                    .defaultContentConstraints()
                    .padding(bottom = 16.dp)
            )
        }


        // A tap on the card itself opens the full charging history.
        ChargingHistoryCard(
            onCardClicked = { onAction(GALSATOPlusHomeAction.ShowChargingHistory) },
            onItemClicked = { },
            modifier = Modifier.defaultContentConstraints()
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Placed last in the column. Both its card tap and its button tap produce
        // ShowSmartChargingInfo.
        SmartChargingInfoCard(modifier = Modifier.defaultContentConstraints(), onClick = {
            onAction(GALSATOPlusHomeAction.ShowSmartChargingInfo)
        })

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The same onClick is passed as both the card click and the button click, so the two surfaces
 * behave the same. The modifier defaults to an empty Modifier.
 */
@Composable
fun SmartChargingInfoCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    GalsatoCard(
        title = "Bekijk alle voordelen van Slim Laden",
        onClick = onClick,
        modifier = modifier,
        onButtonClick = onClick,
    ) {
        // The image is fixed at 160dp wide. FillWidth scales the height to keep the drawable's
        // aspect ratio, and an alpha of 0.4 dims the picture behind the text.
        Image(
            painter = painterResource(R.drawable.ic_car_galsato),
            contentDescription = "",
            modifier = Modifier
                .width(160.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillWidth,
            alpha = 0.4f
        )
        Text(
            text = "Voordelen van Slim Laden",
            modifier = Modifier
                .defaultContentConstraints()
                .padding(top = 16.dp),
            color = MaterialTheme.colors.onSecondaryBackgroundDisabled,
            style = TextStyle.title14
        )
        // The bottom padding of 24dp sets the gap between this text and whatever GalsatoCard draws
        // after its content.
        Text(
            text = "Laad op wanneer de vraag naar energie het laagst is, daarmee verdien je geld!",
            modifier = Modifier
                .defaultContentConstraints()
                .padding(top = 4.dp, bottom = 24.dp),
            color = MaterialTheme.colors.onSecondaryBackground,
            style = TextStyle.title16
        )
    }
}

@Preview
@Composable
fun PreviewHomeScreen() {
    GALSATOTheme {
    }
}
