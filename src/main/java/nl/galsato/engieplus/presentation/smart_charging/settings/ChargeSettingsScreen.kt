/*
 * Builds the charge settings screen in Jetpack Compose. ChargeSettingsScreen reads UI state from a
 * Hilt view model and turns card actions into setEditMode calls. ChargeSettingsScreenContent shows
 * a modal bottom sheet whenever the state carries a non-null editMode, and draws the session
 * illustration and the two settings cards in a scrolling column. To close the sheet, EndEditMode
 * must be sent (setEditMode(null)) and the sheet hidden. CurrentSession stacks PlatformRing,
 * ChargingCable and a car image. Those two helpers pick, by session status, a Lottie intro that
 * hands over to an endless loop, or a static image.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.title12
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.session.ChargingSessionCardStatus
import nl.galsato.engieplus.presentation.smart_charging.settings.charge_method.ChargeMethodAction
import nl.galsato.engieplus.presentation.smart_charging.settings.charge_method.ChargeMethodCard
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.ChargeSchemaAction
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.ChargeSchemaCard

/**
 * Entry composable with two branches. In preview, default state and no-op handlers are used, so no
 * view model is created. Otherwise the real state is collected and every card action is routed to
 * the view model or to the navigation callbacks.
 */
@Composable
fun ChargeSettingsScreen(onBack: () -> Unit, onInfoClicked: () -> Unit) {
    // LocalInspectionMode is true in tooling previews, where hiltViewModel cannot obtain an
    // injected instance.
    if (LocalInspectionMode.current) {
        ChargeSettingsScreenContent(
            state = ChargeSettingsUIState(),
            onAction = {},
            onSchemaAction = {},
            onMethodAction = {}
        )
    } else {
        val viewModel: ChargeSettingsViewModel = hiltViewModel()
        // Collection pauses while the lifecycle is below STARTED. Despite its name, this holds the
        // whole ChargeSettingsUIState, not only a status.
        val maybeStatus by viewModel.uiState.collectAsStateWithLifecycle()
        val systemUiController = rememberSystemUiController()
        // SideEffect runs after every successful composition, so the light status bar icons are
        // set again on each recomposition.
        SideEffect {
            systemUiController.statusBarDarkContentEnabled = false
        }
        ChargeSettingsScreenContent(
            state = maybeStatus,
            onAction = {
                when (it) {
                    ChargeSettingsScreenAction.GoBack -> onBack()
                    // Passing null clears the edit mode; the content composable also hides the
                    // sheet when it sends this action.
                    ChargeSettingsScreenAction.EndEditMode -> viewModel.setEditMode(null)
                }
            },
            onSchemaAction = {
                when (it) {
                    is ChargeSchemaAction.EditChargeGoal -> viewModel.setEditMode(ChargeSettingsEditMode.ChargeGoal(current = it.current))
                    is ChargeSchemaAction.EditGoalTime -> viewModel.setEditMode(ChargeSettingsEditMode.Time(current = it.current))
                    is ChargeSchemaAction.EditMinimumCharge -> viewModel.setEditMode(
                        ChargeSettingsEditMode.MinimumGoal(
                            current = it.current,
                            maximum = it.maximum
                        )
                    )

                    // The info action leaves through the caller's callback instead of the view
                    // model. Every other schema action falls into the else branch and is ignored.
                    ChargeSchemaAction.ShowSmartChargingInfo -> onInfoClicked()
                    else -> {}
                }
            },
            onMethodAction = {
                when (it) {
                    is ChargeMethodAction.Edit -> viewModel.setEditMode(
                        ChargeSettingsEditMode.Method(
                            current = it.current
                        )
                    )
                }
            }
        )
    }
}

