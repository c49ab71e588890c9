/*
 * Renders a tappable card for the selected energy product in an `InsightPredictionUIState`, with a
 * circular progress indicator, the month's prediction text, a product switcher and rating or error
 * buttons. The card keeps no state of its own: every tap becomes an `InsightPredictionCardUIEvent`
 * (`Details`, `Error`, `ChangeActiveProduct` or `RatingInfo`) passed to `onEvent`, and the caller
 * must feed a new `uiState` back in. The `rating()` of `currentProduct` drives the card tint, the
 * indicator dot and the button colours. When `currentProduct` is null, the card body is empty. The
 * previews close the loop by handling only `ChangeActiveProduct` in local state.
 */
package nl.galsato.deposit_presentation.prediction

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import nl.galsato.compose.ArrowButton
import nl.galsato.compose.CircularIndicator
import nl.galsato.compose.dayIndicator
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.emerald
import nl.galsato.compose.ui.theme.eco
import nl.galsato.compose.ui.theme.onSecondaryBackground
import nl.galsato.compose.ui.theme.onSecondaryBackgroundDisabled
import nl.galsato.compose.ui.theme.peach
import nl.galsato.compose.ui.theme.positive
import nl.galsato.compose.ui.theme.tinyButton
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16
import nl.galsato.compose.ui.theme.warning
import nl.galsato.deposit_domain.insight.model.Bad
import nl.galsato.deposit_domain.insight.model.Gas
import nl.galsato.deposit_domain.insight.model.Good
import nl.galsato.deposit_domain.insight.model.Neutral
import nl.galsato.deposit_domain.insight.model.Power
import nl.galsato.deposit_domain.insight.model.PowerProduction
import nl.galsato.deposit_domain.insight.model.PredictionProduct
import nl.galsato.deposit_domain.insight.model.ProgressRating
import nl.galsato.deposit_domain.insight.use_case.impl.GetMessageForEstimationCostsErrorImpl
import nl.galsato.deposit_presentation.R
import org.joda.time.DateTime

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InsightPredictionCard(
    modifier: Modifier = Modifier,
    elevation: Dp = 1.dp,
    uiState: InsightPredictionUIState,
    onEvent: (InsightPredictionCardUIEvent) -> Unit
) {
    Card(
        onClick = {
            when {
                // A card tap picks one event. With no error and a product, it sends `Details`.
                // With an error, it sends `Error` whether or not a product exists. With no error
                // and no product, it sends nothing.
                uiState.errorMessage == null && uiState.currentProduct != null -> onEvent(
                    Details(
                        uiState.currentProduct
                    )
                )
                uiState.errorMessage != null -> onEvent(Error(uiState.errorMessage))
            }
        },
        modifier = modifier,
        elevation = elevation
    ) {
        // This full-width `Box` gives `PredictionContent` the `BoxScope` that `CardTint`,
        // `InfoButton` and `ErrorButton` need to align themselves to the bottom or the top-end
        // corner.
        Box(Modifier.fillMaxWidth()) {
            PredictionContent(uiState = uiState, onEvent = onEvent)
        }
    }
}

/**
 * All preview products share one date. `currentProduct` is a separate `Power` instance with the
 * same values as the first list item. That is enough because `TypeSwitcher` marks the active
 * button by type check, not by equality.
 */
private val previewUIState = InsightPredictionUIState(
    products = listOf(
        Power(DateTime.parse("2022-09-19T12:00:00+02:00"), 50, 150, true, true),
        Gas(DateTime.parse("2022-09-19T12:00:00+02:00"), 195, 100, true, true),
        PowerProduction(DateTime.parse("2022-09-19T12:00:00+02:00"), 185, 200, true, true),
    ),
    currentProduct = Power(DateTime.parse("2022-09-19T12:00:00+02:00"), 50, 150, true, true)
)

/**
 * The `when` has no `else`, so the compiler forces a branch for each `PredictionProduct` subtype.
 * Each colour here equals the `activeStartColor` of the matching switch button, so change both
 * together.
 */
fun PredictionProduct.getLineGradientStartColor(): Color {
    return when (this) {
        is Gas -> Color(0xFFF6B41D)
        is Power -> Color(0xFF92BB05)
        is PowerProduction -> Color(0xFF71C496)
    }
}

