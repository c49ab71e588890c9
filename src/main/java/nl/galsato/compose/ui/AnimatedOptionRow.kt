/*
 * Places two composable option slots side by side and animates their widths and opacity as a
 * Selection target changes. AnimatedOptionRow measures the available width and passes it, with the
 * selection, to updateTransitionData. That function drives one transition with four spring
 * animations and wraps the resulting State values in a TransitionData. The two Boxes read those
 * values while composing, so each animation frame lays the row out again with new sizes.
 */
package nl.galsato.compose.ui

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Row with two options whose widths and alpha animate depending on selection.
 */
@Composable
fun AnimatedOptionRow(
	modifier: Modifier = Modifier,
	selection: Selection,
	firstOption: @Composable (BoxScope.() -> Unit),
	secondOption: @Composable (BoxScope.() -> Unit),
) {
	BoxWithConstraints(
		modifier.fillMaxWidth()
	) {
		val width = maxWidth
		// The width is read from the current constraints on every composition, so the target
		// widths below follow any change in the parent's size.
		val transitionData = updateTransitionData(selection = selection, width)
		Row(
			modifier = Modifier
				.padding(top = 16.dp)
				.fillMaxWidth(),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.Top,
		) {
			// First box
			Box(
				modifier = Modifier
					.width(transitionData.firstButtonWidth)
					.alpha(transitionData.firstButtonAlpha),
				contentAlignment = Alignment.TopStart
			) {
				firstOption()
			}
			Box(
				modifier = Modifier
					.width(transitionData.secondButtonWidth)
					.alpha(transitionData.secondButtonAlpha),
				contentAlignment = Alignment.TopStart
			) {
				secondOption()
			}
		}
	}
}

// Holds the animation values.
private class TransitionData(
	firstButtonWidth: State<Dp>,
	secondButtonWidth: State<Dp>,
	firstButtonAlpha: State<Float>,
	secondButtonAlpha: State<Float>
) {
	/**
	 * Each delegate reads the State's current value on access, so reading it in the Box modifiers
	 * ties those modifiers to every animation frame.
	 */
	val firstButtonWidth by firstButtonWidth
	val secondButtonWidth by secondButtonWidth
	val firstButtonAlpha by firstButtonAlpha
	val secondButtonAlpha by secondButtonAlpha
}

// Create and initialize the transition animationData.
@Composable
private fun updateTransitionData(selection: Selection, width: Dp): TransitionData {
	val transition = updateTransition(
		targetState = selection,
		label = "AnimatedOptionRow",
	)
	val firstButtonWidth = transition.animateDp(
		label = "firstWidth",
		transitionSpec = { spring() },
	) { state ->
		when (state) {
			// When First is selected it takes the whole width, while the second option shrinks to
			// 0.dp and fades to 0f, so the row still fits.
			Selection.First -> width
			// Example: with a maxWidth of 360.dp each option gets 174.dp, and SpaceBetween puts
			// the leftover 12.dp gap between them.
			Selection.None -> width / 2 - 6.dp
			Selection.Second -> 0.dp
		}
	}

	val secondButtonWidth = transition.animateDp(
		label = "secondWidth",
		transitionSpec = { spring() },
	) { state ->
		when (state) {
			Selection.First -> 0.dp
			Selection.None -> width / 2 - 6.dp
			Selection.Second -> width
		}
	}

	val firstButtonAlpha = transition.animateFloat(
		label = "firstAlpha",
		transitionSpec = { spring() }
	) { state ->
		when (state) {
			Selection.First -> 1f
			Selection.None -> 1f
			Selection.Second -> 0f
		}
	}

	val secondButtonAlpha = transition.animateFloat(
		label = "secondAlpha",
		transitionSpec = { spring() }
	) { state ->
		when (state) {
			// The second option fades out only when First is selected, so both stay fully visible
			// while nothing is selected.
			Selection.First -> 0f
			Selection.None -> 1f
			Selection.Second -> 1f
		}
	}

	// Keyed on the transition, so the wrapper is built once rather than on every frame, while its
	// delegates still read live values.
	return remember(transition) {
		TransitionData(firstButtonWidth, secondButtonWidth, firstButtonAlpha, secondButtonAlpha)
	}
}
