/*
 * Builds the home profile screen: a banner image, a card with the active address and its home
 * details overlapping the banner, an interests card below, a translucent top bar and an optional
 * tooltip. HomeProfileScreen reads LiveData and a flow from the view model as Compose state and
 * passes the active address and metadata down to HomeDetailsCard. That card reports its layout
 * coordinates back through a callback into remembered state, and the tooltip is anchored to those
 * coordinates. HomeDetails picks which rows to show from the metadata and role, and
 * TinyEnergyLabel paints a small two-layer label with the first letter of the energy label.
 */
package nl.galsato.advice.homeprofile

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.bumptech.glide.request.RequestOptions
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import nl.galsato.advice.AdviceViewModelParameterProvider
import nl.galsato.advice.IAdviceViewModel
import nl.galsato.advice.R
import nl.galsato.compose.AddressSwitcher
import nl.galsato.compose.GALSATOTopAppBar
import nl.galsato.compose.tooltip.ToolTip
import nl.galsato.compose.ui.PointyLabelShape
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.cardSubTitle
import nl.galsato.compose.ui.theme.cardTitle
import nl.galsato.compose.ui.theme.getEnergyLabelColor
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.whitesmoke
import nl.galsato.shared.glide.getRequestBuilder
import nl.galsato.shared.network.models.InterestArea
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.shared.persistance.entities.AddressMetaData
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

/** The route of the explanation screen that the energy label's question mark opens. */
const val ENERGY_LABEL_SCREEN_URL = "info"

/**
 * Lays out the screen as three stacked layers in one full-size Box: scrolling content first, then
 * the top bar overlay, then the tooltip, so each later layer draws above the earlier ones. The
 * NavController default is built from the current context and is only used by the card's question
 * mark.
 */
