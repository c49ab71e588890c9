/*
 * Builds monthly bars that set each reading's cost against the savings expected from solar panels.
 * setPotentialData and setUsages each store their input and rerun processData. Either may come
 * first, and missing potential data counts as zero savings. processData first derives the y-axis
 * step and bounds, which it publishes as LiveData for the axis. It then rebuilds the
 * label-and-parts list, recomputes item padding from the attached RecyclerView's width and
 * refreshes every row. onBindViewHolder scales each BarView with the same bounds the axis shows.
 */
package nl.galsato.compare.solar.adapters

import android.graphics.Color
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import java.io.IOException

import nl.galsato.R
import nl.galsato.graphs.GraphBarViewHolder
import nl.galsato.graphs.GraphClickedListener
import nl.galsato.graphs.GraphUtils
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.graphs.views.BarView
import nl.galsato.graphs.views.PartInfo
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.network.models.solar.SolarPotentialData
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.models.CompareReading
import nl.galsato.utils.LogUtils

class SolarPotentialAdapter(private val listener: GraphClickedListener) : RecyclerView.Adapter<GraphBarViewHolder>() {

    private var potentialData: SolarPotentialData? = null
    /**
     * Starts at 0 to 10 with step 2 until processData first runs.
     */
    private val _boundMin = MutableLiveData(0f)
    val boundMin: LiveData<Float>
        get() = _boundMin
    private val _boundMax = MutableLiveData(10f)
    val boundMax: LiveData<Float>
        get() = _boundMax
    private val _stepSize = MutableLiveData(2f)
    val stepSize: MutableLiveData<Float>
        get() = _stepSize

    /**
     * Kept only to measure its width for padding. It is null while detached, and then a fixed
     * dimension is used.
     */
    private var recyclerView: RecyclerView? = null

    private var itemPadding = 10

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GraphBarViewHolder {
        val context = parent.context
        val barView = BarView(context)
        return GraphBarViewHolder(barView, listener)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onBindViewHolder(holder: GraphBarViewHolder, position: Int) {
        holder.barView.setPaddingRelative(
            itemPadding,
            0,
            itemPadding,
            0,
        )

        val (label, stats) = this.data[position]
        holder.barView.populate(
            label,
            true,
            _boundMin.value ?: 0f,
            _boundMax.value ?: 1f,
            stats,
            GraphPeriod.MONTHLY,
        )
    }

    @Throws(IOException::class)
    fun setPotentialData(data: SolarPotentialData?) {
        potentialData = data
        processData()
    }

    private var usages: List<CompareReading>? = null

    @Throws(IOException::class)
    fun setUsages(readings: List<CompareReading>) {
        usages = readings
        processData()
    }

    @Throws(IOException::class)
    private fun processData() {
        // The upper bound uses raw cost, while the lower bound uses cost minus savings. Months
        // where savings exceed cost therefore fit below zero: cost 20 with savings 30 gives a
        // minimum of -10. With no usages, the bounds are 0 to 1.
        val mBoundMax = usages
            ?.maxOfOrNull { it.cost }
            ?: 1f
        val mBoundMin = usages
            ?.minOfOrNull {
                val potentialSavings = potentialData?.getSavingsFor(it.startDate)?.toFloat() ?: 0f
                return@minOfOrNull it.cost - potentialSavings
            } ?: 0f

        // The step must be set first, because both bounds are rounded using it.
        _stepSize.value = GraphUtils.calcYAxisStepSize(6, mBoundMin, mBoundMax)
        _boundMax.value = GraphUtils.calculateBoundMax(_stepSize.value!!, mBoundMax)
        _boundMin.value = GraphUtils.calculateBoundMin(_stepSize.value!!, mBoundMin)

        // Cleared on every call, so the list always mirrors the latest usages.
        this.data.clear()
        usages?.let { usages ->
            for (point in usages) {
                val potentialSavings = potentialData?.getSavingsFor(point.startDate)?.toFloat() ?: 0f
                val costWithPanels = point.cost
                    .minus(potentialSavings)
                // The translucent part shows what the panels save, capped at the cost. Cost 50
                // with savings 30 gives net 20 and part 30. Cost 20 with savings 30 gives net -10
                // and part 20.
                val potential = when (costWithPanels < 0) {
                    true -> point.cost
                    false -> potentialSavings
                }


                // Abbreviated month name in the default locale, with any '.' removed from the
                // label.
                val date = point
                    .startDate
                    .toString("MMM")
                    .filterNot { it == '.' }
                val savings = PartInfo(
                    "unused",
                    potential,
                    Color.parseColor("#50FFFFFF"),
                    ValueType.CONSUMPTION,
                    point.source,
                    false,
                    point.startDate,
                    GraphPeriod.YEARLY,
                    false,
                )
                // A negative net cost is typed as PRODUCTION so the bar draws it as surplus.
                val cost = PartInfo(
                    "unused",
                    costWithPanels,
                    Color.WHITE,
                    if (costWithPanels < 0) ValueType.PRODUCTION else ValueType.CONSUMPTION,
                    point.source,
                    false,
                    point.startDate,
                    GraphPeriod.YEARLY,
                    false,
                )

                this.data.add(date to listOf(savings, cost))
            }
        }

        // Padding is recomputed before notifying, so rebinding rows pick up the new value.
        calculatePadding()
        notifyDataSetChanged()
    }

    // One entry per reading: the month label with its bar parts
    private val data = mutableListOf<Pair<String, List<PartInfo>>>()

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Computes how many bars fit at minimum padding. With fewer items, it spreads them evenly:
     * width 1000, bar 100 and 3 items give (1000 - 300) / 4 / 2 = 87 per side. The gaps are split
     * in half because each item pads both its start and end.
     */
    private fun calculatePadding() {
        itemPadding = recyclerView?.run {
            var minPadding = resources.getDimensionPixelSize(R.dimen.minimumItemPadding)
            val barWidth = resources.getDimensionPixelSize(R.dimen.barWidth)

            val maxItems =
                (width - paddingLeft - paddingRight) / (barWidth + 2 * minPadding)
            if (itemCount < maxItems) {
                minPadding = (width - barWidth * itemCount) / (itemCount + 1) / 2
            }
            minPadding
        } ?: AbstractApp.getInstance().resources.getDimensionPixelSize(R.dimen.minimumItemPadding)
        LogUtils.log("Calculated padding: $itemPadding")
    }
}
