/*
 * Shared label paint and y-axis scaling for graphs. The paint and line height are built lazily
 * from app resources on first use. Axis bounds come from the step size and are rounded outward to
 * multiples of it.
 */
package nl.galsato.graphs

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.extensions.getLineHeight
import nl.galsato.shared.extensions.toDip

object GraphUtils {

    val labelPaint: TextPaint by lazy {
        TextPaint().apply {
            color = Color.WHITE;
            typeface = ResourcesCompat.getFont(AbstractApp.getInstance(), nl.galsato.R.font.clanpro);
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, AbstractApp.getInstance().resources.displayMetrics);
            textAlign = Paint.Align.CENTER;
        }
    }
    val labelLineHeight: Float by lazy {
        labelPaint.fontMetrics.run {
            // Adds 8dp of padding to the font's line height.
            getLineHeight() + 8.toDip(Resources.getSystem());
        }
    }

    // Rounds the raw step size up to a multiple of a power of five.
    fun calcYAxisStepSize(stepCount: Int, min: Float, max: Float): Float {
        // The range covers the span from a negative minimum up to the maximum.
        val diff = max + abs(min) * 1f;
        val step = diff / (stepCount - 1f);
        // For stepCount 5, min -3 and max 89: diff is 92 and step is 23. log10 of 23 is about
        // 1.36, minus 1 ceils to 1, so extra is 5.
        val extra = 5f.pow(ceil(log10(step) - 1));
        // With those numbers, ceil(4.6) * 5 gives 25.
        return ceil(step / extra) * extra;
    }


    fun calculateBoundMin(stepSize: Float, min: Float): Float {
        // With step 25, min -3 floors to -25 and max 89 ceils to 100.
        return floor(min / stepSize) * stepSize;
    }

    fun calculateBoundMax(stepSize: Float, max: Float): Float {
        return ceil(max / stepSize) * stepSize;
    }

}
