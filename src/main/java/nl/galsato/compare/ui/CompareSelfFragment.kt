/*
 * Shows a side-by-side comparison of one address's usage for two selectable years as a horizontal
 * bar chart. Year data from SelfCompareViewModel feeds CompareAdapter, and the adapter's published
 * min, max and step size drive the ScaleDecoration that draws the axis. Date limits from the view
 * model clamp the chosen years once, then decide which of the four year-arrow buttons stay visible
 * after every change. The arrow handlers shift one side by a year through setYears, a bar click
 * opens a detail sheet for both years, and the meter switcher feeds the metering point and product
 * mode back into the view model.
 */
package nl.galsato.compare.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import nl.galsato.App
import nl.galsato.R
import nl.galsato.compare.CompareAdapter
import nl.galsato.compare.CompareMode
import nl.galsato.compare.ui.sheets.CompareDetailSheetFragment
import nl.galsato.compare.ui.viewmodels.SelfCompareViewModel
import nl.galsato.databinding.FragmentCompareSelfBinding
import nl.galsato.graphs.GraphClickedListener
import nl.galsato.graphs.decorations.ScaleDecoration
import nl.galsato.graphs.enums.GraphDisplayMode
import nl.galsato.shared.BottomSheetFragmentActivity
import nl.galsato.shared.ProductMode
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.setupToolbarToNavigateBack
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.metertypeswitcher.MeterTypeSwitchFragment
import nl.galsato.shared.metertypeswitcher.MeterTypeSwitchListener
import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.persistance.models.DateLimits
import nl.galsato.shared.persistance.models.SimpleCompareData
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.shared.ui.utils.ProductModeHelper
import org.joda.time.DateTime

class CompareSelfFragment : AbstractDataBindingFragment<App, FragmentCompareSelfBinding>(), CompareUI, GraphClickedListener, MeterTypeSwitchListener {

    companion object {
        /**
         * Both values travel in the arguments bundle and are read back on every access by the
         * getters below; startingEan may be null.
         */
        fun getInstance(addressId: String, startingEan: String? = null): CompareSelfFragment = CompareSelfFragment().apply { arguments = bundleOf("addressId" to addressId, "startingEan" to startingEan) }
    }

    /**
     * Falls back to an empty string when the argument is absent.
     */
    private val addressId: String get() = requireArguments().getString("addressId", "")
    private val startingEan: String? get() = requireArguments().getString("startingEan")

    /**
     * Null when there is no parent fragment; a parent of any other type makes the cast in
     * onViewCreated throw.
     */
    private var compareFragment: CompareFragment? = null

    /**
     * Cached by handleLimits and read by checkNavigationLimits; while null, the current year
     * serves as both the lower and upper bound.
     */
    private var dateLimits: DateLimits? = null

    private lateinit var meterTypeSwitchFragment: MeterTypeSwitchFragment

    private val selfCompareViewModel: SelfCompareViewModel by viewModels()
    private val adapter = CompareAdapter(CompareMode.USAGE, this)
    private val scaleDecoration = ScaleDecoration()

    private val colorLeft: Int by lazy { Color.WHITE }
    /**
     * Lazy so that resources and theme are first read once the fragment is attached.
     */
    private val colorRight: Int by lazy { ResourcesCompat.getColor(resources, R.color.compareColor, activity?.theme) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        compareFragment = parentFragment as CompareFragment?

        binding.ui = this
        binding.viewModel = selfCompareViewModel

        binding.recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = adapter
        binding.recycler.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.recycler.addItemDecoration(scaleDecoration)
        scaleDecoration.productMode = ProductMode.ELECTRICITY
        scaleDecoration.displayMode = GraphDisplayMode.VALUE

        // The adapter computes the chart's bounds from its values, and the decoration needs them
        // to draw a matching scale.
        adapter.boundMax.observe(viewLifecycleOwner) { scaleDecoration.max = it }
        adapter.boundMin.observe(viewLifecycleOwner) { scaleDecoration.min = it }
        adapter.stepSize.observe(viewLifecycleOwner) { scaleDecoration.stepSize = it }


        selfCompareViewModel.compareData.observe(viewLifecycleOwner) { data: List<SimpleCompareData> ->
            binding.busy.gone()
            // The years are passed as strings for the legend, so they must already be set in the
            // view model when data arrives.
            adapter.setValuesFromSimpleCompare(
                    selfCompareViewModel.leftYear.value.toString(),
                    selfCompareViewModel.rightYear.value.toString(),
                    colorLeft,
                    colorRight,
                    data)
        }
        selfCompareViewModel.limits.observe(viewLifecycleOwner, this::handleLimits)


        meterTypeSwitchFragment = childFragmentManager.findFragmentById(R.id.meterTypeSwitcher) as MeterTypeSwitchFragment
        meterTypeSwitchFragment.showCost = false
        meterTypeSwitchFragment.modeLiveData = selfCompareViewModel.productMode
        // Passing null leaves the choice of the first meter to the switcher.
        meterTypeSwitchFragment.setInitialMeter(startingEan)
        selfCompareViewModel.productMode.observe(viewLifecycleOwner, this::handleProductMode)

        setupToolbarToNavigateBack(binding.toolbar)
        compareFragment?.createModeMenuItem(binding.toolbar)
    }