/**
 * Stateless layout. It owns only the sheet state and a coroutine scope, and reports everything
 * else through the three callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChargeSettingsScreenContent(
    modifier: Modifier = Modifier,
    state: ChargeSettingsUIState,
    onAction: (ChargeSettingsScreenAction) -> Unit,
    onSchemaAction: (ChargeSchemaAction) -> Unit,
    onMethodAction: (ChargeMethodAction) -> Unit
) {
    // With skipHalfExpanded, the sheet moves straight between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Needed because sheetState.hide() is a suspend function, but endEditMode is called from plain
    // click and back callbacks.
    val coroutineScope = rememberCoroutineScope()

    // Single close path for back presses and the sheet layouts' own close callbacks. The edit-mode
    // clear is reported first, then the hide animation is launched and runs without blocking the
    // caller.
    val endEditMode: () -> Unit = {
        onAction(ChargeSettingsScreenAction.EndEditMode)
        coroutineScope.launch { sheetState.hide() }
    }

    // Back is intercepted only while the sheet is visible; otherwise it falls through to the
    // normal back dispatcher.
    BackHandler(enabled = sheetState.isVisible, onBack = endEditMode)
    // Keyed on editMode, so the effect restarts on every change. Switching, for example, from Time
    // to ChargeGoal calls show() again. A change to null does nothing here, because hiding is done
    // by endEditMode.
    LaunchedEffect(state.editMode) {
        if (state.editMode != null) {
            sheetState.show()
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            when (val it = state.editMode) {
                // While no edit mode is set, the sheet gets an empty Text as content.
                null -> Text(text = "")
                is ChargeSettingsEditMode.Time -> it.BottomSheetLayout { endEditMode() }
                is ChargeSettingsEditMode.ChargeGoal -> it.BottomSheetLayout { endEditMode() }
                is ChargeSettingsEditMode.MinimumGoal -> it.BottomSheetLayout { endEditMode() }
                is ChargeSettingsEditMode.Method -> it.BottomSheetLayout { endEditMode() }
                else -> {}
            }
        },
        modifier = modifier
            .background(GALSATOPlusDarkBackgroundGradient)
            .navigationBarsPadding()
            .statusBarsPadding(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    ) {
        // The column scrolls vertically, so the illustration and both cards can be taller than the
        // screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each of ChargeSettingsCarNameTitle and ChargeSettingsBackButton returns a composable
            // lambda, which is invoked at once inside the slot. The transparent background and
            // zero elevation let the modifier's background show through.
            TopAppBar(
                title = { ChargeSettingsCarNameTitle(state)() },
                navigationIcon = { ChargeSettingsBackButton(onAction)() },
                backgroundColor = Color.Transparent,
                contentColor = Color.White,
                elevation = 0.dp
            )
            Spacer(Modifier.height(24.dp))
            // The illustration and its 32 dp gap appear only when a session status is present.
            // Without one, the schema card follows straight after the 24 dp spacer.
            state.chargingSessionStatus?.let {
                CurrentSession(status = it)
                Spacer(Modifier.height(32.dp))
            }
            // The schema card receives only the action callback; none of this screen's state is
            // passed in.
            ChargeSchemaCard(
                modifier = Modifier.applyDefaultSizeAndPadding(),
                onAction = onSchemaAction
            )
            ChargeMethodCard(
                modifier = Modifier
                    .applyDefaultSizeAndPadding()
                    .padding(top = 16.dp),
                onAction = onMethodAction
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * The three layers share one Box, all aligned TopCenter, and are drawn in call order: ring, then
 * cable, then the car image on top.
 */
