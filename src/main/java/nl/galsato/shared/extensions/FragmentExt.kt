package nl.galsato.shared.extensions

import android.accounts.Account
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import nl.galsato.shared.R

/**
 * Extension function to hide the keyboard from within a [Fragment].
 */
fun Fragment.hideKeyboard() {
    // Does nothing while the fragment is not attached to an activity.
    activity?.let {
        // windowToken is null when the fragment has no view.
        ActivityCompat.getSystemService(it, InputMethodManager::class.java)?.hideSoftInputFromWindow(view?.windowToken ,0)
    }
    // Focus is cleared as well, so the field no longer holds the cursor.
    view?.findFocus()?.clearFocus()
}

/**
 * Extension function to open websites within [Fragment]s.
 *
 * @param url The url that should be opened.
 * @param view Optionally a view to use for transitionning back to the [Activity].
 */
fun Fragment.openWebsite(url: String, view: View? = null) {
    // requireActivity throws IllegalStateException if the fragment is not attached.
    requireActivity().openWebsite(url, view)
}

/**
 * Extension function to open a website through UMax SSO.
 */
fun Fragment.openUmaxSSOWebsite(url: String, account: Account) {
    // Throws IllegalStateException if the fragment is not attached.
    requireActivity().openUmaxSSOWebsite(url, account)
}

/**
 * Extension function to set up a [Toolbar] to close the [Activity] it is in.
 *
 * @param toolbar The toolbar that should be setup.
 */
fun Fragment.setupToolbarToNavigateBack(toolbar: Toolbar) {
    toolbar.setNavigationIcon(R.drawable.ic_ab_back)
    // Finishes the whole activity rather than popping the fragment back stack.
    toolbar.setNavigationOnClickListener { requireActivity().finish() }
}

/**
 * Determines if there is an active Internet connection on the [Fragment].
 *
 * @return True if there is a connection, else false.
 */
fun Fragment.hasInternet(): Boolean {
    // requireContext throws IllegalStateException when the fragment is detached.
    return requireContext().hasInternet()
}

/**
 * Extension function to set the ColorMode of the status bar to light.
 */
fun Fragment.setLightStatusBar() {
    // Does nothing when the fragment has no view.
    view?.setLightStatusBar()
}

/**
 * Extension function to set the ColorMode of the status bar to dark.
 */
fun Fragment.setDarkStatusBar() {
    view?.setDarkStatusBar()
}

/**
 * Extension function to set the ColorMode of the navigation bar to light.
 */
fun Fragment.setLightNavigationBar(setColor: Boolean = false) {
    view?.setLightNavigationBar()
    // White is applied only when setColor is true and the API level is 26 or higher.
    if (setColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        activity?.window?.navigationBarColor = Color.WHITE
    }
}

/**
 * Extension function to set the ColorMode of the navigation bar to dark.
 */
fun Fragment.setDarkNavigationBar() {
    view?.setDarkNavigationBar()
}