    fun handleProductMode(mode: ProductMode) {
        // Only the second component is used, and it is cast to Drawable, so a non-drawable value
        // would throw here.
        val (_, background) = ProductModeHelper.handleProductMode(mode)
        ProductModeHelper.setBackground(binding.constraintLayout, background as Drawable)
        scaleDecoration.productMode = mode
    }

    /**
     * Each arrow moves one side by exactly one year and then refreshes arrow visibility; the !!
     * needs both years already set.
     */
    override fun leftPrevious(v: View) {
        selfCompareViewModel.setYears(selfCompareViewModel.leftYear.value!! - 1, selfCompareViewModel.rightYear.value!!)
        checkNavigationLimits()
    }

    override fun leftNext(v: View) {
        selfCompareViewModel.setYears(selfCompareViewModel.leftYear.value!! + 1, selfCompareViewModel.rightYear.value!!)
        checkNavigationLimits()
    }

    override fun rightPrevious(v: View) {
        selfCompareViewModel.setYears(selfCompareViewModel.leftYear.value!!, selfCompareViewModel.rightYear.value!! - 1)
        checkNavigationLimits()
    }

    override fun rightNext(v: View) {
        selfCompareViewModel.setYears(selfCompareViewModel.leftYear.value!!, selfCompareViewModel.rightYear.value!! + 1)
        checkNavigationLimits()
    }

    override fun onBarClicked(index: Int) {
        val year = hashMapOf<Int, Any>()
        // Key 0 always holds the later year and key 1 the earlier one, whichever side they are on:
        // left 2021 and right 2023 gives "2023" then "2021".
        year[0] = maxOf(selfCompareViewModel.leftYear.value!!, selfCompareViewModel.rightYear.value!!)
        year[1] = minOf(selfCompareViewModel.leftYear.value!!, selfCompareViewModel.rightYear.value!!)
        startActivity(BottomSheetFragmentActivity.getStartIntent(requireContext(), CompareDetailSheetFragment.getInstance(addressId, year[0].toString(), year[1].toString(), index)))
    }

    /**
     * Hides an arrow when the step would leave the range: with limits 2019 to 2023 and left year
     * 2019, 2018 < 2019 hides the left previous button.
     */
    private fun checkNavigationLimits() {
        val leftYear = selfCompareViewModel.leftYear.value!!
        val rightYear = selfCompareViewModel.rightYear.value!!
        val fromYear = dateLimits?.from?.year ?: DateTime.now().year
        val toYear = dateLimits?.to?.year ?: DateTime.now().year


        if ((leftYear) - 1 < fromYear)
            binding.btnPreviousLeft.invisible()
        else
            binding.btnPreviousLeft.visible()

        if ((rightYear) - 1 < fromYear)
            binding.btnPreviousRight.invisible()
        else
            binding.btnPreviousRight.visible()

        if ((leftYear) + 1 > toYear)
            binding.btnNextLeft.invisible()
        else
            binding.btnNextLeft.visible()

        if ((rightYear) + 1 > toYear)
            binding.btnNextRight.invisible()
        else
            binding.btnNextRight.visible()
    }

    fun handleLimits(limits: DateLimits) {
        dateLimits = limits
        // The flag makes the clamping run only for the first limits after it is set; later limits
        // just update the cache and the arrows.
        if (selfCompareViewModel.checkLimits) {
            selfCompareViewModel.checkLimits = false
            val fromYear = limits.from?.year ?: DateTime.now().year
            val toYear = limits.to?.year ?: DateTime.now().year
            var new = Pair(selfCompareViewModel.leftYear.value!!, selfCompareViewModel.rightYear.value!!)

            // Clamp both selected years into the available range
            when {
                new.first < fromYear -> new = new.copy(first = fromYear)
                new.first > toYear -> new = new.copy(first = toYear)
            }

            when {
                new.second > toYear -> new = new.copy(second = toYear)
                new.second < fromYear -> new = new.copy(second = fromYear)
            }

            // Tests the unclamped left year, so a left year of 0 is replaced by the year before
            // the last. With range 2020 to 2023, left 0 and right 2023: clamping gives 2020, then
            // this gives 2022, so setYears(2022, 2023). With a single-year range the clamped value
            // stays.
            if (selfCompareViewModel.leftYear.value!! == 0 && toYear - 1 >= fromYear) {
                new = new.copy(first = toYear - 1)
            }
            selfCompareViewModel.setYears(new.first, new.second)
        }

        // Runs on every limits update, clamped or not, so button visibility always reflects the
        // newest range.
        checkNavigationLimits()
    }

    override fun onTypeChange(id: String, meteringPoint: MeteringPoint?) {
        // Forwards the selected metering point, which may be null, to the view model.
        selfCompareViewModel.meteringPoint.value = meteringPoint
    }
}
