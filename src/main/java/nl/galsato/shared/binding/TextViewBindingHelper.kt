/*
 * Binding adapter for android:lineHeight. From API 28 (P) it sets the value on the view directly;
 * below that it goes through TextViewCompat.
 */
package nl.galsato.shared.binding

import android.os.Build
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

object TextViewBindingHelper {
    @BindingAdapter("android:lineHeight")
    @JvmStatic
    fun applyLineHeight(textView: TextView, lineHeight: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            // toInt truncates, so a line height of 18.9 is applied as 18 pixels.
            textView.lineHeight = lineHeight.toInt()
        else
            TextViewCompat.setLineHeight(textView, lineHeight.toInt())
    }
}
