/*
 * Draws one contact-option card from a ContactTileItem and previews every channel tile built by
 * ContactTileCreator. ContactTile nests a Surface for the card frame, a Box for the background and
 * click handling, and a Column stacking an icon, a title and a subtitle. Whether backgroundColor
 * is null decides the background and the transparency of all three children. Each preview calls a
 * create function on ContactTileCreator with a TileState and passes the result straight to
 * ContactTile.
 */
package nl.galsato.contact

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.Gradients
import org.joda.time.DateTime

/**
 * The caller's modifier goes to the inner Column, after its own 16dp padding, so it shapes the
 * content area rather than the card. The card's outer padding, 137dp height and full width are
 * fixed.
 */
@Composable
internal fun ContactTile(
    tileData: ContactTileItem,
    modifier: Modifier = Modifier,
) {
    // The 12dp rounded shape on the Surface also clips the Box background drawn inside it, so the
    // colour follows the rounded corners.
    Surface(
        modifier = Modifier
            .padding(8.dp)
            .height(137.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = 10.dp,
    ) {
        // A tile with no backgroundColor gets the gray gradient. Clicking is turned off when
        // onClick is null, and the empty lambda only fills the required onClick parameter. The
        // interaction source is remembered so the ripple keeps its state across recompositions.
        Box(
            modifier = Modifier.background(tileData.backgroundColor ?: Gradients.grayGradient).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                enabled = tileData.onClick != null,
                onClick = tileData.onClick ?: {},
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon is always tinted white. Only its opacity changes: 1.0 with a
                // backgroundColor and 0.56 on the gray fallback.
                Image(
                    painter = painterResource(id = tileData.iconId),
                    contentDescription = null,
                    modifier = Modifier.alpha(
                        if (tileData.backgroundColor != null) 1.0f else 0.56f,
                    ),
                    colorFilter = ColorFilter.tint(Color.White)
                )

                // The title uses 1.0 opacity when a backgroundColor is set and 0.64 on the gray
                // fallback. The condition is written the other way round from the icon and
                // subtitle, but it selects by the same null check.
                Text(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .alpha(
                            if (tileData.backgroundColor == null) 0.64f else 1.0f,
                        ),
                    text = tileData.title,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = ClanProFont.medium,
                    ),
                )

                // The subtitle is always somewhat transparent: 0.72 with a backgroundColor and
                // 0.56 without. For a tile with no colour, the icon, title and subtitle therefore
                // render at 0.56, 0.64 and 0.56.
                Text(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .alpha(
                            if (tileData.backgroundColor != null) 0.72f else 0.56f,
                        ),
                    text = tileData.subtitle,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = ClanProFont.medium,
                        lineHeight = 20.sp,
                    ),
                )
            }
        }
    }
}

@Preview
@Composable
@Suppress("unused")
fun PreviewChatTileOpen() {
    // The with block brings ContactTileCreator's members into scope, so createChatTile can be
    // called unqualified. The context comes from the preview's LocalContext.
    with(ContactTileCreator) {
        ContactTile(
            tileData = createChatTile(
                context = LocalContext.current,
                tileState = ContactTileCreator.TileState.Open,
                assistantStartChatEvent = "",
            ),
        )
    }
}

/**
 * This differs from PreviewChatTileDisabled only in passing the current time to Closed, which lets
 * the two Closed variants be compared side by side.
 */
@Preview
@Composable
@Suppress("unused")
fun PreviewChatTileClosed() {
    with(ContactTileCreator) {
        ContactTile(
            tileData = createChatTile(
                context = LocalContext.current,
                tileState = ContactTileCreator.TileState.Closed(DateTime.now()),
                assistantStartChatEvent = "",
            ),
        )
    }
}

@Preview
@Composable
@Suppress("unused")
fun PreviewChatTileDisabled() {
    with(ContactTileCreator) {
        ContactTile(
            tileData = createChatTile(
                context = LocalContext.current,
                tileState = ContactTileCreator.TileState.Closed(),
                assistantStartChatEvent = "",
            ),
        )
    }
}

/**
 * Facebook tiles take only a context and a TileState, with no event or isMkb argument.
 */
@Preview
@Composable
@Suppress("unused")
fun PreviewFacebookTileOpen() {
    with(ContactTileCreator) {
        ContactTile(
            tileData = createFacebookTile(
                context = LocalContext.current,
                tileState = ContactTileCreator.TileState.Open,
            ),
        )
    }
}

@Preview
@Composable
@Suppress("unused")
fun PreviewFacebookTileClosed() {
    with(ContactTileCreator) {
        ContactTile(
            tileData = createFacebookTile(
                context = LocalContext.current,
                tileState = ContactTileCreator.TileState.Closed(),
            ),
        )
    }
}

/**
 * isMkb is true here and false in the plain phone previews, so the two variants of the phone tile
 * can be compared.
 */
@Preview
@Composable
@Suppress("unused")
fun PreviewTelephoneTileOpenMkb() {
    with(ContactTileCreator) {
        ContactTile(
            tileData = createPhoneTile(
                context = LocalContext.current,
                tileState = ContactTileCreator.TileState.Open,
                isMkb = true,
            ),
        )
    }
}

@Preview
@Composable
@Suppress("unused")
fun PreviewTelephoneTileOpenMkb3MinutesWaitingTime() {
    // waitingTime is assigned on ContactTileCreator itself before createPhoneTile runs, so the
    // tile is built from that shared value of 3 and not from an argument.
    ContactTileCreator.waitingTime = 3
    with(ContactTileCreator) {
        ContactTile(
            tileData = createPhoneTile(
                context = LocalContext.current,
                tileState = ContactTileCreator.TileState.Open,
                isMkb = true,
            ),
        )
    }
}

@Preview
@Composable
@Suppress("unused")
fun PreviewTelephoneTileOpen() {
    with(ContactTileCreator) {
        ContactTile(
            tileData = createPhoneTile(
                context = LocalContext.current,
                tileState = ContactTileCreator.TileState.Open,
                isMkb = false,
            ),
        )
    }
}

@Preview
@Composable
@Suppress("unused")
fun PreviewTelephoneTileClosed() {
    with(ContactTileCreator) {
        ContactTile(
            tileData = createPhoneTile(
                context = LocalContext.current,
                tileState = ContactTileCreator.TileState.Closed(),
                isMkb = false,
            ),
        )
    }
}

/**
 * Like PreviewChatTileClosed, this passes DateTime.now() to Closed, while
 * PreviewTelephoneTileClosed uses Closed() with no argument.
 */
@Preview
@Composable
@Suppress("unused")
fun PreviewTelephoneTileClosedWorkday() {
    with(ContactTileCreator) {
        ContactTile(
            tileData = createPhoneTile(
                context = LocalContext.current,
                tileState = ContactTileCreator.TileState.Closed(DateTime.now()),
                isMkb = false,
            ),
        )
    }
}

/**
 * The WhatsApp previews follow the Facebook pattern: a context and a TileState, once Open and once
 * Closed().
 */
@Preview
@Composable
@Suppress("unused")
fun PreviewWhatsappTileOpen() {
    with(ContactTileCreator) {
        ContactTile(
            tileData = createWhatsappTile(
                context = LocalContext.current,
                tileState = ContactTileCreator.TileState.Open,
            ),
        )
    }
}

@Preview
@Composable
@Suppress("unused")
fun PreviewWhatsappTileClosed() {
    with(ContactTileCreator) {
        ContactTile(
            tileData = createWhatsappTile(
                context = LocalContext.current,
                tileState = ContactTileCreator.TileState.Closed(),
            ),
        )
    }
}
