/*
 * Turns a list of graph readings into one RecyclerView bar per time slot of the chosen period:
 * hours of a day, days of a week or month, or months of a year. Each bar holds a list of PartInfo
 * segments. Setting the readings, type, period or display mode rebuilds the slot map and
 * recomputes the y-axis bounds and step, which are exposed as LiveData. It then recomputes bar
 * padding from the attached RecyclerView's width and notifies a full data change. Each slot is
 * keyed by a Long derived from its date, which also serves as the stable item id, and bar taps
 * reach GraphClickedListener by position.
 */
package nl.galsato.graphs

import android.graphics.Color
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import nl.galsato.R
import nl.galsato.graphs.enums.GraphDisplayMode
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.graphs.views.BarView
import nl.galsato.graphs.views.PartInfo
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.models.GraphReading
import nl.galsato.utils.LogUtils
import org.joda.time.DateTime

class GraphAdapter(private val listener: GraphClickedListener) : RecyclerView.Adapter<GraphBarViewHolder>() {

    /**
     * Set only while the adapter is attached; calculatePadding measures it and falls back to app
     * resources when it is null.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Null until setReadings is called; isConsideredEmpty treats null as empty and the totals
     * treat it as zero.
     */
    private var readings: List<GraphReading>? = null
    /**
     * Insertion-ordered map from slot key to that slot's parts, in chronological slot order, and
     * that key order defines adapter positions. The first element of every list is the transparent
     * filler from getPreparedPartInfoMap, and real parts are appended after it.
     */
    private var parts: MutableMap<Long, MutableList<PartInfo>> = linkedMapOf()

    /**
     * Either "cost", which combines readings of every EAN, or an EAN that filters readings by
     * their ean field.
     */
    var type: String = "cost"
        set(value) {
            field = value
            processReadings()
        }
    var period: GraphPeriod = GraphPeriod.DAILY
        set(value) {
            field = value
            processReadings()
        }
    /**
     * Raw values are plotted only when type is an EAN and this mode is not COST; with type "cost",
     * costs are plotted whatever the mode.
     */
    var displayMode: GraphDisplayMode = GraphDisplayMode.COST
        set(value) {
            field = value
            processReadings()
        }

    /**
     * Bounds start at 0 and are only updated for a non-empty reading list, so an empty list keeps
     * the previous values. onBindViewHolder reads them with !!, which relies on these non-null
     * initial values.
     */
    private var _boundMin = MutableLiveData(0f)
    val boundMin: LiveData<Float> = _boundMin
    private val _boundMax = MutableLiveData(0f)
    val boundMax: LiveData<Float> = _boundMax
    private val _stepSize = MutableLiveData(0f)
    /**
     * Y-axis step that the bounds were derived from; it is updated together with them in
     * processReadings.
     */
    val stepSize = _stepSize

    /**
     * Horizontal padding in pixels put on both sides of every bar at bind time; it is overwritten
     * by calculatePadding on each rebuild.
     */
    private var itemPadding = 10

    init {
        // Ids are the slot keys, which are unique because they are map keys, so RecyclerView can
        // match bars across notifyDataSetChanged.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GraphBarViewHolder {
        val context = parent.context
        return GraphBarViewHolder(BarView(context), listener)
    }

    override fun getItemCount(): Int = parts.size

    /**
     * elementAt walks the key set, so the cost grows linearly with the number of slots; the same
     * holds for the value lookups on bind.
     */
    override fun getItemId(position: Int): Long = parts.keys.elementAt(position)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onBindViewHolder(holder: GraphBarViewHolder, position: Int) {
        // Padding is applied on every bind, so the bars pick up a new calculatePadding result
        // after the full refresh.
        holder.barView.setPaddingRelative(itemPadding, 0, itemPadding, 0)
        holder.barView.populate(
                label = getLabel(position),
                topLabelEnabled = true,
                min = boundMin.value!!,
                max = boundMax.value!!,
                parts = parts.values.elementAt(position),
                period = period
        )
    }

    fun setReadings(readings: List<GraphReading>) {
        this.readings = readings
        processReadings()
    }

