/*
 * Caches colours, drawables and colour state lists from resources, maps each ProductMode to a pair
 * of them, and cross-fades view backgrounds. init must run before handleProductMode, because the
 * lateinit fields are only set there. setBackground uses none of the cached state.
 * handleProductMode returns an untyped array with a ColorStateList at index 0 and a Drawable at
 * index 1, so callers must cast by position.
 */
package nl.galsato.shared.ui.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import nl.galsato.shared.ProductMode
import nl.galsato.shared.R

object ProductModeHelper {
    private var statusBgBlue: Int = 0
    private var statusBgGreen: Int = 0
    private var statusBgOrange: Int = 0
    private var statusBgPurple: Int = 0
    private lateinit var bgBlue: Drawable
    private lateinit var bgNeutral: Drawable
    private lateinit var bgOrange: Drawable
    private lateinit var bgGreen: Drawable
    private lateinit var bgPurple: Drawable
    private lateinit var cslNeutral: ColorStateList
    private lateinit var cslElec: ColorStateList
    private lateinit var cslGas: ColorStateList
    private lateinit var cslRealtime: ColorStateList

    /**
     * Each drawable and colour state list is asserted non-null with !!, so a missing resource
     * throws here. Calling init again replaces every cached value with ones resolved against the
     * new context's theme.
     */
    fun init(context: Context) {
        statusBgBlue = ResourcesCompat.getColor(context.resources, R.color.aqua, context.theme)
        statusBgGreen =
            ResourcesCompat.getColor(context.resources, R.color.emerald, context.theme)
        statusBgOrange =
            ResourcesCompat.getColor(context.resources, R.color.peach, context.theme)
        statusBgPurple =
            ResourcesCompat.getColor(context.resources, R.color.lavender, context.theme)

        bgBlue = AppCompatResources.getDrawable(context, R.drawable.bg_blue_gradient)!!
        // The NONE background is a flat colour built from the aqua status colour rather than a
        // gradient.
        bgNeutral = ColorDrawable(statusBgBlue)
        bgOrange = AppCompatResources.getDrawable(context, R.drawable.bg_orange_gradient)!!
        bgGreen = AppCompatResources.getDrawable(context, R.drawable.bg_green_gradient)!!
        bgPurple = AppCompatResources.getDrawable(context, R.drawable.bg_purple_gradient)!!
        cslNeutral =
            AppCompatResources.getColorStateList(context, R.color.btn_bottom_nav_neutral)!!
        cslElec = AppCompatResources.getColorStateList(context, R.color.btn_bottom_nav_elec)!!
        cslGas = AppCompatResources.getColorStateList(context, R.color.btn_bottom_nav_gas)!!
        cslRealtime =
            AppCompatResources.getColorStateList(context, R.color.btn_bottom_nav_realtime)!!
    }

    /**
     * The same cached Drawable instances come back on every call, so views given them share one
     * object. For example, GAS yields [cslGas, bgOrange], while COST and NONE share cslNeutral but
     * differ in background.
     */
    fun handleProductMode(mode: ProductMode): Array<Any> {
        return when (mode) {

            ProductMode.COST -> {
                arrayOf(cslNeutral, bgBlue)
            }

            ProductMode.ELECTRICITY -> {
                arrayOf(cslElec, bgGreen)
            }

            ProductMode.GAS -> {
                arrayOf(cslGas, bgOrange)
            }

            ProductMode.REALTIME -> {
                arrayOf(cslRealtime, bgPurple)
            }

            ProductMode.NONE -> {
                arrayOf(cslNeutral, bgNeutral)
            }
        }
    }

    fun setBackground(view: View, drawable: Drawable) {
        // With no background yet, the drawable is set directly and no fade runs.
        if (view.background == null) {
            view.background = drawable
        } else {
            val current = view.background
            // For example, after a fade from A to B, a call with C fades B to C rather than
            // nesting the old two-layer drawable.
            val from = (current as? TransitionDrawable)?.getDrawable(1) ?: current
            val transitionDrawable =
                TransitionDrawable(arrayOf(from, drawable))
            // Repeated calls start from the previous TransitionDrawable's target layer.
            view.background = transitionDrawable
            // Cross-fades from layer 0 to layer 1 over 300 ms.
            transitionDrawable.startTransition(300)
        }
    }
}
