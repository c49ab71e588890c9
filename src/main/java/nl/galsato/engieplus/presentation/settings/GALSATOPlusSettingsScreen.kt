/*
 * Draws the smart charging settings screen: a fixed gradient band behind a column that scrolls
 * vertically and holds a top bar, the smart charging toggle, two lists of buttons and a red finish
 * button. Every tap except back becomes a GALSATOPlusSettingsAction passed to onItemClicked, so
 * navigation and side effects happen outside this composable. Apart from the remembered scroll
 * position, the screen keeps no state. The device list and the action arguments come from
 * viewState and are read when the screen is composed or when a button is clicked. The preview
 * function renders the screen with a default view state and callbacks that do nothing.
 */
package nl.galsato.engieplus.presentation.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ButtonItem
import nl.galsato.compose.ButtonItemList
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOTopAppBar
import nl.galsato.compose.redGALSATOColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.navy
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.settings.smart_charging_toggle.SmartChargingToggle

@Composable
fun GALSATOPlusSettingsScreen(
    viewState: GALSATOPlusSettingsViewState,
    onItemClicked: (GALSATOPlusSettingsAction) -> Unit,
    onBack: () -> Unit
) = BoxWithConstraints(
    modifier = Modifier
        .fillMaxSize()
        .background(Color.White),
    contentAlignment = Alignment.TopCenter
) {
    // This box is emitted before the column, so it is drawn underneath it. It gives a 400dp
    // gradient band at the top of the white background, and because it is outside the scroll
    // container it stays put while the content scrolls.
    Box(
        modifier = Modifier
            .background(brush = Gradients.lightBlueGradient)
            .height(400.dp)
            .fillMaxWidth()
    )
    // The minimum height is maxHeight from BoxWithConstraints, so the column is never shorter than
    // the space the screen gets. widthIn caps the width on wide displays, and the TopCenter
    // alignment of the outer box centres the column horizontally.
    Column(
        modifier = Modifier
            .heightIn(min = maxHeight)
            .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
            .statusBarsPadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The transparent background lets the gradient band show through behind the title and the
        // back arrow.
        GALSATOTopAppBar(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth(),
            onBack = onBack,
            title = "Beheer Slim Laden",
            backgroundColor = Color.Transparent,
            contentTint = Color.aqua
        )
        Spacer(Modifier.height(24.dp))
        SmartChargingToggle(
            modifier = Modifier.applyDefaultSizeAndPadding()
        )
        Spacer(Modifier.height(24.dp))
        ButtonItemList(
            title = "Apparaten",
            items = arrayListOf(
                ButtonItem(
                    R.drawable.ic_car_medium, "Elektrische auto beheren",
                    {
                        // The vehicle is read from viewState when the button is clicked, not when
                        // the list is built.
                        onItemClicked(GALSATOPlusSettingsAction.ShowManageVehicle(viewState.currentVehicle))
                    }
                ),
            ).apply {
                // The list starts as a mutable ArrayList so entries can be added to it. The car
                // entry is always first, and the charging station entry appears only while
                // isChargingStationConnected is false.
                if (!viewState.isChargingStationConnected) add(
                    ButtonItem(
                        R.drawable.ic_charging_plug, "Laadpaal koppelen",
                        {
                            onItemClicked(GALSATOPlusSettingsAction.ShowConnectChargingStation)
                        }
                    )
                )
                // The solar entry needs both a non-null chargingLocationId and showSolarPanel set
                // to true. If chargingLocationId is null, the entry is left out even when
                // showSolarPanel is true. The id is passed as it to whichever solar action is
                // chosen.
                viewState.chargingLocationId?.let {
                    if (viewState.showSolarPanel) add(
                        ButtonItem(
                            R.drawable.ic_solar_panel, "Op zonne-energie laden",
                            {
                                // Without a solar panel installation the user is sent to onboarding first
                                if (viewState.hasSolarPanelInstallation) {
                                    onItemClicked(GALSATOPlusSettingsAction.ShowSolarPanelSettings(it))
                                } else {
                                    onItemClicked(GALSATOPlusSettingsAction.ShowSolarOnboarding(it))
                                }
                            }
                        )
                    )
                }
            }.toList(),
            color = Color.navy,
        )
        Spacer(Modifier.height(24.dp))
        // This list is fixed. It always shows these three entries in this order, whatever the view
        // state.
        ButtonItemList(
            title = "Voorwaarden en informatie",
            items = listOf(
                ButtonItem(
                    R.drawable.ic_contract, "Gebruikersvoorwaarden",
                    {
                        onItemClicked(GALSATOPlusSettingsAction.ShowUserConditions)
                    }
                ),
                ButtonItem(
                    R.drawable.ic_meter_reading, "Slimme meter allocatie",
                    {
                        onItemClicked(GALSATOPlusSettingsAction.ShowMeterAllocation)
                    }
                ),
                ButtonItem(
                    R.drawable.ic_question_circle, "Hoe beheer ik mijn laadsessies?",
                    {
                        onItemClicked(GALSATOPlusSettingsAction.ShowChargingSessionsInfo)
                    }
                ),
            ),
            color = Color.aqua
        )
        // The weighted spacer sits between the information list and the finish button, so any
        // space the column hands to weighted children goes there.
        Spacer(Modifier.weight(1f))
        // navigationBarsPadding plus 32dp of bottom padding keeps the button clear of the system
        // navigation bar.
        GALSATOButton(
            modifier = Modifier
                .defaultContentConstraints()
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(bottom = 32.dp),
            text = "Slim laden be\u00ebindigen",
            colors = ButtonDefaults.redGALSATOColors(),
            onClick = {
                onItemClicked(GALSATOPlusSettingsAction.ShowFinishSmartCharging)
            }
        )
    }
}

/**
 * Wraps the screen in GALSATOTheme and uses a default GALSATOPlusSettingsViewState, so the
 * conditional device entries depend on that type's default values.
 */
@Composable
fun GALSATOPlusSettingsPreview() { GALSATOTheme {
    GALSATOPlusSettingsScreen(
        viewState = GALSATOPlusSettingsViewState(),
        onItemClicked = {},
        onBack = {}
    )
}}
