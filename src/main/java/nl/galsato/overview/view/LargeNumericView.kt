/*
 * Shows a money amount as a row of digit images, with a currency sign and an optional cents text.
 * setProductMode picks the digit image set and the tint colour, then redraws the last stored
 * amount through setAmount. setAmount splits the absolute value into whole euros and cents, picks
 * an image scale by size, and hands the euro digits to fillBigNumbers. A null amount shows the
 * empty state in DAYS mode and a plain "0" in MONTHS mode.
 */
package nl.galsato.overview.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs
import nl.galsato.R
import nl.galsato.databinding.ViewLargeNumericBinding
import nl.galsato.overview.ui.OverviewMode
import nl.galsato.shared.C
import nl.galsato.shared.ProductMode
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.visible

class LargeNumericView : FrameLayout {
    private lateinit var binding: ViewLargeNumericBinding
    /**
     * Last amount passed to setAmount, kept so a product mode change can redraw it; null means
     * there is no data.
     */
    private var displayMoney: Float? = 0f

    /**
     * Whole euros, cut toward zero and without a minus sign: 12.99 gives "12", and -3.5 gives "3".
     */
    private val mEuroFormat = DecimalFormat("0").apply {
        maximumFractionDigits = 0
        negativePrefix = ""
        roundingMode = RoundingMode.DOWN
    }
    /**
     * Only the fraction, cut down to two places: 12.999 gives ".99".
     */
    private val mCentsFormat = DecimalFormat(".00").apply {
        maximumIntegerDigits = 0
        negativePrefix = ""
        roundingMode = RoundingMode.DOWN
    }
    /**
     * Drawable ids indexed by digit value, so it needs an entry for each of 0 to 9.
     */
    private var mNumbers: IntArray = C.GAS_NUMBERS

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        binding = ViewLargeNumericBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    fun setProductMode(productMode: ProductMode, mode: OverviewMode) {
        // Any other product mode keeps the current digit set, and the current cents colour is
        // applied to all four texts.
        val color: ColorStateList = when (productMode) {
            ProductMode.ELECTRICITY -> {
                mNumbers = C.ELECTRICITY_NUMBERS
                ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.emerald, context.theme))
            }
            ProductMode.GAS -> {
                mNumbers = C.GAS_NUMBERS
                ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.peach, context.theme))
            }
            ProductMode.COST -> {
                mNumbers = C.NEUTRAL_NUMBERS
                ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.aqua, context.theme))
            }
            else -> binding.cents.textColors
        }
        binding.cents.setTextColor(color)
        binding.currency.setTextColor(color)
        binding.emptyTitle.setTextColor(color)
        binding.emptyBody.setTextColor(color)
        // Redraws the stored amount so the digits use the new image set.
        setAmount(displayMoney, mode)
        postInvalidate()
    }

    fun setAmount(cost: Float?, mode: OverviewMode) {
        this.displayMoney = cost
        var endSize = 1f
        // Clearing old digit images stops each call from adding to the previous number.
        binding.largeContainer.removeAllViews()
        binding.currency.text = ""
        displayMoney?.let {
            val money = it
            // Going through the float's shortest decimal text avoids binary error, so 0.29f gives
            // ".29" and not ".28".
            val euros = mEuroFormat.format(abs(money).toString().toBigDecimal())
            val cents = mCentsFormat.format(abs(money).toString().toBigDecimal())
            // Cents show only in DAYS mode, and the size checks below can still hide them.
            binding.cents.visibility = if (mode == OverviewMode.DAYS) VISIBLE else GONE
            binding.empty.visibility = GONE
            binding.cents.text = cents
            // More digits get smaller images: 1500 gives four digits at half size with no cents,
            // while 45.10 keeps its cents at 0.75.
            if (abs(money) > 9999) {
                binding.cents.visibility = GONE
                endSize = 0.3f
            } else if (abs(money) > 999) {
                binding.cents.visibility = GONE
                endSize = 0.5f
            } else if (abs(money) > 99) {
                binding.cents.visibility = GONE
                endSize = 0.7f
            } else if (abs(money) > 19) {
                endSize = 0.75f
            }
            fillBigNumbers(euros, endSize)
            binding.currency.text = if (money < 0) "-€" else "€"
            binding.value.visible()
            binding.empty.gone()
        } ?: when (mode) {
            OverviewMode.DAYS -> {
                binding.empty.visible()
                binding.value.gone()
            }
            OverviewMode.MONTHS -> {
                binding.cents.text = null
                fillBigNumbers("0", 1.0f)
            }
            else -> { }
        }
        postInvalidate()
    }

    /**
     * Each character must be a digit, because it is used directly as an index into mNumbers.
     */
    private fun fillBigNumbers(euroPart: String, scale: Float) {
        euroPart.length.let { length ->
            for (i in 0 until length) {
                val image = ImageView(context)
                if (scale == 1.0f) {
                    image.setImageResource(mNumbers[euroPart.substring(i, i + 1).toInt()])
                } else {
                    // Scaled digits are decoded and resized with filtering, and the full-size
                    // source bitmap is then recycled.
                    BitmapFactory.decodeResource(resources, mNumbers[euroPart.substring(i, i + 1).toInt()]).let {
                        image.setImageBitmap(Bitmap.createScaledBitmap(
                            it,
                            (it.width * scale).toInt(),
                            (it.height * scale).toInt(),
                            true))
                        it.recycle()
                    }
                }
                binding.largeContainer.addView(image)
            }
        }
    }
}
