/*
 * Closed base for insight items; each concrete subclass must create its instance from a context.
 */
package nl.galsato.insight.android_views.overview

import android.content.Context

sealed class InsightItem {
    abstract fun getInstance(context: Context): InsightItem
}
