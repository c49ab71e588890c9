/*
 * Shows an iDEAL bank chooser for paying one invoice. BankListScreen connects a Hilt view model's
 * UI state and one-off events to the stateless BankListScreenContent. That content draws a header
 * and then one of three bodies: a spinner while banks load, an error with a retry button, or a
 * lazy list of IDealBankRow items. Taps become BankListUIAction values that the screen turns into
 * view-model calls or the back callback. The view model answers a selection with an event that
 * either passes a URL to onBankSelected or opens a failure dialog kept in local remembered state.
 */
package nl.galsato.transactions.ui.ideal.banks

import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.R
import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.aquaGALSATOPlusColors
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title24
import nl.galsato.transactions.data.mapper.toIDealBank
import nl.galsato.transactions.data.network.model.Issuer
import nl.galsato.transactions.domain.model.IDealBank
import nl.galsato.transactions.ui.ideal.banks.viewmodel.BankListViewModel

@Suppress("ktlint:composable-param-order:error")
@Composable
fun BankListScreen(
    invoiceId: String,
    onBackClicked: () -> Unit,
    onBankSelected: (url: String) -> Unit,
) {
    // Preview tooling cannot build a Hilt view model, so in inspection mode the content is drawn
    // from a default BankListUIState and every action is dropped.
    if (LocalInspectionMode.current) {
        BankListScreenContent(
            uiState = BankListUIState(),
            onAction = {},
        )
    } else {
        val model = hiltViewModel<BankListViewModel>()
        val uiState by model.uiState.collectAsStateWithLifecycle()
        // Dialog visibility lives here rather than in the view model's state. The failure event
        // sets it and only dismissing the dialog clears it. Because plain remember is used, it
        // survives recomposition but is reset when the composable leaves composition.
        val showDialog = remember { mutableStateOf(value = false) }

        // The key is the constant true, so event collection starts once when the screen enters
        // composition and is not restarted on later recompositions. It is cancelled when the
        // screen leaves composition.
        LaunchedEffect(true, block = {
            model.uiEvent.collect { event ->
                when (event) {
                    is BankListUIEvent.StartIDealFlow -> onBankSelected(event.url)
                    // IDealFlowCouldNotBeStarted carries no data, so it is matched by equality rather
                    // than by type.
                    BankListUIEvent.IDealFlowCouldNotBeStarted -> showDialog.value = true
                }
            }
        })

        // The trailing lambda is onAction: every action from the content maps to exactly one
        // outcome here, and this is the only place actions reach the view model.
        BankListScreenContent(uiState) { action ->
            when (action) {
                // Asks the view model to reload the banks; which body shows next depends on the
                // flags it then publishes in uiState.
                BankListUIAction.RetryBankList -> model.updateIDealBanks()
                is BankListUIAction.SelectIDealBank -> model.startIDealPayment(invoiceId, action.iDealBank)
                BankListUIAction.GoBack -> onBackClicked()
            }
        }

        // The message interpolates invoiceId, so the dialog names the invoice whose payment link
        // could not be created.
        if (showDialog.value) {
            GALSATOAlertDialog(
                onDismiss = { showDialog.value = false },
                title = "GALSATO",
                message = "Het is niet gelukt om een betaallink te maken voor factuur $invoiceId. Je kunt het later nog eens proberen."
            )
        }
    }
}

/**
 * Twelve sample banks built through the same toIDealBank mapper as network issuers, so previews
 * show whatever id and icon that mapper derives. BankListPreview and the item previews read from
 * this list.
 */
val mockBankList = listOf(
    Issuer(issuerId = "ABNANL2A", name = "ABN Amro").toIDealBank(),
    Issuer(issuerId = "ASNBNL21", name = "ASN Bank").toIDealBank(),
    Issuer(issuerId = "BUNQNL2A", name = "bunq").toIDealBank(),
    Issuer(issuerId = "INGBNL2A", name = "ING").toIDealBank(),
    Issuer(issuerId = "KNABNL2H", name = "Knab").toIDealBank(),
    Issuer(issuerId = "RABONL2U", name = "Rabobank").toIDealBank(),
    Issuer(issuerId = "RBRBNL21", name = "RegioBank").toIDealBank(),
    Issuer(issuerId = "REVOGB2L", name = "Revolut").toIDealBank(),
    Issuer(issuerId = "SNSBNL2A", name = "SNS").toIDealBank(),
    Issuer(issuerId = "TRIONL2U", name = "Triodos Bank").toIDealBank(),
    Issuer(issuerId = "FVLBNL22", name = "Van Lanschot").toIDealBank(),
    Issuer(issuerId = "YOURNL2A", name = "Yoursafe").toIDealBank()
)

