/*
 * Shows a bottom sheet with a solar panel savings estimate and lets the user request a quote. The
 * estimate comes in as a parcelable argument built by newInstance. Incentive texts and the "more
 * info" link come from a Remote Config JSON string that is parsed in onCreate. The view fills its
 * text fields and incentive rows from both sources. A quote request opens a sub activity, and only
 * a successful result logs the event, opens the thanks screen and finishes the host activity.
 */
package nl.galsato.compare.solar.ui.sheets

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.App
import nl.galsato.R
import nl.galsato.compare.solar.models.SolarIncentives
import nl.galsato.compare.solar.ui.SolarPanelsQuoteFragment
import nl.galsato.compare.solar.ui.SolarQuoteThanksFragment
import nl.galsato.databinding.ItemIncentiveBinding
import nl.galsato.databinding.SheetSolarPotentialBinding
import nl.galsato.shared.extensions.formatAsEuro
import nl.galsato.shared.extensions.formatAsPower
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.logEvent
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.extensions.withForegroundColor
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.solar.SolarPotentialData
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class SolarPanelsPotentialSheet : Hilt_SolarPanelsPotentialSheet<App, SheetSolarPotentialBinding>(),
        PotentialSheetUI,
        ActivityResultCallback<ActivityResult> {

    companion object {
        /**
         * Stores the estimate under the "data" key, which is the key the lazy data property reads.
         */
        fun newInstance(potentialData: SolarPotentialData): SolarPanelsPotentialSheet {
            return SolarPanelsPotentialSheet().apply {
                arguments = bundleOf("data" to potentialData)
            }
        }
    }

    private val viewModel: SolarPanelsPotentialSheetViewModel by viewModels()

    /**
     * The !! throws if the sheet was created without the "data" argument, so instances should come
     * from newInstance.
     */
    private val data: SolarPotentialData by lazy {
        requireArguments().getParcelable("data")!!
    }

    /**
     * This is lazy because resources are only available once the fragment is attached.
     */
    private val textColor by lazy {
        ResourcesCompat.getColor(resources, R.color.emerald, activity?.theme)
    }

    private var incentives: SolarIncentives? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the parsed JSON gives null, incentives stays null: the info button gets no text, no
        // incentive rows are added, and moreInfo does nothing.
        incentives =
                MGW.getDefaultGson().fromJson(FirebaseRemoteConfig.getInstance().getString("solar_potential_incentives"),
                        object : TypeToken<SolarIncentives>() {}.type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes this sheet to the layout binding so its click handlers can call requestQuote and
        // moreInfo.
        binding.ui = this

        val kWhSaved = data.annualSavingsKWh.toFloat().formatAsPower()
        val costSaved = data.annualSavingsCost.formatAsEuro()
        binding.totalSavings.text = costSaved
        binding.totalPower.text = kWhSaved
        binding.panelCount.text = getString(R.string.format_panel_count, data.solarPanelCount)

        // The same kWhSaved and costSaved strings are passed both into the summary format and to
        // the highlighting calls, so the highlighted text matches what appears in the summary.
        binding.summary.text =
                getString(R.string.format_saving_potential_summary, data.solarPanelCount,
                        kWhSaved,
                        costSaved)
                        .withForegroundColor(textColor, kWhSaved)
                        .withForegroundColor(textColor, costSaved)

        binding.costInvestment.text = data.priceInclVat.formatAsEuro()
        binding.returnPeriod.text =
                getString(R.string.format_years, data.paybackPeriod)

        binding.btnInfo.text = incentives?.btnMoreText
        incentives?.incentives?.forEach {
            // The row is inflated with attachToRoot set to false and added explicitly on the next
            // line, so each row is added only once.
            val incentiveBinding = ItemIncentiveBinding.inflate(layoutInflater, binding.layoutBenefits, false).apply {
                text.text = it
            }
            binding.layoutBenefits.addView(incentiveBinding.root)
        }
        // Observing with viewLifecycleOwner ties the button's visibility updates to the view's
        // lifetime rather than the fragment's.
        viewModel.showQuoteButton.asLiveData().observe(viewLifecycleOwner) {
            if (it) binding.btnQuote.visible() else binding.btnQuote.gone()
        }
    }

    override fun requestQuote(v: View) {
        quoteRequest.launch(SubActivity.getStartIntent(this,
                SolarPanelsQuoteFragment(), R.style.AppTheme_Solid_Light_Blue))
    }

    /**
     * This is registered as a property initializer, during construction, because result launchers
     * must be registered before the fragment is started.
     */
    private val quoteRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)

    override fun moreInfo(v: View) {
        incentives?.let { openWebsite(it.btnMoreLink) }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Any result other than RESULT_OK, such as a cancel, leaves the sheet as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            logEvent("quote_requested", bundleOf("value" to "solar_panels"))
            SubActivity.start(this, SolarQuoteThanksFragment::class,
                    R.style.AppTheme_Solid_Light)
            // Finishes the host activity after starting the thanks screen, so going back does not
            // return to this sheet.
            activity?.finish()
        }
    }
}
