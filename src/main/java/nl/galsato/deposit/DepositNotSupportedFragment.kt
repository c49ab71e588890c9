/*
 * Shows the active account's total monthly prepayment as styled text. A button opens an external
 * web page through openUmaxSSOWebsite for that account. A toolbar menu entry opens
 * DepositDetailsFragment in a SubActivity. The prepayment comes from the account database's
 * metering points. It is observed from onActivityCreated and tied to the view lifecycle, so the
 * text is rebuilt on each database change.
 */
package nl.galsato.deposit

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentDepositNotSupportedBinding
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.goFullscreen
import nl.galsato.shared.extensions.openUmaxSSOWebsite
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.shared.ui.SubActivity

class DepositNotSupportedFragment : AbstractDataBindingFragment<App, FragmentDepositNotSupportedBinding>() {

    private val subtleTextColor: Int by lazy {
        ResourcesCompat.getColor(resources, R.color.ash, null)
    }
    /**
     * The 14sp size is converted to pixels with the display metrics; for example, where 1sp is
     * 2px, it gives 28px.
     */
    private val subtleTextSize: Float by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.constraintLayout.goFullscreen()
        requireActivity().window.statusBarColor = Color.TRANSPARENT
        binding.btn.setOnClickListener {
            openUmaxSSOWebsite(
                "https://gateway.example/redirect/termijnbedrag-wijzigen",
                AccountModule.requireActiveAccount()
            )
        }

        binding.toolbar.inflateMenu(R.menu.deposit)
        // The listener returns true for every item, so every menu click is consumed, even for
        // items other than the details entry.
        binding.toolbar.setOnMenuItemClickListener { it ->
            if (it.itemId == R.id.menu_details) {
                SubActivity.start(this, DepositDetailsFragment::class, R.style.AppTheme)
            }
            true
        }
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val account = AccountModule.requireActiveAccount()
        // Observing with viewLifecycleOwner stops the updates when the view is destroyed; this
        // runs after onViewCreated, so binding is already available.
        AccountDatabase.getInstance(app, account).meteringPoints().getTotalPrepayment().observe(this.viewLifecycleOwner) { deposit ->
            val prefix = "\u20ac "
            val postfix = "per maand"

            // The text is built as the euro prefix, the amount and a space, followed by the
            // colored postfix. The size span starts at prefix length plus one plus the amount's
            // length, which is exactly where the postfix begins. For an amount of 85 that is 2 + 1
            // + 2 = 5, and it ends at 14. builder.length is read after both appends because the
            // receiver chain is evaluated before the arguments.
            val builder = SpannableStringBuilder()
            builder
                .append("$prefix$deposit ")
                .append(postfix, ForegroundColorSpan(subtleTextColor), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                .setSpan(
                    AbsoluteSizeSpan(subtleTextSize.toInt()),
                    prefix.length + 1 + deposit.toString().length,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            binding.deposit.text = builder
        }
    }

}