@Composable
fun HomeProfileScreen(
    viewModel: IAdviceViewModel,
    interestAreas: List<InterestArea>,
    selectedInterestAreas: List<InterestArea>,
    onSelectedInterestChanged: suspend (InterestArea) -> Unit,
    onBackClick: (() -> Unit)? = null,
    onAddressClick: (() -> Unit)? = null,
    tipsToShow: HomeProfileTip? = null,
    onTipDismissed: (HomeProfileTip) -> Unit,
    navController: NavController = NavController(context = LocalContext.current)
) {
    // Each LiveData starts as null until it emits, so every use below has to cope with a missing
    // value on the first frames.
    val activeAddress = viewModel.activeAddress.observeAsState()
    val addressImage = viewModel.addressImageUrl.observeAsState()
    val addressMetaData = viewModel.addressMetaData.observeAsState()
    val isMultisite = viewModel.isMultisite.observeAsState()
    // collectAsState starts at false, and comparing with true keeps isMkb false until the flow
    // emits true, so consumer styling is shown first.
    val isMkb: Boolean = viewModel.isMkb.collectAsState(false).value == true

    // The same banner drawable is the preview image and Glide's placeholder and error image, so a
    // business or house banner shows while loading or when no photo loads.
    val logo = if (isMkb) R.drawable.bg_business_banner else R.drawable.bg_house_banner

    // Holds the card's last reported coordinates across recompositions; it stays null until
    // HomeDetailsCard is laid out, and that keeps the tooltip hidden until then.
    val tooltipCoordinatesState = remember {
        mutableStateOf<LayoutCoordinates?>(null)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.snow)
            .navigationBarsPadding()
    ) {
        // Only this inner Box scrolls, so the gradient and top bar drawn after it stay fixed over
        // the content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) {
            // avoid GlideImage in preview
            if (LocalInspectionMode.current) {
                // Inspection mode renders a plain drawable at the same 254dp height, so previews
                // keep the same layout without loading images.
                Image(
                    painter = painterResource(id = logo),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(254.dp),
                    contentScale = ContentScale.Crop
                )
            } else {
                // The image model and request builder are lambdas that read addressImage.value, so
                // a new URL from the view model is picked up on recomposition.
                GlideImage(
                    imageModel = { addressImage.value },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(254.dp),
                    requestBuilder = { addressImage.value.getRequestBuilder(LocalContext.current, 180) },
                    requestOptions = { RequestOptions().placeholder(logo).error(logo) },
                    imageOptions = ImageOptions(
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                    )
                )
            }

            // A 238dp top padding against the 254dp banner makes the cards start 16dp above the
            // banner's bottom edge, so the address card overlaps the image. widthIn comes before
            // fillMaxWidth, so the column fills the width only up to the dimension cap and is
            // centered by align.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .widthIn(max = dimensionResource(R.dimen.constraintWidthMax))
                    .fillMaxWidth()
                    .padding(top = 238.dp)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The details card appears only once an active address exists. Its position
                // callback overwrites tooltipCoordinatesState each time it fires.
                activeAddress.value?.let {
                    HomeDetailsCard(
                        address = it,
                        addressMetaData = addressMetaData.value,
                        isMKB = isMkb,
                        navController = navController
                    ) { coords ->
                        tooltipCoordinatesState.value = coords
                    }
                }

                // InterestsCard is shown even without an address, so interests can be edited while
                // the address is still loading.
                InterestsCard(interestAreas, selectedInterestAreas, Modifier.padding(top = 8.dp), onSelectedInterestChanged)
            }
        }

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
        ) {
            // A 128dp black-to-transparent gradient at 80% alpha darkens the banner's top so the
            // white back arrow and switcher stay readable on light photos.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(128.dp)
                    .alpha(0.8f)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Black, Color.Transparent
                            )
                        )
                    )
            )

            // With no onBackClick the back action does nothing, because the lambda calls the
            // nullable callback with a safe call.
            GALSATOTopAppBar(
                modifier = Modifier.statusBarsPadding(),
                onBack = { onBackClick?.invoke() },
                title = "",
                backgroundColor = Color.Transparent,
                contentTint = Color.White
            )
            // isMultisite is null before its first value, and null is not equal to true, so the
            // switcher stays hidden until the view model reports several sites.
            if (isMultisite.value == true) {
                AddressSwitcher(
                    modifier = Modifier
                        .statusBarsPadding()
                        .align(Alignment.Center),
                    address = activeAddress.value?.address?.displayAddress()
                        ?: stringResource(R.string.label_current_address),
                    onClicked = { onAddressClick?.invoke() })
            }
        }

        // The tooltip needs both the card coordinates and a tip. Dismissing it from outside or
        // from the tip's own action calls onTipDismissed with the same tip, so the caller can
        // clear tipsToShow.
        tooltipCoordinatesState.value?.let {
            tipsToShow?.let { tip ->
                ToolTip(
                    layoutCoordinates = it,
                    onDismiss = { onTipDismissed(tip) },
                    content = {
                        tip.Tip { onTipDismissed(tip) }
                    }
                )
            }
        }
    }
}

/**
 * Shows one address as an elevated rounded card with its street line, zip subtitle, home details
 * and a question-mark button at the top end that opens the energy label explanation.
 */
@Composable
fun HomeDetailsCard(
    address: AddressWithMeteringPoints,
    addressMetaData: AddressMetaData? = null,
    isMKB: Boolean = false,
    navController: NavController,
    onCoordsAvailable: (coords: LayoutCoordinates) -> Unit
) {
    val backgroundColor = Color.snow
    val textColor = Color.night
    val shape = RoundedCornerShape(12.dp)

    // onGloballyPositioned fires after each layout that moves the card, for example while
    // scrolling, so the parent's tooltip anchor follows the card's current position.
    Surface(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .onGloballyPositioned { coords ->
                onCoordsAvailable(coords)
            },
        shape = shape,
        color = backgroundColor,
        contentColor = textColor,
        elevation = 10.dp,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 62dp end padding keeps long addresses clear of the 40dp question-mark icon
                // placed at the top end of the same Box.
                Text(
                    text = address.address.displayAddress(),
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 62.dp, bottom = 4.dp),
                    style = TextStyle.cardTitle
                )

                Text(
                    text = address.address.zipCodeSubtitle(),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp),
                    style = TextStyle.cardSubTitle
                )

                // Solar panels come from whether the address can produce electricity, and consumer
                // rows are shown only when the address is not business.
                HomeDetails(addressMetaData = addressMetaData, hasSolarPanels = address.canProduceElectricity(), isConsumer = !isMKB)
            }

            // clickable comes before padding, so the whole 40dp circle is the touch target and
            // shows the unbounded ripple, while the glyph is drawn 10dp inside it.
            Icon(
                painter = painterResource(id = R.drawable.ic_question_mark),
                contentDescription = "",
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = {
                            navController.navigate(ENERGY_LABEL_SCREEN_URL)
                        }
                    )
                    .padding(10.dp)
                    .align(Alignment.TopEnd),
                tint = Color.ash
            )
        }
    }
}

