/*
 * Renders the advice tab in Compose. AdviceScreen watches the view model's interest areas, its
 * visibility flag and the user. It may open the interest wizard, then hands off to AdviceContent.
 * AdviceContent fills a scrolling container that has a gradient header: a title, then a client or
 * prospect header taken from the view model's uiState, then a small and a big MeasuresBlock, and
 * last a scan section picked by the business flag and remote-config visibility. User choices leave
 * the screen as AdviceUiAction values or dedicated lambdas, and the only local state is the parsed
 * scan settings. The previews build the view model from mocks.
 */
package nl.galsato.advice.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import android.app.Application
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import nl.galsato.advice.R
import nl.galsato.advice.home.wizard.InterestWizardActivity
import nl.galsato.advice.homeprofile.HomeProfileCard
import nl.galsato.advice.homescan.EnergyScanSettings
import nl.galsato.advice.homescan.HomeScanCard
import nl.galsato.advice.homescan.HomeScanCardType
import nl.galsato.advice.homescan.HomeScanSettings
import nl.galsato.advice.measures.MeasuresBlock
import nl.galsato.advice.measures.mockMeasureRepo
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.advice.measures.ratings.use_case.impl.MarkArticleRatedImpl
import nl.galsato.advice.measures.ratings.use_case.mock.LogArticleRatingMock
import nl.galsato.advice.measures.ratings.use_case.mock.WasArticleRatedMock
import nl.galsato.advice.measures.status.MockMeasuresStatusRepo
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.trigger.ui.use_case.ContractOfferTrigger
import nl.galsato.contract_extension.trigger.ui.use_case.GetContractOfferTrigger
import nl.galsato.shared.RequestState
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.InterestArea
import nl.galsato.shared.network.models.isIntroduction
import nl.galsato.shared.network.models.mustShowWizard
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.use_case.AreThereUnselectedAppLinks

@Composable
fun AdviceScreen(
    viewModel: AdviceViewModel,
    onAction: (AdviceUiAction) -> Unit,
    addressClickListener: (() -> Unit)? = null,
    onViewBigMeasuresClick: () -> Unit,
    onViewSmallMeasuresClick: () -> Unit,
    onChangeProfileClicked: () -> Unit,
    onMeasureClicked: (Measure) -> Unit,
    onProspectClicked: (ExtensionOffer) -> Unit,
) {
    // The LiveData starts as an empty list, so mustShowWizard is checked against no areas until
    // the first real value arrives.
    val interestAreas: List<InterestArea> by viewModel.interestAreas.observeAsState(
        emptyList()
    )
    val viewShown by viewModel.isViewShown
    val user by viewModel.userFlow.collectAsState(initial = null)
    // While isViewShown is false nothing below is composed, so neither the wizard effect nor the
    // content runs.
    if (viewShown) {
        // user is null until userFlow emits, and null?.isProspect == false evaluates to false, so
        // the wizard cannot open before a user arrives, and prospects never get it.
        if (user?.isProspect == false && interestAreas.mustShowWizard()) {
            // The wizard opens once when this branch enters composition, and again only if the
            // interest areas change.
            val context = LocalContext.current
            LaunchedEffect(interestAreas) {
                context.startActivity(
                    InterestWizardActivity.getStartIntent(
                        context,
                        interestAreas,
                        interestAreas.isIntroduction()
                    )
                )
            }
        }
        // Content is composed whether or not the wizard branch ran, so the wizard activity opens
        // on top of an already drawn screen.
        AdviceContent(
            viewModel,
            onAction,
            addressClickListener = addressClickListener,
            onViewBigMeasuresClick,
            onViewSmallMeasuresClick,
            onChangeProfileClicked,
            onMeasureClicked,
            onProspectClicked
        )
    }
}

/**
 * Builds the scrolling column in on-screen order: the title, a header that depends on state, the
 * small measures, the big measures, then the scan section.
 */
