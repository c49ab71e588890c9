/*
 * Shows a horizontal bar graph that compares one connection's solar potential with its current
 * usage, loaded by a view model keyed by the "ean" argument. The adapter's computed bounds and
 * step size drive a ScaleDecoration. The fragment starts observing the potential resource only
 * once the recycler has been laid out, then shows or hides the busy, data, no-data and no-advice
 * groups according to the resource status. Bar clicks and the info button open a bottom sheet with
 * the potential details. The quote button launches a sub activity; an OK result logs an event,
 * opens a thanks screen and finishes the host activity.
 */
package nl.galsato.compare.solar.ui

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.App
import nl.galsato.R
import nl.galsato.compare.CompareAdapter
import nl.galsato.compare.CompareMode
import nl.galsato.compare.solar.ui.sheets.SolarPanelsPotentialSheet
import nl.galsato.compare.ui.CompareFragment
import nl.galsato.databinding.FragmentCompareSolarPanelsBinding
import nl.galsato.graphs.GraphClickedListener
import nl.galsato.graphs.compose.EmptyGraph
import nl.galsato.graphs.decorations.ScaleDecoration
import nl.galsato.graphs.enums.GraphDisplayMode
import nl.galsato.shared.BottomSheetFragmentActivity
import nl.galsato.shared.ProductMode
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.logEvent
import nl.galsato.shared.extensions.setupToolbarToNavigateBack
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
internal class CompareSolarPanelsFragment: BaseDataBindingFragment<App, FragmentCompareSolarPanelsBinding>(), ActivityResultCallback<ActivityResult>, GraphClickedListener, SolarPotentialUI {

    private var compareFragment: CompareFragment? = null

    /**
     * Falls back to an empty string when the bundle has no "ean" entry, but requireArguments
     * throws if the fragment was created without arguments, so newInstance is the expected way to
     * build it.
     */
    private val ean by lazy {
        requireArguments().getString("ean", "")
    }

    val viewModel: CompareSolarPanelsViewModel by viewModels()

    private val adapter = CompareAdapter(CompareMode.OTHERS, this)

    private val scaleDecoration = ScaleDecoration()

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the result
     * API requires; results arrive in onActivityResult because this fragment is the callback.
     */
    private val quoteRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)

    private val colorLeft by lazy {
        Color.WHITE
    }

    /**
     * Lazy because resources need an attached context; it is first read when a successful result
     * carries usages.
     */
    private val colorRight by lazy {
        ResourcesCompat.getColor(resources, R.color.compareColorSolar, activity?.theme)
    }

    companion object {
        fun newInstance(ean: String): CompareSolarPanelsFragment {
            return CompareSolarPanelsFragment().apply {
                arguments = bundleOf("ean" to ean)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The viewModels() instance survives configuration changes, so the ean is handed over only
        // on first creation and the loaded state is not reset on recreation.
        if (savedInstanceState == null) {
            viewModel.setEan(ean)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A nullable cast yields null when there is no parent fragment, but it throws if the
        // parent is some other fragment type.
        compareFragment = parentFragment as CompareFragment?

        setupToolbarToNavigateBack(binding.toolbar)
        binding.ui = this

        binding.recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = adapter
        binding.recycler.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        binding.recycler.addItemDecoration(scaleDecoration)

        scaleDecoration.productMode = ProductMode.ELECTRICITY
        scaleDecoration.displayMode = GraphDisplayMode.COST

        // The adapter publishes the axis range and step it derives from the bars; forwarding them
        // keeps the drawn scale in step with the data.
        adapter.boundMax.observe(viewLifecycleOwner) {
            scaleDecoration.max = it
        }

        adapter.boundMin.observe(viewLifecycleOwner) {
            scaleDecoration.min = it
        }

        adapter.stepSize.observe(viewLifecycleOwner) {
            scaleDecoration.stepSize = it
        }

        // These keys name the two series; the same strings are passed to
        // setCostsFromCompareReadings in handlePotential.
        adapter.setKeys("potential", "current")

        // The first delivery of potential data is held back until the recycler has a layout. The
        // listener removes itself on its first callback, so observe is registered only once.
        if (binding.recycler.isLaidOut) {
            viewModel.potential.observe(viewLifecycleOwner, ::handlePotential)
        } else {
            binding.recycler.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    viewModel.potential.observe(viewLifecycleOwner, ::handlePotential)
                }
            })
        }

        binding.empty.setContent {
            EmptyGraph(
                getString(R.string.compare_solar_panels_no_advice_title),
                getString(R.string.compare_solar_panels_no_advice_text),
                "",
                R.drawable.ic_solar_panel
            )
        }
    }

    /**
     * When SUCCESS arrives with null data, the spinner is hidden and the data group is shown, but
     * nothing is filled in.
     */
    fun handlePotential(resource: DataResource<CompareSolarPanelsData>) {
        when (resource.status) {
            ResourceStatus.IDLE, ResourceStatus.LOADING -> {
                binding.busy.visible()

                binding.groupData.invisible()
                binding.groupNoData.invisible()
            }
            ResourceStatus.SUCCESS -> {
                binding.busy.gone()

                binding.groupData.visible()

                resource.data?.let {
                    // The data group is first made visible above and then hidden here, so a
                    // no-advice result shows only the no-advice group.
                    if (it.noAdvicePossible) {
                        binding.groupData.gone()
                        binding.groupHeader.gone()
                        binding.groupNoAdvice.visible()
                    } else {
                        binding.groupData.visible()

                        binding.title.text = getString(R.string.compare_solar_title, it.annualSavingsCost)

                        adapter.setCostsFromCompareReadings("potential", it.solarPotential, colorLeft)
                    }

                    // This check runs whether or not advice is possible. With empty usages, the
                    // "current" series is left as it was last set.
                    if (it.usages.isEmpty()) {
                        binding.noUsage.visible()
                    } else {
                        binding.noUsage.gone()

                        adapter.setCostsFromCompareReadings("current", it.usages, colorRight)
                    }
                }
            }
            ResourceStatus.ERROR -> {
                binding.busy.gone()

                binding.groupData.invisible()
                binding.groupNoData.visible()
            }
            else -> {
            }
        }
    }

    /**
     * Every bar index leads to the same sheet, routed through info with the info button as the
     * view.
     */
    override fun onBarClicked(index: Int) {
        info(binding.btnInfo)
    }

    override fun info(v: View) {
        // Does nothing until a result with data has arrived; the !! throws if that data has no
        // solarPotentialData.
        viewModel.potential.value?.data?.let {
            startActivity(
                BottomSheetFragmentActivity.getStartIntent(requireContext(),
                    SolarPanelsPotentialSheet.newInstance(it.solarPotentialData!!),
                    showFully = true,
                    isDraggable = true)
            )
        }
    }

    override fun retry(v: View) {
        viewModel.savingsInfo.refresh()
    }

    override fun quote(v: View) {
        quoteRequest.launch(SubActivity.getStartIntent(this, SolarPanelsQuoteFragment(), R.style.AppTheme_Solid_Light_Blue))
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK is handled; a cancelled quote request leaves the screen unchanged.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                logEvent("quote_requested", bundleOf("value" to "solar_panels"))

                SubActivity.start(this, SolarQuoteThanksFragment::class, R.style.AppTheme_Solid_Light)

                // Finishing the host after starting the thanks screen means going back from the
                // thanks screen does not return to this comparison.
                activity?.finish()
            }
        }
    }
}
