/*
 * Renders one transaction row and passes its presses on to a TransactionClickListener. populate
 * stores the attachment, info and invoice that the click handlers set up in init read later. It
 * then resets most of the views it changes before applying the title, amounts, icons, pay button
 * and status colours, so a recycled holder does not keep the previous row's look. Potentially
 * upcoming unpaid rows get the makeNext style. setPaymentLoading is meant to be called after
 * populate.
 */
package nl.galsato.transactions.ui.viewholders

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import nl.galsato.R
import nl.galsato.databinding.ItemTransactionBinding
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.setCompoundDrawableStartWithIntrinsicBounds
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.persistance.entities.Transaction
import nl.galsato.shared.persistance.entities.TransactionStatus
import nl.galsato.shared.persistance.models.BaseDocument
import nl.galsato.transactions.ui.adapters.TransactionClickListener
import java.util.Locale

class TransactionViewHolder(val binding: ItemTransactionBinding, clickListener: TransactionClickListener) :
        RecyclerView.ViewHolder(binding.root) {

    private val colorPeach: Int
    private val colorSky: Int
    private val colorEmerald: Int
    private val colorGunMetal: Int
    private val colorSnow: Int
    /**
     * These three fields are read by the click handlers and are replaced on each populate call
     * with a non-null transaction.
     */
    private var attachment: BaseDocument? = null
    private var info: String? = null
    private var invoice: String? = null

    init {
        // The handlers read the fields at click time rather than capturing values, so a recycled
        // holder reports the row it currently shows.
        binding.constraintLayout.setOnClickListener {
            clickListener.onTransactionClicked(info = this.info, attachment = this.attachment)
        }
        binding.btnPay.setOnClickListener {
            // A pay press is ignored while the bound transaction has no invoice.
            if (invoice != null) clickListener.onPayClicked(invoice!!)
        }
        // Colours are resolved once per holder from the item view's context.
        colorPeach = ResourcesCompat.getColor(binding.root.context.resources, R.color.peach, null)
        colorSky = ResourcesCompat.getColor(binding.root.context.resources, R.color.sky, null)
        colorEmerald = ResourcesCompat.getColor(binding.root.context.resources, R.color.emerald, null)
        colorGunMetal = ResourcesCompat.getColor(binding.root.context.resources, R.color.gunmetal, null)
        colorSnow = ResourcesCompat.getColor(binding.root.context.resources, R.color.snow, null)
    }

    /**
     * Populates the data in Transaction
     */
    fun populate(dataItem: Transaction?) {
        // A null transaction leaves the views and the stored click data as they were.
        if (dataItem != null) {
            attachment = dataItem.attachment
            info = dataItem.info
            invoice = dataItem.invoice
            binding.title.text = dataItem.title
            binding.description.text = dataItem.getDescriptionForDisplay()
            // Two decimals in the default locale. For example, amount 12.5 shows as "€ 12.50", or
            // as "€ 12,50" where the comma is the decimal separator.
            binding.price.text =
                    String.format(Locale.getDefault(), "€ %.2f", dataItem.amount)

            when (dataItem.status) {
                TransactionStatus.OPEN -> {
                    // Open rows show the outstanding balance before the status text. For example,
                    // balance 5 with description X gives "€ 5.00 X".
                    binding.status.text =
                            String.format(Locale.getDefault(), "€ %.2f ", dataItem.balance) + dataItem.statusDescription
                }
                // The pattern starts with a space, so the date is separated from the description;
                // a null incDate adds nothing.
                TransactionStatus.REFUND_PENDING ->
                    binding.status.text = dataItem.statusDescription + (dataItem.incDate?.toString(" d-M-yyyy") ?: "")
                else ->
                    binding.status.text = dataItem.statusDescription
            }

            // Hide and clear first, so that a recycled row shows only the icons, tag and
            // clickability that this transaction sets below.
            binding.imgFile.gone()
            binding.imgInfo.gone()
            binding.infoTag.gone()
            binding.root.setTag(R.id.tag_attachment, null)
            // The row responds to presses only when there is an attachment or info; this overrides
            // the clickable state set by setOnClickListener.
            binding.constraintLayout.isClickable = false

            val attachment = dataItem.attachment
            if (attachment != null) {
                binding.imgFile.visible()
                binding.infoTag.text = "PDF"
                binding.infoTag.visible()
                binding.root.setTag(R.id.tag_attachment, attachment)
                binding.constraintLayout.isClickable = true
            }

            // With info only, the tag reads "Info"; with an attachment only, "PDF"; with both,
            // both icons show and the tag is hidden.
            if (dataItem.info != null) {
                binding.imgInfo.visible()
                binding.infoTag.text = "Info"
                binding.infoTag.visible()
                binding.constraintLayout.isClickable = true
                if (dataItem.attachment != null) {
                    // Just one infoTag needed at this point
                    binding.infoTag.gone()
                }
            }

            val btnPay = binding.btnPay
            // This may be overridden afterwards by setPaymentLoading.
            if (dataItem.paymentPossible) btnPay.visible() else btnPay.gone()

            // Undoes the status hiding, background and price colours that makeNext may have
            // applied while this holder showed another row.
            binding.status.visible()
            binding.constraintLayout.background = null
            binding.price.setTextColor(colorSnow)
            TextViewCompat.setCompoundDrawableTintList(binding.price, ColorStateList.valueOf(colorSnow))

            when (dataItem.status) {
                TransactionStatus.OPEN,
                TransactionStatus.REFUND_PENDING,
                TransactionStatus.PENDING -> {
                    binding.status.setTextColor(colorPeach)
                    binding.price.backgroundTintList = ColorStateList.valueOf(colorPeach)
                    binding.price.setCompoundDrawableStartWithIntrinsicBounds(R.drawable.ic_warning)

                    // Called last in this branch so the upcoming style replaces the peach tint and
                    // the warning icon.
                    if (dataItem.isPotentialUpcoming) makeNext(dataItem.titleForUpcomingStatus)
                }
                TransactionStatus.PAID,
                TransactionStatus.REFUNDED -> {
                    binding.status.setTextColor(colorEmerald)
                    binding.price.backgroundTintList = ColorStateList.valueOf(colorEmerald)
                    binding.price.setCompoundDrawableStartWithIntrinsicBounds(R.drawable.ic_checkmark)
                }
                else -> {}
            }
        }
    }

    /**
     * Loading makes the pay button invisible but keeps its space, and shows the spinner. Not
     * loading only hides the spinner, so the button keeps the visibility populate gave it.
     */
    fun setPaymentLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.btnPay.invisible()
            binding.paymentBusy.visible()
        } else {
            binding.paymentBusy.gone()
        }
    }

    /**
     * Replaces the title with the upcoming title and hides the status line. It also sets a sky
     * background, a snow price pill with gunmetal text, and a gunmetal agenda icon.
     */
    private fun makeNext(title: CharSequence) {
        binding.title.text = title
        binding.status.gone()
        binding.constraintLayout.background = ColorDrawable(colorSky)
        binding.price.backgroundTintList = ColorStateList.valueOf(colorSnow)
        binding.price.setTextColor(colorGunMetal)
        binding.price.setCompoundDrawableStartWithIntrinsicBounds(R.drawable.ic_agenda)
        TextViewCompat.setCompoundDrawableTintList(binding.price, ColorStateList.valueOf(colorGunMetal))
    }
}
