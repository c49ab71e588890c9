/*
 * Jetpack Compose screen shown when removing a linked vehicle has failed, offering a way back and
 * a retry. It reads the state of a Hilt-provided ManageVehicleViewModel. The back arrow calls the
 * caller's onGoBack. The retry button calls deleteVehicle on that ViewModel again and shows its
 * loading indicator while state.isLoading is true.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.engieplus.presentation.smart_charging.settings.GALSATOPlusDarkBackgroundGradient
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel.ManageVehicleViewModel

@Composable
fun VehicleCouldNotBeRemovedScreen(onGoBack: () -> Unit) {
    // The ViewModel comes from the nearest ViewModelStoreOwner. Whether it is the same instance
    // that made the failed attempt depends on that owner.
    val viewModel = hiltViewModel<ManageVehicleViewModel>()
    // Collection runs only while the lifecycle is at least STARTED, so the retry button's loading
    // flag follows the ViewModel only while the screen is visible.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Makes onPrimary the default content color, so content that reads LocalContentColor, such as
    // the icons, contrasts with the dark gradient.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onPrimary) {
        // The screen fills all available space on the gradient, with children stacked from the
        // top-left; the retry button centres itself via its own align modifier.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(GALSATOPlusDarkBackgroundGradient),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The transparent background and zero elevation let the gradient show through. The 1dp
            // spacer title leaves the bar showing only the back arrow.
            TopAppBar(
                title = { Spacer(modifier = Modifier.width(1.dp)) },
                navigationIcon = {
                    IconButton(onClick = onGoBack) {
                        // "back" is the accessibility label read for the arrow.
                        Icon(ImageVector.vectorResource(R.drawable.ic_arrow_back_white), contentDescription = "back")
                    }
                },
                backgroundColor = Color.Transparent,
                elevation = 0.dp,
            )
            // The retry button goes into the error content's primaryButton slot. Its testTag
            // "retry remove" lets UI tests find it.
            VehicleErrorContent(
                title = "Verwijderen mislukt..",
                text =
                "Er ging iets mis bij het verwijderen van je gekoppelde auto. Probeer het opnieuw.",
                primaryButton = {
                    GALSATOButton(
                        onClick = { viewModel.deleteVehicle() },
                        text = "Probeer opnieuw",
                        colors = GALSATOOnSurfaceButtonColors(),
                        isLoading = state.isLoading,
                        modifier = Modifier
                            .applyDefaultSizeAndPadding()
                            .align(Alignment.CenterHorizontally)
                            .semantics(mergeDescendants = false) { testTag = "retry remove" }
                    ) {
                        // This is a trailing arrow inside the button, labelled with the same text
                        // as the button.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = "Probeer opnieuw",
                        )
                    }
                },
            )
        }
    }
}