    /**
     * Example: width 1000, no RecyclerView padding, bar width 40 and minimum padding 10 give 1000
     * / 60 = 16 columns. A weekly graph has 7 bars, fewer than 16, so the padding becomes (1000 -
     * 280) / 8 / 2 = 45. A monthly graph with 28 to 31 bars keeps 10. All of this is integer
     * division.
     */
    private fun calculatePadding() {
        var barItemPadding: Int
        recyclerView?.let { recyclerView ->
            barItemPadding = recyclerView.resources.getDimensionPixelSize(R.dimen.minimumItemPadding)

            val barWidth = when (period) {
                GraphPeriod.YEARLY -> recyclerView.resources.getDimensionPixelSize(R.dimen.largeBarWidth)
                else -> recyclerView.resources.getDimensionPixelSize(R.dimen.barWidth)
            }

            val columns =
                    (recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight) / (barWidth + 2 * barItemPadding)

            // Daily graphs always keep the minimum padding, as do graphs whose bars already fill
            // the available columns.
            if (itemCount < columns && period != GraphPeriod.DAILY) {
                val calculatedWidth = barWidth * itemCount
                // The leftover width is split into itemCount + 1 equal gaps, and each gap is
                // halved because every bar is padded on both sides.
                barItemPadding = (recyclerView.width - calculatedWidth) / (1 + itemCount) / 2
            }
        } ?: run {
            barItemPadding = AbstractApp.getInstance().resources.getDimensionPixelSize(R.dimen.minimumItemPadding)
        }

        itemPadding = barItemPadding
        LogUtils.log("Calculated padding: $itemPadding")
    }

    /**
     * Returns true when readings are null, or when every relevant reading comes from PREPARATION.
     * Because all on an empty list is true, an EAN type that matches no reading also counts as
     * empty.
     */
    fun isConsideredEmpty(): Boolean {
        return if (type == "cost") {
            readings?.all { reading ->
                reading.source == ReadingSource.PREPARATION
            } ?: true
        } else {
            readings?.filter { reading ->
                reading.ean == type
            }?.all { reading ->
                reading.source == ReadingSource.PREPARATION
            } ?: true
        }
    }

    fun getTotalCost(): Float = readings?.getTotalCost(type) ?: 0f
    fun getTotalValue(): Float = readings?.getTotalValue(type) ?: 0f

    /**
     * Map readings to corresponding bars
     */
    private fun processReadings() {
        // Clearing first means a null or empty list leaves zero bars, while the bounds keep their
        // previous values.
        parts.clear()

        readings?.let {
            if (it.isNotEmpty()) {
                val minValue = if (type != "cost" && displayMode != GraphDisplayMode.COST) {
                    it.getMinValue(type)
                } else {
                    it.getMinCost(type)
                }

                val maxValue = if (type != "cost" && displayMode != GraphDisplayMode.COST) {
                    it.getMaxValue(type)
                } else {
                    it.getMaxCost(type)
                }

                // The bounds come from the step size, so they are recomputed whenever the step
                // changes.
                val stepSize = GraphUtils.calcYAxisStepSize(6, minValue, maxValue)
                _boundMin.value = GraphUtils.calculateBoundMin(stepSize, minValue)
                _boundMax.value = GraphUtils.calculateBoundMax(stepSize, maxValue)
                _stepSize.value = stepSize

                // The first reading's start date picks the day, week, month or year that is laid
                // out. Readings that fall outside it find no prepared slot and are skipped by the
                // check below.
                val dateOfFirstReading = it.firstOrNull()?.startDate ?: DateTime.now()
                val newParts = getPreparedPartInfoMap(dateOfFirstReading)
                it.forEach { reading ->
                    val value = if (type != "cost" && displayMode != GraphDisplayMode.COST) {
                        reading.value
                    } else {
                        reading.cost
                    }

                    /**
                     * Color of the bar depending on the type
                     */
                    val color = when {
                        // A negative value is drawn in translucent black whatever the product
                        // type; the remaining branches pick a color from the product type, the
                        // value type and whether type is "cost".
                        value < 0 -> Color.parseColor("#52000000") // 32% opaque black
                        reading.productType.typeIsGas() -> {
                            if (type == "cost") Color.parseColor("#E1E1E1") else Color.WHITE
                        }
                        reading.productType.typeIsElectricity() && reading.valueType == ValueType.PRODUCTION -> {
                            if (type == "cost") Color.parseColor("#0C5FA2") else Color.parseColor("#286C1B")
                        }
                        reading.productType.typeIsElectricity() && reading.valueType == ValueType.CONSUMPTION -> Color.WHITE
                        else -> Color.BLACK
                    }

                    val newPart = PartInfo(
                            label = getLabel(reading.startDate),
                            estimation = reading.estimation,
                            value = value,
                            color = color,
                            period = period,
                            type = reading.valueType,
                            source = reading.source,
                            dateTime = reading.startDate
                    )

                    val key = getKeyForDate(reading.startDate)
                    // A part is added only when the reading passes the type filter and its slot
                    // exists; it is never added as a new key.
                    if ((type == "cost" || type == reading.ean) && newParts[key] != null) {
                        newParts[key]!!.add(newPart)
                    }
                }
                parts = newParts
            }
        }

        // Padding is computed after the parts are replaced, so itemCount already reflects the new
        // number of slots.
        calculatePadding()

        notifyDataSetChanged()
    }

