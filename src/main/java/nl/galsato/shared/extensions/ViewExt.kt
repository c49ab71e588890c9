/*
 * Extension helpers for views: visibility toggles, running work once layout is done, applying the
 * top system inset as padding, and switching status and navigation bar appearance across API
 * levels. The nullable-receiver variants do nothing on null.
 */
package nl.galsato.shared.extensions

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Runs immediately if already laid out; otherwise the listener removes itself before calling
 * `what`, so it runs once, after the next global layout.
 */
inline fun <T: View> T.afterLayout(crossinline what: T.() -> Unit) {
   if (isLaidOut) what() else viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
         viewTreeObserver.removeOnGlobalLayoutListener(this)
         what()
      }
   })
}

/**
 * False gives INVISIBLE, not GONE, unlike the predicate overload and setVisibility.
 */
fun View?.visible(visible: Boolean) = if (visible) visible() else invisible()

fun View?.visible() {
   this?.visibility = View.VISIBLE
}

fun View?.invisible() {
   this?.visibility = View.INVISIBLE
}

fun View?.gone() {
   this?.visibility = View.GONE
}

/**
 * gone(false) makes the view VISIBLE.
 */
fun View?.gone(gone: Boolean) = if (gone) gone() else visible()

fun View.visible(predicate: () -> Boolean) {
   if (predicate()) visible() else gone()
}

fun View.invisible(predicate: () -> Boolean) {
   if (predicate()) invisible() else visible()
}

fun View.invisible(invisible: Boolean) {
   if (invisible) invisible() else visible()
}

/**
 * Sets alpha only on direct children; the group's own alpha is left unchanged.
 */
fun <T: ViewGroup> T.alphaTo(alpha: Float) {
   for (childIndex in 0 until childCount) {
      getChildAt(childIndex).alpha = alpha
   }
}
/**
 * Replaces any existing insets listener; on each dispatch the top padding is overwritten with the
 * system window top inset and the other paddings are kept.
 */
fun View.applyTopInsets() {
   setOnApplyWindowInsetsListener { _, insets ->
      val top = WindowInsetsCompat.toWindowInsetsCompat(insets).systemWindowInsetTop;
      setPadding(paddingLeft, top, paddingRight, paddingBottom);
      // Returning the insets unconsumed lets children still receive them.
      insets;
   }
}

fun View.goFullscreen() {
   // Assigns rather than ORs, so any other system UI flags set earlier are cleared.
   systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

fun View.setVisibility(visible: Boolean) {
   this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * From API 30 the view's insets controller is used and nothing happens when it is null; below that
 * the light-status flag bit is set.
 */
fun View.setLightStatusBar() {
   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      windowInsetsController?.let { WindowInsetsControllerCompat.toWindowInsetsControllerCompat(it).isAppearanceLightStatusBars = true }
   } else {
      systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
   }
}

fun View.setDarkStatusBar() {
   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      windowInsetsController?.let { WindowInsetsControllerCompat.toWindowInsetsControllerCompat(it).isAppearanceLightStatusBars = false }
   } else {
      // ANDing with the inverted flag clears only that bit and leaves other flags intact.
      systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
   }
}

/**
 * Below API 26 neither branch runs, so the navigation bar stays as it was.
 */
fun View.setLightNavigationBar() {
   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      windowInsetsController?.let { WindowInsetsControllerCompat.toWindowInsetsControllerCompat(it).isAppearanceLightNavigationBars = true }
   } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
   }
}

fun View.setDarkNavigationBar() {
   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      windowInsetsController?.let { WindowInsetsControllerCompat.toWindowInsetsControllerCompat(it).isAppearanceLightNavigationBars = false }
   } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
   }
}