/**
 * Each colour here equals the `activeEndColor` of the matching switch button, so the ring gradient
 * and the active pill stay the same.
 */
fun PredictionProduct.getLineGradientEndColor(): Color {
    return when (this) {
        is Gas -> Color(0xFFCC532E)
        is Power -> Color(0xFF10A13F)
        is PowerProduction -> Color(0xFF0A8479)
    }
}

@Composable
fun ProgressRating.toIndicatorColor(): Color {
    return when (this) {
        Bad -> Color.warning
        Good -> Color.positive
        Neutral -> MaterialTheme.colors.onSecondaryBackgroundDisabled
    }
}

@Composable
fun BoxScope.PredictionContent(
    uiState: InsightPredictionUIState,
    onEvent: (InsightPredictionCardUIEvent) -> Unit
) {
    // Inside `apply`, `this` and `date` refer to the current product. A null product skips the
    // whole block, so no tint, indicator, switcher or buttons are drawn.
    uiState.currentProduct?.apply {

        // Keyed on the product, so `rating()` runs again only when `remember` sees a key that is
        // not equal to the previous product.
        val rating = remember(this) {
            rating()
        }

        // The tint uses its own fixed colours for `Good` and `Bad`, unlike `toIndicatorColor`.
        // Only `Neutral` follows the theme primary.
        val cardTint = when (rating) {
            Good -> Color(0xFF58A83A)
            Neutral -> MaterialTheme.colors.primary
            Bad -> Color(0xFFFF2C09)
        }

        // The tint is emitted before the `Column`, so it is drawn underneath the content.
        CardTint(color = cardTint)

        Column(Modifier.fillMaxWidth()) {

            Spacer(modifier = Modifier.height(32.dp))

            Indicator(
                modifier = Modifier
                    .size(146.dp)
                    .align(Alignment.CenterHorizontally),
                rating = rating,
                product = uiState.currentProduct,
                time = date
            )

            Spacer(Modifier.height(16.dp))

            PredictionText(
                Modifier.align(Alignment.CenterHorizontally),
                state = uiState
            )

            Spacer(Modifier.height(16.dp))

            TypeSwitcher(
                Modifier
                    .height(40.dp)
                    .align(Alignment.CenterHorizontally),
                uiState = uiState,
            ) {
                onEvent(ChangeActiveProduct(it))
            }

            Spacer(Modifier.height(24.dp))

            // On error, the bottom button is dropped. The card tap and the `ErrorButton` still
            // deliver the `Error` event.
            if (uiState.errorMessage == null) {
                MoreInfoButton(rating = rating) {
                    onEvent(Details(uiState.currentProduct))
                }
            }
        }

        // The top-end corner holds one button. It is the rating `InfoButton` normally and the
        // `ErrorButton` when `errorMessage` is set.
        if (uiState.errorMessage == null) {
            InfoButton(
                rating = rating
            ) {
                onEvent(RatingInfo(rating, uiState.currentProduct))
            }
        } else {
            ErrorButton {
                onEvent(Error(uiState.errorMessage))
            }
        }
    }
}

