/*
 * Shows the smart-charging screen for managing the linked vehicle. ManageVehicleScreen gets the
 * view model and listens for one-off removal events. It turns each user action into a navigation
 * callback or a pending removal. ManageVehicleScreenContent holds no state: it switches on uiState
 * between a spinner, connected details, an empty state and a connection-error state, and reports
 * clicks upward as ManageVehicleScreenAction values. A removal request only stores the vehicle id,
 * and a confirmation dialog is shown while that id is non-null. The preview functions render the
 * content for the three vehicle states with a no-op action handler.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.GALSATOTextWithLabel
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.onSecondaryBackgroundDisabled
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title24
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle
import nl.galsato.engieplus.domain.smart_charging.model.VehicleState
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.vehicle.LargeVehicleWithCable
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel.ManageVehicleViewModel

/**
 * Stateful entry point that connects the view model, the removal-event stream and the
 * pending-removal dialog to the stateless content. Every navigation decision is handed to the
 * caller through the five callbacks.
 */
@Composable
fun ManageVehicleScreen(
    onGoBack: () -> Unit,
    onVehicleRemoveFailed: () -> Unit,
    onRestoreVehicleConnection: () -> Unit,
    onStartNewVehicleConnection: () -> Unit,
    onChangeVehicle: () -> Unit
) {
    // Hilt supplies the view model, scoped to the nearest ViewModelStoreOwner, so it and its state
    // outlive recomposition of this function.
    val viewModel: ManageVehicleViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, and each new state emission
    // recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The context is captured here because Toast needs it inside the coroutine below, where
    // composition locals cannot be read.
    val context = LocalContext.current

    // A constant key starts this collector once when the screen enters composition and never
    // restarts it on recomposition. It is cancelled when the screen leaves, so events emitted
    // while it is absent are not handled here.
    LaunchedEffect(true) {
        viewModel.uiEvent.collect {
            when (it) {
                // A successful removal triggers nothing in this handler.
                ManageVehicleEvent.VehicleRemoved -> {
                    // nothing to do
                }

                // On failure the long toast is queued first and then onVehicleRemoveFailed runs,
                // so the caller decides what happens after the message.
                ManageVehicleEvent.VehicleCouldNotBeRemoved -> {
                    Toast
                        .makeText(
                            context,
                            "Verwijderen van je voertuig is helaas niet gelukt. Probeer het later opnieuw.",
                            Toast.LENGTH_LONG
                        )
                        .show()
                    onVehicleRemoveFailed()
                }
            }
        }
    }

    // rememberSaveable keeps the pending id across configuration changes and process recreation.
    // The dialog therefore reappears if it was open. A null value means no removal is pending.
    val vehicleIdToRemove: MutableState<String?> = rememberSaveable(init = { mutableStateOf<String?>(null) })

    // The lambda is keyed on every callback and on the state holder, so it is rebuilt only when
    // one of them changes. This gives the content a stable parameter and avoids needless
    // recomposition.
    val onAction = remember(
        onChangeVehicle,
        onStartNewVehicleConnection,
        onGoBack,
        vehicleIdToRemove,
        onRestoreVehicleConnection
    ) {
        { action: ManageVehicleScreenAction ->
            when (action) {
                is ManageVehicleScreenAction.ChangeVehicle -> {
                    // The action carries a vehicle, but only the parameterless callback is
                    // invoked.
                    onChangeVehicle()
                }

                ManageVehicleScreenAction.ConnectVehicle -> {
                    onStartNewVehicleConnection()
                }

                ManageVehicleScreenAction.GoBack -> {
                    onGoBack()
                }

                is ManageVehicleScreenAction.RemoveVehicle -> {
                    // Removal does not start here. Storing the id makes the confirmation dialog
                    // below appear on the next composition.
                    vehicleIdToRemove.value = action.vehicle.id
                }

                is ManageVehicleScreenAction.RestoreConnection -> {
                    onRestoreVehicleConnection()
                }
            }
        }
    }

    // The dialog is composed after the content so it shows above it. The stored id only controls
    // whether the dialog is shown and is not passed on.
    ManageVehicleScreenContent(uiState, onAction)
    vehicleIdToRemove.value.takeIf { it != null }?.let {
        // Dismissing only clears the id. Confirming calls deleteVehicle on the view model and
        // clears the id at once, so the dialog closes without waiting for a removal event.
        RemoveCarDialog(onDismiss = remember(vehicleIdToRemove) {
            { vehicleIdToRemove.value = null }
        }, onConfirmDeletion = {
            viewModel.deleteVehicle()
            vehicleIdToRemove.value = null
        })
    }
}

