package nl.galsato.shared.extensions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat

/**
 * Extension function to apply insets to views within a [ConstraintLayout].
 *
 * @param target The view that will get the top inset as a top margin.
 */
fun ConstraintLayout.applyTopInsets(target: View) {
    // Runs each time insets are dispatched, so the margin follows insets that change, such as on
    // rotation.
    this.setOnApplyWindowInsetsListener { _, rawInsets ->
        val insets = WindowInsetsCompat.toWindowInsetsCompat(rawInsets)
        // This cast throws unless target's layout params are ConstraintLayout.LayoutParams.
        val topParams = target.layoutParams as ConstraintLayout.LayoutParams
        topParams.topMargin = insets.systemWindowInsetTop
        // Assigning the params back requests a new layout, so the changed margin takes effect.
        target.layoutParams = topParams

        // The insets are passed on without consuming them.
        rawInsets
    }
}

/**
 * Extension function to apply insets to views within a [ConstraintLayout].
 *
 * @param topTarget The view that will get the top inset as a top margin.
 */
fun ConstraintLayout.applyTopInsetsAndBottomPadding(topTarget: View) {
    this.setOnApplyWindowInsetsListener { _, rawInsets ->
        val insets = WindowInsetsCompat.toWindowInsetsCompat(rawInsets)
        val topParams = topTarget.layoutParams as ConstraintLayout.LayoutParams
        topParams.topMargin = insets.systemWindowInsetTop
        topTarget.layoutParams = topParams

        val bottomPadding = insets.systemWindowInsetBottom
        // Only the bottom padding is replaced; the other three sides keep their current values.
        this.setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)

        rawInsets
    }
}