@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    rating: ProgressRating,
    product: PredictionProduct,
    time: DateTime?
) {

    // Without a prediction, the elapsed part of the month is shown instead.
    val progress = if (product.predictionTotal > 0) {
        // `toFloat()` avoids integer division. For example, 50 used of a 150 prediction gives
        // 0.333. The value is not capped: the Gas preview gives 195 / 100 = 1.95.
        product.currentAmount.toFloat() / product.predictionTotal
    } else {
        // `dayOfMonth().maximumValue` is the number of days in that date's month. For 19 September
        // this gives 19 / 30 ≈ 0.633. With no date, the value is 0.
        time?.let { it.dayOfMonth.toFloat() / it.dayOfMonth().maximumValue } ?: 0f
    }

    // The ring colours are animated, so switching product cross-fades the gradient instead of
    // jumping.
    val lineStartColor = animateColorAsState(
        targetValue = product.getLineGradientStartColor(),
        label = "lineStart"
    )
    val lineEndColor = animateColorAsState(
        targetValue = product.getLineGradientEndColor(),
        label = "lineEnd"
    )

    val dayIndicatorColor = animateColorAsState(
        targetValue = rating.toIndicatorColor(),
        label = "indicator"
    )

    Box(modifier = modifier) {
        // `drawWithContent` draws the ring first and then the day marker on top. The marker's
        // radius is half the width minus 16dp, which is 73 − 16 = 57dp for the 146dp indicator.
        // Without a date, no marker is drawn.
        CircularIndicator(
            Modifier.drawWithContent {
                drawContent()
                if (time != null) {
                    dayIndicator(
                        time,
                        (size.width / 2f) - 16.dp.toPx(),
                        center,
                        dayIndicatorColor.value
                    )
                }
            },
            progress,
            lineStartColor.value,
            lineEndColor.value
        )

        val isGas = product is Gas

        // Only `Gas` uses the cubic-metre unit. `Power` and `PowerProduction` both use the
        // kilowatt-hour string resource.
        val unit = if (isGas) {
            stringResource(R.string.cubic_meter)
        } else {
            stringResource(R.string.kilo_watt_hour)
        }

        val isPowerProduction = product is PowerProduction

        // These words are hard-coded rather than taken from resources, unlike the unit. Only
        // `PowerProduction` gets "teruggeleverd".
        val direction = if (isPowerProduction) "teruggeleverd" else "verbruikt"

        // The amount counts up or down to the new value on each change, so switching product
        // animates the number.
        val indicatorValue = animateIntAsState(
            targetValue = product.currentAmount,
            label = "amount"
        )

        // The number is set in 24sp, followed by a space, the unit, a line break and the direction
        // word. For example, the Power preview shows a large "50" above "verbruikt".
        val text = buildAnnotatedString {
            withStyle(SpanStyle(fontSize = 24.sp)) {
                append(indicatorValue.value.toString())
            }
            append(" $unit\n$direction")
        }

        // The text colour comes from a per-type theme colour, separate from the ring gradient.
        val color = animateColorAsState(
            targetValue = when (product) {
                is Gas -> Color.peach
                is Power -> Color.emerald
                is PowerProduction -> Color.eco
            },
            label = "color"
        )

        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = color.value,
            textAlign = TextAlign.Center,
            style = TextStyle.title14
        )
    }

}