/**
 * Renders the screen purely from uiState and sends every click out through onAction. This lets the
 * previews drive it with fixed states and a no-op handler.
 */
@Composable
fun ManageVehicleScreenContent(
    uiState: ManageVehicleUIState,
    onAction: (ManageVehicleScreenAction) -> Unit
) {
    // Makes onPrimary the default content colour for all text and icons below unless a child sets
    // its own.
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colors.onPrimary
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Transparent app bar with no elevation. The back arrow is a clickable image that
            // sends GoBack rather than calling navigation directly.
            TopAppBar(title = { Text(text = "Laadpalen") }, navigationIcon = {
                Image(
                    painter = painterResource(id = R.drawable.ic_return_arrow),
                    contentDescription = "Terug",
                    modifier = Modifier
                        .clickable {
                            onAction(ManageVehicleScreenAction.GoBack)
                        }
                        .semantics {
                            role = Role.Image
                        }
                )
            }, backgroundColor = Color.Transparent, elevation = 0.dp)
            // Loading takes precedence: while isLoading is true, vehicleState is ignored and only
            // a centred spinner is shown.
            if (uiState.isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = MaterialTheme.colors.onPrimary)
                }
            } else {
                // BoxWithConstraints exposes maxHeight, the height left below the app bar. The
                // connected and not-connected branches use it as an upper height bound.
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    when (val vehicleState = uiState.vehicleState) {
                        is VehicleState.Connected -> {
                            ConnectedContent(
                                modifier = Modifier.heightIn(
                                    max = maxHeight,
                                    min = 0.dp
                                ),
                                vehicle = vehicleState.vehicle,
                                onChangeVehicle = {
                                    onAction(ManageVehicleScreenAction.ChangeVehicle(it))
                                },
                                onRemoveVehicle = {
                                    onAction(ManageVehicleScreenAction.RemoveVehicle(it))
                                }
                            )
                        }

                        // NoVehicleContent extends ColumnScope, so it is wrapped in a Column to
                        // provide weight and align.
                        VehicleState.NoVehicle -> {
                            Column(modifier = Modifier.fillMaxSize()) {
                                NoVehicleContent {
                                    onAction(ManageVehicleScreenAction.ConnectVehicle)
                                }
                            }
                        }

                        is VehicleState.NotConnected -> {
                            // For a vehicle that is no longer connected, restoring the connection
                            // is the primary button and removal is the optional secondary one.
                            VehicleErrorContent(modifier = Modifier
                                .heightIn(max = maxHeight, min = 0.dp),
                                primaryButton = {
                                    GALSATOButton(
                                        Modifier
                                            .applyDefaultSizeAndPadding()
                                            .semantics {
                                                // Gives the button's click action a spoken label for
                                                // accessibility services.
                                                onClick(label = "Verbinding met auto herstellen", action = null)
                                            },
                                        {
                                            // The vehicle from the matched state is captured in
                                            // this click lambda and sent with the action.
                                            onAction(ManageVehicleScreenAction.RestoreConnection(vehicleState.vehicle))
                                        },
                                        "Verbinding herstellen",
                                        GALSATOOnSurfaceButtonColors()
                                    ) {
                                        Icon(Icons.Filled.Refresh, null)
                                    }
                                }, secondaryButton = {
                                    RemoveCarButton {
                                        vehicleState.vehicle.let {
                                            onAction(
                                                ManageVehicleScreenAction.RemoveVehicle(
                                                    it
                                                )
                                            )
                                        }
                                    }
                                })
                        }
                    }
                }
            }
        }
    }
}

/**
 * Empty-state layout. The inner column takes weight 1 so the illustration and text fill all space
 * left after the button and the bottom spacer. This keeps the button near the bottom edge.
 */
