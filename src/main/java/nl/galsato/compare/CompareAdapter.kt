/*
 * Lays out monthly bar-chart rows for a RecyclerView and works out the shared y-axis bounds and
 * horizontal padding for them. A map, built once at construction, holds one entry per month in
 * display order. Each entry has one slot per series, in the order given to setKeys, and each slot
 * holds (color, value) pairs. The setValues and setCosts methods fill those slots, then
 * calculateBounds republishes the step size and bounds as LiveData, recomputes padding and rebinds
 * every row. setKeys should run before the per-series setters, because those setters only
 * overwrite slots whose label already exists.
 */
package nl.galsato.compare

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList
import nl.galsato.R
import nl.galsato.compare.viewholders.CompareBarViewHolder
import nl.galsato.compare.views.CompareBarDrawStyle
import nl.galsato.compare.views.CompareBarView
import nl.galsato.graphs.GraphClickedListener
import nl.galsato.graphs.GraphUtils
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.models.CompareReading
import nl.galsato.shared.persistance.models.SimpleCompareData
import nl.galsato.utils.LogUtils
import org.joda.time.DateTime
import org.joda.time.YearMonth
import org.joda.time.format.DateTimeFormat

class CompareAdapter(val mode: CompareMode,
                     private val clickListener: GraphClickedListener
) : RecyclerView.Adapter<CompareBarViewHolder>() {

    /**
     * Keyed by two-digit month strings such as "03"; each LinkedList holds (series label, list of
     * (color, value)) pairs, and a pair's index is the series' position.
     */
    private lateinit var map: LinkedHashMap<String, LinkedList<Pair<String, List<Pair<Int, Float>>>>>
    /**
     * Kept only while attached, so calculatePadding can read the list's width and padding.
     */
    private var recyclerView: RecyclerView? = null

    private val _stepSize = MutableLiveData<Float>(0f)
    private val _boundMin = MutableLiveData<Float>(0f)
    private val _boundMax = MutableLiveData<Float>(0f)

    val stepSize: LiveData<Float> = _stepSize
    val boundMin: LiveData<Float> = _boundMin
    val boundMax: LiveData<Float> = _boundMax

    var drawStyle: CompareBarDrawStyle = CompareBarDrawStyle.STACK
    
    private var keyCount = 1
    private var itemPadding = 10

    private val monthFormat = DateTimeFormat.forPattern("M")

    /**
     * Any other mode leaves map unassigned.
     */
    init {
        when (mode) {
            CompareMode.USAGE -> prepareJanThroughDecemberMap()
            CompareMode.OTHERS -> prepareJanThroughDecemberMap()
            CompareMode.SOLARPANELS -> prepareMonthCountdownMap(mode.info)
            else -> {}
        }
    }

    /**
     * Every row uses a fresh CompareBarView; there is a single view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompareBarViewHolder {
        val v = CompareBarView(parent.context)
        return CompareBarViewHolder(v, clickListener)
    }

    override fun onBindViewHolder(holder: CompareBarViewHolder, position: Int) {
        // Position follows the map's insertion order, so the countdown layout shows months newest
        // first.
        val key = map.keys.toTypedArray()[position]
        // The "MM" key is parsed with pattern "M" and printed as a short month name, for example
        // "03" becomes the locale's abbreviation for March.
        val label = YearMonth.parse(key, monthFormat).toString("MMM")
        holder.populate(label, boundMin.value!!, boundMax.value!!, map[key]!!)

        // Applies the padding from the last calculatePadding to both sides of the row.
        holder.itemView.setPaddingRelative(itemPadding, 0, itemPadding, 0)
    }

    override fun getItemCount(): Int = map.size

    /**
     * Aligns every month's slot list with the given keys by index. A slot whose label differs is
     * replaced with empty data, and a missing slot is inserted. Slots beyond keys.size are kept.
     */
    fun setKeys(vararg keys: String) {
        keyCount = keys.size
        map.forEach { entry ->
            keys.forEachIndexed { index, key ->
                // Do we need to update the key or does it exist at the correct position? Clear data if we change the key.
                this.map[entry.key]!!.getOrNull(index)?.let {
                    if (it.first != key) {
                        this.map[entry.key]!!.set(index, key to listOf())
                    }
                } ?: run {
                    // Otherwise create the new key at the correct position
                    this.map[entry.key]!!.add(index, key to listOf())
                }
            }
        }
    }

    fun setValuesFromSimpleCompare(yearLeft: String, yearRight: String, colorLeft: Int, colorRight: Int, values: List<SimpleCompareData>) {
        LogUtils.log("compare: setValuesFromSimpleCompare")
        
        // Every month is emptied first, so months absent from values end up with no bars.
        map.forEach { entry ->
            // Clear everything
            entry.value.clear()
        }
        
        values.forEach { simpleCompareData ->
            map[simpleCompareData.month]?.let {
                it.clear()

                // Add the left value pair to the map
                val pairsLeft = listOf(colorLeft to (simpleCompareData.offtakeLeft ?: 0f), colorLeft to (-(simpleCompareData.deliveryLeft ?: 0f)))
                it.add(yearLeft to pairsLeft)

                // Add the right value pair to the map
                val pairsRight = listOf(colorRight to (simpleCompareData.offtakeRight ?: 0f), colorRight to (-(simpleCompareData.deliveryRight ?: 0f)))
                it.add(yearRight to pairsRight)
            }
        }
        calculateBounds()
    }

    /**
     * Replaces only the slot labelled key, keeping its index. If setKeys never added that label,
     * nothing changes, but bounds are still recalculated.
     */
    fun setValuesFromCompareReadings(key: String, values: List<CompareReading>, color: Int) {
        map.forEach { entry ->
            val index = entry.value.indexOfFirst { it.first == key }
            if (index > -1) {
                entry.value.removeAt(index)
                entry.value.add(index, key to getValuesForMonth(values, entry.key, color))
            }
        }
        calculateBounds()
    }

    fun setCostsFromCompareReadings(key: String, values: List<CompareReading>, color: Int) {
        map.forEach { entry ->
            val index = entry.value.indexOfFirst { it.first == key }
            if (index > -1) {
                entry.value.removeAt(index)
                entry.value.add(index, key to getCostsForMonth(values, entry.key, color))
            }
        }
        calculateBounds()
    }

    private fun getValuesForMonth(values: List<CompareReading>, month: String, color: Int): List<Pair<Int, Float>> {
        val mo = month.toInt()
        // Matches on month of year alone, so readings from different years in the same month all
        // land in one list. Types other than production and consumption get color 0.
        return values.filter { it.startDate.monthOfYear == mo }.map {
            when (it.valueType) {
                ValueType.PRODUCTION -> color to it.value
                ValueType.CONSUMPTION -> color to it.value
                else -> 0 to it.value
            }
        }
    }

    /**
     * Same month filter and color rule as getValuesForMonth, but takes each reading's cost.
     */
    private fun getCostsForMonth(values: List<CompareReading>, month: String, color: Int): List<Pair<Int, Float>> {
        val mo = month.toInt()
        return values.filter { it.startDate.monthOfYear == mo }.map {
            when (it.valueType) {
                ValueType.PRODUCTION -> color to it.cost
                ValueType.CONSUMPTION -> color to it.cost
                else -> 0 to it.cost
            }
        }
    }

    private fun calculateBounds() {
        val maxValue = map.maxValue(drawStyle)
        val minValue = map.minValue(drawStyle)

        // Bounds are derived from one step size, so the step must be stored before the min and max
        // are read back from it.
        _stepSize.value = GraphUtils.calcYAxisStepSize(6, minValue, maxValue)
        _boundMin.value = GraphUtils.calculateBoundMin(stepSize.value!!, minValue)
        _boundMax.value = GraphUtils.calculateBoundMax(stepSize.value!!, maxValue)

        calculatePadding()

        // Rebinds all rows, since every bar depends on the new shared bounds and padding.
        notifyDataSetChanged()
    }

    private fun prepareJanThroughDecemberMap() {
        map = LinkedHashMap<String, LinkedList<Pair<String, List<Pair<Int, Float>>>>>().apply {
            for (i in 1..12) {
                // Only the month number is used: i = 1 yields "01" and i = 12 yields "12".
                val month = YearMonth.now().withMonthOfYear(i).toString("MM")
                put(month, LinkedList())
            }
        }
    }

    /**
     * Walks backwards from startingMonth through twelve distinct months. For example, 5 gives
     * "05", "04", "03", "02", "01", "12", and so on down to "06".
     */
    private fun prepareMonthCountdownMap(startingMonth: Int) {
        map = LinkedHashMap<String, LinkedList<Pair<String, List<Pair<Int, Float>>>>>().apply {
            var pointer = DateTime.now().withMonthOfYear(startingMonth)
            for (i in 0 until 12) {
                val month = YearMonth(pointer).toString("MM")
                put(month, LinkedList())
                pointer = pointer.minusMonths(1)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * Spreads spare row width evenly when all items fit. Example: min padding 8, bar width 20,
     * keyCount 2, row 1000: an item needs 56, 17 fit, and 12 < 17, so padding = (1000 - 480) / 13
     * / 2 = 20 (integer division).
     */
    private fun calculatePadding() {
        recyclerView?.let {
            val minimumItemPadding = it.resources.getDimensionPixelSize(R.dimen.minimumItemPadding)
            val barWidth = it.resources.getDimensionPixelSize(R.dimen.barWidth) * keyCount
            // Before layout the width is 0, which makes possibleItemCount 0 and selects the
            // minimum padding.
            val rowWidth = it.width - it.paddingLeft - it.paddingRight
            val totalItemWidth = minimumItemPadding * 2 + barWidth
            val possibleItemCount = rowWidth / totalItemWidth

            if (itemCount < possibleItemCount) {
                // We do have space to enlarge the padding
                val totalItemsWidth = barWidth * itemCount
                itemPadding = (rowWidth - totalItemsWidth) / (itemCount + 1) / 2
            } else {
                // Not enough space, keep the minimum padding
                itemPadding = minimumItemPadding
            }
        } ?: run {
            // When no list is attached there is no width to measure, so the minimum dimension is
            // read from the app's resources.
            itemPadding = AbstractApp.instance.resources.getDimensionPixelSize(R.dimen.minimumItemPadding)
        }

        LogUtils.log("Calculated padding: $itemPadding")
    }
}