/**
 * With metadata, rows are added in a fixed order and each is followed by a separator. Without
 * metadata, only the energy label row is drawn, with "?" and the text that getEnergyLabelText
 * gives for null.
 */
@Composable
fun HomeDetails(
    addressMetaData: AddressMetaData? = null,
    hasSolarPanels: Boolean = true,
    isConsumer: Boolean = true
) {
    addressMetaData?.let {
        // Home type and sale-or-rent rows appear only for consumers, and each is skipped when its
        // field is null.
        if (isConsumer) {
            it.type?.let { homeType ->
                HomeDetailRow(
                    icon = painterResource(R.drawable.ic_home_type),
                    text = homeType
                )

                DetailSeparator()
            }
            it.saleOrRent?.let { saleOrRent ->
                HomeDetailRow(
                    icon = painterResource(R.drawable.ic_advice_home),
                    text = saleOrRent
                )
                DetailSeparator()
            }
        }

        // Construction year and surface size show for consumers and business alike, and each is
        // skipped when null; surfaceSize 90 reads "Oppervlakte woning: 90 m2".
        it.constructionYear?.let { constructionYear ->
            HomeDetailRow(
                icon = painterResource(R.drawable.ic_home_tools),
                text = "Gebouwd in ${constructionYear}"
            )
            DetailSeparator()
        }

        it.surfaceSize?.let { size ->
            HomeDetailRow(
                icon = painterResource(R.drawable.ic_home_grid),
                text = "Oppervlakte woning: ${size} m2"
            )
            DetailSeparator()
        }
        // The solar row is added whenever metadata exists, so it appears even when every other
        // field is null.
        HomeDetailRow(
            icon = painterResource(R.drawable.ic_advice_solar),
            text = if (hasSolarPanels) "Zonnepanelen aanwezig" else "Geen zonnepanelen"
        )
        DetailSeparator()
    }
    // This row sits outside the metadata check, so an energy label line is always drawn, even
    // before the metadata loads.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TinyEnergyLabel(energyLabel = addressMetaData?.energyLabel)
        Text(
            text = getEnergyLabelText(LocalContext.current, addressMetaData?.energyLabel),
            color = Color.gunMetal,
            fontSize = 16.sp,
            fontFamily = ClanProFont.news
        )
    }
}


/**
 * One icon-and-text line with 16dp padding on all sides. The defaults give a sample home-type row
 * when no arguments are passed.
 */
@Composable
fun HomeDetailRow(
    modifier: Modifier = Modifier,
    icon: Painter = painterResource(R.drawable.ic_home_type),
    text: String = "Tussenwoning"
) {
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = icon,
            contentDescription = "Type woning",
            tint = Color.ash,
            modifier = Modifier
                .padding(end = 12.dp)
                .size(24.dp)
        )

        Text(
            text = text,
            color = Color.gunMetal,
            fontSize = 16.sp,
            fontFamily = ClanProFont.news
        )
    }
}

/**
 * Draws a 1dp whitesmoke line along the top of a 1dp-high canvas. The 16dp start padding shifts it
 * right so it does not reach the card's start edge.
 */
@Composable
fun DetailSeparator(modifier: Modifier = Modifier) {
    Canvas(
        modifier = modifier
            .padding(start = 16.dp)
            .fillMaxWidth()
            .height(1.dp),
        onDraw = {
            drawLine(
                color = Color.whitesmoke,
                start = Offset(0f, 0f),
                end = Offset(size.width, 0f),
                strokeWidth = 1.dp.toPx()
            )
        }
    )
}

/**
 * Draws the first letter of the energy label on a pointy label shape: a snow-colored outer shape
 * forms the rim, and a smaller shape inside it is colored from the full label string.
 */