@Composable
private fun ColumnScope.NoVehicleContent(onConnectVehicle: () -> Unit) {
    Column(
        modifier = Modifier
            .weight(1f)
            .align(alignment = Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed 303 dp width and 0.4 alpha draw the car as a dimmed placeholder.
        Image(
            painter = painterResource(id = R.drawable.ic_car_galsato),
            contentDescription = "Auto",
            modifier = Modifier.width(303.dp),
            alpha = 0.4f
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "Geen auto gekoppeld..", style = TextStyle.title24)
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Je hebt momenteel geen elektrische auto gekoppeld aan de GALSATO app.\nKoppel een auto om gebruik te kunnen maken van Slim Laden.",
            style = TextStyle.bodyLargeRegular, modifier = Modifier.applyDefaultSizeAndPadding(),
            textAlign = TextAlign.Center
        )
    }
    // The button is aligned within the outer column, outside the weighted block, so it does not
    // move with the centred text.
    GALSATOButton(
        Modifier
            .applyDefaultSizeAndPadding()
            .align(alignment = Alignment.CenterHorizontally)
            .semantics {
                onClick(label = "Auto koppelen", action = null)
            },
        onConnectVehicle,
        "Auto koppelen",
        GALSATOOnSurfaceButtonColors()
    ) {
        Icon(painterResource(R.drawable.ic_arrow_right), "")
    }
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * Lists brand, model and version of a connected vehicle with change and remove buttons. The
 * caller's modifier bounds the height through heightIn.
 */
@Composable
private fun ConnectedContent(
    modifier: Modifier = Modifier,
    vehicle: Vehicle,
    onChangeVehicle: (Vehicle) -> Unit,
    onRemoveVehicle: (Vehicle) -> Unit
) {
    BoxWithConstraints(modifier = modifier) {
        // The gap above the change button shrinks on short screens. With a maxHeight of 400 dp it
        // is 12 dp, exactly 420 dp still gives 12 dp, and 600 dp gives 40 dp.
        val buttonSpacer = when {
            maxHeight <= 420.dp -> 12.dp
            else -> 40.dp
        }
        // Pinning the column to maxHeight gives it a bounded height, which the weighted spacer
        // below needs to measure leftover space.
        Column(
            modifier = Modifier
                .height(maxHeight)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            // Each field is drawn with the same label and value colours. Dividers separate the
            // three rows.
            GALSATOTextWithLabel(
                Modifier.applyDefaultSizeAndPadding(),
                vehicle.brand,
                "Merk",
                Color.aluminium,
                Color.snow
            )
            Divider(
                modifier = Modifier.applyDefaultSizeAndPadding(),
                color = MaterialTheme.colors.onSecondaryBackgroundDisabled
            )
            GALSATOTextWithLabel(
                Modifier.applyDefaultSizeAndPadding(),
                vehicle.model,
                "Type",
                Color.aluminium,
                Color.snow
            )
            Divider(
                modifier = Modifier.applyDefaultSizeAndPadding(),
                color = MaterialTheme.colors.onSecondaryBackgroundDisabled
            )
            GALSATOTextWithLabel(
                Modifier.applyDefaultSizeAndPadding(),
                vehicle.version,
                "Uitvoering",
                Color.aluminium,
                Color.snow
            )
            Spacer(modifier = Modifier.height(buttonSpacer))
            GALSATOButton(
                Modifier
                    .applyDefaultSizeAndPadding()
                    .semantics {
                        onClick(label = "Auto wijzigen", action = null)
                    },
                {
                    onChangeVehicle(vehicle)
                },
                "Auto wijzigen",
                GALSATOOnSurfaceButtonColors()
            ) {
                Icon(painterResource(R.drawable.ic_arrow_right), "")
            }
            // This spacer absorbs any leftover height, pushing the remove button toward the
            // bottom. On short screens it can shrink to zero, leaving only the fixed 16 dp gap.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.height(16.dp))
            // This overrides the button's default text with a shorter one. The accessibility label
            // inside RemoveCarButton stays the same.
            RemoveCarButton(text = "Auto verwijderen") {
                onRemoveVehicle(vehicle)
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Public error layout with overridable title and text. The secondary button is optional and is
 * simply not drawn when null.
 */
@Composable
fun VehicleErrorContent(
    modifier: Modifier = Modifier,
    title: String = "Verbinding verbroken..",
    text: String = "Je auto is niet meer verbonden met de GALSATO app. Herstel de verbinding om weer gebruik te kunnen maken van Slim Laden.",
    primaryButton: @Composable () -> Unit,
    secondaryButton: (@Composable () -> Unit)? = null
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        // Weight 1 lets the illustration and text take all height not used by the buttons and
        // spacers, centring them vertically. This relies on the caller bounding the height.
        Column(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The vehicle image is drawn with a red cable and hasError set to true.
            LargeVehicleWithCable(
                Modifier.width(303.dp),
                cable = painterResource(id = R.drawable.ic_charging_cable_red),
                hasError = true
            )
            Spacer(modifier = Modifier.height(16.dp))
            TitleText(
                Modifier.applyDefaultSizeAndPadding(), title = title, text = text
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Buttons are drawn in order: primary first, then the secondary one if given, then a 24 dp
        // bottom margin.
        primaryButton()
        secondaryButton?.invoke()
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Centred title-over-body block shared by the error layout. The body text fills the width so
 * centre alignment applies across the full line.
 */
@Composable
private fun TitleText(modifier: Modifier = Modifier, title: String, text: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, style = TextStyle.title24)
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle.bodyLargeRegular,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Red text button used for removal. Its accessibility label is fixed whatever text is shown, and
 * the text defaults to the longer wording used on the error screen.
 */
@Composable
private fun RemoveCarButton(
    modifier: Modifier = Modifier,
    text: String = "Gekoppelde auto verwijderen",
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = modifier
            .applyDefaultSizeAndPadding()
            .semantics {
                // this is needed because the onClick parameter shadows the semantics onClick
                // function inside this block.
                this.onClick(label = "Auto verwijderen", action = null)
            },
        colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colors.error)
    ) {
        Text(text = text)
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_trash_can),
            contentDescription = "Verwijderen"
        )
    }
}

/**
 * Confirmation dialog. The "Nee" button and any outside tap or back press call onDismiss, and only
 * the "Ja" button calls onConfirmDeletion.
 */
@Composable
private fun RemoveCarDialog(onDismiss: () -> Unit, onConfirmDeletion: () -> Unit) {
    AlertDialog(onDismissRequest = onDismiss, confirmButton = {
        TextButton(onDismiss) {
            Text(text = "Nee")
        }
    }, dismissButton = {
        TextButton(onConfirmDeletion) {
            Text(text = "Ja")
        }
    }, title = {
        Text(text = "Auto verwijderen")
    }, text = {
        Text(text = "Weet je zeker dat je je auto wilt verwijderen?")
    })
}

/**
 * Preview of the connected layout with a sample vehicle. Clicks are ignored because onAction does
 * nothing.
 */
@DevicesPreviews
@Composable
fun ConnectedManageVehicleScreenPreview() {
    GALSATOTheme {
        ManageVehicleScreenContent(uiState = ManageVehicleUIState(isLoading = false,
            vehicleState = VehicleState.Connected(Vehicle(
                id = "test-vehicle-123",
                brand = "TestBrand",
                model = "TestModel",
                version = "TestVersion"
            ))), onAction = {})
    }
}

/**
 * Preview of the connection-error layout, with both the restore and the remove button shown.
 */
@DevicesPreviews
@Composable fun NotConnectedManageVehicleScreenPreview() {
    GALSATOTheme {
        ManageVehicleScreenContent(uiState = ManageVehicleUIState(isLoading = false,
            vehicleState = VehicleState.NotConnected(Vehicle(
                id = "test-vehicle-123",
                brand = "TestBrand",
                model = "TestModel",
                version = "TestVersion"
            ))), onAction = {})
    }
}

/**
 * Preview of the empty state, where only the connect button is shown.
 */
@DevicesPreviews
@Composable fun NoVehicleManageVehicleScreenPreview() {
    GALSATOTheme {
        ManageVehicleScreenContent(uiState = ManageVehicleUIState(isLoading = false,
            vehicleState = VehicleState.NoVehicle), onAction = {})
    }
}
