/*
 * Top-level helpers: a display-metrics value read from the application instance, Firebase
 * Analytics logging that tags non-null parameter bundles through AnalyticsHelper before sending,
 * and vararg null checks. logSelectContent builds a select-content bundle, then sends it through
 * logEvent.
 */
package nl.galsato.shared.extensions

import android.os.Bundle
import android.util.DisplayMetrics
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.analytics.AnalyticsHelper

/**
 * Initialised when this file's class first loads, so AbstractApp must already have an instance by
 * then.
 */
val displayMetrics: DisplayMetrics = AbstractApp.getInstance().resources.displayMetrics

fun logEvent(event: String, bundle: Bundle? = null) {
    if (bundle != null) {
        AnalyticsHelper.addIsClientParameter(bundle)
    }

    FirebaseAnalytics.getInstance(AbstractApp.getInstance()).logEvent(event, bundle)
}

/**
 * Custom parameters are merged after name, so a custom ITEM_NAME replaces it, while category is
 * written last and wins over any custom ITEM_CATEGORY.
 */
fun logSelectContent(type: String, name: String? = null, category: String? = null, customParameters: Bundle? = null) {
    val bundle = bundleOf(FirebaseAnalytics.Param.CONTENT_TYPE to type)
    if (name != null) {
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
    }
    if (customParameters != null) {
        bundle.putAll(customParameters)
    }
    if (category != null) {
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
    }
    AnalyticsHelper.addIsClientParameter(bundle)
    logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
}

/**
 * Both helpers return true for an empty argument list, because all on an empty array is true.
 */
fun areNotNull(vararg items: Any?): Boolean {
    return items.all { it != null }
}

fun areNull(vararg items: Any?): Boolean {
    return items.all { it == null }
}