@Composable
private fun AdviceContent(
    model: AdviceViewModel,
    onAction: (AdviceUiAction) -> Unit,
    addressClickListener: (() -> Unit)? = null,
    onViewBigMeasuresClick: () -> Unit,
    onViewSmallMeasuresClick: () -> Unit,
    onChangeProfileClicked: () -> Unit,
    onMeasureClicked: (Measure) -> Unit,
    onProspectClicked: (ExtensionOffer) -> Unit,
) {


    val address by model.activeAddress.observeAsState()
    // collectAsState starts at false, and the == true comparison also turns any null emission into
    // false, so business layout appears only once the flow reports true.
    val isMKB = model.isMkb.collectAsState(false).value == true


    AdviceContainer {

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(id = R.string.advice_title),
            color = Color.White,
            style = TextStyle.title24
        )

        // uiState is read once here, so the header branch and the isProspect flag passed to both
        // measure blocks come from the same value.
        val uiState = model.uiState
        when (uiState) {
            AdviceScreenUiState.ClientState -> ClientContent(
                model = model,
                isMKB = isMKB,
                points = address,
                onAction = onAction,
                addressClickListener = addressClickListener
            )
            is AdviceScreenUiState.ProspectState -> ProspectContent(
                model = model,
                onProspectClicked = onProspectClicked
            )
            // Idle and any other state draw no header, which leaves only the title above the
            // measures.
            AdviceScreenUiState.Idle -> Unit
            else -> Unit
        }

        // Until the LiveData emits, the block is given Loading.
        val smallMeasures by model.smallMeasures.observeAsState(RequestState.Loading)
        // The small block uses 160dp items, maxItems 4, showAllButtonAfter 3 and no green label,
        // while the big block below uses 300dp, 2, 2 and allows the label. In preview (inspection
        // mode) both take MockMeasuresStatusRepo instead of the view model's repo.
        MeasuresBlock(
            title = stringResource(id = R.string.measures_small_title),
            moreMeasuresTitle = stringResource(id = R.string.measures_small_more_title),
            emptyTitleText = stringResource(id = R.string.measures_empty_card_title_small),
            measuresState = smallMeasures,
            itemWidth = 160.dp,
            maxItems = 4,
            showAllButtonAfter = 3,
            canShowGreenLabel = false,
            isProspect = uiState is AdviceScreenUiState.ProspectState,
            measureStatusRepo = if (LocalInspectionMode.current)
                                MockMeasuresStatusRepo
                                else model.measureStatusRepo,
            onMeasureClicked = onMeasureClicked,
            onViewAllMeasuresClicked = onViewSmallMeasuresClick,
            onChangeProfileClicked = onChangeProfileClicked
        )

        val bigMeasures by model.bigMeasures.observeAsState(RequestState.Loading)
        MeasuresBlock(
            title = stringResource(id = R.string.measures_big_title),
            moreMeasuresTitle = stringResource(id = R.string.measures_big_more_title),
            emptyTitleText = stringResource(id = R.string.measures_empty_card_title_big),
            measuresState = bigMeasures,
            itemWidth = 300.dp,
            maxItems = 2,
            showAllButtonAfter = 2,
            canShowGreenLabel = true,
            isProspect = uiState is AdviceScreenUiState.ProspectState,
            measureStatusRepo = if (LocalInspectionMode.current)
                MockMeasuresStatusRepo
                else model.measureStatusRepo,
            onMeasureClicked = onMeasureClicked,
            onViewAllMeasuresClicked = onViewBigMeasuresClick,
            onChangeProfileClicked = onChangeProfileClicked
        )

        // Scan settings are read once from remote config as JSON
        val homeScanSettings: HomeScanSettings? = remember {
            // remember has no keys, so the JSON is parsed only when this content first enters
            // composition, and a later remote-config value goes unseen until it is recomposed from
            // scratch. A null result fails the visible == true check below and hides the section.
            MGW.getDefaultGson().fromJson<HomeScanSettings>(
                FirebaseRemoteConfig.getInstance().getString("home_scan_settings"),
                object : TypeToken<HomeScanSettings>() {}.type
            )
        }

        // Parsed the same way as the home scan settings, but read only on the business path.
        val energyScanSettings: EnergyScanSettings? = remember {
            MGW.getDefaultGson().fromJson<EnergyScanSettings>(
                FirebaseRemoteConfig.getInstance().getString("energy_scan_settings"),
                object : TypeToken<EnergyScanSettings>() {}.type
            )
        }

        when {
            // Business accounts follow energy_scan_settings and get the single energy card, and
            // all others follow home_scan_settings and get the two-card row. For example, with
            // isMKB true and energy visible false, no branch matches and nothing is drawn, even if
            // the home scan is marked visible.
            isMKB && energyScanSettings?.visible == true -> {
                HomeScanSection(isConsumer = false, onAction = onAction)
            }
            !isMKB && homeScanSettings?.visible == true -> {
                HomeScanSection(isConsumer = true, onAction = onAction)
            }
        }
    }
}

