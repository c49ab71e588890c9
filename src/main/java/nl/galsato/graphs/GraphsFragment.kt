/*
 * Shows a horizontally scrolling graph of readings for the active account's address, with period
 * and date navigation, a meter-type switcher and a cost/value toggle. In onViewCreated the
 * fragment observes the view model's LiveData and pushes each value into the adapter and the scale
 * decoration. New readings go into the adapter, then the empty state and the total label are
 * recomputed from it. The address is only observed once an account loads, and period changes
 * return through a bottom-sheet activity result.
 */
package nl.galsato.graphs

import android.accounts.Account
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.App
import nl.galsato.R
import nl.galsato.contact.ContactFragment
import nl.galsato.databinding.FragmentGraphsBinding
import nl.galsato.graphs.compose.EmptyGraph
import nl.galsato.graphs.decorations.ScaleDecoration
import nl.galsato.graphs.enums.GraphDisplayMode
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.graphs.info.GraphInfoUsageFragment
import nl.galsato.graphs.sheets.GraphDetailSheetFragment
import nl.galsato.graphs.sheets.PeriodSheetFragment
import nl.galsato.shared.BottomSheetFragmentActivity
import nl.galsato.shared.ProductMode
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.formatAsGasVolume
import nl.galsato.shared.extensions.formatAsPower
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.setCompoundDrawableEnd
import nl.galsato.shared.extensions.setRippleTint
import nl.galsato.shared.extensions.setupToolbarToNavigateBack
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.metertypeswitcher.MeterTypeSwitchFragment
import nl.galsato.shared.metertypeswitcher.MeterTypeSwitchListener
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.persistance.entities.P4Status
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.GraphReading
import nl.galsato.shared.ui.SubActivity
import org.joda.time.DateTime

