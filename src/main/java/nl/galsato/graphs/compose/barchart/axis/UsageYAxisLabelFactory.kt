/*
 * Chooses the label for each y-axis row from the row index and from the zero line, step count and
 * bottom limit in the chart calculations. The number format is picked once at construction from
 * the display mode and step size, so all numeric labels share one decimal count.
 */
package nl.galsato.graphs.compose.barchart.axis

import androidx.compose.ui.Alignment
import java.text.DecimalFormat
import nl.galsato.R
import nl.galsato.graphs.compose.barchart.BarChartCalculations
import nl.galsato.graphs.enums.GraphDisplayMode

class UsageYAxisLabelFactory(
            private val calculations: BarChartCalculations,
            private val graphDisplayMode: GraphDisplayMode
        ) : AxisLabelFactory {

            private val valueFormat: DecimalFormat

            init {
                valueFormat = getValueFormat(graphDisplayMode, calculations.stepSize)
            }

            override fun create(index: Int, value: Float): AxisLabel {
                // Branch order matters: index 0 is tested first, so the top row shows the unit
                // even if the zero line or last row is also at index 0.
                return if (index == 0) {
                    Text(Alignment.Bottom, getUnit(graphDisplayMode))
                } else if (index == calculations.zeroLineIndex && calculations.bottomLimit < 0) {
                    Icon(Alignment.Bottom, R.drawable.returnelec)
                } else if (index == calculations.stepCount - 1 && calculations.bottomLimit == 0f) {
                    None
                } else {
                    val alignment = if (index < calculations.zeroLineIndex) Alignment.Top else Alignment.Bottom
                    Text(alignment, valueFormat.format(value))
                }
            }

            private fun getUnit(graphDisplayMode: GraphDisplayMode): String {
                return when (graphDisplayMode) {
                    GraphDisplayMode.COST -> "€"
                    GraphDisplayMode.KWH -> "kWh"
                    GraphDisplayMode.M3 -> "m³"
                    else -> ""
                }
            }

            /**
             * Thresholds are strict: KWH with stepSize 1.5 keeps three decimals while 2 gives
             * whole numbers, and COST drops decimals only above 10.
             */
            private fun getValueFormat(
                graphDisplayMode: GraphDisplayMode,
                stepSize: Float
            ): DecimalFormat {
                return when (graphDisplayMode) {
                    GraphDisplayMode.COST -> when {
                        stepSize < 0.01f -> DecimalFormat("0.000")
                        stepSize > 10 -> DecimalFormat("0")
                        else -> DecimalFormat("0.00")
                    }
                    GraphDisplayMode.KWH, GraphDisplayMode.M3 -> if (stepSize > 1.5f) {
                        DecimalFormat("0")
                    } else {
                        DecimalFormat("0.000")
                    }
                    else -> DecimalFormat("0.00")
                }
            }
        }