@Composable
fun TypeSwitcher(
    modifier: Modifier = Modifier,
    uiState: InsightPredictionUIState,
    onClick: (PredictionProduct) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // One button is drawn per product, in list order. An 8dp gap goes between buttons but not
        // after the last one. `rating()` is called on every recomposition here because it is not
        // remembered.
        uiState.products.forEachIndexed { index, product ->

            val rating = product.rating()

            // Each button's active state is a type check on `currentProduct`. If the list held two
            // products of the same type, both would show as active.
            when (product) {
                is Power -> PowerButton(
                    isActive = uiState.currentProduct is Power,
                    rating = rating,
                    onClick = {
                        onClick(product)
                    }
                )
                is Gas -> GasButton(
                    isActive = uiState.currentProduct is Gas,
                    rating = rating,
                    onClick = {
                        onClick(product)
                    }
                )
                is PowerProduction -> {
                    PowerProductionButton(
                        isActive = uiState.currentProduct is PowerProduction,
                        rating = rating,
                        onClick = {
                            onClick(product)
                        }
                    )
                }
            }

            if (index != uiState.products.lastIndex) {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

@Composable
fun TypeSwitchButton(
    text: String,
    isActive: Boolean,
    rating: ProgressRating,
    activeStartColor: Color,
    activeEndColor: Color,
    icon: Painter,
    onClick: () -> Unit
) {

    // An inactive button fades both gradient ends to the background colour, giving a flat fill. An
    // active one fades to the product's two-colour gradient.
    val startColor = animateColorAsState(
        targetValue = if (isActive) {
            activeStartColor
        } else {
            MaterialTheme.colors.background
        },
        label = "startColor"
    )
    val endColor = animateColorAsState(
        targetValue = if (isActive) {
            activeEndColor
        } else {
            MaterialTheme.colors.background
        },
        label = "endColor"
    )

    val contentColor = animateColorAsState(
        targetValue = if (isActive) {
            MaterialTheme.colors.onPrimary
        } else {
            MaterialTheme.colors.onSecondaryBackground
        },
        label = "contentColor"
    )

    // Active and inactive states trade border for shadow. Inactive has a 1dp border and no shadow;
    // active has no border and a 10dp shadow.
    val borderSize = animateDpAsState(
        targetValue = if (isActive) {
            0.dp
        } else {
            1.dp
        },
        label = "borderSize"
    )

    val elevation = animateDpAsState(
        targetValue = if (isActive) {
            10.dp
        } else {
            0.dp
        },
        label = "elevation"
    )

    // The warning dot grows in only when the button is inactive and its product rates `Bad`. The
    // active product's rating is already shown by the card itself.
    val indicatorBorderSize = animateDpAsState(
        targetValue = if (!isActive && rating is Bad) {
            4.dp
        } else {
            0.dp
        },
        label = "indicatorBorderSize"
    )

    val indicatorSize = animateDpAsState(
        targetValue = if (!isActive && rating is Bad) {
            4.dp
        } else {
            0.dp
        },
        label = "indicatorSize"
    )

    Box {

        // Corner size 50 means 50 percent, giving a pill shape. `shadow` comes before `background`
        // so the shadow follows the pill. `clip` comes before the appended `clickable`, so the
        // ripple stays inside the pill.
        val buttonModifier = Modifier
            .sizeIn(
                minWidth = 36.dp,
                minHeight = 36.dp
            )
            .shadow(
                elevation = elevation.value,
                shape = RoundedCornerShape(50)
            )
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        startColor.value,
                        endColor.value
                    )
                ), shape = RoundedCornerShape(50)
            )
            .border(
                width = borderSize.value,
                color = MaterialTheme.colors.onSecondaryBackgroundDisabled.copy(alpha = 0.24f),
                shape = RoundedCornerShape(50)
            )
            .clip(RoundedCornerShape(50))

        // The interaction source is remembered so that pressed state survives recomposition while
        // the ripple plays.
        val clickableModifier = buttonModifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            onClick = onClick
        )

        Box(
            modifier = clickableModifier
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The icon's content description is the button label, so screen readers can name
                // the button even when the label is hidden.
                Icon(
                    painter = icon,
                    contentDescription = text,
                    modifier = Modifier
                        .padding(start = 6.dp, top = 6.dp)
                        .size(24.dp, 24.dp),
                    tint = contentColor.value
                )

                Spacer(Modifier.width(6.dp))

                // The label and its trailing 12dp spacer appear only when the button is active.
                // Inactive buttons show just the icon within the 36dp minimum size.
                AnimatedVisibility(visible = isActive) {
                    Row {
                        Text(
                            text = text,
                            modifier = Modifier
                                .padding(top = 6.dp),
                            color = contentColor.value,
                            style = TextStyle.tinyButton
                        )

                        Spacer(Modifier.width(12.dp))
                    }
                }
            }
        }
        // The dot overlaps the button's top-end corner in the outer `Box`. At size 0 it takes no
        // space.
        TinyIndicator(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 2.dp, end = 2.dp),
            indicatorBorderSize = indicatorBorderSize.value,
            indicatorSize = indicatorSize.value
        )
    }
}

@Composable
fun TinyIndicator(
    modifier: Modifier = Modifier,
    indicatorBorderSize: Dp,
    indicatorSize: Dp
) {
    // The canvas is border plus dot size, which is 4 + 4 = 8dp when shown. The first circle uses
    // the default radius, half the canvas, so it is a 4dp white disc. The warning circle has a 2dp
    // radius, leaving a 2dp white ring around it.
    Canvas(
        modifier = modifier.size(indicatorBorderSize + indicatorSize)
    ) {
        drawCircle(
            color = Color.White,
        )
        drawCircle(
            color = Color.warning,
            radius = indicatorSize.toPx() / 2f
        )
    }
}

@Composable
fun PowerButton(isActive: Boolean, rating: ProgressRating, onClick: () -> Unit) {

    // The label is hard-coded. The gradient must match `getLineGradientStartColor`/`EndColor` for
    // `Power`.
    TypeSwitchButton(
        text = "Stroom",
        isActive = isActive,
        activeStartColor = Color(0xFF92BB05),
        activeEndColor = Color(0xFF10A13F),
        icon = painterResource(id = R.drawable.ic_bolt),
        rating = rating,
        onClick = onClick
    )
}

