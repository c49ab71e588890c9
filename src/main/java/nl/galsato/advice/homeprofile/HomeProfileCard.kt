/*
 * Renders a home profile card. HomeProfileCard puts a gradient card around a row that holds a
 * round address photo loaded with Glide, plus a column with the address line and an energy label
 * badge. The card body and its button both call the same click listener. The inner row only takes
 * taps when multisite is true, and then calls the address-change listener. EnergyLabel turns a
 * label that may be missing into text through getEnergyLabelText, then paints the pointy shape in
 * the label's colour behind that text. The last three composables call the card and the label with
 * fixed sample data.
 */
package nl.galsato.advice.homeprofile

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.request.RequestOptions
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import nl.galsato.advice.R
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.PointyLabelShape
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.getEnergyLabelColor
import nl.galsato.shared.glide.getRequestBuilder
import nl.galsato.shared.persistance.entities.AddressMetaData
import org.joda.time.DateTime

/**
 * EnergyLabel uses this one shape for both its shadow and its background drawing, so the two
 * outlines always match; the 32 dp arrow width applies to every label.
 */
val EnergyLabelShape = PointyLabelShape(arrowWidth = 32.dp)

/**
 * A null listener is replaced by an empty lambda, so a tap on the card does nothing. A null
 * addressMetaData passes a null label to EnergyLabel, which then shows the unknown-label text.
 */
@Composable
fun HomeProfileCard(
    modifier: Modifier = Modifier,
    address: String,
    addressMetaData: AddressMetaData? = null,
    addressImageUrl: String? = null,
    addressImagePlaceholder: Int = R.drawable.ic_house_default,
    multisite: Boolean = false,
    onClickListener: (() -> Unit)? = null,
    onAddressChangeListener: (() -> Unit)? = null,
) {
    GalsatoCard(
        modifier = modifier,
        title = stringResource(R.string.home_profile_btn_profile),
        backgroundBrush = Brush.horizontalGradient(
            listOf(
                Color(0xff71C496),
                Color(0xff0A8479),
            )
        ),
        contentColor = Color.White,
        onClick = onClickListener ?: {},
        onButtonClick = onClickListener ?: {},
    ) {
        // The clickable is enabled only when multisite is true, so with multisite false
        // onAddressChangeListener is never called from this row and no ripple is shown.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = multisite,
                    onClick = onAddressChangeListener ?: {}
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Padding comes before size and clip, so the 56 dp circle sits inside a 16 dp margin.
            // The placeholder drawable is shown while the image loads and is used again if loading
            // fails.
            GlideImage(
                imageModel = { addressImageUrl },
                modifier = Modifier
                    .padding(16.dp)
                    .size(56.dp)
                    .clip(CircleShape),
                requestBuilder = {
                    addressImageUrl.getRequestBuilder(
                        LocalContext.current,
                        180
                    )
                },
                requestOptions = { RequestOptions().placeholder(addressImagePlaceholder).error(addressImagePlaceholder) },
                imageOptions = ImageOptions(contentDescription = "", contentScale = ContentScale.Crop)
            )

            Column(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The bottom padding puts a 4 dp gap between the address text and the energy label
                // below it.
                AddressLine(modifier = Modifier.padding(bottom = 4.dp), address, multisite)
                EnergyLabel(energyLabel = addressMetaData?.energyLabel)
            }
        }
    }
}

@Composable
fun AddressLine(
    modifier: Modifier = Modifier,
    address: String,
    multisite: Boolean,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = address,
            fontSize = 16.sp,
            fontFamily = ClanProFont.medium,
        )
        // The dropdown arrow appears only in multisite mode, which matches the row being clickable
        // only then.
        if (multisite) {
            Image(
                painterResource(R.drawable.ic_arrow_drop_down_white_24dp),
                contentDescription = "",
                modifier = Modifier.padding(start = 10.dp),
                colorFilter = ColorFilter.tint(Color.Black)
            )
        }
    }
}

@Composable
fun EnergyLabel(
    modifier: Modifier = Modifier,
    energyLabel: String? = null,
) {
    val context = LocalContext.current
    // The colour is not worked out here; drawWithContent below gets it from the raw label, so a
    // null label gets both the unknown text and whatever colour getEnergyLabelColor returns for
    // null.
    val labelDescription = getEnergyLabelText(context, energyLabel)

    // Modifier order matters: shadow and drawWithContent come before padding, so they fill the
    // whole padded box, and the text sits 8 dp from the start and 16 dp from the end, which leaves
    // room for the arrow tip.
    Text(
        text = labelDescription,
        modifier = modifier
            .wrapContentSize()
            .shadow(
                elevation = 8.dp,
                shape = EnergyLabelShape,
                clip = false
            )
            // Paint the pointy label background in the label's colour behind the text
            .drawWithContent {
                // The Density is rebuilt from the draw scope's density and fontScale so the shape
                // measures its dp arrow width the same way layout does.
                drawContext.canvas.apply {
                    EnergyLabelShape.drawOnCanvas(
                        canvas = this,
                        size = size,
                        layoutDirection = layoutDirection,
                        density = Density(density, fontScale),
                        color = Color.getEnergyLabelColor(energyLabel)
                    )
                }
                // drawContent runs after the shape is painted, so the white text lands on top of
                // it; with the order reversed the shape would hide the text.
                drawContent()
            }
            .padding(start = 8.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
        color = Color.White,
        fontSize = 12.sp,
        fontFamily = ClanProFont.medium,
    )
}

fun getEnergyLabelText(
    context: Context,
    label: String?
): String {
    // A null label falls back to the localized unknown string, and either value is then put into
    // the energy_label format string; for example, "A" becomes energy_label formatted with "A".
    val labelDescription = label ?: context.getString(R.string.energy_label_unknown)

    return context.getString(R.string.energy_label, labelDescription)
}

/**
 * Sample card with multisite on, so the address row shows the dropdown arrow and responds to taps.
 */
@Composable
fun HomeProfileCardPreviewMultisite() {
    HomeProfileCard(
        address = "Voorbeeldstraat 2",
        addressMetaData = AddressMetaData("", null, null, "A", null, null, DateTime.now()),
        addressImageUrl = null,
        multisite = true
    )
}

/**
 * Same sample data with multisite off: no arrow, and the address row's clickable is disabled.
 */
@Composable
fun HomeProfileCardPreviewSingleSite() {
    HomeProfileCard(
        address = "Voorbeeldstraat 2",
        addressMetaData = AddressMetaData("", null, null, "A", null, null, DateTime.now()),
        addressImageUrl = null,
        multisite = false
    )
}

/**
 * Draws EnergyLabel once for each value that EnergyLabelProvider supplies through the
 * PreviewParameter annotation.
 */
@Composable
fun EnergyLabelA(@PreviewParameter(EnergyLabelProvider::class) energyLabel: String?) {
    EnergyLabel(energyLabel = energyLabel)
}