@Composable
fun CurrentSession(
    modifier: Modifier = Modifier,
    status: ChargingSessionCardStatus
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            PlatformRing(status = status, modifier = Modifier.align(Alignment.TopCenter))
            ChargingCable(status = status, modifier = Modifier.align(Alignment.TopCenter))
            Image(
                painter = painterResource(R.drawable.ic_car_galsato),
                contentDescription = "Auto",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .width(220.dp)
            )
        }
        Spacer(Modifier.height(24.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The let is still needed because the content lambda keeps composing during the exit
            // animation. By then titleIconResId is already null, so the image disappears before
            // the fade ends.
            AnimatedVisibility(visible = status.titleIconResId != null) {
                status.titleIconResId?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = "Laden indicator",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(width = 16.dp, height = 16.dp)
                    )
                }
            }
            // When the status changes, the title color animates from the old titleColor to the new
            // one instead of jumping.
            Text(
                text = status.title,
                color = animateColorAsState(targetValue = status.titleColor, label = "Title").value,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = ClanProFont.medium,
                    lineHeight = 20.sp
                ),
            )
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = status.subTitle,
            color = Color.haze,
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = ClanProFont.medium,
                lineHeight = 20.sp
            )
        )
    }
}

/**
 * Shared card heading: the text is uppercased and padded 16 dp on top and both sides.
 */
@Composable
internal fun CardTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title.uppercase(),
        modifier = (
                modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                ),
        color = Color.ash,
        style = TextStyle.title12
    )
}

/**
 * Settings row with the title on the left and the value pushed right by a weighted spacer. When
 * disabled, clicks are ignored and both texts drop to 32% alpha.
 */
@Composable
internal fun ClickableRow(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    contentDescription: String,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                enabled = enabled,
                onClick = onClick
            )
            .padding(vertical = 16.dp)
            .padding(start = 16.dp, end = 12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            color = Color.haze.copy(alpha = if (enabled) 1f else 0.32f),
            style = TextStyle.bodyLargeRegular
        )
        Spacer(Modifier.weight(1f))
        Text(
            text = text,
            modifier = Modifier.semantics {
                this.contentDescription = contentDescription
            },
            color = Color.ash.copy(alpha = if (enabled) 1f else 0.32f),
            style = TextStyle.bodyLargeRegular
        )
    }
}

/**
 * Draws the platform ring under the car: an animated one while charging, a static image otherwise.
 */
@Composable
fun PlatformRing(status: ChargingSessionCardStatus, modifier: Modifier = Modifier) {
    // Charging maps to the green intro/loop pair and FastCharging to the orange pair. Completed,
    // Disconnected and Error give null to null, which selects the static image branch.
    val (startLoopResId, loopResId) = when (status) {
        is ChargingSessionCardStatus.Charging ->
            R.raw.platform_charge_green_intro to R.raw.platform_charge_green_loop
        is ChargingSessionCardStatus.FastCharging ->
            R.raw.platform_charge_orange_intro to R.raw.platform_charge_orange_loop
        is ChargingSessionCardStatus.Completed,
        is ChargingSessionCardStatus.Disconnected,
        is ChargingSessionCardStatus.Error -> null to null
    }
    if (startLoopResId != null) {
        val platformIntro = rememberLottieComposition(
            LottieCompositionSpec.RawRes(startLoopResId)
        )
        // Progress goes from 0f to 1f over one play of the intro. It stays 0f until the
        // composition has finished loading.
        val platformIntroProgress by animateLottieCompositionAsState(
            composition = platformIntro.value
        )
        // The intro plays once; when it has finished, the loop takes over
        LottieAnimation(
            composition = platformIntro.value,
            modifier = modifier
                .padding(top = 50.dp, bottom = 14.dp)
                .height(70.dp)
                .width(370.dp),
            iterations = 1,
            contentScale = ContentScale.FillWidth,
        )
        // Once the intro reports exactly 1f, the loop is loaded and drawn with the same modifier
        // into the parent Box. The intro stays composed on its last frame underneath, and the loop
        // shows nothing until its own composition has loaded.
        if (platformIntroProgress == 1f && loopResId != null) {
            val platformLoop = rememberLottieComposition(
                LottieCompositionSpec.RawRes(loopResId)
            )
            LottieAnimation(
                composition = platformLoop.value,
                modifier = modifier
                    .padding(top = 50.dp, bottom = 14.dp)
                    .height(70.dp)
                    .width(370.dp),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.FillWidth,
            )
        }
    } else {
        // The static ring uses its own top padding and size, so its position differs from the
        // animated ring.
        Image(
            painter = painterResource(R.drawable.charging_ring_black),
            contentDescription = "Donkere ring",
            modifier = modifier
                .padding(top = 60.dp)
                .height(74.dp)
                .width(296.dp)
        )
    }
}

