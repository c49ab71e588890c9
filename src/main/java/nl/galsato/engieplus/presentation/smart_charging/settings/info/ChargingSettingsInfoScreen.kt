package nl.galsato.engieplus.presentation.smart_charging.settings.info

import androidx.compose.runtime.Composable
import nl.galsato.compose.GALSATOModalScaffoldV2

@Composable
fun ChargingSettingsInfoScreen(
    onBack: () -> Unit
) {
    // The modal's dismiss action is wired to onBack.
    GALSATOModalScaffoldV2(
        title = "Hoe beheer ik mijn laadsessies",
        onBackClicked = onBack
    ) {

    }
}
