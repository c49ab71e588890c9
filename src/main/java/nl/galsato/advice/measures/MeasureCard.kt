/*
 * Renders a tappable card for one measure: a grey header that holds the measure's image loaded
 * through Glide, an optional read badge, a title and subtitle, and a label bar laid over the
 * header's lower edge. The read flag comes from the status repository as a flow collected into
 * Compose state, so the badge shows or hides whenever that flow emits. IsReadLabel draws the badge
 * pill, and the preview renders a sample measure against the mock status repository.
 */
package nl.galsato.advice.measures

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

import nl.galsato.advice.measures.cards.LabelBar
import nl.galsato.advice.measures.cards.toColor
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.advice.measures.status.IMeasureStatusRepo
import nl.galsato.advice.measures.status.MockMeasuresStatusRepo
import nl.galsato.advice.measures.status.isRead
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.lightGrey
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.subtitle12
import nl.galsato.compose.ui.theme.title12
import nl.galsato.compose.ui.theme.title16
import nl.galsato.shared.glide.getRequestBuilder

import org.joda.time.DateTime

/**
 * The opt-in is needed because the clickable Surface overload is experimental in Material;
 * canShowGreenLabel is only forwarded to getMeasureLabels and defaults to true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MeasureCard(
    modifier: Modifier = Modifier,
    measure: Measure,
    measureStatusRepo: IMeasureStatusRepo,
    onClicked: () -> Unit,
    canShowGreenLabel: Boolean = true
) {
    // The state starts as false, so the badge stays hidden until the repository's flow emits its
    // first value.
    val state = measure.isRead(measureStatusRepo).collectAsState(false)

    // Surface places its content in a box, so the Column and the LabelBar below are stacked on top
    // of each other rather than laid out one after another.
    Surface(
        modifier = modifier,
        onClick = onClicked,
        shape = RoundedCornerShape(12.dp),
        color = Color.snow,
        elevation = 10.dp,
        interactionSource = remember { MutableInteractionSource() }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .height(128.dp)
                    .fillMaxWidth()
                    .background(color = Color.lightGrey),
                contentAlignment = Alignment.TopStart
            ) {
                // Inspection mode is true in Android Studio previews, where the network load is
                // skipped and only the grey background shows.
                if (!LocalInspectionMode.current) {
                    // Crop fills the 128dp header, and TopCenter alignment means any overflow is
                    // cut from the bottom and the sides rather than the top.
                    GlideImage(
                        imageModel = { measure.imageUrl },
                        modifier = Modifier.matchParentSize(),
                        requestBuilder = {
                            measure.imageUrl.getRequestBuilder(LocalContext.current, 1)
                        },
                        imageOptions = ImageOptions(
                            contentScale = ContentScale.Crop,
                            alignment = Alignment.TopCenter
                        )
                    )
                }
                // The badge sits in the header's top-right corner, 8dp in from the top and right
                // edges.
                if (state.value) {
                    IsReadLabel(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 8.dp, end = 8.dp)
                    )
                }
            }
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 18.dp, bottom = 16.dp)
            ) {
                // A null title becomes an empty line of text; longer titles wrap to at most two
                // lines and then end in an ellipsis.
                Text(
                    text = measure.shortTitle ?: "",
                    color = Color.night,
                    style = TextStyle.title16,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // The subtitle keeps to one line at full width, 4dp below the title.
                Text(
                    text = measure.shortSubTitle ?: "",
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    color = Color.aqua,
                    style = TextStyle.subtitle12,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // Drawn over the bottom edge of the header image
        LabelBar(
            Modifier.padding(top = 114.dp),
            measure.getMeasureLabels(canShowGreenLabel)
        )
    }
}


@Composable
fun IsReadLabel(modifier: Modifier = Modifier) {
    // RoundedCornerShape(50) rounds each corner by 50 percent, giving a pill; padding is added
    // only at the end because the icon already fills the start side.
    Row(
        modifier = modifier
            .background(
                color = "#5D617399".toColor(),
                shape = RoundedCornerShape(50)
            )
            .padding(end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's content description uses the same string as the visible text next to it.
        Icon(
            painter = painterResource(id = nl.galsato.shared.R.drawable.ic_checkmark),
            contentDescription = "Gelezen",
            modifier = Modifier.size(20.dp),
            tint = Color.snow
        )
        Text(
            text = "Gelezen",
            color = Color.snow,
            style = TextStyle.title12
        )
    }
}

@Composable
@Preview
fun MeasureCardPreview() {
    // The flagged-new date is set one day after the current time, so it always lies in the future
    // when the preview renders; the empty id is only needed to build the object.
    MeasureCard(
        measure = Measure(
            id = "",
            shortTitle = "Spouwmuurisolatie",
            shortSubTitle = "Terugverdiend binnen 10 jaar",
            sortOrder = 0,
            isFlaggedNewUntil = DateTime.now().plusDays(1)
        ),
        measureStatusRepo = MockMeasuresStatusRepo,
        onClicked = {}
    )
}