@Composable
fun GasButton(isActive: Boolean, rating: ProgressRating, onClick: () -> Unit) {

    // The gradient must match the ring colours returned for `Gas`.
    TypeSwitchButton(
        text = "Gas",
        isActive = isActive,
        activeStartColor = Color(0xFFF6B41D),
        activeEndColor = Color(0xFFCC532E),
        icon = painterResource(id = R.drawable.ic_flame),
        rating = rating,
        onClick = onClick
    )
}

@Composable
fun PowerProductionButton(isActive: Boolean, rating: ProgressRating, onClick: () -> Unit) {

    // The gradient must match the ring colours returned for `PowerProduction`.
    TypeSwitchButton(
        text = "Terugl.",
        isActive = isActive,
        activeStartColor = Color(0xFF71C496),
        activeEndColor = Color(0xFF0A8479),
        icon = painterResource(id = R.drawable.ic_solar),
        rating = rating,
        onClick = onClick
    )
}

@Composable
fun BoxScope.CardTint(color: Color) {
    // The tint cross-fades when the rating changes between products.
    val animatedColor = animateColorAsState(targetValue = color, label = "animatedColor")

    // The gradient needs pixel coordinates, so the 213dp height is converted with the current
    // density to place points inside the tinted box.
    val tintHeight = LocalDensity.current.run { 213.dp.toPx() }
    // The gradient runs from the bottom-left corner, at full colour, to a point 200px right and
    // halfway up, where it is transparent. The x offset is raw pixels, so the slant varies with
    // screen density. The whole layer is drawn at 12 percent alpha.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(213.dp)
            .align(Alignment.BottomCenter)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        animatedColor.value,
                        animatedColor.value.copy(alpha = 0.0f)
                    ),
                    start = Offset(x = 0f, y = tintHeight),
                    end = Offset(x = 200f, y = tintHeight * 0.5f),
                ),
                alpha = 0.12f
            )
    )
}

@Composable
fun MoreInfoButton(rating: ProgressRating, onClick: () -> Unit) {

    // Only a `Bad` rating passes a brush. The other ratings leave it null and rely on the plain
    // `background` colour.
    val brush = if (rating == Bad) {
        Gradients.bloodOrangeLight
    } else {
        null
    }

    // `Good` gets a 16 percent positive background. `Neutral` and `Bad` both get a 15 percent
    // primary background.
    val background = if (rating == Good) {
        Color.positive.copy(alpha = 0.16f)
    } else {
        MaterialTheme.colors.primary.copy(alpha = 0.15f)
    }

    val color = when (rating) {
        Good -> Color.positive
        Neutral -> MaterialTheme.colors.primary
        Bad -> Color.warning
    }

    ArrowButton(
        text = "Bekijk meer hierover",
        color = background,
        brush = brush,
        contentColor = color,
        onClick = onClick
    )
}

@Composable
fun BoxScope.InfoButton(
    modifier: Modifier = Modifier,
    rating: ProgressRating,
    onClick: () -> Unit
) {

    // The tint animates, so switching to a product with another rating fades the icon colour.
    val tint = animateColorAsState(targetValue = rating.toIndicatorColor(), label = "tint")

    IconButton(
        onClick = onClick,
        modifier = modifier.align(Alignment.TopEnd)
    ) {
        // The 24×26 box minus padding (2 top, 4 bottom, 4 per side) leaves a 16×20 shadowed
        // background shape behind the icon. The icon is a sibling drawn over it in the
        // `IconButton` content.
        Box(
            modifier = Modifier
                .size(24.dp, 26.dp)
                .padding(
                    top = 2.dp, bottom = 4.dp
                )
                .padding(horizontal = 4.dp)
                .shadow(
                    elevation = 6.dp, shape = CircleShape
                )
                .background(
                    color = MaterialTheme.colors.background,
                    shape = CircleShape
                )
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_question_24),
            contentDescription = "Meer info",
            modifier = Modifier,
            tint = tint.value
        )
    }

}

@Composable
fun BoxScope.ErrorButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {

    IconButton(
        onClick = onClick,
        modifier = modifier.align(Alignment.TopEnd)
    ) {
        // Here only start padding is applied, so the background is 20×20. The warning icon is
        // drawn inside it as a child rather than as a sibling, unlike in `InfoButton`.
        Box(
            modifier = Modifier
                .size(24.dp, 26.dp)
                .padding(
                    top = 2.dp, bottom = 4.dp
                )
                .padding(start = 4.dp)
                .shadow(
                    elevation = 6.dp, shape = RoundedCornerShape(50)
                )
                .background(
                    color = MaterialTheme.colors.background,
                    shape = RoundedCornerShape(50)
                )
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_warning_24),
                contentDescription = "Foutmelding",
                modifier = Modifier,
                tint = Color.warning
            )
        }
    }
}

