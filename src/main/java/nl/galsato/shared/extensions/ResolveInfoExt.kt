/*
 * Builds an explicit Intent that names the resolved activity by its application package and class
 * name.
 */
package nl.galsato.shared.extensions

import android.content.Intent
import android.content.pm.ResolveInfo

fun ResolveInfo.getIntent(): Intent {
    return Intent().apply {
        setClassName(
            this@getIntent.activityInfo.applicationInfo.packageName,
            this@getIntent.activityInfo.name
        )
    }
}