@Composable
fun TinyEnergyLabel(energyLabel: String? = "A") {
    val shape = PointyLabelShape(
        arrowWidth = 3.dp
    )

    // Only the first character is shown, so "A++++" becomes "A", while the color below still
    // receives the full "A++++". A null label shows "?".
    val label = energyLabel?.substring(0..0) ?: "?"

    val borderSize = 4.dp

    Text(
        text = label,
        color = Color.snow,
        fontSize = 10.sp,
        fontFamily = ClanProFont.news,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(end = 12.dp)
            .size(24.dp)
            .padding(start = 2.dp, top = 4.dp, end = 2.dp, bottom = 4.dp)
            .shadow(elevation = 1.dp, shape = shape, clip = false)
            .drawWithContent {
                // The first shape fills the whole padded area in snow; after the canvas is scaled,
                // this outer shape is what remains visible as the rim.
                drawIntoCanvas { canvas ->
                    shape.drawOnCanvas(
                        canvas,
                        size,
                        layoutDirection,
                        density = Density(density, fontScale),
                        color = Color.snow
                    )

                    // borderSize is converted to pixels and divided by the measured pixel size.
                    // The inner shape becomes borderSize narrower and shorter, which leaves half of
                    // borderSize as rim on each side.
                    val inset = 1f - borderSize.toPx() / size.width
                    // With the 24dp size minus 2dp side and 4dp top and bottom padding, the area
                    // is 20dp by 16dp, so inset = 1 - 4/20 = 0.8 and insetHeight = 1 - 4/16 =
                    // 0.75. The inner shape is then 16dp by 12dp.
                    val insetHeight = 1f - borderSize.toPx() / size.height

                    // Scaling about the center keeps the inner shape centered. The scale is not
                    // undone before drawContent, so the letter is drawn with the same factors.
                    canvas.scale(
                        inset,
                        insetHeight,
                        center.x,
                        center.y
                    )

                    // The inner shape is painted in the label's color on top of the snow rim.
                    shape.drawOnCanvas(
                        canvas,
                        size,
                        layoutDirection,
                        density = Density(density, fontScale),
                        color = Color.getEnergyLabelColor(energyLabel)
                    )

                    // The text is drawn last, so the letter sits above both shapes. The padding
                    // after this modifier moves it 4dp left of the arrow side, and
                    // wrapContentHeight centers it vertically.
                    drawContent()
                }
            }
            .padding(end = 4.dp)
            .wrapContentHeight()
    )
}

/**
 * Renders the full screen with a view model from the parameter provider, empty interest lists, no
 * tip and a no-op callback; it matches the phone preview except for its name.
 */
@Preview("Tablet")
@Composable
fun TabletPreview(@PreviewParameter(AdviceViewModelParameterProvider::class) viewModel: IAdviceViewModel) {
    HomeProfileScreen(
        viewModel = viewModel,
        interestAreas = emptyList(),
        selectedInterestAreas = emptyList(),
        onSelectedInterestChanged = { },
        onTipDismissed = {})
}

/**
 * Same content as the tablet preview under a different preview name.
 */
@Preview("Phone")
@Composable
fun PhonePreview(@PreviewParameter(AdviceViewModelParameterProvider::class) viewModel: IAdviceViewModel) {
    HomeProfileScreen(
        viewModel = viewModel,
        interestAreas = emptyList(),
        selectedInterestAreas = emptyList(),
        onSelectedInterestChanged = { },
        onTipDismissed = {})
}

/**
 * Renders the details card alone with sample data. Its "A++++" label shows "A" in the tiny label,
 * and both consumer rows appear because isMKB defaults to false.
 */
@Preview
@Composable
fun HomeDetailCardPreview() {
    val address = Address(id = "",
        street = "Voorbeeldstraat",
        houseNr = "12",
        houseNrAddition = "",
        zipCode = "1234 AB",
        city = "VOORBEELDSTAD")

    // With no metering points, canProduceElectricity decides the solar row from an empty list.
    val addressWithMeteringPoints = AddressWithMeteringPoints(
        address = address,
        meteringPoints = listOf()
    )

    val addressMetaData = AddressMetaData(
        addressId = "",
        constructionYear = 2013,
        energyLabel = "A++++",
        surfaceSize = 90,
        type = "Hoekwoning",
        saleOrRent = "Huurwoning"
    )

    // The preview builds its own NavController from the current context, and the empty lambda
    // ignores the card's coordinates.
    HomeDetailsCard(address = addressWithMeteringPoints, addressMetaData = addressMetaData, navController = NavController(
        LocalContext.current
    )) { }
}