/**
 * Shows the client subtitle and, once the active address is loaded, the profile card; with a null
 * address only the subtitle appears.
 */
@Composable
private fun ClientContent(
    model: AdviceViewModel,
    isMKB: Boolean,
    points: AddressWithMeteringPoints?,
    onAction: (AdviceUiAction) -> Unit,
    addressClickListener: (() -> Unit)? = null
) {
    val addressMetaData by model.addressMetaData.observeAsState()
    val addressImageUrl by model.addressImageUrl.observeAsState()

    Text(
        modifier = Modifier
            .padding(top = 3.dp, bottom = 16.dp)
            .padding(horizontal = 16.dp),
        text = stringResource(id = if (isMKB) R.string.advice_subtitle_mkb else R.string.advice_subtitle),
        color = Color.White,
        style = TextStyle.title14
    )

    val isMultisite by model.isMultisite.observeAsState()
    // The business or house drawable is passed to the card as the placeholder beside the image
    // URL.
    val placeholder = if (isMKB) R.drawable.ic_business_default else R.drawable.ic_house_default
    if (points != null) {
        // multisite stays false until the LiveData emits true, and a missing address listener
        // becomes a no-op lambda, so the card always gets a non-null callback.
        HomeProfileCard(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            address = points.address.displayAddress(),
            addressMetaData = addressMetaData,
            addressImageUrl = addressImageUrl,
            addressImagePlaceholder = placeholder,
            multisite = isMultisite == true,
            onClickListener = { onAction(AdviceUiAction.HomeProfile) },
            onAddressChangeListener = addressClickListener ?: {}
        )
    }
}

/**
 * Shows the prospect subtitle and, only for an AddressHasContractOffer trigger, a card whose click
 * hands that offer to the caller.
 */
@Composable
private fun ProspectContent(
    model: AdviceViewModel,
    onProspectClicked: (ExtensionOffer) -> Unit,
) {
    Text(
        modifier = Modifier
            .padding(top = 3.dp, bottom = 16.dp)
            .padding(horizontal = 16.dp),
        text = stringResource(id = R.string.advice_subtitle_prospect),
        color = Color.White,
        style = TextStyle.title14
    )

    // The state starts from None, so no card is drawn until the trigger flow emits.
    model.getContractOfferTrigger().collectAsState(initial = ContractOfferTrigger.None).apply {
        when(value) {
            // Account-level triggers and address extension or product-switch triggers draw nothing
            // here; only the address contract offer gets a card.
            ContractOfferTrigger.AccountHasExtensionOffer,
            ContractOfferTrigger.AccountHasProductSwitchOffer,
            is ContractOfferTrigger.AddressHasExtensionOffer,
            is ContractOfferTrigger.AddressHasProductSwitchOffer,
            ContractOfferTrigger.None -> Unit
            is ContractOfferTrigger.AddressHasContractOffer -> {
                // The click lambda reads the state's current value and casts it to get its
                // extensionOffer.
                ProspectCard(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp),
                    onClicked = {
                        onProspectClicked((value as ContractOfferTrigger.AddressHasContractOffer).extensionOffer)
                    }
                )
            }
        }
    }
}

/**
 * Draws a section title, then either a consumer row of two cards (home scan and savings scan) or a
 * single business energy scan card. Each card click sends its matching AdviceUiAction.
 */
