/*
 * Shows a horizontal bar chart that compares the user's yearly usage with a comparable household,
 * plus totals for both. The view model supplies the two reading lists, the selected year, the
 * metering point and the product mode. The adapter turns the readings into bars and publishes
 * bounds that feed the scale decoration. Year buttons change the view model's year, and a
 * questionnaire's result is stored per address in account preferences.
 */
package nl.galsato.compare.households.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.galsato.App
import nl.galsato.R
import nl.galsato.compare.CompareAdapter
import nl.galsato.compare.CompareMode
import nl.galsato.compare.households.CompareHouseHoldUI
import nl.galsato.compare.households.sheets.CompareHouseHoldDetailSheetFragment
import nl.galsato.compare.households.viewmodels.CompareHouseHoldsViewModel
import nl.galsato.compare.ui.CompareFragment
import nl.galsato.databinding.FragmentCompareHouseholdBinding
import nl.galsato.databinding.MenuItemEditBinding
import nl.galsato.graphs.GraphClickedListener
import nl.galsato.graphs.decorations.ScaleDecoration
import nl.galsato.graphs.enums.GraphDisplayMode
import nl.galsato.questionnaire.QuestionnaireActivity
import nl.galsato.questionnaire.data.HouseholdQuestionnaire
import nl.galsato.questionnaire.data.Questionnaire
import nl.galsato.shared.BottomSheetFragmentActivity
import nl.galsato.shared.C
import nl.galsato.shared.ProductMode
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.setupToolbarToNavigateBack
import nl.galsato.shared.extensions.toJSON
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.extensions.typeIsGas
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.metertypeswitcher.MeterTypeSwitchFragment
import nl.galsato.shared.metertypeswitcher.MeterTypeSwitchListener
import nl.galsato.shared.persistance.entities.MeteringPoint
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.CompareReading
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.utils.ProductModeHelper

class CompareHouseHoldsFragment : AbstractAddressAwareDataBindingFragment<App, FragmentCompareHouseholdBinding>(), CompareHouseHoldUI, GraphClickedListener, MeterTypeSwitchListener {

    /**
     * Set only when this fragment is hosted inside a CompareFragment; while null, no mode menu
     * item is added to the toolbar.
     */
    private var compareFragment: CompareFragment? = null
    private val viewModel by viewModels<CompareHouseHoldsViewModel>()

    /**
     * Passing this as the listener routes bar taps to onBarClicked.
     */
    private val adapter: CompareAdapter = CompareAdapter(CompareMode.OTHERS,this)
    private val scaleDecoration = ScaleDecoration()

    // Opaque white
    private val colorLeft: Int by lazy { -1 }
    /**
     * Lazy because resources and activity need an attached fragment; it is resolved on the first
     * handleOtherUsage call.
     */
    private val colorRight: Int by lazy { ResourcesCompat.getColor(resources,R.color.compareColor, activity?.theme) }