    /**
     * Prepare a map with a filler PartInfo for every bar in the selected period.
     */
    private fun getPreparedPartInfoMap(dateOfFirstReading: DateTime): MutableMap<Long, MutableList<PartInfo>> {
        val newParts = linkedMapOf<Long, MutableList<PartInfo>>()

        when (period) {
            GraphPeriod.YEARLY -> {
                // Setting day of month and then day of year to 1 moves the date to the first day
                // of its year.
                val startDate = dateOfFirstReading.withTimeAtStartOfDay().withDayOfMonth(1).withDayOfYear(1)
                val endDate = startDate.plusYears(1)
                var newDate = startDate
                do {
                    newParts[getKeyForDate(newDate)] = mutableListOf(PartInfo(
                            label = getLabel(newDate),
                            value = 0f,
                            color = Color.TRANSPARENT,
                            period = period,
                            dateTime = newDate,
                            type = ValueType.FILLER,
                            source = ReadingSource.PREPARATION
                    ))
                    newDate = newDate.plusMonths(1)
                } while (newDate.isBefore(endDate))
            }
            GraphPeriod.MONTHLY -> {
                val startDate = dateOfFirstReading.withTimeAtStartOfDay().withDayOfMonth(1)
                val endDate = startDate.plusMonths(1)
                var newDate = startDate
                do {
                    newParts[getKeyForDate(newDate)] = mutableListOf(PartInfo(
                            label = getLabel(newDate),
                            value = 0f,
                            color = Color.TRANSPARENT,
                            period = period,
                            dateTime = newDate,
                            type = ValueType.FILLER,
                            source = ReadingSource.PREPARATION
                    ))
                    newDate = newDate.plusDays(1)
                } while (newDate.isBefore(endDate))
            }
            GraphPeriod.WEEKLY -> {
                val startDate = dateOfFirstReading.withTimeAtStartOfDay().withDayOfWeek(1)
                val endDate = startDate.plusWeeks(1)
                var newDate = startDate
                do {
                    newParts[getKeyForDate(newDate)] = mutableListOf(PartInfo(
                            label = getLabel(newDate),
                            value = 0f,
                            color = Color.TRANSPARENT,
                            period = period,
                            dateTime = newDate,
                            type = ValueType.FILLER,
                            source = ReadingSource.PREPARATION
                    ))
                    newDate = newDate.plusDays(1)
                } while (newDate.isBefore(endDate))
            }
            GraphPeriod.DAILY -> {
                val startDate = dateOfFirstReading.withTimeAtStartOfDay()
                val endDate = startDate.plusDays(1)
                var newDate = startDate
                do {
                    newParts[getKeyForDate(newDate)] = mutableListOf(PartInfo(
                            label = getLabel(newDate),
                            value = 0f,
                            color = Color.TRANSPARENT,
                            period = period,
                            dateTime = newDate,
                            type = ValueType.FILLER,
                            source = ReadingSource.PREPARATION
                    ))
                    newDate = newDate.plusHours(1)
                } while (newDate.isBefore(endDate))
            }
        }

        return newParts
    }

    /**
     * Every pattern yields only digits, so toLong succeeds. Yearly keys are the year followed by
     * the two-digit month, so month 3 of year Y gives Y * 100 + 3. Monthly keys are the year
     * followed by the three-digit day of year. Weekly keys are the year, the unpadded week number
     * and then the day of year. Daily keys are epoch milliseconds.
     */
    private fun getKeyForDate(dateTime: DateTime): Long {
        val key = when (period) {
            GraphPeriod.YEARLY -> dateTime.toString("yyyyMM")
            GraphPeriod.MONTHLY -> dateTime.toString("yyyyDDD")
            GraphPeriod.WEEKLY -> dateTime.toString("yyyywDDD")
            GraphPeriod.DAILY -> dateTime.millis.toString()
        }

        return key.toLong()
    }

    /**
     * Short label for x-axis
     */
    private fun getLabel(dateTime: DateTime): String {
        // Yearly labels are the short month name with dots removed, monthly labels are the day of
        // month, weekly labels are the short weekday name, and daily labels are the two-digit
        // hour.
        return when (period) {
            GraphPeriod.YEARLY -> dateTime.toString("MMM")
                    .filterNot { char ->
                        char == '.'
                    }
            GraphPeriod.MONTHLY -> dateTime.toString("d")
            GraphPeriod.WEEKLY -> dateTime.toString("EE")
            GraphPeriod.DAILY ->
                dateTime.toString("HH")
        }
    }

    /**
     * Uses the filler, which is always first in each list, so every bar shows its prepared slot
     * label.
     */
    private fun getLabel(position: Int): String {
        return parts.values.elementAt(position).first().label
    }
}
