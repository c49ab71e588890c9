/*
 * Binding adapters that push a ColorStateList onto compound drawables, backgrounds, button
 * drawables and progress bars, plus one that sets an end margin. Each adapter writes straight to
 * the view it receives and shares no state.
 */
package nl.galsato.shared.binding

import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.VectorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.CompoundButtonCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

object TintBindingHelper {
    @JvmStatic
    @BindingAdapter("android:drawableTint")
    fun applyCompoundDrawableTint(view: TextView, colorStateList: ColorStateList) {
        TextViewCompat.setCompoundDrawableTintList(view, colorStateList)
        // Indices 0 to 3 are the four compound drawables. Empty slots are null, fail both type
        // checks and are skipped.
        for (i in 0..3) {
            // Vector and bitmap drawables also get the tint set on the drawable itself, on top of
            // the compat call above.
            if (view.compoundDrawables[i] is VectorDrawable) view.compoundDrawables[i].setTintList(
                colorStateList)
            if (view.compoundDrawables[i] is BitmapDrawable) view.compoundDrawables[i].setTintList(
                colorStateList)
        }
    }

    @BindingAdapter("android:backgroundTint")
    @JvmStatic
    fun applyBackgroundTint(view: View, colorStateList: ColorStateList) {
        val drawable = view.background
        if (drawable is RippleDrawable) {
            // Only layer 1 of a ripple is tinted, so the ripple must have at least two layers or
            // the lookup fails.
            drawable.getDrawable(1).setTintList(colorStateList)
        } else {
            view.backgroundTintList = colorStateList
        }
    }

    @BindingAdapter("android:buttonTint")
    @JvmStatic
    fun applyButtonTint(view: CompoundButton, colorStateList: ColorStateList) {
        CompoundButtonCompat.setButtonTintList(view, colorStateList)
    }

    @BindingAdapter("android:indeterminateTint")
    @JvmStatic
    fun applyIndeterminateTint(progressBar: ProgressBar, colorStateList: ColorStateList) {
        progressBar.indeterminateTintList = colorStateList
    }

    @BindingAdapter("android:progressTint")
    @JvmStatic
    fun applyProgressTint(progressBar: ProgressBar, colorStateList: ColorStateList) {
        progressBar.progressTintList = colorStateList
        // The progress tint is also applied to the indeterminate drawable, so both modes share one
        // colour.
        progressBar.indeterminateTintList = colorStateList
    }
    /**
     * The cast throws if the view's layout params are not MarginLayoutParams. A margin of 12.7 is
     * applied as 12.
     */
    @BindingAdapter("android:layout_marginEnd")
    @JvmStatic
    fun applyMarginEnd(view: View, margin: Float) {
       (view.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = margin.toInt()
    }
}
