/*
 * Helpers for hiding the keyboard, switching fragments in a container and opening URLs. Both
 * openWebsite variants take the same path: they disable the triggering view, resolve which
 * activities handle the URL, and pin the intent to a fixed package when it is among them. They
 * then either start that activity directly or launch the URL as a Trusted Web Activity, and
 * re-enable the view afterwards. openUmaxSSOWebsite instead adds the cached bearer token and a
 * platform marker to the URL and opens it in a Custom Tab.
 */
package nl.galsato.shared.extensions

import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.trusted.TrustedWebActivityDisplayMode
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.androidbrowserhelper.trusted.TwaLauncher
import nl.galsato.shared.R

fun Activity.hideKeyboard() {
    val inputMethodManager = ActivityCompat.getSystemService(this, InputMethodManager::class.java)
    // With no focused view the token is null and nothing is hidden; focus is then cleared from
    // that view.
    inputMethodManager?.hideSoftInputFromWindow(window.currentFocus?.windowToken, 0)
    window.currentFocus?.clearFocus()
}

/**
 * Shows the fragment tagged tag, hides the one now visible, and returns the fragment shown. If the
 * visible fragment already has that tag, nothing is committed and it is returned. A missing
 * fragment is built by onCreate and added under tag, and commitNow applies the change before
 * returning.
 */
fun FragmentActivity.showFragment(
    @IdRes container: Int,
    tag: String,
    onCreate: () -> Fragment,
): Fragment? {
    val toHide = supportFragmentManager.fragments.firstOrNull { it.isVisible }
    if (toHide?.tag != tag) {
        val toShow = supportFragmentManager.findFragmentByTag(tag)
        var shownFragment: Fragment? = toShow
        supportFragmentManager.beginTransaction().apply {
            if (toHide != null) {
                hide(toHide)
            }
            if (toShow != null) {
                show(toShow)
            } else {
                val createdFragment = onCreate.invoke()
                add(container, createdFragment, tag)
                shownFragment = createdFragment
            }
        }.commitNow()
        return shownFragment
    }
    return toHide
}

fun Context.openWebsite(url: String, view: View? = null, forceBrowser: Boolean = true) {
    val appPackage = "nl.galsato.engieapp"
    // The view stays disabled while launching to block repeat taps; each branch re-enables it.
    view?.isEnabled = false

    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addCategory(Intent.CATEGORY_BROWSABLE)
    }

    val activityList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    // Setting the matched class name makes the intent open that package's activity directly
    // instead of a chooser.
    val specificActivity: ResolveInfo? = activityList.find { it.activityInfo.packageName == appPackage}

    specificActivity?.let {
        intent.setClassName(
            it.activityInfo.applicationInfo.packageName,
            it.activityInfo.name
        )
    }

    // forceBrowser defaults to true, so the direct launch happens only when a caller passes false
    // and the package handles the URL.
    if ((specificActivity != null) && forceBrowser.not()) {
        startActivity(intent)
        view?.isEnabled = true
    } else {
        val aquaColor = ResourcesCompat.getColor(resources, R.color.aqua, theme)
        val twaLauncher = TwaLauncher(this)
        twaLauncher.launch(
            TrustedWebActivityIntentBuilder(Uri.parse(url))
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(aquaColor)
                        .build()
                )
                .setDisplayMode(TrustedWebActivityDisplayMode.DefaultMode()),
            null,
            Runnable {
                // Runs once the launch completes: re-enables the view and destroys the launcher.
                view?.isEnabled = true
                twaLauncher.destroy()
            }
        )
    }
}

fun Activity.openWebsite(
    url: String,
    view: View? = null,
    forceBrowser: Boolean = true,
    forceActivity: Boolean = false
) {
    val appPackage = "nl.galsato.engieapp"
    view?.isEnabled = false

    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addCategory(Intent.CATEGORY_BROWSABLE)
    }

    val activityList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    val specificActivity: ResolveInfo? = activityList.find { it.activityInfo.packageName == appPackage}

    specificActivity?.let {
        intent.setClassName(
            it.activityInfo.applicationInfo.packageName,
            it.activityInfo.name
        )
    }

    // forceActivity starts the intent even when the fixed package is absent; the intent is then
    // unpinned and the system picks the handler.
    if (((specificActivity != null) && forceBrowser.not()) || forceActivity) {
        startActivity(intent)
        view?.isEnabled = true
    } else {
        val aquaColor = ResourcesCompat.getColor(resources, R.color.aqua, theme)
        val twaLauncher = TwaLauncher(this)
        twaLauncher.launch(
            TrustedWebActivityIntentBuilder(Uri.parse(url))
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(aquaColor)
                        .build()
                )
                .setDisplayMode(TrustedWebActivityDisplayMode.DefaultMode()),
            null,
            Runnable {
                view?.isEnabled = true
                twaLauncher.destroy()
            }
        )
    }
}

@SuppressLint("QueryPermissionsNeeded")
fun Activity.openUmaxSSOWebsite(
    url: String,
    account: Account
) {
    val accountManager = AccountManager.get(this)
    // peekAuthToken only reads a cached token and never prompts, so the token parameter is left
    // out when none is cached.
    val accessToken = accountManager.peekAuthToken(account, "Bearer")

    val uriBuilder: Uri.Builder = Uri.parse(url).buildUpon()
    accessToken?.let { uriBuilder.appendQueryParameter("token", it) }
    uriBuilder.appendQueryParameter("platform", "Android")

    // Build a CustomTabsIntent.Builder, set the toolbar color
    val aquaColor = ResourcesCompat.getColor(resources, R.color.aqua, theme)
    val builder = CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(aquaColor)
                .build()
        )
        .setUrlBarHidingEnabled(true)

    val customTabsIntent: CustomTabsIntent = builder.build()

    // Targets the default browser's package if it supports Custom Tabs; a null result clears the
    // package target.
    val packageName = CustomTabsClient.getPackageName(this, emptyList())
    customTabsIntent.intent.setPackage(packageName)

    // Launch the URL
    customTabsIntent.launchUrl(this, uriBuilder.build())
}
