/*
 * Bottom sheet content that lets the user choose a graph period and hands it back to the host
 * activity as a result. getInstance stores the current period by enum name. The view is themed by
 * product mode, and the radio button for the current period is pre-checked. Choosing another
 * period sets the activity result and finishes the activity, and callers read the choice back
 * through getPeriod.
 */
package nl.galsato.graphs.sheets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.SheetPeriodBinding
import nl.galsato.graphs.enums.GraphPeriod
import nl.galsato.shared.ProductMode
import nl.galsato.shared.ui.AbstractDataBindingFragment

class PeriodSheetFragment : AbstractDataBindingFragment<App, SheetPeriodBinding>()
{
    companion object {
        fun getInstance(currentPeriod: GraphPeriod) = PeriodSheetFragment().apply {
            arguments = bundleOf("currentPeriod" to currentPeriod.name)
        }

        fun getPeriod(data: Intent?): GraphPeriod {
            // A missing intent or extra falls back to YEARLY, while a name that is not a
            // GraphPeriod makes valueOf throw.
            return GraphPeriod.valueOf(data?.getStringExtra("period") ?: "YEARLY")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Any product mode other than electricity or gas, including null, gets the cost theme.
        val theme = when((requireActivity().application as App).productMode.value){
            ProductMode.ELECTRICITY -> R.style.Theme_Design_Light_BottomSheetDialog_Electricity
            ProductMode.GAS -> R.style.Theme_Design_Light_BottomSheetDialog_Gas
            else -> R.style.Theme_Design_Light_BottomSheetDialog_Cost
        }
        binding = SheetPeriodBinding.inflate(
            LayoutInflater.from(
            ContextThemeWrapper(requireContext(), theme)))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentPeriod = (requireArguments().get("currentPeriod") as String).let {
            GraphPeriod.valueOf(it)
        }
        val id = when(currentPeriod) {
            GraphPeriod.DAILY -> R.id.day
            GraphPeriod.WEEKLY -> R.id.week
            GraphPeriod.MONTHLY -> R.id.month
            GraphPeriod.YEARLY -> R.id.year
        }
        // The current button is checked before the listener is attached, so this first check does
        // not return a result and close the sheet at once.
        binding.period.check(id)

        binding.period.setOnCheckedChangeListener { _, checkedId ->
            activity?.apply {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("period", when(checkedId) {
                        R.id.day -> "DAILY"
                        R.id.week -> "WEEKLY"
                        R.id.month -> "MONTHLY"
                        else -> "YEARLY"
                    })
                })
                finish()
            }
        }
    }
}
