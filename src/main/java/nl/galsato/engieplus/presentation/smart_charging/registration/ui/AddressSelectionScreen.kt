/*
 * Renders the smart-charging registration step where the user picks or confirms an address and
 * agrees to the user conditions. AddressSelectionScreen places its scrollable content inside a
 * modal bottom sheet layout, and hands the same sheetState and coroutineScope to both the sheet
 * content and the main content. AddressButton draws one address row, and getDescriptionText picks
 * the intro text by whether there are several addresses. ConditionsFooter holds the agreement flag
 * locally and lets the create-account button reach onNextClick only after it has checked for an
 * address and then for agreement. The three previews render only the footer, at different sizes.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOCheckbox
import nl.galsato.compose.aquaGALSATOPlusColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.bodyTinyRegular
import nl.galsato.compose.ui.theme.lavender
import nl.galsato.compose.ui.theme.title16
import nl.galsato.engieplus.domain.smart_charging.model.Address
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationAction
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationViewState
import nl.galsato.engieplus.presentation.smart_charging.registration.navigation.RegistrationScreens
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme
import nl.galsato.shared.analytics.AnalyticsHelper

@Composable
fun AddressSelectionScreen(
    navController: NavHostController,
    viewState: RegistrationViewState,
    onAction: (RegistrationAction) -> Unit,
    onCancel: () -> Unit,
) {
    val context = LocalContext.current
    // The effect is keyed on Unit, so it runs once when the screen enters composition and not
    // again on recomposition; the screen view is logged once per visit.
    LaunchedEffect(Unit) {
        AnalyticsHelper.logScreen(context, AnalyticsHelper.Screen.SMART_CHARGING_REGISTER_SELECT_ADDRESS)
    }

    // With skipHalfExpanded the sheet moves only between Hidden and Expanded, and it starts
    // hidden, so nothing covers the screen until the sheet is shown.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // This scope belongs to this composition and is cancelled when the screen leaves. It is
    // passed, together with sheetState, to both the sheet and the main content, so both work on
    // the same sheet.
    val coroutineScope = rememberCoroutineScope()
    // Only the top corners are rounded, so the sheet sits flush against the bottom edge of the
    // screen.
    val sheetShape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)

    ModalBottomSheetLayout(
        sheetContent = {
            GALSATOTheme {
                // The call builds a composable lambda and invokes it at once through the trailing
                // parentheses, inside GALSATOTheme, so the sheet gets that theme instead of the
                // registration theme.
                AddressSelectionSheetContent(onAction, coroutineScope, sheetState)()
            }
        },
        sheetState = sheetState,
        sheetShape = sheetShape,
    ) {
        // statusBarsPadding keeps the content below the status bar.
        ScrollableColumn(
            modifier = Modifier.statusBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AddressSelectionScreenContent(onCancel, viewState, navController, onAction, coroutineScope, sheetState)
        }
    }
}

@Composable
fun AddressButton(
    modifier: Modifier = Modifier,
    address: Address,
    isChecked: Boolean,
    isOnlyOption: Boolean,
    onClick: () -> Unit,
) {
    // The minimum height of 64dp keeps each row a steady tap target, and the row can still grow
    // when the title or subtitle wraps.
    Button(
        modifier = modifier.heightIn(min = 64.dp),
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        contentPadding = PaddingValues(16.dp),
    ) {
        // A blank image URL yields a null model, so Glide loads nothing for that address.
        GlideImage(
            imageModel = {
                if (address.imageUrl.isBlank()) return@GlideImage null
                address.imageUrl
            },
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
            requestBuilder = {
                Glide.with(LocalContext.current)
                    .asDrawable()
                    .signature(ObjectKey(address))
            },
            requestOptions = {
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            },
            imageOptions = ImageOptions(
                contentScale = ContentScale.Crop,
                contentDescription = "Jouw adres",
            ),
            previewPlaceholder = R.drawable.ic_house_default,
        )
        // This gives a fixed 12dp gap between the round 40dp image and the text column.
        Spacer(modifier = Modifier.width(12.dp))
        // The title and subtitle stack vertically with a 2dp gap between them.
        Column {
            Text(
                text = address.title,
                style = TextStyle.title16,
                color = MaterialTheme.colors.onPrimary,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = address.subTitle,
                style = TextStyle.bodySmallRegular,
                color = MaterialTheme.colors.primaryVariant,
            )
        }
        // The weighted spacer takes all leftover width and pushes the checkmark to the end of the
        // row; widthIn keeps at least 12dp between the text and the checkmark.
        Spacer(modifier = Modifier.widthIn(min = 12.dp).weight(1f))
        // The checkmark shows only when this address is selected and there is more than one
        // address. When there is a single address it is never marked, even if isChecked is true.
        if (!isOnlyOption && isChecked) {
            Icon(
                modifier = Modifier.background(Color.aqua, CircleShape),
                painter = painterResource(id = R.drawable.ic_checkmark),
                contentDescription = "Selectie",
                tint = MaterialTheme.colors.surface,
            )
        }
    }
}

/**
 * A true value gives the text that asks the user to select the charger's address; false gives the
 * text that asks them to check their one address. Both texts also ask for agreement to the
 * conditions.
 */
