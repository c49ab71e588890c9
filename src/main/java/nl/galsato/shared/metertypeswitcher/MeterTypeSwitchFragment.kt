/*
 * Builds a radio group with an optional cost button plus one button per electricity or gas
 * metering point of the active address, and shares the chosen entry through a view model scoped to
 * the parent fragment. Address updates arrive through handleAccount, which observes
 * app.getActiveAddress; each update rebuilds the buttons in populateTypeSwitcher. Each selection
 * goes through handleTypeSwitcher, which writes the EAN or "cost" into viewModel.activeTypeId and
 * the matching ProductMode into modeLiveData or app.productMode. The parent listener learns of
 * changes only through the observer set up in onViewCreated, and the parent must implement
 * MeterTypeSwitchListener or onAttach throws.
 */
package nl.galsato.shared.metertypeswitcher

import android.accounts.Account
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.ProductMode
import nl.galsato.shared.R
import nl.galsato.shared.databinding.TypeSwitchHorizontalBinding
import nl.galsato.shared.extensions.toDip
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.views.ExpandingRadioButton
import kotlin.math.abs

class MeterTypeSwitchFragment : AbstractAddressAwareDataBindingFragment<AbstractApp, TypeSwitchHorizontalBinding>() {

    private lateinit var listener: MeterTypeSwitchListener
    /**
     * Scoped to the parent fragment, so the stored selection outlives each rebuild of the buttons
     * and is shared with anything else using the parent's store.
     */
    private val viewModel: MeterTypeSwitchViewModel by viewModels({ requireParentFragment() })
    /**
     * Used once: populateTypeSwitcher clears it on the first matching EAN, so later address
     * updates do not override what the user picked.
     */
    private var initialMeter: String? = null