@Composable
fun HomeScanSection(
    isConsumer: Boolean,
    onAction: (AdviceUiAction) -> Unit
) {

    Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = stringResource(id =
            if (isConsumer) R.string.advice_section_consumer_title
            else R.string.advice_section_mkb_title
        ),
        style = TextStyle(
            color = Color.night,
            fontSize = 20.sp,
            fontFamily = ClanProFont.medium,
            lineHeight = 24.sp,
        )
    )

    if (isConsumer) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) on both cards splits the row width evenly, and the 4dp end and start
            // paddings add up to an 8dp gap between them.
            HomeScanCard(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp),
                cardType = HomeScanCardType.HomeScan
            ) {
                onAction(AdviceUiAction.HomeScan)
            }

            HomeScanCard(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp),
                cardType = HomeScanCardType.SavingsScan
            ) {
                onAction(AdviceUiAction.SavingsScan)
            }
        }
    } else {
        HomeScanCard(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            cardType = HomeScanCardType.EnergyScan
        ) {
            onAction(AdviceUiAction.EnergyScan)
        }
    }
}

/**
 * Layers a 265dp gradient header behind a content column that starts 100dp down, so the title and
 * first cards overlap the header's lower part. The whole Box scrolls vertically.
 */
@Composable
private fun AdviceContainer(
    content: @Composable ColumnScope.() -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.snow)
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopCenter
    ) {
        // The gradient and rounded bottom corners are drawn by the background modifier, and the
        // Surface colour is transparent so the surface does not paint over them.
        Surface(
            modifier = Modifier
                .height(265.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFF71C496),
                            Color(0xFF0A8479)
                        )
                    ),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 16.dp,
                        bottomStart = 16.dp
                    )
                ),
            color = Color.Transparent
        ) {
            // The header image is cropped to fill and pushed 10dp down inside the gradient area.
            Image(
              painter = painterResource(R.drawable.ic_advice_header),
              contentDescription = null,
              modifier = Modifier.offset(y = 10.dp),
              contentScale = ContentScale.Crop,
            )

        }

        // The width is capped at constraintWidthMax, and because the Box aligns to TopCenter, wide
        // screens get a narrow, centred column.
        Column(
            modifier = Modifier
                .padding(top = 100.dp)
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
            // The trailing 16dp spacer keeps the last section off the bottom edge when scrolled to
            // the end.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Builds a real AdviceViewModel from a bare Application, mock rating use cases, a trigger that
 * only emits None, and mockMeasureRepo for both trailing arguments, so the preview takes the path
 * with no contract offer.
 */
@Preview
@Composable
fun AdviceScreenPreview() {
    AdviceScreen(
        viewModel = AdviceViewModel(
            Application(),
            AreThereUnselectedAppLinks(Application()),
            WasArticleRatedMock(false),
            MarkArticleRatedImpl(LocalContext.current, LogArticleRatingMock()),
            getContractOfferTrigger = object : GetContractOfferTrigger {
                override fun invoke(): Flow<ContractOfferTrigger> = flowOf(ContractOfferTrigger.None)
            },
            mockMeasureRepo,
            mockMeasureRepo
        ),
        onAction = { },
        onViewBigMeasuresClick = { },
        onViewSmallMeasuresClick = { },
        onChangeProfileClicked = { },
        onMeasureClicked = { },
        onProspectClicked = { },
    )
}

/**
 * Same setup as the default preview, drawn on a pixel_4-based device spec with DPAD navigation.
 */
@Preview(device = "spec:parent=pixel_4,navigation=DPAD")
@Composable
fun AdviceScreenTabletPreview() {
    AdviceScreen(
        viewModel = AdviceViewModel(
            Application(),
            AreThereUnselectedAppLinks(Application()),
            WasArticleRatedMock(false),
            MarkArticleRatedImpl(LocalContext.current, LogArticleRatingMock()),
            getContractOfferTrigger = object : GetContractOfferTrigger {
                override fun invoke(): Flow<ContractOfferTrigger> = flowOf(ContractOfferTrigger.None)
            },
            mockMeasureRepo,
            mockMeasureRepo
        ),
        onAction = { },
        onViewBigMeasuresClick = { },
        onViewSmallMeasuresClick = { },
        onChangeProfileClicked = { },
        onMeasureClicked = { },
        onProspectClicked = { },
    )
}