internal fun getDescriptionText(multiple: Boolean): String {
    return if (multiple) {
        "Selecteer het adres van de laadpaal die je wilt gebruiken voor Slim Laden en ga akkoord met de Gebruikersvoorwaarden om je account voor Slim Laden aan te maken."
    } else {
        "Controleer je adres en ga akkoord met de Gebruikersvoorwaarden om je account voor Slim Laden aan te maken."
    }
}

@Composable
fun ConditionsFooter(
    modifier: Modifier = Modifier,
    hasAddressSelected: Boolean,
    isBusy: Boolean,
    navController: NavHostController,
    onUserConditionsClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    // The agreement flag starts unticked and survives configuration changes through
    // rememberSaveable. It lives only in this footer and is never sent through an action.
    var createAccount by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The conditions link sits above the tinted band, outside the agreement area.
        ConditionsButtons(
            modifier = Modifier.defaultContentConstraints(),
            onUserConditionsClick = onUserConditionsClick,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The background comes before the padding and navigationBarsPadding, so the 10% tint fills
        // the padding and also extends behind the navigation bar.
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.secondary.copy(alpha = 0.1f))
                .padding(vertical = 24.dp)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Ticking or unticking only updates the local createAccount flag, which the button
            // reads when it is clicked.
            GALSATOCheckbox(
                modifier = Modifier.defaultContentConstraints(),
                checked = createAccount,
                checkBoxColor = Color.aqua,
                text = "Ja, ik ga akkoord met de Gebruikersvoorwaarden",
                textColor = MaterialTheme.colors.onBackground,
                textStyle = TextStyle.bodyTinyRegular,
                textPadding = PaddingValues(start = 16.dp),
                onCheckedChange = { selected ->
                    createAccount = selected
                },
            )
            Spacer(modifier = Modifier.height(24.dp))
            // While isBusy is true the button shows its loading state. The click checks its
            // conditions in order and forwards to onNextClick at most once per click.
            GALSATOButton(
                modifier = Modifier.defaultContentConstraints(),
                colors = ButtonDefaults.aquaGALSATOPlusColors(),
                isLoading = isBusy,
                text = "Account aanmaken",
                onClick = {
                    when {
                        // The address check comes first. If neither an address nor agreement is
                        // present, the user goes to AddressSelectionRequired and the terms screen
                        // is not shown on that click.
                        !hasAddressSelected -> navController.navigate(RegistrationScreens.AddressSelectionRequired.route)
                        // This is reached only when an address is selected but the box is
                        // unticked.
                        !createAccount -> navController.navigate(RegistrationScreens.TermsRequired.route)
                        else -> onNextClick()
                    }
                },
            ) {
                Icon(painterResource(R.drawable.ic_arrow_right), "Account aanmaken")
            }
        }
    }
}

@Composable
fun ConditionsButtons(
    modifier: Modifier = Modifier,
    onUserConditionsClick: () -> Unit,
) {
    // The vertical-only content padding lets the link text use the full width that the modifier
    // allows.
    TextButton(
        modifier = modifier,
        onClick = onUserConditionsClick,
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        // Each "[S]" marker in the resource is replaced with a non-breaking space, so the words
        // joined by it stay together on one line when the text wraps.
        val registrationConditionText =
            stringResource(R.string.registration_user_conditions_text)
                .replace("[S]", "${Typography.nbsp}")

        Text(
            text = registrationConditionText,
            style = TextStyle.bodyTinyRegular,
            color = Color.lavender,
        )
    }
}

/**
 * This preview shows the footer at default size with no address selected, so a click would follow
 * the AddressSelectionRequired branch.
 */
@Preview(showBackground = true)
@Composable
fun AddressSelectionPreview() {
    RegistrationTheme {
        ConditionsFooter(
            hasAddressSelected = false,
            isBusy = false,
            navController = rememberNavController(),
            onUserConditionsClick = {},
            onNextClick = {},
        )
    }
}

/**
 * A wide, short 720x320 canvas shows how the footer lays out in landscape.
 */
@Preview(showBackground = true, widthDp = 720, heightDp = 320)
@Composable
fun AddressSelectionLandscapePreview() {
    RegistrationTheme {
        ConditionsFooter(
            hasAddressSelected = false,
            isBusy = false,
            navController = rememberNavController(),
            onUserConditionsClick = {},
            onNextClick = {},
        )
    }
}

/**
 * A 1140x1700 canvas shows the footer at tablet size, where defaultContentConstraints limits the
 * width of the inner controls.
 */
@Preview(showBackground = true, widthDp = 1140, heightDp = 1700)
@Composable
fun AddressSelectionTabletPreview() {
    RegistrationTheme {
        ConditionsFooter(
            hasAddressSelected = false,
            isBusy = false,
            navController = rememberNavController(),
            onUserConditionsClick = {},
            onNextClick = {},
        )
    }
}