    /**
     * Kept in a field so populateTypeSwitcher can detach it while views are removed and buttons
     * are pre-checked, then attach it again.
     */
    private val displayModeChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId -> handleTypeSwitcher(group, checkedId) }

    var modeLiveData: MutableLiveData<ProductMode>? = null
    /**
     * The setter reapplies the layout at once; before the binding exists handleMode returns early
     * and onViewCreated applies the value later.
     */
    var mode: Int = 0
        set(value) {
            field = value
            handleMode()
        }

    /**
     * Read only when buttons are rebuilt, so changing it takes effect on the next address update.
     */
    var showCost: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listener = parentFragment?.let {
            if (it is MeterTypeSwitchListener) {
                it
            } else {
                throw RuntimeException("A MeterTypeSwitchFragment needs a MeterTypeSwitchListener parent fragment")
            }
        } ?: throw RuntimeException("A MeterTypeSwitchFragment needs a parent fragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener fires only when the new EAN and meter pair differs from the last one
        // emitted, so refreshes that rewrite the same pair do not notify the parent again.
        viewModel.activeTypeId.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
            listener.onTypeChange(it.first, it.second)
        })

        handleMode()
    }

    fun setInitialMeter(ean: String?) {
        initialMeter = ean
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            refreshTypeSwitch()
        }
    }

    private fun refreshTypeSwitch() {
        // Button ids come from abs(ean.hashCode()), so the same formula turns the stored EAN back
        // into its button id; a stored "cost" maps to R.id.money instead.
        handleTypeSwitcher(binding.displayMode,
                if (viewModel.activeTypeId.value?.first == "cost") {
                    R.id.money
                } else {
                    abs(viewModel.activeTypeId.value?.first.hashCode())
                }
        )
    }

    override fun onResume() {
        super.onResume()

        refreshTypeSwitch()
    }

    private fun handleMode() {
        // Can run from the mode setter before the view exists.
        if (!isBindingReady) {
            return
        }

        // Mode 3: vertical, icon-only layout
        if (mode == 3) {
            binding.displayMode.orientation = LinearLayout.VERTICAL
            // Casts every child to ExpandingRadioButton and touches only buttons that already
            // exist; populateTypeSwitcher applies the same icon-only styling to buttons built
            // later.
            binding.displayMode.children.forEach {
                (it as ExpandingRadioButton).apply {
                    text = null
                    // 14 dip converted to whole pixels on both start and end, with no vertical
                    // padding.
                    setPaddingRelative(14.toDip(this@MeterTypeSwitchFragment.resources).toInt(), 0, 14.toDip(this@MeterTypeSwitchFragment.resources).toInt(), 0)
                    compoundDrawablePadding = 0
                }
            }
            binding.linearLayout.orientation = LinearLayout.VERTICAL
        } else {
            binding.displayMode.orientation = LinearLayout.HORIZONTAL
            binding.linearLayout.orientation = LinearLayout.HORIZONTAL
        }
    }

    override fun handleAccount(account: Account) {
        super.handleAccount(account)

        app.getActiveAddress().observe(viewLifecycleOwner, Observer {
            handleAddress(it)
        })
    }

    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {

        // No address gives an empty id rather than null.
        viewModel.addressId = addressWithMeteringPoints?.address?.id ?: ""

        addressWithMeteringPoints?.let {
            // Mixed addresses show all ordered points; otherwise only smart meters if there are
            // any, else the conventional ones.
            if (it.hasMix()) {
                populateTypeSwitcher(it.orderedMeteringPoints, showCost)
            } else if (it.hasSmart()) {
                populateTypeSwitcher(it.smartMeters(), showCost)
            } else {
                populateTypeSwitcher(it.conventionalMeters(), showCost)
            }
        }
    }

    private fun populateTypeSwitcher(meteringPoints: List<MeteringPoint>? = null, includeCost: Boolean = true) {
        // Detached first so the removals and the isChecked assignments below do not call
        // handleTypeSwitcher while the group is half built.
        binding.displayMode.setOnCheckedChangeListener(null)
        binding.displayMode.removeAllViews()

        if (includeCost) {
            (layoutInflater.inflate(R.layout.type_selector_cost, binding.displayMode, false) as RadioButton).apply {
                id = R.id.money
                tag = "cost"
                isChecked = viewModel.activeTypeId.value?.first == "cost"

                if (mode == 3) {
                    text = null
                    setPaddingRelative(14.toDip(resources).toInt(), 0, 14.toDip(resources).toInt(), 0)
                    compoundDrawablePadding = 0
                }

                binding.displayMode.addView(this)
            }
        }

        meteringPoints?.forEach {
            // With cost hidden but still stored, the first meter takes over the selection; after
            // that the stored value is no longer "cost", so later meters are left alone.
            if (!includeCost && viewModel.activeTypeId.value?.first == "cost") {
                viewModel.activeTypeId.value = Pair(it.ean, it)
            }

            // Runs after the cost check, so a matching initial meter wins over that fallback.
            if (initialMeter == it.ean) {
                initialMeter = null
                viewModel.activeTypeId.value = Pair(it.ean, it)
            }

            when {
                it.type.typeIsElectricity() -> {
                    (layoutInflater.inflate(R.layout.type_selector_electicity, binding.displayMode, false) as RadioButton).apply {
                        id = abs(it.ean.hashCode())
                        tag = it
                        isChecked = viewModel.activeTypeId.value?.first == it.ean

                        if (mode == 3) {
                            text = null
                            setPaddingRelative(14.toDip(resources).toInt(), 0, 14.toDip(resources).toInt(), 0)
                            compoundDrawablePadding = 0
                        }

                        binding.displayMode.addView(this)
                    }
                }
                // Meters that are neither electricity nor gas get no button.
                it.type.typeIsGas() -> {
                    (layoutInflater.inflate(R.layout.type_selector_gas, binding.displayMode, false) as RadioButton).apply {
                        id = abs(it.ean.hashCode())
                        tag = it
                        isChecked = viewModel.activeTypeId.value?.first == it.ean

                        if (mode == 3) {
                            text = null
                            setPaddingRelative(14.toDip(resources).toInt(), 0, 14.toDip(resources).toInt(), 0)
                            compoundDrawablePadding = 0
                        }

                        binding.displayMode.addView(this)
                    }
                }
            }
        }

        // Applies the stored selection to the view model and product mode without a click, while
        // the listener is still detached.
        handleTypeSwitcher(binding.displayMode,
                if (viewModel.activeTypeId.value?.first == "cost") {
                    R.id.money
                } else {
                    abs(viewModel.activeTypeId.value?.first.hashCode())
                }
        )

        binding.displayMode.setOnCheckedChangeListener(displayModeChangeListener)
    }

    fun checkCostMode() {
        // Checking the button fires the attached listener, which calls handleTypeSwitcher with
        // R.id.money.
        binding.displayMode.check(R.id.money)
    }

    private fun handleTypeSwitcher(group: RadioGroup, checkedId: Int) {
        // Returns only when a parent exists and is not visible; with no parent the handler carries
        // on.
        if (parentFragment?.isVisible == false) {
            return
        }

        var point: MeteringPoint? = null
        val values = when (checkedId) {
            R.id.money -> {
                // The cost button's tag is "cost", so the first value is that string; if no cost
                // button was built it is null.
                Pair<Any?, ProductMode>(group.findViewById<View>(checkedId)?.tag, ProductMode.COST)
            }
            else -> {
                group.findViewById<RadioButton>(checkedId)?.tag?.let {
                    return@let it as MeteringPoint
                }?.let {
                    point = it
                    when {
                        it.type.typeIsElectricity() -> {
                            Pair<Any?, ProductMode>(it.ean, ProductMode.ELECTRICITY)
                        }
                        it.type.typeIsGas() -> {
                            Pair<Any?, ProductMode>(it.ean, ProductMode.GAS)
                        }
                        else -> {
                            // A meter of any other type falls back to cost.
                            Pair<Any?, ProductMode>("cost", ProductMode.COST)
                        }
                    }
                } ?: Pair<Any?, ProductMode>("cost", ProductMode.COST)
            }
        }

        // A null tag from a missing cost button skips this update, so activeTypeId keeps its old
        // value while the mode below still becomes COST.
        if (values.first is String) {
            viewModel.activeTypeId.value = Pair(values.first as String, point)
        }

        if (values.second is ProductMode) {
            (modeLiveData ?: app.productMode).value = values.second
        }
    }
}
