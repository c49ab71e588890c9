/*
 * Hosts one child screen, either an overview pager or a graphs screen, chosen from the mode
 * argument and kept under the tag "main". It also keeps a meter type switcher child tied to the
 * view model's product mode. onCreate picks or re-finds the child; onViewCreated connects the
 * switcher to the shared product mode LiveData, seeds it once from arguments, and repaints the
 * root background whenever the mode changes. When an address with a new id arrives, a graph detail
 * sheet may be opened once, using the period and start date from arguments.
 */
package nl.galsato.dashboard

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentDashboardBinding
import nl.galsato.graphs.GraphsFragment
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.overview.ui.OverviewPagerFragment
import nl.galsato.shared.ProductMode
import nl.galsato.shared.metertypeswitcher.MeterTypeSwitchFragment
import nl.galsato.shared.metertypeswitcher.MeterTypeSwitchListener
import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.utils.ProductModeHelper
import nl.galsato.utils.LogUtils
import org.joda.time.DateTime

@AndroidEntryPoint
class DashboardFragment : ToolBarViewModelFragment<App, FragmentDashboardBinding>(),
    MeterTypeSwitchListener {

    /**
     * Fragment-scoped view model; its productMode and detailsOpened outlive view and configuration
     * recreation, unlike the fields below.
     */
    private val viewModel: DashboardViewModel by viewModels()
    /**
     * Assigned in onCreate, so the showGraph methods and onTypeChange must not run before it.
     */
    private lateinit var fragment: Fragment
    /**
     * Last handled address, kept so that delivering the same address id again does nothing.
     */
    private var currentAddress: AddressWithMeteringPoints? = null

    /**
     * Read lazily so the bundle set by the factories is in place; a missing bundle or key falls
     * back to OVERVIEW.
     */
    private val mode: Mode by lazy {
        (arguments?.getSerializable(KEY_MODE) ?: Mode.OVERVIEW) as Mode
    }
    private val productMode: ProductMode by lazy {
        (arguments?.getSerializable(KEY_PRODUCT_MODE) ?: ProductMode.COST) as ProductMode
    }

    companion object {
        const val KEY_METER = "meter"
        const val KEY_MODE = "mode"
        const val KEY_OPEN_DETAILS = "openDetails"
        const val KEY_PERIOD = "period"
        const val KEY_PRODUCT_MODE = "productMode"
        const val KEY_START_DATE = "startDate"

        /**
         * Only the mode goes into the bundle, so productMode falls back to COST and no details
         * open.
         */
        fun getInstance(mode: Mode): DashboardFragment {
            return DashboardFragment().apply {
                arguments = bundleOf(KEY_MODE to mode)
            }
        }

        /**
         * The whole bundle is also handed unchanged to GraphsFragment; startDate is stored as
         * epoch millis and turned back into a DateTime in checkIfDetailsShouldBeShown.
         */
        fun getGraphsInstance(
            startDate: DateTime? = null,
            meter: String? = null,
            period: GraphPeriod? = null,
            openDetails: Boolean = false,
            mode: ProductMode? = ProductMode.COST
        ): DashboardFragment {
            return DashboardFragment().apply {
                arguments = bundleOf(
                    KEY_MODE to Mode.GRAPHS,
                    KEY_START_DATE to startDate?.millis,
                    KEY_METER to meter,
                    KEY_PERIOD to period,
                    KEY_OPEN_DETAILS to openDetails,
                    KEY_PRODUCT_MODE to mode
                )
            }
        }

        enum class Mode {
            OVERVIEW, GRAPHS
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the child manager has already restored the child under "main", so it is
        // reused instead of building a second one.
        fragment = when (mode) {
            Mode.OVERVIEW -> childFragmentManager.findFragmentByTag("main") as OverviewPagerFragment?
                ?: OverviewPagerFragment()
            Mode.GRAPHS -> childFragmentManager.findFragmentByTag("main") as GraphsFragment?
                ?: GraphsFragment().apply {
                    // The graphs child reads the same keys from this shared bundle.
                    arguments = this@DashboardFragment.arguments
                }
        }

        // Adding only on first creation avoids stacking a duplicate on top of the restored child.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment, "main")
                .commit()
        }
    }

    /**
     * Acts only when the child is a GraphsFragment; in overview mode the call does nothing.
     */
    fun showGraphWithDetails(
        period: GraphPeriod,
        dateTime: DateTime,
        addressId: String,
        index: Int
    ) {
        (fragment as? GraphsFragment)?.let { graphsFragment ->
            graphsFragment.setPeriod(period)
            graphsFragment.setDate(dateTime)
            graphsFragment.showDetailSheet(addressId, index)

            (childFragmentManager.findFragmentById(R.id.meterTypeSwitcher) as MeterTypeSwitchFragment?)?.checkCostMode()
        }
    }

    fun showGraphPeriod(
        period: GraphPeriod,
        dateTime: DateTime,
    ) {
        (fragment as? GraphsFragment)?.let { graphsFragment ->
            graphsFragment.setPeriod(period)
            graphsFragment.setDate(dateTime)

            (childFragmentManager.findFragmentById(R.id.meterTypeSwitcher) as MeterTypeSwitchFragment?)?.checkCostMode()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null cast requires the layout to hold the switcher fragment under this id.
        val meterTypeSwitcher = (childFragmentManager.findFragmentById(R.id.meterTypeSwitcher) as MeterTypeSwitchFragment).apply {
            modeLiveData = viewModel.productMode
            // On restore, seeding is skipped so a meter or mode the user picked is not overwritten
            // by the arguments.
            if (savedInstanceState == null) {
                setInitialMeter(this@DashboardFragment.arguments?.getString(KEY_METER))
                viewModel.productMode.value = this@DashboardFragment.productMode
            }
        }

        viewModel.productMode.observe(viewLifecycleOwner) { mode ->
            handleProductMode(mode)
        }

        // The guideline exists only in some layout variants; when it is null, the switcher keeps
        // its layout constraints.
        if (mode == Mode.GRAPHS && binding.guidelineTypeSwitchSide != null) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.root)
            constraintSet.connect(R.id.meterTypeSwitcher, START, R.id.guidelineTypeSwitchSide, START)
            constraintSet.connect(R.id.meterTypeSwitcher, TOP, PARENT_ID, TOP)
            constraintSet.applyTo(binding.root)
            meterTypeSwitcher.mode = 3
        }
    }

    private fun handleProductMode(mode: ProductMode) {
        // The helper returns an array whose second element is the background drawable
        ProductModeHelper.handleProductMode(mode).also { (_, drawable) ->
            ProductModeHelper.setBackground(binding.root, drawable as Drawable)
        }
    }

    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        // Ids are compared, so a null address after a null address, or a repeat of the same id, is
        // ignored.
        if (currentAddress?.address?.id != addressWithMeteringPoints?.address?.id) {
            currentAddress = addressWithMeteringPoints
            LogUtils.log("dashboard: handleAddress: ${addressWithMeteringPoints?.address?.street}")

            addressWithMeteringPoints?.let {
                checkIfDetailsShouldBeShown(it)
            }
        }
    }

    private fun checkIfDetailsShouldBeShown(addressWithMeteringPoints: AddressWithMeteringPoints) {
        // Because detailsOpened lives in the view model, the sheet opens at most once per view
        // model, even after rotation or a later address change.
        if (!viewModel.detailsOpened && arguments?.getBoolean(KEY_OPEN_DETAILS) == true) {
            val period = arguments?.getSerializable(KEY_PERIOD) as? GraphPeriod ?: GraphPeriod.YEARLY
            val startDate =
                (arguments?.get(KEY_START_DATE) as? Long)?.let { DateTime(it) } ?: DateTime.now()
                    .minusDays(1)
            // Zero-based month index: a start date in March gives monthOfYear 3, so graphIndex 2.
            val graphIndex = startDate.monthOfYear - 1
            // An address without an id opens nothing and leaves detailsOpened false, so a later
            // address can still trigger it.
            addressWithMeteringPoints.address.id?.let { addressId ->
                viewModel.detailsOpened = true
                showGraphWithDetails(
                    period,
                    startDate,
                    addressId,
                    graphIndex
                )
            }
        }
    }

    /**
     * The switcher's choice reaches the child only when the child implements
     * MeterTypeSwitchListener.
     */
    override fun onTypeChange(id: String, meteringPoint: MeteringPoint?) {
        LogUtils.log("dashboard: typeChange: $id")
        (fragment as? MeterTypeSwitchListener)?.onTypeChange(id, meteringPoint)
    }
}
