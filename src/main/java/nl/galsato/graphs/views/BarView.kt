package nl.galsato.graphs.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import nl.galsato.graphs.enums.GraphPeriod

/**
 * One bar of the graph and compare lists as an Android view: it shows the composable BarView with
 * the values it was last populated with, and nothing before that.
 */
class BarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    private class Bar(
        val label: String,
        val topLabelEnabled: Boolean,
        val min: Float,
        val max: Float,
        val parts: List<PartInfo>,
        val period: GraphPeriod,
    )

    private var bar by mutableStateOf<Bar?>(null)

    fun populate(
        label: String,
        topLabelEnabled: Boolean,
        min: Float,
        max: Float,
        parts: List<PartInfo>,
        period: GraphPeriod,
    ) {
        bar = Bar(label, topLabelEnabled, min, max, parts, period)
    }

    @Composable
    override fun Content() {
        val bar = bar ?: return
        BarView(
            label = if (bar.topLabelEnabled) bar.label else "",
            totalMin = bar.min,
            totalMax = bar.max,
            parts = bar.parts,
            noDataIndicator = {},
        )
    }
}