/**
 * Draws purely from uiState and reports every user intent through onAction, holding no state of
 * its own; both the live screen and the previews use it.
 */
@Composable
internal fun BankListScreenContent(
    uiState: BankListUIState,
    onAction: (BankListUIAction) -> Unit,
) {
    // Status-bar and navigation-bar padding on the outer column keeps the app bar and the bank
    // sheet clear of the system bars, with the primary colour filling in behind them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.primary)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        TopAppBar(
            title = {
                Text(text = "iDEAL")
            },
            modifier = Modifier,
            navigationIcon = {
                IconButton(onClick = { onAction(BankListUIAction.GoBack) }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_ab_back),
                        contentDescription = "Terug",
                    )
                }
            },
            contentColor = MaterialTheme.colors.onPrimary,
            elevation = 0.dp
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .defaultContentConstraints(),
            text = "Kies een bank",
            color = MaterialTheme.colors.onPrimary,
            style = TextStyle.title24
        )

        Spacer(modifier = Modifier.height(8.dp))

        Beam(
            modifier = Modifier.padding(start = 16.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            modifier = Modifier.defaultContentConstraints(),
            text = "Na het kiezen van een bank kun je betalen via de app of website van jouw bank.",
            color = MaterialTheme.colors.onPrimary.copy(alpha = 0.88f),
            style = TextStyle.bodyLargeRegular
        )

        Spacer(modifier = Modifier.height(24.dp))

        // banksAreLoading is checked before showRetry, so when both are true the spinner wins. The
        // list shows only when both are false. For example, BankListUIState(showRetry = true) with
        // loading false reaches the retry column.
        if (uiState.banksAreLoading) {
            // All three bodies use the same onPrimary background with 12dp rounded top corners, so
            // the sheet keeps its shape when the body switches.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = MaterialTheme.colors.onPrimary,
                        shape = RoundedCornerShape(
                            topStart = 12.dp,
                            topEnd = 12.dp
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            if (uiState.showRetry) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = MaterialTheme.colors.onPrimary,
                            shape = RoundedCornerShape(
                                topStart = 12.dp,
                                topEnd = 12.dp
                            )
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier.defaultContentConstraints(),
                        text = "Er is iets fout gegaan. Probeer het nog eens.",
                        color = MaterialTheme.colors.primary,
                        style = TextStyle.bodyLargeRegular
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // Retry sends RetryBankList, which the screen maps to updateIDealBanks.
                    GALSATOButton(
                        modifier = Modifier.defaultContentConstraints(),
                        onClick = { onAction(BankListUIAction.RetryBankList) },
                        text = "Opnieuw proberen",
                        colors = ButtonDefaults.aquaGALSATOPlusColors()
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = MaterialTheme.colors.onPrimary,
                            shape = RoundedCornerShape(
                                topStart = 12.dp,
                                topEnd = 12.dp
                            )
                        )
                        .padding(top = 8.dp)
                ) {
                    // Rows are keyed by bank.id so they keep their identity when the list changes;
                    // ids in uiState.banks must be unique, because LazyColumn rejects duplicate
                    // keys.
                    itemsIndexed(
                        items = uiState.banks,
                        key = { _, bank -> bank.id }
                    ) { _, bank ->
                        IDealBankRow(
                            bank = bank,
                            lastChosenBankId = uiState.lastChosenBankId,
                            linkForBankIsLoading = uiState.linkForBankIsLoading,
                            onBankClicked = { onAction(BankListUIAction.SelectIDealBank(it)) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Both lastChosenBankId and linkForBankIsLoading are compared with bank.id, so only the matching
 * row shows the hint or the spinner; a null value matches no row.
 */
@Composable
internal fun IDealBankRow(
    modifier: Modifier = Modifier,
    bank: IDealBank,
    lastChosenBankId: String?,
    linkForBankIsLoading: String? = null,
    onBankClicked: (IDealBank) -> Unit,
) {
    // The interaction source is remembered so the ripple's press state persists across
    // recompositions of the row.
    val source = remember { MutableInteractionSource() }
    Row(
        modifier = modifier.clickable(
            interactionSource = source,
            indication = ripple()
        ) { onBankClicked(bank) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo sits in a 40dp box with 8dp inner padding, so it draws at 24dp. When icon is
        // null, a Spacer with the same outer padding and 40dp size holds the slot, keeping bank
        // names aligned.
        bank.icon?.let { icon ->
            Image(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .padding(start = 16.dp, end = 12.dp)
                    .size(40.dp)
                    .padding(8.dp),
                painter = painterResource(icon),
                contentDescription = bank.name
            )
        } ?: Spacer(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .padding(start = 16.dp, end = 12.dp)
                .size(40.dp)
        )
        Column(
            modifier = Modifier.padding(vertical = 12.dp)
        ) {
            Text(
                modifier = Modifier.semantics {
                    // Sets the accessibility description explicitly to the bank name, the same
                    // string shown as text.
                    contentDescription = bank.name
                },
                text = bank.name,
                style = TextStyle.bodyLargeRegular
            )
            // The "paid with this last time" hint appears only under the bank whose id equals
            // lastChosenBankId.
            if (lastChosenBankId == bank.id) {
                Text(
                    text = "Hiermee betaalde je vorige keer",
                    style = TextStyle.bodySmallThin
                )
            }
        }
        // The weighted spacer takes the leftover width in the row, placing the 24dp spinner after
        // it with an 8dp trailing gap, on the row whose link is being fetched.
        if (linkForBankIsLoading == bank.id) {
            Spacer(modifier = Modifier.weight(1f))
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

/**
 * Draws a short decorative rule: a 2dp stroke with round caps across a 56dp-wide canvas. The
 * canvas sets no height, so the line runs along its top edge at y = 0.
 */
@Composable
internal fun Beam(
    modifier: Modifier = Modifier,
    lineColor: Color = Color.snow
) {
    Canvas(
        modifier.width(56.dp),
    ) {
        // Round caps reach half the stroke width, here 1dp, past each end of the 0-to-width
        // segment.
        drawLine(
            color = lineColor,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = 2.dp.toPx(),
            cap = StrokeCap.Round,
        )
    }
}

/**
 * Renders the content inside the app theme with the twelve sample banks and no loading or retry
 * flags, so the list branch shows.
 */
@Preview(name = "List")
@Composable
internal fun BankListPreview() {
    GALSATOTheme {
        BankListScreenContent(
            uiState = BankListUIState(banks = mockBankList),
            onAction = {}
        )
    }
}

@Preview(name = "List - loading")
@Composable
internal fun BankListLoadingPreview() {
    // Only banksAreLoading is set, which selects the spinner body regardless of the empty bank
    // list.
    GALSATOTheme {
        BankListScreenContent(
            uiState = BankListUIState(banksAreLoading = true),
            onAction = {}
        )
    }
}

@Preview(name = "List - error")
@Composable
internal fun BankListWithErrorPreview() {
    // Only showRetry is set, so the error text and retry button show in place of the list.
    GALSATOTheme {
        BankListScreenContent(
            uiState = BankListUIState(showRetry = true),
            onAction = {}
        )
    }
}

@Preview(name = "Item - with icon")
@Composable
internal fun BankWithIconPreview() {
    GALSATOTheme {
        IDealBankRow(
            bank = mockBankList.first(),
            lastChosenBankId = null,
            onBankClicked = {}
        )
    }
}

@Preview(name = "Item - without icon")
@Composable
internal fun BankWithoutIconPreview() {
    GALSATOTheme {
        // Uses an issuer outside mockBankList; whether the Image or the Spacer branch draws
        // depends on what toIDealBank returns as its icon.
        IDealBankRow(
            bank = Issuer(issuerId = "TESTNL2A", name = "Test Bank").toIDealBank(),
            lastChosenBankId = null,
            onBankClicked = {}
        )
    }
}

@Preview(name = "Item - loading")
@Composable
internal fun BankLoadingPreview() {
    GALSATOTheme {
        // Passing the first bank's own id as linkForBankIsLoading makes that row's id comparison
        // true, so its trailing spinner shows.
        IDealBankRow(
            bank = mockBankList.first(),
            lastChosenBankId = null,
            linkForBankIsLoading = mockBankList.first().id,
            onBankClicked = {}
        )
    }
}