    /**
     * A null address changes nothing; otherwise minYear is taken from the year the address's data
     * starts, and the year buttons follow the view model's canMoveForward and canMoveBack flags.
     */
    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
            if (addressWithMeteringPoints != null) {
                viewModel.smart.value = addressWithMeteringPoints.hasSmart()
                viewModel.minYear = addressWithMeteringPoints.dataStartDate().year
                viewModel.canMoveForward().observe(this.viewLifecycleOwner) {
                    if (!it) binding.btnNext.invisible() else binding.btnNext.visible()
                }
                viewModel.canMoveBack().observe(this.viewLifecycleOwner) {
                    if (!it) binding.btnPrevious.invisible() else binding.btnPrevious.visible()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A cast is safe only after the is check, since the fragment can also be hosted elsewhere.
        if (parentFragment is CompareFragment) {
            compareFragment = parentFragment as CompareFragment
        }

        val toolbar: Toolbar = binding.toolbar
        setupToolbarToNavigateBack(toolbar)

        binding.ui = this
        binding.viewModel = viewModel

        binding.recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recycler.adapter = adapter
        binding.recycler.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.recycler.addItemDecoration(scaleDecoration)

        // Initial values until handleProductMode or onTypeChange sets the real mode.
        scaleDecoration.productMode = ProductMode.ELECTRICITY
        scaleDecoration.displayMode = GraphDisplayMode.VALUE

        // These keys must match the series names used in handleSelfUsage and handleOtherUsage.
        adapter.setKeys("self", "other")
        // Bounds and step size are computed by the adapter from the bound values; checkNotNull
        // throws IllegalStateException if any emission is null.
        adapter.boundMax.observe(this.viewLifecycleOwner) {
            checkNotNull(it)
            scaleDecoration.max = it
        }
        adapter.boundMin.observe(this.viewLifecycleOwner) {
            checkNotNull(it)
            scaleDecoration.min = it
        }
        adapter.stepSize.observe(this.viewLifecycleOwner) {
            checkNotNull(it)
            scaleDecoration.stepSize = it
        }

        viewModel.getSelfUsage().observe(this.viewLifecycleOwner, ::handleSelfUsage)
        viewModel.getOtherUsage().observe(this.viewLifecycleOwner, ::handleOtherUsage)

        compareFragment?.createModeMenuItem(binding.toolbar)

        // The item's action view replaces the default title rendering; its button opens the
        // questionnaire just like changeHouseHold.
        val item: MenuItem = binding.toolbar.menu.add(0, R.id.menu_other, 0,"Verander")

        val itemBinding = MenuItemEditBinding.inflate(layoutInflater,binding.toolbar, false)
        itemBinding.btnChange.setOnClickListener { startQuestionnaire() }

        item.actionView = itemBinding.root
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        // The switcher writes into the same productMode LiveData that is observed below, so a
        // switch there reaches handleProductMode.
        val fragment = childFragmentManager.findFragmentById(R.id.meterTypeSwitcher) as MeterTypeSwitchFragment?
        if (fragment != null) {
            fragment.showCost = false
            fragment.modeLiveData = viewModel.productMode
        }

        viewModel.productMode.observe(this.viewLifecycleOwner, ::handleProductMode)
    }


    fun handleProductMode(mode: ProductMode) {
        // Only the second element of the returned array is used, cast to the background Drawable.
        val os = ProductModeHelper.handleProductMode(mode)

        ProductModeHelper.setBackground(binding.constraintLayout, os[1] as Drawable)

        scaleDecoration.productMode = mode
    }

    private fun startQuestionnaire() {
        // The answers come back through onActivityResult under QUEST_REQUEST.
        startActivityForResult(QuestionnaireActivity.getStartIntent(requireContext(), Questionnaire.HOUSEHOLD), QUEST_REQUEST)
    }

    fun handleSelfUsage(usages: List<CompareReading>) {
        binding.valueSelf.setValue(usages)
        adapter.setValuesFromCompareReadings("self",usages, colorLeft)
    }
    fun handleOtherUsage(usages: List<CompareReading>) {
        binding.valueHousehold.setValue(usages)
        adapter.setValuesFromCompareReadings("other",usages, colorRight)
    }

    /**
     * Writes nothing while no metering point is selected. Each reading is converted with toInt
     * before adding, so fractional readings such as 1.7 and 2.6 total 3, not 4. Types E and ELK
     * get kWh, G and GAS get m3, and any other type gets no unit.
     */
    private fun TextView.setValue(usages: List<CompareReading>) {
        viewModel.meteringPoint.value?.let {
            val extendion = when (it.type) {
                "E", "ELK" -> "kWh"
                "G", "GAS" -> "m3"
                else -> ""
            }
            var total = 0
            usages.forEach {
                val value: Int = it.value.toInt()
                total += value
            }

            this.text = "$total $extendion"
        }
    }

    /**
     * The !! throws if the year has not been set yet; the buttons only change the value by one.
     */
    override fun previous(v: View) {
        viewModel.year.value = viewModel.year.value!! - 1
    }

    override fun next(v: View) {
        viewModel.year.value = viewModel.year.value!! + 1
    }

    override fun changeHouseHold(v: View) {
        startQuestionnaire()
    }

    /**
     * The tapped bar's index is passed with the address id and the current year as text; a missing
     * address id throws IllegalStateException.
     */
    override fun onBarClicked(index: Int) {
        val eanCode = checkNotNull(requireAddress().address.id)
        startActivity(BottomSheetFragmentActivity.getStartIntent(requireContext(), CompareHouseHoldDetailSheetFragment.getInstance(eanCode,viewModel.year.value!!.toString(), index)))
    }

    /**
     * Acts only on a successful questionnaire run; a null data intent stores nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == QUEST_REQUEST && resultCode == RESULT_OK) {
            val addressWithMeteringPoints = (app as App).activeAddress.value
            val id = addressWithMeteringPoints?.address?.id
            if (data != null) {
                val answers = HouseholdQuestionnaire.getAnswers(data)

                // Answers are saved as JSON under a key derived from the active address id, with a
                // fallback key part when the id is null.
                AccountPreferences.putString(requireAccount(), C.prefComparableHouseHold(id ?: ""), answers.toJSON())
            }
        }
    }

    /**
     * A null metering point clears the selection but leaves ean and the scale mode as they were.
     * Types that are neither electricity nor gas keep the current scale mode.
     */
    override fun onTypeChange(id: String, meteringPoint: MeteringPoint?) {
        viewModel.meteringPoint.value = meteringPoint
        meteringPoint?.let {
            viewModel.ean.value = it.ean
            if (it.type.typeIsElectricity()) {
                scaleDecoration.productMode = ProductMode.ELECTRICITY
            } else if (it.type.typeIsGas()) {
                scaleDecoration.productMode = ProductMode.GAS
            }
        }
    }

    companion object {
        /**
         * Request code that ties the questionnaire launch to its result handling.
         */
        val QUEST_REQUEST = 202
    }
}
