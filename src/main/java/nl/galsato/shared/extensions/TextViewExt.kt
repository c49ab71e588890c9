/*
 * Replaces one compound drawable of a TextView while keeping the other three, using the relative
 * order start, top, end, bottom that compoundDrawablesRelative returns at indices 0 to 3. Drawable
 * overloads without WithIntrinsicBounds call setCompoundDrawablesRelative, which draws each
 * drawable at its current bounds, so callers must set those bounds first. The other overloads
 * resize drawables to their intrinsic size. Resource-ID overloads load the drawable through
 * AppCompatResources, which also inflates vector drawables, then apply it through TextViewCompat
 * with intrinsic bounds.
 */
package nl.galsato.shared.extensions

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat

/**
 * Intrinsic bounds are applied to every non-null drawable passed, including the three kept ones.
 */
fun TextView.setCompoundDrawableStartWithIntrinsicBounds(drawable: Drawable?) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        /* start = */ drawable,
        /* top = */ this.compoundDrawablesRelative[1],
        /* end = */ this.compoundDrawablesRelative[2],
        /* bottom = */ this.compoundDrawablesRelative[3]
    )
}

/**
 * The new start drawable must already have bounds, for example from setBounds(0, 0, w, h).
 */
fun TextView.setCompoundDrawableStart(drawable: Drawable?) {
    this.setCompoundDrawablesRelative(
        /* start = */ drawable,
        /* top = */ this.compoundDrawablesRelative[1],
        /* end = */ this.compoundDrawablesRelative[2],
        /* bottom = */ this.compoundDrawablesRelative[3]
    )
}

/**
 * Keeps start, end and bottom; the new top drawable is drawn at whatever bounds it already has.
 */
fun TextView.setCompoundDrawableTop(drawable: Drawable?) {
    this.setCompoundDrawablesRelative(
        /* start = */ this.compoundDrawablesRelative[0],
        /* top = */ drawable,
        /* end = */ this.compoundDrawablesRelative[2],
        /* bottom = */ this.compoundDrawablesRelative[3]
    )
}

/**
 * Same bounds rule as setCompoundDrawableStart, applied to the end slot.
 */
fun TextView.setCompoundDrawableEnd(drawable: Drawable?) {
    this.setCompoundDrawablesRelative(
        /* start = */ this.compoundDrawablesRelative[0],
        /* top = */ this.compoundDrawablesRelative[1],
        /* end = */ drawable,
        /* bottom = */ this.compoundDrawablesRelative[3]
    )
}

/**
 * The other three slots are read before end is replaced, so they carry over unchanged but are
 * resized to intrinsic bounds.
 */
fun TextView.setCompoundDrawableEnd(@DrawableRes drawableId: Int) {
    val end = AppCompatResources.getDrawable(context, drawableId)
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
        /* textView = */ this,
        /* start = */ this.compoundDrawablesRelative[0],
        /* top = */ this.compoundDrawablesRelative[1],
        /* end = */ end,
        /* bottom = */ this.compoundDrawablesRelative[3]
    )
}

/**
 * Resource-ID form of the start setter; it resets all four drawables to intrinsic bounds.
 */
fun TextView.setCompoundDrawableStartWithIntrinsicBounds(@DrawableRes drawableId: Int) {
    val start = AppCompatResources.getDrawable(context, drawableId)
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
        /* textView = */ this,
        /* start = */ start,
        /* top = */ this.compoundDrawablesRelative[1],
        /* end = */ this.compoundDrawablesRelative[2],
        /* bottom = */ this.compoundDrawablesRelative[3]
    )
}

fun TextView.setCompoundDrawableTop(@DrawableRes drawableId: Int) {
    val top = AppCompatResources.getDrawable(context, drawableId)
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
        /* textView = */ this,
        /* start = */ this.compoundDrawablesRelative[0],
        /* top = */ top,
        /* end = */ this.compoundDrawablesRelative[2],
        /* bottom = */ this.compoundDrawablesRelative[3]
    )
}

fun TextView.setCompoundDrawableBottom(@DrawableRes drawableId: Int) {
    val bottom = AppCompatResources.getDrawable(context, drawableId)
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
        /* textView = */ this,
        /* start = */ this.compoundDrawablesRelative[0],
        /* top = */ this.compoundDrawablesRelative[1],
        /* end = */ this.compoundDrawablesRelative[2],
        /* bottom = */ bottom
    )
}

/**
 * Unlike the resource-ID overload, it leaves every drawable's bounds as they are.
 */
fun TextView.setCompoundDrawableBottom(drawable: Drawable?) {
    this.setCompoundDrawablesRelative(
        /* start = */ this.compoundDrawablesRelative[0],
        /* top = */ this.compoundDrawablesRelative[1],
        /* end = */ this.compoundDrawablesRelative[2],
        /* bottom = */ drawable
    )
}
