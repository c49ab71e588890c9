/*
 * Renders one transaction row and forwards row and pay clicks to a TransactionClickListener.
 * populate saves the transaction's attachment, info and invoice in fields, which the click
 * handlers set up once in init read later, so a click always acts on the last bound transaction.
 * Because holders are recycled, populate first resets visibilities, click state and colors and
 * then applies the scheme for the status, with upcoming transactions overridden by makeNext. The
 * adapter calls setPaymentLoading after populate, so the spinner state is laid over the pay
 * button's visibility that populate set.
 */
package nl.galsato.transactions.ui.invoice.viewholders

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
import nl.galsato.transactions.ui.invoice.adapters.TransactionClickListener
import java.util.Locale

class TransactionViewHolder(val binding: ItemTransactionBinding, private val clickListener: TransactionClickListener): RecyclerView.ViewHolder(binding.root) {
    /**
     * These three values come from the last non-null populate call; a null transaction leaves them
     * and the views unchanged.
     */
    private var attachment: BaseDocument? = null
    private var info:String? = null
    private var invoice:String? = null

    private val colorPeach = ResourcesCompat.getColor(binding.root.context.resources, R.color.peach, null)
    private val colorSky = ResourcesCompat.getColor(binding.root.context.resources, R.color.sky, null)
    private val colorEmerald = ResourcesCompat.getColor(binding.root.context.resources, R.color.emerald, null)
    private val colorGunMetal = ResourcesCompat.getColor(binding.root.context.resources, R.color.gunmetal, null)
    private val colorSnow = ResourcesCompat.getColor(binding.root.context.resources, R.color.snow, null)


    init {
        binding.constraintLayout.setOnClickListener {
            // Both values may be null; the listener's doc says such a row counts as not clickable,
            // which populate follows through isClickable.
            clickListener.onTransactionClicked(info, attachment)
        }
        binding.btnPay.setOnClickListener {
            // A pay click does nothing while no invoice is bound.
            invoice?.let {
                clickListener.onPayClicked(it)
            }
        }
    }

    fun populate(transaction: Transaction?) {
        transaction?.let {
            attachment = transaction.attachment
            info = transaction.info
            invoice = transaction.invoice

            binding.title.text = transaction.getTitle()
            binding.description.text = transaction.getDescriptionForDisplay()
            // The amount gets two decimals in the device locale, for example 12.5 becomes "€
            // 12,50" under a Dutch locale and "€ 12.50" under an English one.
            binding.price.text = String.format(Locale.getDefault(), "\u20ac %.2f", transaction.amount) // TODO Currency-symbool uit localisatie
            when (transaction.status) {
                // Open items show the remaining balance before the status text, for example a
                // balance of 3 gives "€ 3.00 " followed by the description; the trailing space
                // separates the two.
                TransactionStatus.OPEN -> binding.status.text = String.format(Locale.getDefault(), "\u20ac %.2f ", transaction.balance) + transaction.statusDescription
                // The incDate is appended using the pattern " d-M-yyyy", whose leading space
                // separates it from the description; without an incDate nothing is appended.
                TransactionStatus.REFUND_PENDING -> binding.status.text = transaction.statusDescription +
                        (transaction.incDate?.toString(" d-M-yyyy") ?: "")
                else -> binding.status.text = transaction.statusDescription
            }

            // $Reset visibilities
            binding.imgFile.gone()
            binding.imgInfo.gone()
            binding.infoTag.gone()
            // The attachment tag is cleared so a recycled row does not keep the previous
            // transaction's document; it is set again only when this transaction has one.
            binding.root.setTag(R.id.tag_attachment,null)
            binding.constraintLayout.isClickable = false

            // $Set visibilities / interactions
            transaction.attachment?.let {
                binding.imgFile.visible()
                binding.infoTag.text = "PDF"
                binding.infoTag.visible()
                binding.root.setTag(R.id.tag_attachment,transaction.attachment)
                binding.constraintLayout.isClickable = true
            }
            // This block runs after the attachment block, so with both present the "PDF" label is
            // replaced and then hidden. The row becomes clickable when either value is present.
            transaction.info?.let {
                binding.imgInfo.visible()
                binding.infoTag.text = "Info"
                binding.infoTag.visible()
                binding.constraintLayout.isClickable = true
                // TODO Hebben we echt twee clickables, als we een pdf én een info hebben?
                transaction.attachment?.let {
                    // pdf én info: geen label tonen
                    binding.infoTag.gone()
                }
            }
            // The pay button follows paymentPossible on each bind; setPaymentLoading may then hide
            // it while a payment is loading.
            if (transaction.paymentPossible)
                binding.btnPay.visible()
            else
                binding.btnPay.gone()
            // The status is shown again because makeNext hides it on upcoming rows, and a recycled
            // holder may have been one.
            binding.status.visible()

            // $Start met defaults van snow
            binding.constraintLayout.setBackground(null)
            // Snow text and drawable tint are the baseline, and the status branches below change
            // only what they need.
            binding.price.setTextColor(colorSnow)
            TextViewCompat.setCompoundDrawableTintList(binding.price, ColorStateList.valueOf(colorSnow))
            when (transaction.status) {
                TransactionStatus.OPEN, TransactionStatus.REFUND_PENDING, TransactionStatus.PENDING -> {
                    binding.status.setTextColor(colorPeach)
                    binding.price.backgroundTintList = ColorStateList.valueOf(colorPeach)
                    binding.price.setCompoundDrawableStartWithIntrinsicBounds(R.drawable.ic_warning)
                    // makeNext runs after the peach scheme so its colors and icon replace it.
                    if (transaction.isPotentialUpcoming()) {
                        makeNext(transaction.getTitleForUpcomingStatus())
                    }
                }
                TransactionStatus.PAID, TransactionStatus.REFUNDED -> {
                    binding.status.setTextColor(colorEmerald)
                    binding.price.backgroundTintList = ColorStateList.valueOf(colorEmerald)
                    binding.price.setCompoundDrawableStartWithIntrinsicBounds(R.drawable.ic_checkmark)
                }
                else -> {}
            }
        }
    }

    /**
     * Loading hides the pay button with invisible, so it keeps its layout space, and shows the
     * spinner. Not loading only hides the spinner and leaves the button as populate set it, so
     * this has to run after populate.
     */
    fun setPaymentLoading(isLoading: Boolean) {
        when (isLoading) {
            true -> { binding.btnPay.invisible(); binding.paymentBusy.visible() }
            false -> binding.paymentBusy.gone()
        }
    }

    /**
     * Restyles the row as the upcoming item: it takes the given title, hides the status, uses a
     * sky background and shows the price in gunmetal on a snow pill with an agenda icon. Click
     * state and saved fields stay as populate set them.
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
