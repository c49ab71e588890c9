/*
 * Builds a full-screen modal layout: a column capped at 512dp wide and centered at the top, kept
 * clear of the status bar, navigation bar and keyboard, and scrolling vertically. The scaffold
 * hands its title, back handler, top-bar slot and actions to the header, then places the caller's
 * content below it in the same scrolling column. A preview shows it inside the app theme with
 * sample content.
 */
package nl.galsato.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.GALSATOTheme

@Composable
fun GALSATOModalScaffoldV2(
	title : String,
	onBackClicked : (() -> Unit)? = null,
	topBar : (@Composable () -> Unit)? = null,
	actions : @Composable RowScope.() -> Unit = {},
	content : @Composable ColumnScope.() -> Unit
) {
	// With propagateMinConstraints false, the column is not forced to full width, so its 512dp cap
	// and top-center alignment take effect on wide screens.
	BoxWithConstraints(
		Modifier
			.fillMaxSize()
			.background(MaterialTheme.colors.background),
		propagateMinConstraints = false,
		contentAlignment = Alignment.TopCenter
	) {
		val scrollState = rememberScrollState()
		// heightIn with the box's maxHeight makes the column at least screen-tall, while
		// verticalScroll lets taller content scroll. The inset paddings come before the scroll
		// modifier, so they sit outside the scrolling area.
		Column(
			Modifier
				.heightIn(min = maxHeight)
				.widthIn(max = 512.dp)
				.fillMaxWidth()
				.statusBarsPadding()
				.navigationBarsPadding()
				.imePadding()
				.verticalScroll(scrollState)
		) {
			GALSATOScreenHeader(
				title = title,
				topBar = topBar ?: {},
				actions = actions,
				onBackClicked = onBackClicked
			)

			content()
		}
	}
}

@Composable
fun GALSATOScreenHeader(
	modifier : Modifier = Modifier,
	title : String,
	topBar : @Composable () -> Unit = {},
	actions : @Composable RowScope.() -> Unit = {},
	onBackClicked : (() -> Unit)?,
) {
	Column(modifier = modifier) {
		// The topBar slot fills the app bar's title position, and the title string is drawn as a
		// heading below. Zero elevation and the background color blend the bar into the screen.
		TopAppBar(
			title = topBar,
			navigationIcon = {
				if (onBackClicked != null) {
					IconButton(onClick = onBackClicked) {
						Icon(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = null)
					}
				}
			},
			actions = actions,
			backgroundColor = MaterialTheme.colors.background,
			elevation = 0.dp
		)
		Spacer(modifier = Modifier.height(12.dp))
		Column(Modifier.padding(horizontal = 16.dp)) {
			Text(
				text = title,
				color = MaterialTheme.colors.primary,
				style = TextStyle(
					fontSize = 24.sp,
					fontFamily = ClanProFont.medium,
					lineHeight = 30.sp
				)
			)
			Spacer(Modifier.height(14.dp))
			// The color is read here because MaterialTheme is composable and cannot be read inside
			// the draw lambda.
			val lineColor = MaterialTheme.colors.primary
			// The canvas has no height, so the 2dp line at y = 0 straddles its top edge across the
			// 56dp width. Round caps extend each end by 1dp.
			Canvas(Modifier.width(56.dp)) {
				drawLine(
					color = lineColor,
					start = Offset(0f, 0f),
					end = Offset(this.size.width, 0f),
					strokeWidth = 2.dp.toPx(),
					cap = StrokeCap.Round
				)
			}
			Spacer(Modifier.height(17.dp))
		}
	}
}

@Preview
@Composable
fun GALSATOModalScaffoldv2Preview() {
	GALSATOTheme {
		// Only a title is passed, so the header shows no back icon, top-bar content or actions.
		GALSATOModalScaffoldV2(
			title = "Use your mobile device for wi-fi connection"
		) {
			LazyColumn(Modifier.weight(1f)) {
				items(50) {
					Text("Item $it")
				}
			}

			Card(
				Modifier
					.padding(horizontal = 14.dp, vertical = 14.dp)
					.fillMaxWidth()
			) {
				Row(Modifier.padding(horizontal = 20.dp, vertical = 16.dp)) {
					Text("The camera connection process is completed using a browser. This requires access to your mobile data.")
				}
			}


		}
	}
}