@AndroidEntryPoint
class GraphsFragment : GraphsFragmentBase<App, FragmentGraphsBinding>(), GraphUI,
    MeterTypeSwitchListener, GraphClickedListener {

    /**
     * Fragment-scoped view model; it holds period, date, display mode, address and the current
     * metering point across view recreation.
     */
    internal val viewModel by viewModels<GraphsViewModel>()
    /**
     * Created once per fragment instance, so it outlives each view binding. It receives this
     * fragment, which implements GraphClickedListener.
     */
    private val adapter = GraphAdapter(this)
    /**
     * Holds no values of its own here: min, max, stepSize, displayMode and productMode are all
     * pushed in by this fragment.
     */
    private val scaleDecoration = ScaleDecoration()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are applied only on first creation. After recreation the view model already
        // holds the period and date the user moved to, and applying them again would overwrite
        // those.
        if (savedInstanceState == null) {
            val savedPeriod = arguments?.getSerializable("period") as GraphPeriod?
            if (savedPeriod != null) {
                this.setPeriod(savedPeriod)
            }
            // If arguments exist but lack "startDate", getLong returns 0 and the date becomes the
            // Unix epoch.
            arguments?.let {
                this.setDate(DateTime(it.getLong("startDate")))
            }
        }

        setupToolbarToNavigateBack(binding.toolbarInclude)
        binding.ui = this

        // Only a SubActivity host keeps the back arrow that setupToolbarToNavigateBack installs.
        if (activity !is SubActivity) {
            binding.toolbarInclude.navigationIcon = null
        }

        binding.root

        AccountModule.activeAccount.observe(this.viewLifecycleOwner) {
            this.handleAccount(it)
        }

        this.binding.recycler.layoutManager =
            LinearLayoutManager(this.requireContext(), RecyclerView.HORIZONTAL, false)
        this.binding.recycler.adapter = adapter
        this.binding.recycler.addItemDecoration(scaleDecoration)
        this.binding.recycler.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // The adapter publishes its scale bounds and step as LiveData; mirroring them keeps the
        // decoration in step with whatever the adapter last computed.
        adapter.boundMax.observe(viewLifecycleOwner) { scaleDecoration.max = it }
        adapter.boundMin.observe(viewLifecycleOwner) { scaleDecoration.min = it }
        adapter.stepSize.observe(viewLifecycleOwner) { scaleDecoration.stepSize = it }

        (this.childFragmentManager.findFragmentById(R.id.meterTypeSwitcher) as MeterTypeSwitchFragment?)?.let {
            it.mode =
                if (this.resources.getBoolean(R.bool.landscape)) 3 else 0
        }

        this.viewModel.period.observe(this.viewLifecycleOwner) {
            // Any period besides the three named ones is labelled "Jaar". The adapter also
            // receives the period, and onBarClicked reads it back from there.
            this.binding.btnPeriod.text = when (it) {
                GraphPeriod.DAILY -> "Dag"
                GraphPeriod.WEEKLY -> "Week"
                GraphPeriod.MONTHLY -> "Maand"
                else -> "Jaar"
            }
            adapter.period = it
        }

        this.viewModel.displayMode.observe(this.viewLifecycleOwner) {
            scaleDecoration.displayMode = it
            adapter.displayMode = it
        }

        this.viewModel.dateString.observe(this.viewLifecycleOwner) {
            this.binding.date.text = it
        }

        this.viewModel.canMoveToFuture.observe(this.viewLifecycleOwner) {
            this.binding.btnNext.apply { if (!it) invisible() else visible() }
        }

        this.viewModel.canMoveToPast.observe(this.viewLifecycleOwner) {
            this.binding.btnPrevious.apply { if (!it) invisible() else visible() }
        }

        // Each new reading list triggers a refresh of the adapter, the empty state and the total
        // label.
        this.viewModel.graphReadings.observe(this.viewLifecycleOwner) {
            this.handleGraphReadings(it)
        }
    }

    fun setPeriod(period: GraphPeriod) {
        viewModel.period.value = period
    }

    fun setDate(dateTime: DateTime) {
        viewModel.date.value = dateTime
    }

    /**
     * Requires period and date to be set in the view model; the !! throws otherwise.
     */
    fun showDetailSheet(addressId: String, index: Int) {
        startActivity(
            BottomSheetFragmentActivity.getStartIntent(
                requireContext(),
                GraphDetailSheetFragment.getInstance(viewModel.period.value!!, addressId, viewModel.date.value!!, index),
                true
            )
        )
    }

    /**
     * Address observation starts only on a successful, non-null account. The period button is
     * shown only for an address where hasSmart() is true; for a null address it is gone.
     */
    private fun handleAccount(resource: DataResource<Account?>) {
        if (resource.status == ResourceStatus.SUCCESS) {
            if (resource.data != null) {
                app.activeAddress.observe(viewLifecycleOwner) {
                    viewModel.address = it
                    if (it != null && it.hasSmart()) {
                        binding.btnPeriod.visible()
                    } else {
                        binding.btnPeriod.gone()
                    }
                }
            }
        }
    }

    /**
     * The passed address is not read; this only starts observing the view model's status list.
     */
    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        viewModel.statuses.observe(this.viewLifecycleOwner) { this.handleP4Statutes(it) }
    }

    /**
     * Picks one status for the current metering point and address and renders it in the
     * empty-state composable. That view is tappable only when the status has a contact tag, and a
     * tap opens ContactFragment.
     */
    private fun handleP4Statutes(statutes: List<P4Status>) {
        val address = requireAddress()
        statutes.getRelevantStatus(requireContext(), viewModel.currentMeteringPoint, address).let {
            binding.empty.setContent {
                EmptyGraph(
                    it.title,
                    it.getPrettyText(requireContext(), viewModel.currentMeteringPoint),
                    it.getPrettySubText(requireContext(), viewModel.currentMeteringPoint),
                    onClickListener = if (!it.hasContactTag()) null else {
                        { handleEmptyClicked() }
                    }
                )
            }
        }
    }

    private fun handleEmptyClicked() {
        SubActivity.start(this@GraphsFragment, ContactFragment::class, R.style.AppTheme_v5, false)
    }

    /**
     * setReadings must run first, because checkEmpty and populateDetail both read totals from the
     * adapter.
     */
    private fun handleGraphReadings(readings: List<GraphReading>) {
        adapter.setReadings(readings)
        checkEmpty()
        populateDetail()
    }

    private fun checkEmpty() {
        if (adapter.isConsideredEmpty()) {
            showEmpty()
        } else {
            hideEmpty()
        }
    }

    /**
     * Navy is the default, including for a null point; electricity gets emerald and gas gets
     * peach. The resource id is then resolved to a color int in the same variable.
     */
    private fun tintButtons(meteringPoint: MeteringPoint?) {
        var color = R.color.navy
        meteringPoint?.let {
            when {
                it.type.typeIsElectricity() -> color = R.color.emerald
                it.type.typeIsGas() -> color = R.color.peach
            }
        }
        color = ResourcesCompat.getColor(resources, color, activity?.theme)
        binding.btnNext.setRippleTint(color)
        binding.btnPrevious.setRippleTint(color)
    }

    /**
     * The cost view wins when the switcher id is "cost" or the display mode is COST. The total is
     * formatted with the default locale, so 12.345 shows as "€ 12.35", or "€ 12,35" under a Dutch
     * locale.
     */
    private fun populateDetail() {
        val meteringPoint = viewModel.currentMeteringPoint
        tintButtons(meteringPoint)
        if (adapter.type == "cost" || adapter.displayMode == GraphDisplayMode.COST) {
            binding.type.text = String.format("€ %.2f", adapter.getTotalCost())
            binding.type.setCompoundDrawableEnd(R.drawable.ic_arrow_drop_down_white_24dp)
            scaleDecoration.productMode = ProductMode.COST
        } else if (meteringPoint != null) {
            val detail = adapter.getTotalValue()
            when {
                meteringPoint.type.typeIsElectricity() -> {
                    binding.type.text = detail.formatAsPower()
                    scaleDecoration.productMode = ProductMode.ELECTRICITY
                }
                meteringPoint.type.typeIsGas() -> {
                    binding.type.text = detail.formatAsGasVolume()
                    scaleDecoration.productMode = ProductMode.GAS
                }
                else -> {
                    binding.type.text = ""
                    scaleDecoration.productMode = ProductMode.COST
                }
            }
            // The up arrow marks the value view and the down arrow the cost view; both go through
            // the same click handler, changeType.
            binding.type.setCompoundDrawableEnd(R.drawable.ic_arrow_drop_up_white_24dp)
        } else {
            binding.type.text = ""
            scaleDecoration.productMode = ProductMode.COST
        }
        // Runs after the branches, so with no metering point this replaces even the cost branch's
        // drop-down arrow with a transparent icon.
        if (meteringPoint == null) {
            binding.type.setCompoundDrawableEnd(R.drawable.ic_transparent_24dp)
        }
    }

    private fun showEmpty() {
        binding.also {
            it.recycler.invisible()
            it.empty.visible()
        }
    }

    private fun hideEmpty() {
        binding.also {
            it.recycler.visible()
            it.empty.gone()
        }
    }

    /**
     * Declared before periodChangeRequest, because property initializers run in order; swapped, a
     * null callback would be registered.
     */
    private val periodChangeHandler = ActivityResultCallback<ActivityResult> {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.changePeriod(PeriodSheetFragment.getPeriod(it.data))
        }
    }

    /**
     * Registering in a property initializer satisfies the rule that registerForActivityResult is
     * called before the fragment is created.
     */
    private val periodChangeRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), periodChangeHandler)

    /**
     * The sheet opens preselected with the current period; a RESULT_OK result is passed to
     * viewModel.changePeriod.
     */
    override fun changePeriod(v: View) {
        periodChangeRequest.launch(BottomSheetFragmentActivity.getStartIntent(requireContext(),
            PeriodSheetFragment.getInstance(viewModel.period.value!!), peakHeightDP = 280))
    }

    /**
     * COST switches to VALUE, and any other value, including null, switches to COST.
     * populateDetail is called directly because the displayMode observer only updates the
     * decoration and adapter.
     */
    override fun changeType(v: View) {
        viewModel.displayMode.value =
            if (viewModel.displayMode.value == GraphDisplayMode.COST) GraphDisplayMode.VALUE else GraphDisplayMode.COST
        populateDetail()
    }

    override fun showInfo(v: View) {
        GraphInfoUsageFragment.show(this)
    }

    /**
     * The button is hidden by the canMoveToPast observer when the view model reports no earlier
     * range.
     */
    override fun previous(v: View) {
        viewModel.moveToPast()
    }

    /**
     * The button is hidden by the canMoveToFuture observer when the view model reports no later
     * range.
     */
    override fun next(v: View) {
        viewModel.moveToFuture()
    }

    /**
     * The switcher id goes into adapter.type, where populateDetail compares it with "cost".
     * Without a metering point the total label is not clickable, so no toggle is possible.
     */
    override fun onTypeChange(id: String, meteringPoint: MeteringPoint?) {
        adapter.type = id
        viewModel.currentMeteringPoint = meteringPoint
        binding.type.isClickable = meteringPoint != null
        checkEmpty()
        populateDetail()
    }

    /**
     * Unlike showDetailSheet, this takes the period from the adapter and requires a non-null
     * address in the view model, or the !! throws.
     */
    override fun onBarClicked(index: Int) {
        startActivity(
            BottomSheetFragmentActivity.getStartIntent(
                requireContext(),
                GraphDetailSheetFragment.getInstance(adapter.period, viewModel.address!!.address.id, viewModel.date.value!!, index)
            )
        )
    }
}