@Composable
private fun PredictionText(
    modifier: Modifier = Modifier,
    state: InsightPredictionUIState
) {

    state.currentProduct?.apply {

        // The shown total animates between values when the product changes.
        val predictionTotal = animateIntAsState(
            state.currentProduct.predictionTotal,
            label = "prediction"
        )

        // Without a product date, the current month is used. Joda formats the month name in the
        // default locale, which is then lowercased, so 2022-09-19 yields "september" in an English
        // default locale.
        val month = (date ?: DateTime.now()).toString("MMMM").lowercase(Locale.ROOT)

        val predictionText = buildAnnotatedString {
            append("Voorspelling $month")
            // `hasValidPredictionTotal` decides between showing the animated total with the
            // product's suffix and showing " onbekend". The total is animated in both cases.
            if (hasValidPredictionTotal) {
                append(": ")
                withStyle(SpanStyle(color = MaterialTheme.colors.onSecondaryBackground)) {
                    append(predictionTotal.value.toString())
                    append(" ")
                    // The suffix comes from the product via the current `Context`.
                    append(getValueSuffix(LocalContext.current))
                }
            } else {
                append(" onbekend")
            }
        }

        Text(
            text = predictionText,
            modifier = modifier,
            color = MaterialTheme.colors.onSecondaryBackgroundDisabled,
            style = TextStyle.title16
        )
    }
}

@Preview
@Composable
fun GoodPreview() {
    // The preview keeps the state locally. Only `ChangeActiveProduct` is applied, so the switcher
    // works and all other events are ignored.
    val uiState = remember {
        mutableStateOf(previewUIState)
    }
    GALSATOTheme {
        InsightPredictionCard(
            uiState = uiState.value,
            onEvent = { event ->
                when (event) {
                    is ChangeActiveProduct -> {
                        uiState.value = uiState.value.copy(currentProduct = event.product)
                    }
                    else -> {

                    }
                }
            }
        )
    }
}

@Preview
@Composable
fun NeutralPreview() {
    val uiState = remember {
        mutableStateOf(
            previewUIState.copy(
                currentProduct = Gas(DateTime.parse("2022-09-19T12:00:00+02:00"), 95, 0, true, true),
            )
        )
    }
    GALSATOTheme {
        InsightPredictionCard(
            uiState = uiState.value,
            onEvent = { event ->
                when (event) {
                    is ChangeActiveProduct -> {
                        uiState.value = uiState.value.copy(currentProduct = event.product)
                    }
                    else -> {

                    }
                }
            }
        )
    }
}

@Preview
@Composable
fun BadPreview() {
    val uiState = remember {
        mutableStateOf(
            previewUIState.copy(
                currentProduct = PowerProduction(DateTime.parse("2022-09-19T12:00:00+02:00"), 195, 200, true, true),
            )
        )
    }
    GALSATOTheme {
        InsightPredictionCard(
            uiState = uiState.value,
            onEvent = { event ->
                when (event) {
                    is ChangeActiveProduct -> {
                        uiState.value = uiState.value.copy(currentProduct = event.product)
                    }
                    else -> {

                    }
                }
            }
        )
    }
}

@Preview
@Composable
fun ErrorPreview() {
    val context = LocalContext.current
    // The message builder is created on each composition, but it is invoked only once, inside the
    // `remember` initializer.
    val messageForEstimationCostsError = GetMessageForEstimationCostsErrorImpl(context)
    val uiState = remember {
        mutableStateOf(
            previewUIState.copy(
                errorMessage = messageForEstimationCostsError("NoPredictions"),
            )
        )
    }
    GALSATOTheme {
        InsightPredictionCard(
            uiState = uiState.value,
            onEvent = { event ->
                when (event) {
                    is ChangeActiveProduct -> {
                        uiState.value = uiState.value.copy(currentProduct = event.product)
                    }
                    else -> {

                    }
                }
            }
        )
    }
}