/**
 * Draws the charging cable between platform and car. Both charging statuses play an intro followed
 * by a loop, Completed shows a static blue cable, and Disconnected and Error draw nothing.
 */
@Composable
fun ChargingCable(status: ChargingSessionCardStatus, modifier: Modifier = Modifier) {
    val (startLoopResId, loopResId, completedResId) = when (status) {
        is ChargingSessionCardStatus.Charging ->
            Triple(R.raw.cable_charge_green_intro, R.raw.cable_charge_green_loop, null)
        is ChargingSessionCardStatus.FastCharging ->
            Triple(R.raw.cable_charge_orange_intro, R.raw.cable_charge_orange_loop, null)
        is ChargingSessionCardStatus.Completed ->
            Triple(null, null, R.drawable.ic_charging_cable_blue)
        is ChargingSessionCardStatus.Disconnected,
        is ChargingSessionCardStatus.Error -> Triple(null, null, null)
    }
    if (startLoopResId != null) {
        val chargingIntro = rememberLottieComposition(
            LottieCompositionSpec.RawRes(startLoopResId)
        )
        val chargingIntroProgress by animateLottieCompositionAsState(
            composition = chargingIntro.value
        )
        // offset moves the drawing 44 dp right and 62 dp down from the TopCenter position without
        // changing the measured size. The loop below repeats the same modifier so both frames line
        // up.
        LottieAnimation(
            composition = chargingIntro.value,
            modifier = modifier
                .height(60.dp)
                .width(240.dp)
                .offset(44.dp, 62.dp),
            iterations = 1,
            contentScale = ContentScale.FillWidth,
        )
        // Same handover as the platform ring: the loop starts only after the single intro play has
        // reached progress 1f.
        if (chargingIntroProgress == 1f && loopResId != null) {
            val chargingLoop = rememberLottieComposition(
                LottieCompositionSpec.RawRes(loopResId)
            )
            LottieAnimation(
                composition = chargingLoop.value,
                modifier = modifier
                    .height(60.dp)
                    .width(240.dp)
                    .offset(44.dp, 62.dp),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.FillWidth,
            )
        }
    }
    // Checked separately from the animation branch; only Completed sets completedResId, so the two
    // branches never draw together.
    if (completedResId != null) {
        Image(
            painter = painterResource(completedResId),
            contentDescription = "Laadkabel",
            modifier = modifier
                .height(54.dp)
                .width(85.dp)
                .offset(138.dp, 24.dp),
        )
    }
}

/**
 * Tooling preview of the schema card alone, drawn inside the app theme on a haze background.
 */
@Preview
@Composable
fun ChargeSchemaCardPreview() {
    GALSATOTheme {
        Box(modifier = Modifier.background(color = Color.haze)) {
            ChargeSchemaCard(
                modifier = Modifier.applyDefaultSizeAndPadding(),
                onAction = {}
            )
            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * Tooling preview that calls the content composable directly with a Charging status, so the
 * session illustration and Lottie branches are rendered without a view model.
 */
@Composable
@Preview
fun ChargeScreenPreview() {
    ChargeSettingsScreenContent(
        state = ChargeSettingsUIState(
            chargingSessionStatus = ChargingSessionCardStatus.Charging(
                title = "Slim aan het opladen...",
                subTitle = AnnotatedString("22 kW · 57% · 163 km")
            )
        ),
        onAction = {},
        onSchemaAction = {},
        onMethodAction = {}
    )
}
